/*
 * STAND-IN game server (see GameServer.kt): lobby events (recommended tables, bet lists, live
 * counters, running game, the table gates).
 */
package standin.server

import com.corundumstudio.socketio.SocketIOClient

object LobbyHandlers {
    fun register() = with(GameServer) {
        on("GRT") { req ->
            val u = req.user!!
            val playable = Ledger.playable(u)
            val open = Lobby.categories.filter { it.minLevel <= u.level }
            val affordable = open.filter { it.minEntry <= playable }
                .sortedWith(compareByDescending<Category> { Lobby.livePlayers(it.id) }.thenByDescending { it.minEntry })
                .distinctBy { it.gt + it.subType }.take(4)
            // The lobby shows three or four: the cheapest tables of other kinds fill up what the wallet affords.
            val picks = (affordable + open.sortedBy { it.minEntry }).distinctBy { it.gt + it.subType }.take(affordable.size.coerceAtLeast(3))
            req.reply(mapOf("loyaltylevel" to u.level, "host_tables" to picks.map {
                mapOf("activePlayers" to Lobby.livePlayers(it.id), "ms" to it.ms, "bv" to it.bv, "catId" to it.id,
                    "gt" to it.gt, "id" to it.id, "subType" to it.subType)
            }))
        }
        on("RG") { req ->
            val game = Lobby.runningGame(req.user!!)
            if (game == null) req.fail(1, "No running game") else req.reply(game)
            pushCounters(req.client) // the lobby (which asks RG on resume) shows the online count at once
        }
        on("GPCL", "PoolRummy_BetList", "DealRummy_BetList") { req ->
            val u = req.user!!
            val gt = when (req.en) { "GPCL" -> Lobby.POINTS; "PoolRummy_BetList" -> Lobby.POOL; else -> Lobby.DEAL }
            val sub = req.str("subType").removeSuffix(" Pool")
            val list = Lobby.categories.filter { it.gt == gt && it.subType == sub }
            if (list.isEmpty()) { req.fail(1, "No tables for $sub"); return@on }
            val since = System.currentTimeMillis() - 24 * 3600_000L
            val wins = Ledger.txs.filter { it.type == Ledger.T_GAME_WIN && it.gameType == gt && it.time >= since }
            req.reply(mapOf(
                "bet_lists" to list.map { Lobby.betList(it, u) }, "gt" to gt, "subType" to sub, "tgt" to gt, "update" to false,
                "summaryDetails" to mapOf("walletBalance" to u.wallet.chips, "winners" to wins.map { it.userId }.distinct().size.toDouble(),
                    "winningAmount" to round2(wins.sumOf { it.amount }))
            ))
        }
        on("Rummy_Wallet", "PoolRummy_Wallet", "DealRummy_Wallet") { req ->
            val u = req.user!!
            val w = u.wallet
            req.reply(mapOf("Deposit" to w.deposit.toString(), "Game_Winning" to w.winning.toString(), "OTC_RUMMY" to w.otcRummy.toString(),
                "Realease_Bonus" to w.releaseBonus.toString(), "_id" to u.id, "id" to u.numId))
        }
        on("CRT") { req -> clickTable(req) }
        // Live counters go to every signed-in connection every 15 s.
        every(15_000) { Users.all.values.filter { isOnline(it.id) }.forEach { sendToUser(it.id, "LIVE_COUNTERS", counters()) } }
    }

    fun counters(): Map<String, Any> = mapOf(
        "live_total_users" to Users.all.values.count { GameServer.isOnline(it.id) },
        "live_players_by_category" to Lobby.categories.map {
            val live = Lobby.livePlayers(it.id)
            mapOf("categoryId" to it.id, "live_players" to live, "live_open_table_status" to live % it.ms)
        }
    )

    fun pushCounters(client: SocketIOClient) = GameServer.send(client, "LIVE_COUNTERS", counters())

    /** CRT: the gates in order, else PRT (the proceed sheet). */
    private fun clickTable(req: Req) {
        val u = req.user!!
        val c = Lobby.category(req.str("catId"))
        val state = req.str("state").ifBlank { u.state }
        val age = AccountHandlers.ageOf(u)
        val running = Lobby.runningGame(u)
        when {
            c == null -> req.reply(mapOf("title" to "Table not available", "msg" to "This table is not active right now, please pick another",
                "status" to "BIA"), en = "BIA")
            age != null && age < 18 -> req.reply(mapOf("title" to "Under age", "msg" to "You must be 18 or older to play for cash",
                "status" to "UAP"), en = "UAP")
            Lobby.isBanned(state) -> req.reply(mapOf("title" to "Not allowed in your state",
                "msg" to "Cash games are not allowed in $state", "state" to state), en = "PFBS")
            running != null -> req.reply(mapOf("title" to "Already in a game",
                "msg" to "Finish or leave your running ${running["gt"]} game first", "status" to "AIGP"), en = "AIGP")
            c.minLevel > u.level -> req.reply(mapOf("title" to "Table locked",
                "msg" to "Reach ${Loyalty.level(c.minLevel).name} to play this table",
                "currentLevelName" to Loyalty.level(u.level).name, "nextLevelName" to Loyalty.level(c.minLevel).name), en = "LBL")
            c.minEntry >= 500 && !AccountHandlers.verified(u) -> req.reply(mapOf("title" to "Verify your identity",
                "msg" to "Complete your KYC to play tables of ${c.minEntry.toInt()} or more", "status" to "NAVP"), en = "NAVP")
            Ledger.playable(u) < c.minEntry -> req.reply(mapOf("title" to "Low balance",
                "msg" to "Add cash to join this table", "walletBalance" to Ledger.playable(u),
                "addCash" to Math.ceil(c.minEntry - Ledger.playable(u)), "bv" to c.bv, "gt" to c.gt, "minEntry" to c.minEntry), en = "LWBT")
            else -> {
                val live = Lobby.livePlayers(c.id)
                req.reply(mapOf("_id" to c.id, "catId" to c.id, "gt" to c.gt, "bv" to c.bv, "subType" to c.subType,
                    "activePlayers" to live, "ap" to live % c.ms, "ms" to c.ms, "walletBalance" to u.wallet.chips), en = "PRT")
            }
        }
    }
}
