/*
 * Pairs a list of action strings with a Msgs value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class ThreeStrikeRuleResponse(
    val actions: List<String>,
    val msg: Msgs,
)
