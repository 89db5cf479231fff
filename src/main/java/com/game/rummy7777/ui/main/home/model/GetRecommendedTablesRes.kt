/*
 * Wraps recommended host tables with a loyalty level; each nested HostTable describes one table.
 */
package com.game.rummy7777.ui.main.home.model

data class GetRecommendedTablesRes(
    val host_tables: List<HostTable>,
    val loyaltylevel: Int
) {
    data class HostTable(
        val activePlayers: Int,
        val ms: Int,
        val bv: Double,
        val catId: String,
        val gt: String,
        val id: String,
        val subType: String
    )
}
