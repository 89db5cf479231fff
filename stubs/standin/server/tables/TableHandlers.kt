/*
 * STAND-IN game server (see ../GameServer.kt): the table events of points, pool and deals rummy
 * (prefixes Rummy_, PoolRummy_, DealRummy_): join (*_JT, answered *_FTS), rejoin, the user's moves
 * and the table's side requests. Handlers.registerAll() calls TableHandlers.register().
 */
package standin.server.tables

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import standin.server.GameServer
import standin.server.Ledger
import standin.server.Lobby
import standin.server.Loyalty
import standin.server.Req
import standin.server.User
import kotlin.random.Random

/** The running tables, one per user. */
object Tables {
    /** The cards' source of chance. */
    var random: Random = Random.Default
    private val byId = LinkedHashMap<String, Table>()

    fun of(user: User): Table? = user.tableId?.let { byId[it] }?.takeIf { !it.isClosed }

    fun add(t: Table) {
        byId[t.id] = t
        t.user.tableId = t.id
        t.user.tableGt = t.variant.gt
    }

    fun remove(t: Table) {
        byId.remove(t.id)
        if (t.user.tableId == t.id) {
            t.user.tableId = null
            t.user.tableGt = null
        }
    }

    fun seatedAt(catId: String): Int = byId.values.filter { it.catId == catId }.sumOf { it.seats.size }
}

object TableHandlers {
    fun register() {
        Lobby.livePlayers = { catId -> Tables.seatedAt(catId) }
        Lobby.runningGame = { user -> Tables.of(user)?.runningGame() }

        on("JT") { req -> join(req) }
        on("Rejoin") { req -> req.reply(table(req)?.rejoin() ?: return@on req.fail(1, "You have no running game")) }
        // The picker gets the card (PFCP_Player) and, like every seat, the pick (PFCP_Opponent), which starts its animation.
        on("PFCP") { req ->
            withTable(req) { t ->
                val r = t.pickClosed()
                answer(req, t, r)
                if (r.first.isNotEmpty()) t.send("PFCP_Opponent", mapOf("si" to t.seats[0].si))
            }
        }
        on("PFOP") { req -> withTable(req) { t -> answer(req, t, t.pickOpen()) } }
        on("TCOD") { req -> withTable(req) { t -> refuse(req, t.discard(req.str("c"))) } }
        on("DAP") { req -> withTable(req) { t -> answer(req, t, t.dropAlert()) } }
        on("DC") { req -> withTable(req) { t -> refuse(req, t.drop()) } }
        on("UCFB") { req -> withTable(req) { t -> refuse(req, t.finish(req.str("c"))) } }
        on("Declare") { req ->
            withTable(req) { t ->
                val g = groups(req)
                refuse(req, if (g == null) "Unknown cards" else t.declare(g))
            }
        }
        on("DND") { req ->
            withTable(req) { t ->
                t.setLeaveAfterDeal(req.bool("isNextGameLeave"))
                req.reply(mapOf("isNextGameLeave" to req.bool("isNextGameLeave")))
            }
        }
        on("GOC") { req -> withTable(req) { t -> req.reply(t.openCards()) } }
        on("LTP") { req ->
            val t = table(req)
            val text = when {
                t == null || t.round == 0 -> "Do you want to leave the table?"
                t.variant == Variant.POINTS -> "If you leave now you lose the drop points. Do you want to leave?"
                else -> "If you leave now you lose your entry fee. Do you want to leave?"
            }
            req.reply(mapOf("msg" to mapOf("index" to 0, "title" to "Leave table", "msg" to text)))
        }
        on("LT") { req ->
            val t = table(req)
            if (t != null) t.leave()
            else req.reply(mapOf("si" to req.int("si"), "uid" to req.userId, "reason" to "userleave"))
        }
        on("Player") { req -> req.reply(playerInfo(req.user!!)) }
        // One group-update event serves the three table kinds.
        GameServer.on("Rummy_UGCU") { req ->
            val t = Tables.of(req.user!!) ?: return@on req.fail(1, "You are not at a table")
            val g = groups(req)
            refuse(req, if (g == null) "Unknown cards" else t.group(g))
        }
    }

    private fun on(suffix: String, handler: (Req) -> Unit) =
        GameServer.on(*Variant.values().map { it.prefix + suffix }.toTypedArray(), handler = handler)

    /** The user's running table of the request's kind. */
    private fun table(req: Req): Table? = Tables.of(req.user!!)?.takeIf { it.variant == Variant.ofEvent(req.en) }

    private fun withTable(req: Req, block: (Table) -> Unit) {
        val t = table(req) ?: return req.fail(1, "You are not at a table")
        block(t)
    }

    /** A move's answer: ("", refusal) or (event suffix, data). */
    private fun answer(req: Req, t: Table, result: Pair<String, Any?>) {
        if (result.first.isEmpty()) req.fail(1, result.second as String) else t.send(result.first, result.second)
    }

    private fun refuse(req: Req, refusal: String?) {
        if (refusal != null) req.fail(1, refusal)
    }

    /** The "card" array of arrays of card names; null when a card is unknown. */
    private fun groups(req: Req): List<List<Card>>? {
        val raw = req.data.get("card") ?: return null
        val array: JsonArray = when {
            raw.isJsonArray -> raw.asJsonArray
            raw.isJsonPrimitive -> JsonParser.parseString(raw.asString).takeIf { it.isJsonArray }?.asJsonArray ?: return null
            else -> return null
        }
        return array.map { g ->
            if (!g.isJsonArray) return null
            g.asJsonArray.map { Card.parse(it.asString) ?: return null }
        }
    }

    private fun join(req: Req) {
        val variant = Variant.ofEvent(req.en)
        val fts = variant.prefix + "FTS"
        val user = req.user!!
        val catId = req.str("betType")
        val cat = Lobby.category(catId)
        if (cat == null || Variant.ofGt(cat.gt) != variant) return req.fail(1, "This table is not available", en = fts)
        Tables.of(user)?.close()
        if (Ledger.playable(user) < cat.minEntry) return req.fail(1, "Add cash to play at this table", en = fts)
        val t = Table(variant, catId, cat.subType, cat.bv, user)
        if (variant != Variant.POINTS) {
            if (!Ledger.debit(user, t.bv, "${variant.gt} ${cat.subType}: entry fee", t.gameId, variant.gt))
                return req.fail(1, "Add cash to play at this table", en = fts)
            Ledger.pushUC(user)
        }
        Tables.add(t)
        req.reply(t.findTableState(), en = fts)
        t.start()
    }

    private fun playerInfo(u: User): Map<String, Any> {
        val next = Loyalty.next(u.level).takeIf { it !== Loyalty.level(u.level) }
        return mapOf(
            "loyaltyLevelInfo" to mapOf(
                "currentLevel" to u.level, "currentPoint" to u.loyaltyPoints, "nextLevel" to (next?.name ?: ""),
                "nextLevelPoint" to (next?.minPoints ?: 0), "rummy_denominator" to 1, "rummy_numerator" to 10
            ),
            "powerCoinConfig" to mapOf("denominator" to 1, "numerator" to 100, "powerCoins" to u.powerCoins),
            "un" to u.un,
            "userBonusInfo" to mapOf(
                "code" to "", "expiryDays" to "0", "issueDate" to "", "numerator" to 0, "releaseAmount" to 0.0,
                "rummyDenominator" to 0, "wagerAmount" to 0
            )
        )
    }
}
