/*
 * STAND-IN game server (see GameServer.kt): app zone, refer and earn, loyalty, in-game bonus cards
 * and power coins.
 */
package standin.server

import java.util.Calendar

/** An in-game bonus card: released into cash bit by bit as the user pays table entries. */
class BonusCard(val userId: String, val code: String, val amount: Double, val issued: Long = System.currentTimeMillis()) {
    var released = 0.0
    val left: Double get() = round2(amount - released)
    val expiryDays: Int get() = (30 - ((System.currentTimeMillis() - issued) / 86_400_000L).toInt()).coerceAtLeast(0)
}

class CoinTx(val id: String, val userId: String, val type: Int, val amount: Double, val text: String, val context: Map<String, Any?>,
             val time: Long = System.currentTimeMillis())

object ZoneHandlers {
    const val COINS_PER_RUPEE = 10.0
    const val MIN_BURN = 100.0
    val cards = ArrayList<BonusCard>()
    val coinTxs = ArrayList<CoinTx>()

    fun cardsOf(u: User) = cards.filter { it.userId == u.id && it.expiryDays > 0 }
    fun releasedBonus(u: User) = cards.filter { it.userId == u.id }.sumOf { it.released }

    fun addBonusCard(u: User, code: String, amount: Double) {
        cards.add(BonusCard(u.id, code, amount))
    }

    /** Power play: coins count double on Mondays ("1") and Thursdays ("2"). */
    private fun powerPlay(): String = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> "1"; Calendar.THURSDAY -> "2"; else -> ""
    }

    private fun powerPlayDay(): String = when (powerPlay()) { "1" -> "Monday"; "2" -> "Thursday"; else -> "" }

    fun rewardCoins(u: User, coins: Double, text: String, type: Int, context: Map<String, Any?> = emptyMap()) {
        val c = round2(if (powerPlay().isNotEmpty()) coins * 2 else coins)
        u.powerCoins = round2(u.powerCoins + c)
        coinTxs.add(CoinTx(Ledger.nextId("PC"), u.id, type, c, text, context))
    }

    /**
     * Table entry side effects (called by Ledger.debit): loyalty points (1 a rupee), power coins
     * (1 for 10 rupees) and the release of in-game bonus at the level's ratio.
     */
    fun onEntry(u: User, amount: Double, gameId: String, gameType: String) {
        val before = u.level
        u.loyaltyPoints = round2(u.loyaltyPoints + amount)
        if (amount >= 10) rewardCoins(u, Math.floor(amount / 10), "Played $gameType", 5, mapOf("game_id" to gameId, "game_type" to gameType))
        var toRelease = round2(amount * Loyalty.level(u.level).releaseRatio / 100)
        for (card in cardsOf(u).filter { it.left > 0 }) {
            if (toRelease <= 0) break
            val r = minOf(card.left, toRelease)
            card.released = round2(card.released + r)
            toRelease = round2(toRelease - r)
            Ledger.bonus(u, r, "In-game bonus ${card.code} released")
        }
        if (u.level != before) GameServer.sendToUser(u.id, "UULLI", Loyalty.uulli(u))
    }

    private fun referred(u: User) = Users.all.values.filter { it.registered && it.referredBy == u.referralCode }

    private fun referConfig(l: Level) = mapOf(
        "fsrp" to 50, "fsigb" to 25 * l.rank, "fsicb" to 5 * l.rank, "frp" to 100, "fib" to 50 * l.rank, "ficu" to 10, "fic" to 50 * l.rank,
        "srp" to 75, "sib" to 40 * l.rank, "sicu" to 5, "sic" to 25 * l.rank, "trp" to 50, "tib" to 30 * l.rank, "ticu" to 5, "tic" to 20 * l.rank
    )

    private fun coinsData(u: User): Map<String, Any> {
        val mine = coinTxs.filter { it.userId == u.id }
        val earned = mine.filter { it.amount > 0 }.sumOf { it.amount }
        val burnt = -mine.filter { it.amount < 0 }.sumOf { it.amount }
        return mapOf(
            "burnPointConfig" to mapOf("minimum_pc_burn" to MIN_BURN), "currentPoint" to u.powerCoins, "isBurn" to (u.powerCoins >= MIN_BURN),
            "isPayer" to if (Ledger.of(u).any { it.type == Ledger.T_DEPOSIT }) "1" else "0", "powerPlay" to powerPlay(),
            "powerPlayDay" to powerPlayDay(), "totalBurnPoints" to round2(burnt), "totalErnInstantBonus" to round2(u.powerCoinsBurnt / COINS_PER_RUPEE),
            "totalErnPoints" to round2(earned), "upPowerTime" to "Mondays and Thursdays: power coins count double"
        )
    }

    fun register() = with(GameServer) {
        on("ZONE") { req ->
            val u = req.user!!
            val live = cardsOf(u).filter { it.left > 0 }
            req.reply(mapOf(
                "beforPowerPlay" to if (powerPlay().isEmpty()) "Power play on Mondays and Thursdays" else "Power play is on today!",
                "inGameBonusSummary" to mapOf("totalAmount" to round2(live.sumOf { it.left }), "totalCards" to live.size.toDouble()),
                "loyaltyLevelName" to Loyalty.level(u.level).name, "loyaltyLevel" to u.level, "powerPlay" to powerPlay(),
                "powerPlayDay" to powerPlayDay(),
                "referIntantCash" to round2(coinTxs.filter { it.userId == u.id && (it.type == 3 || it.type == 10) }.sumOf { it.amount } / COINS_PER_RUPEE),
                "rewardPoints" to u.powerCoins
            ))
        }
        on("MRI") { req ->
            val u = req.user!!
            val friends = referred(u)
            val fromFriends = coinTxs.filter { it.userId == u.id && (it.type == 3 || it.type == 10) }
            req.reply(mapOf(
                "code" to u.referralCode, "config" to Loyalty.levels.map { referConfig(it) }, "referDepositBonus" to 100, "referSignupBonus" to 50,
                "refer_user_linked_signup_bonus" to 10,
                "userReferSummary" to mapOf(
                    "depositUserCount" to friends.count { f -> Ledger.of(f).any { it.type == Ledger.T_DEPOSIT } },
                    "referOtcBonus" to round2(fromFriends.sumOf { it.amount } / COINS_PER_RUPEE),
                    "referRewardPoint" to fromFriends.sumOf { it.amount }.toInt(), "userCount" to friends.size
                )
            ))
        }
        on("GLPD") { req ->
            val u = req.user!!
            val deposits = Ledger.of(u).filter { it.type == Ledger.T_DEPOSIT }.sumOf { it.amount }
            val days = ((System.currentTimeMillis() - u.signupTime) / 86_400_000L).toInt()
            req.reply(mapOf(
                "host_details" to mapOf("email" to "support@127.0.0.1", "phone_number" to "", "name" to "Support", "whatsapp_number" to ""),
                "sendTime" to fmtTime(System.currentTimeMillis()), "host_details_show" to (u.level >= Loyalty.VIP),
                "loyaltyConfig" to Loyalty.levels.map {
                    mapOf("user_level_name" to it.name, "user_level" to it.level, "min_loyalty_points" to it.minPoints,
                        "release_ratios_rummy" to it.releaseRatio, "release_ratios_callbreak" to it.releaseRatio, "release_ratios_poker" to it.releaseRatio,
                        "release_ratios_fantasy" to it.releaseRatio, "release_ratios_rummy_numerator" to it.releaseRatio,
                        "release_ratios_callbreak_numerator" to it.releaseRatio, "release_ratios_poker_numerator" to it.releaseRatio,
                        "release_ratios_fantasy_numerator" to it.releaseRatio)
                },
                "shortcut_track_summary" to mapOf("days_since_signup" to days, "display_shortcut" to (days < 30 && u.level < Loyalty.VIP),
                    "lifetime_deposit_amount" to deposits, "vip_deposit_threshold" to 5000.0, "vip_shortcut_window" to 30),
                "user_loyalty_info" to mapOf("level" to u.level, "point" to u.loyaltyPoints, "levelName" to Loyalty.level(u.level).name)
            ))
        }
        on("LBD") { req ->
            req.reply(mapOf("loyaltyBenfits" to Loyalty.levels.map { l ->
                mapOf("bb" to "${l.releaseRatio}%", "bicb" to "${5 * l.rank}", "cc" to l.name, "drm" to (l.level >= Loyalty.VIP), "fdb" to 10 * l.rank,
                    "ffdb" to 20 * l.rank, "fsdb" to 15 * l.rank, "ftdb" to 10 * l.rank, "g4w" to (l.level >= 4), "glb" to 25 * l.rank,
                    "jpc" to "${l.rank}x", "reicb" to 5 * l.rank, "reigb" to 25 * l.rank, "rpfs" to 50, "icbpb" to l.rank, "wpd" to l.level)
            }))
        }
        on("GIGBLD") { req ->
            val u = req.user!!
            val mine = cardsOf(u)
            val ratio = Loyalty.level(u.level).releaseRatio
            req.reply(mapOf("totalBonus" to round2(mine.sumOf { it.left }), "lists" to mine.map {
                mapOf("callbreakDenominator" to 100, "code" to it.code, "denominator" to 100, "expiryDays" to it.expiryDays,
                    "fantasyDenominator" to 100, "issueDate" to fmtTime(it.issued), "numerator" to ratio, "pokerDenominator" to 100,
                    "releaseAmount" to it.released, "rummyDenominator" to 100, "wagerAmount" to it.amount)
            }))
        }
        on("GRPD") { req ->
            val u = req.user!!
            req.reply(coinsData(u) + mapOf("currentLevel" to u.level, "vesselCutoff" to MIN_BURN.toInt(),
                "levelConfig" to Loyalty.levels.map { l ->
                    mapOf("fdb" to 10.0 * l.rank, "fsb" to 5.0 * l.rank, "glb" to 25.0 * l.rank, "ffdb" to 20.0 * l.rank,
                        "fsdb" to 15.0 * l.rank, "ftdb" to 10.0 * l.rank)
                }))
        }
        on("URPB") { req ->
            val u = req.user!!
            val burn = req.dbl("burnPoint")
            when {
                burn < MIN_BURN -> req.fail(1, "Burn at least ${MIN_BURN.toInt()} power coins")
                burn > u.powerCoins + 1e-9 -> req.fail(1, "You have only ${u.powerCoins.toInt()} power coins")
                else -> {
                    val cash = round2(burn / COINS_PER_RUPEE)
                    u.powerCoins = round2(u.powerCoins - burn)
                    u.powerCoinsBurnt = round2(u.powerCoinsBurnt + burn)
                    u.instantBonusEarned += cash
                    val id = Ledger.nextId("BURN")
                    coinTxs.add(CoinTx(id, u.id, 11, -burn, "Power coins burnt", mapOf("bonus" to cash, "burnId" to id, "burn_coins" to burn)))
                    Ledger.bonus(u, cash, "Power coins burnt", toOtc = true)
                    req.reply(coinsData(u) + mapOf("instantCashBonus" to cash), msg = "$cash instant cash added")
                    Ledger.pushUC(u)
                }
            }
        }
        on("PCTH") { req ->
            val u = req.user!!
            val filter = req.str("filter").ifEmpty { "All" }
            val list = coinTxs.filter { it.userId == u.id && (filter == "All" || (filter == "Earn") == (it.amount > 0)) }.reversed()
            val page = req.int("page", 1).coerceAtLeast(1)
            req.reply(mapOf("filter" to filter, "page" to page, "list" to list.drop((page - 1) * 20).take(20).map {
                mapOf("amount" to it.amount, "context" to it.context, "text" to it.text, "time" to fmtTime(it.time),
                    "tran_id" to (it.context["game_id"] ?: it.id), "transaction_type" to it.type, "user_level" to Loyalty.level(u.level).name)
            }))
        }
    }
}
