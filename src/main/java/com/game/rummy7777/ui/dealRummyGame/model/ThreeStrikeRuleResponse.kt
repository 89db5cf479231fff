/*
 * Pairs a list of action strings with a Msgs message object.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class ThreeStrikeRuleResponse(
    val actions: List<String>,
    val msg: Msgs
)
