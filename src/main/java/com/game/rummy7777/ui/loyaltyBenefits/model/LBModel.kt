/*
 * Gson parses the benefits reply into this wrapper holding one list.
 */
package com.game.rummy7777.ui.loyaltyBenefits.model

import java.util.ArrayList

data class LBModel(
    val loyaltyBenfits: ArrayList<LoyaltyBenfit>
)
