/*
 * Maps a dealing message whose short JSON keys are renamed to clearer Kotlin properties through
 * Gson annotations.
 */
package com.game.rummy7777.ui.dealRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * The two nullable fields may be absent, so callers must check them before use.
 */
data class StartDealingCardsResponse(
    @SerializedName("s")  val sIndex: List<Int>,
    @SerializedName("hukam")  val hukamCard:List<String>?,
    @SerializedName("thc")  val thc: String?
)
