/*
 * Holds customer details; email, name and uid are non-null Any.
 */
package com.game.rummy7777.data.models.responses

 data class CustomerDetails(
    val customer_email: Any,
    val customer_id: String,
    val customer_name: Any,
    val customer_phone: String,
    val customer_uid: Any)
