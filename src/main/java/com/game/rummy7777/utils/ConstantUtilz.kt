package com.game.rummy7777.utils

/** What a game screen's confirm dialog asks the view model to send: a drop or a finish. */
object ConstantUtilz {
    const val dropGame = "dropGame"
    const val finishGame = "finishGame"
}
