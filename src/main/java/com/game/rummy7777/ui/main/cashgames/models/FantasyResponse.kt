/*
 * Pairs an HTML string with its SummaryDetails in one value.
 */
package com.game.rummy7777.ui.main.cashgames.models

data class FantasyResponse(val html:String, val summaryDetails: SummaryDetails)
