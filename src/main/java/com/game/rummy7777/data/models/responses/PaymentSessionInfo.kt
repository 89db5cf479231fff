/*
 * Immutable snapshot of a payment order session, where the fields typed Any hold untyped data that
 * callers must cast, and order_amount is a whole Int, so fractional amounts cannot be held.
 */
package com.game.rummy7777.data.models.responses

data class PaymentSessionInfo(
    val cart_details: Any,
    val cf_order_id: String,
    val created_at: String,
    val customer_details: CustomerDetails,
    val entity: String,
    val err: Boolean,
    val order_amount: Int,
    val order_currency: String,
    val order_expiry_time: String,
    val order_id: String,
    val order_meta: OrderMeta,
    val order_note: Any,
    val order_splits: List<Any>,
    val order_status: String,
    val order_tags: Any,
    val payment_session_id: String,
    val terminal_data: Any
)
