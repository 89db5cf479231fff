/*
 * Holds one bet entry, with its hot and lock lists, plus isHot and isLock flags.
 */
package com.game.rummy7777.data.models.responses

/**
 * isHot and isLock default to false; var fields can change after construction.
 */
data class BetLists(
    var activePlayers: Int,
    var ap: Int,
    val bv: Double,
    var bvShow: String,
    val catId: String,
    val gt: String,
    val hot: List<String>,
    val _id: String,
    val lock: List<String>,
    val ms: Int,
    var isHot: Boolean = false,
    var isLock: Boolean = false,
    val subType: String
)
