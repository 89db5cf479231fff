/*
 * Holds one state's display name and its banned and selected flags for a list row.
 */
package com.game.rummy7777.ui.signup.createAccount.state.model

data class StateType(var stateTitle: String, var isBanned: Boolean, var isSelected: Boolean = false)
