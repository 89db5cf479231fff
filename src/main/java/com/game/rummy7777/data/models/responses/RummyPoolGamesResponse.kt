/*
 * Groups a bet list, summary details and type strings; update is the only mutable field and starts
 * false unless set.
 */
package com.game.rummy7777.data.models.responses

import java.util.ArrayList

data class RummyPoolGamesResponse(
    val bet_lists: ArrayList<BetLists>,
    val gt: String,
    val subType: String,
    var update:Boolean= false,
    val summaryDetails: SummaryDetails,
    val tgt:String
)
