/*
 * Holds one player's record as Gson reads it from JSON, with each property bound to its wire key
 * through @SerializedName. Several properties carry names unlike their keys, and key case varies
 * ("Chips", "DECR", "TCount"). A lookup by JSON key text therefore has to go through the
 * annotations, not the property names.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property is safe while its annotation stays, but editing an annotation string breaks
 * parsing of that field. Gson fills fields by reflection, so a missing key can still leave null in
 * a property typed as non-null here. Missing numeric or Boolean keys fall to the field's JVM
 * default.
 */
data class Pi (
    @SerializedName("bbv")
    val bbv: Int,
    @SerializedName("cc")
    val cc: Int,
    @SerializedName("Chips")
    val chips: Float,
    @SerializedName("chlc")
    val chlc: Int,
    @SerializedName("chwc")
    val chwc: Int,
    @SerializedName("cp")
    val WinningStatus: String?,
    @SerializedName("DECR")
    val dECR: String,
    @SerializedName("dsi")
    val dsi: Int,
    @SerializedName("gamePlayCounter")
    val gamePlayCounter: Int,
    @SerializedName("groupCardsPs")
    val groupCardsPs: Int,
    @SerializedName("isNextGameLeave")
    val isNextGameLeave: Boolean?,
    @SerializedName("jt")
    val jt: String,
    @SerializedName("ndauc")
    val ndauc: Int,
    @SerializedName("pcount")
    val pcount: Int,
    @SerializedName("PFPCount")
    val pFPCount: Int,
    @SerializedName("pftCounter")
    val pftCounter: Int,
    @SerializedName("ps")
    val ps: Int,
    @SerializedName("rmf")
    val rmf: Boolean,
    @SerializedName("robotStage")
    val robotStage: Int,
    @SerializedName("s")
    val playerStatus: String,
    @SerializedName("si")
    val si: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("submited")
    val submited: String,
    @SerializedName("tc")
    val tc: Int,
    @SerializedName("TCount")
    val tCount: Int,
    @SerializedName("totalDeals")
    val totalDeals: Int,
    @SerializedName("totalGameCounter")
    val totalGameCounter: Int,
    @SerializedName("totalPoInts")
    val totalPoInts: Int,
    @SerializedName("ugc")
    val ugc: Boolean,
    @SerializedName("ui")
    val ui: Ui?,
    @SerializedName("vchips")
    val vchips: Long?,
    @SerializedName("pms")
    val totalPoint: Int ?,
    @SerializedName("bidWinCounter")
    val bidWinCounter: Int ?,
    @SerializedName("bid")
    val bid: Int ?,
    @SerializedName("cards")
    val cards: ArrayList<String>?
)
