/*
 * Holds one pool option; only its selected flag can change after construction.
 */
package com.game.rummy7777.ui.main.cashgames.models

class PoolTypeModel(
    val poolName: String,
    var selected: Boolean,
    val gameName: String,
    val subType: String
)
