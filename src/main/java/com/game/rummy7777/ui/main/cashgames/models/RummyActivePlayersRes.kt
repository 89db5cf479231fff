/*
 * Holds an overall live user count plus per-category entries, each with its own live player count
 * and open table status.
 */
package com.game.rummy7777.ui.main.cashgames.models

data class RummyActivePlayersRes(
    val live_total_users: Int,
    val live_players_by_category: List<LivePlayersByCategory>
) {
    data class LivePlayersByCategory(
        val categoryId: String,
        val live_players: Int,
        val live_open_table_status: Int
    )
}
