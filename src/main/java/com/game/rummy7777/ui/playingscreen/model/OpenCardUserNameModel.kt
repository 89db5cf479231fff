/*
 * Pairs a fixed user name with a selection flag changeable after creation.
 */
package com.game.rummy7777.ui.playingscreen.model

/**
 * Not a data class, so equality is by reference, not fields.
 */
class OpenCardUserNameModel (val userName:String, var selected :Boolean)
