package com.game.rummy7777.data.models.responses

import java.io.Serializable

/**
 * An order handed to the payment-option screens as the "justPayOrderModel" extra.
 */
data class JustPayOrderModel(
    val return_url: String?
) : Serializable
