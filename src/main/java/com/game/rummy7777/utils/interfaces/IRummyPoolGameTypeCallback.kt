package com.game.rummy7777.utils.interfaces

/** A click on a pool/deal game-type (or open-card user) row. */
interface IRummyPoolGameTypeCallback {
    fun onItemClicked(position: Int)
}
