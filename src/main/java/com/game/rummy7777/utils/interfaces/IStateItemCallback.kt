package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.signup.createAccount.state.model.StateType

/** A state picked in the state list. */
interface IStateItemCallback {
    fun onStateItemClicked(position: Int, stateType: StateType)
}
