/*
 * Value type in which payment_methods is typed Any, so readers must check its runtime type before
 * use.
 */
package com.game.rummy7777.data.models.responses

data class OrderMeta(
    val notify_url: String,
    val payment_methods: Any,
    val return_url: String
)
