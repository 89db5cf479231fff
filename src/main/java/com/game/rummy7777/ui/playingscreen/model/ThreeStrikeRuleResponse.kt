/*
 * Pairs a list of action strings with a single Msgs value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class ThreeStrikeRuleResponse(
    val actions: List<String>,
    val msg: Msgs,
)
