/*
 * Pairs a fixed user name with a selected flag that can change later; as a plain class, equality
 * is by identity.
 */
package com.game.rummy7777.ui.dealRummyGame.model

class OpenCardUserNameModel(val userName: String, var selected: Boolean) {
}
