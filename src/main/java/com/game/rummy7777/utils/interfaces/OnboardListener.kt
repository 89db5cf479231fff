package com.game.rummy7777.utils.interfaces

/** Shows or hides the onboarding screen's button as the pages change. */
interface OnboardListener {
    fun onButtonShowHide(isVisible: Boolean)
}
