/*
 * Pairs a fixed user name with a mutable selected flag; equality is by identity, not by value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

class OpenCardUserNameModel(
    val userName: String,  var selected: Boolean
)
