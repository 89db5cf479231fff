/*
 * Holds one decoded payload of table, player and game state for the playing screen, built by Gson
 * from JSON whose key for each property is set by its @SerializedName. Gson fills the fields by
 * reflection rather than through this constructor, so Kotlin's nullability is not checked: a key
 * absent from the JSON can leave even a non-null-typed property null at runtime. The nullable
 * properties are the ones to test before use.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

/**
 * Without an annotation, rjt is read from the key "rjt". "FTimer" and "Ftimer" are two separate
 * keys, because Gson matches names case-sensitively. Only ap is a var, so it alone can be changed
 * after parsing. The generated equals and hashCode compare the Array properties (hukam, left, thc,
 * userNextGameMsg) by reference, but the ArrayList ones by content. As a result, two parses of the
 * same JSON give unequal objects.
 */
data class Data(
    val rjt: Boolean?,

    @SerializedName("_id")
    val id: String,

    @SerializedName("_ip")
    val ip: Int,

    @SerializedName("ap")
    var ap: Int,

    @SerializedName("bbv")
    val bbv: Int,

    @SerializedName("bv")
    val bv: Int,

    @SerializedName("catId")
    val catId: String,

    @SerializedName("cct")
    val cct: String,

    @SerializedName("cd")
    val cd: Int,

    @SerializedName("ci")
    val ci: String,

    @SerializedName("ct")
    val ct: String,

    @SerializedName("cv")
    val cv: Int,

    @SerializedName("deal")
    val deal: Int,

    @SerializedName("FTimer")
    val fTimer: Int,

    @SerializedName("Ftimer")
    val ftimer: Int,

    @SerializedName("game")
    val game: String,

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("gameVariantId")
    val gameVariantId: Int,

    @SerializedName("gameWin")
    val gameWin: Boolean,

    @SerializedName("gt")
    val gt: String,

    @SerializedName("hukam")
    val hukam: Array<Any>,

    @SerializedName("la")
    val la: String,

    @SerializedName("left")
    val left: Array<left>?,

    @SerializedName("mins")
    val mins: Int,

    @SerializedName("ms")
    val ms: Int,

    @SerializedName("mxp")
    val mxp: Int,

    @SerializedName("newTable")
    val newTable: Boolean,

    @SerializedName("PFPCount")
    val pFPCount: Int,

    @SerializedName("pi")
    val pi: ArrayList<Pi>,

    @SerializedName("pile")
    val pile: ArrayList<String>,

    @SerializedName("pl")
    val pl: Int,

    @SerializedName("pv")
    val pv: Int,

    @SerializedName("rate")
    val rate: Int,

    @SerializedName("rd")
    val rd: Float,

    @SerializedName("stake")
    val stake: Int,

    @SerializedName("startNextGame")
    val startNextGame: Boolean,

    @SerializedName("subType")
    val subType: String,

    @SerializedName("tableInfo")
    val tableInfo: TableInfo,

    @SerializedName("thc")
    val thc: Array<String>,

    @SerializedName("Timer")
    val timer: Int,

    @SerializedName("totalPlayRound")
    val totalPlayRound: Int,

    @SerializedName("tst")
    val tableStatus: String,

    @SerializedName("btos")
    val btos: Int?,

    @SerializedName("tutorial")
    val tutorial: Boolean?,

    @SerializedName("userNextGameMsg")
    val userNextGameMsg: Array<Any>,

    @SerializedName("winAmount")
    val winAmount: Int?,

    @SerializedName("dealPortValue")
    val dealPortValue: Int?,

    @SerializedName("round")
    val round: Int?,

    @SerializedName("WTimer")
    val wTimer: Int?,

    @SerializedName("tos")
    val tos: Int?
)
