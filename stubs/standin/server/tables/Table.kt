/*
 * STAND-IN game server (see ../GameServer.kt): one table of points, pool or deals rummy with the
 * user and one stand-in opponent (a plain rule-following player, not a real one). It runs the
 * deals as the table screens expect them: FTI/NUJ/GST while seating, then per deal GS, IGS,
 * IRS_Card, IRS_Table and the turns (UTS), the user's moves checked against the stand-in's copy of
 * the hand, and at the end WinnerView, NGM and the money in the ledger. Everything runs on the
 * server thread (GameServer.executor), so no locks.
 */
package standin.server.tables

import standin.server.Avatars
import standin.server.GameServer
import standin.server.Ledger
import standin.server.User
import standin.server.Users
import java.util.concurrent.ScheduledFuture
import kotlin.random.Random

enum class Variant(val prefix: String, val gt: String) {
    POINTS("Rummy_", "Points Rummy"), POOL("PoolRummy_", "Pool Rummy"), DEAL("DealRummy_", "Deal Rummy");

    companion object {
        fun ofEvent(en: String): Variant = values().firstOrNull { en.startsWith(it.prefix) } ?: POINTS
        fun ofGt(gt: String): Variant? = values().firstOrNull { it.gt.equals(gt, true) }
    }
}

/** Timings, from /rummy-settings.properties (table.turn.seconds, table.start.seconds, table.pause.millis). */
object TableSettings {
    private fun int(key: String, default: Int): Int = GameServer.settings.getProperty(key)?.trim()?.toIntOrNull() ?: default
    val turnSeconds: Int get() = int("table.turn.seconds", 30)
    val startSeconds: Int get() = int("table.start.seconds", 5)
    val pauseMillis: Long get() = int("table.pause.millis", 2500).toLong()
}

class Seat(val si: Int, val user: User?, val un: String, val pp: String) {
    val id: String = user?.id ?: ("bot" + Users.hex(10))
    val hand = ArrayList<Card>()
    /** The user's last grouping (Rummy_UGCU, *_Declare). */
    var groups: List<List<Card>> = emptyList()
    var declared = false
    /** Pool and deals: the points over the deals. */
    var total = 0
    var roundPoints = 0
    /** "" while playing, else "Drop", "Middle Drop", "Wrong Show". */
    var status = ""
    var turnsTaken = 0
    val discards = ArrayList<Card>()
    var leaveAfterDeal = false
}

class Table(val variant: Variant, val catId: String, val subType: String, val bv: Double, val user: User) {
    val id = "T" + Users.hex(8)
    val gameId = (10_000_000 + Tables.random.nextInt(90_000_000)).toString()
    val seats = listOf(
        Seat(0, user, user.un, user.avatarUrl),
        Seat(1, null, "Guest" + (1000 + Tables.random.nextInt(9000)), Avatars.url(Avatars.ids.last()))
    )
    private val me get() = seats[0]
    private val bot get() = seats[1]

    var state = "findingtablestate"
        private set
    var round = 0
        private set
    var dealerSi = -1
        private set
    private var tieRound = false
    private var closed = ArrayList<Card>()
    private val open = ArrayList<Card>()
    var wild: Card? = null
        private set
    private var rules = Rules(Card('j', 1, 0))
    var turn = -1
        private set
    private var picked = false
    private var lastPicked: Card? = null
    private var turnEnds = 0L
    private var finisher = -1
    private var finishCard: Card? = null
    private var winnerView: Map<String, Any?>? = null
    private var nextMsg: Map<String, Any>? = null
    private var phaseEnds = 0L
    private var timer: ScheduledFuture<*>? = null
    var isClosed = false
        private set

    val prize: Double get() = if (variant == Variant.POINTS) 0.0 else round2(bv * seats.size * 0.85)
    private val turnSeconds get() = TableSettings.turnSeconds
    private val pause get() = TableSettings.pauseMillis
    /** How long the result stays up before the next deal or the leave. */
    private val resultSeconds get() = TableSettings.startSeconds * 2

    // ---------------------------------------------------------------- sending and timers

    fun send(suffix: String, data: Any?) {
        GameServer.sendToUser(user.id, variant.prefix + suffix, data)
    }

    /** Runs task after ms on the server thread, replacing the pending one (one timer per table). */
    private fun later(ms: Long, task: () -> Unit) {
        timer?.cancel(false)
        phaseEnds = System.currentTimeMillis() + ms
        lateinit var mine: ScheduledFuture<*>
        mine = GameServer.schedule(ms) { if (!isClosed && timer === mine) task() }
        timer = mine
    }

    private fun secondsLeft(until: Long): Int = maxOf(0, ((until - System.currentTimeMillis() + 999) / 1000).toInt())

    // ---------------------------------------------------------------- seating

    /** After the FTS answer: the screen opens, sees the table, the opponent and the start timer. */
    fun start() {
        state = "waitingforopponentstate"
        later(pause) {
            send("FTI", fullTableInfo(listOf(me)))
            send("GS", gameState("Waiting for an opponent"))
            if (variant == Variant.POINTS) GameServer.sendToUser(user.id, "WOS_Start", mapOf("noOfPlayers" to 1, "tableId" to id))
            later(pause / 2) {
                send("NUJ", newUserJoin(bot))
                state = "gamestarttimer"
                send("GS", gameState("The game starts soon"))
                send("GST", mapOf("timer" to TableSettings.startSeconds))
                later(TableSettings.startSeconds * 1000L) { startRound() }
            }
        }
    }

    // ---------------------------------------------------------------- a deal

    private fun startRound() {
        round++
        picked = false; lastPicked = null; finisher = -1; finishCard = null; winnerView = null; nextMsg = null; turn = -1
        for (s in seats) {
            s.hand.clear(); s.groups = emptyList(); s.declared = false
            s.roundPoints = 0; s.status = ""; s.turnsTaken = 0; s.discards.clear()
        }
        val deck = Card.shuffledDecks(Tables.random)
        val elect = ArrayList<Map<String, Any>>()
        val switchDealer = dealerSi >= 0
        if (switchDealer) {
            dealerSi = (dealerSi + 1) % seats.size
        } else {
            val cut = deck.filter { !it.isPrinted }.take(seats.size)
            seats.forEachIndexed { i, s -> elect.add(mapOf("cards" to cut[i].toString(), "si" to s.si)) }
            dealerSi = seats.indices.maxByOrNull { if (cut[it].value == 1) 14 else cut[it].value } ?: 0
        }
        state = "initgamestate"
        send("GS", gameState(""))
        send("IGS", mapOf(
            "dealerSi" to dealerSi, "electDealer" to elect, "gameId" to gameId, "switchDealer" to switchDealer,
            "tie_round" to tieRound, "round" to round, "toastMessage" to "${seats[dealerSi].un} deals",
            "prizeAmount" to prize,
            "userTotalPoints" to seats.map { mapOf("si" to it.si, "totalPointCut" to it.total) }
        ))
        repeat(13) { for (k in 1..seats.size) seats[(dealerSi + k) % seats.size].hand.add(deck.removeAt(deck.size - 1)) }
        val w = deck.removeAt(deck.size - 1)
        wild = w
        rules = Rules(w)
        deck.add(0, w)
        open.clear()
        open.add(deck.removeAt(deck.size - 1))
        closed = deck
        later(pause) {
            send("IRS_Card", mapOf("cards" to me.hand.map { it.toString() }))
            send("IRS_Table", mapOf("cardDealIndexs" to seats.map { it.si }, "hukam" to w.toString(), "thc" to listOf(open.last().toString())))
            later(pause + 1000) {
                state = "roundstartedstate"
                send("GS", gameState(""))
                startTurn((dealerSi + 1) % seats.size)
            }
        }
    }

    private fun startTurn(si: Int) {
        val previous = if (turn < 0) si else turn
        turn = si
        picked = false
        lastPicked = null
        seats[si].turnsTaken++
        turnEnds = System.currentTimeMillis() + turnSeconds * 1000L
        send("UTS", mapOf("nt" to si, "pt" to previous))
        if (seats[si].user == null) later(minOf(pause, turnSeconds * 300L)) { botPick() }
        else later(turnSeconds * 1000L) { userTimeout() }
    }

    private fun nextTurn() = startTurn((turn + 1) % seats.size)

    /** The top card of the closed deck; an empty closed deck takes the open pile under its top card. */
    private fun draw(): Card {
        if (closed.isEmpty()) {
            val top = open.removeAt(open.size - 1)
            closed = ArrayList(open.shuffled(Tables.random))
            open.clear()
            open.add(top)
            send("ReShuffleCards", mapOf("msg" to "The closed deck was empty and is reshuffled", "timer" to 2, "thc" to top.toString()))
        }
        return closed.removeAt(closed.size - 1)
    }

    // ---------------------------------------------------------------- the user's moves (null = done, else the refusal)

    private fun userTurnCheck(): String? = when {
        state != "roundstartedstate" -> "The round is not running"
        turn != me.si -> "It is not your turn"
        else -> null
    }

    fun pickClosed(): Pair<String, Any?> {
        userTurnCheck()?.let { return "" to it }
        if (picked) return "" to "You have already picked a card"
        val c = draw()
        me.hand.add(c); picked = true; lastPicked = c
        return "PFCP_Player" to mapOf("c" to c.toString())
    }

    fun pickOpen(): Pair<String, Any?> {
        userTurnCheck()?.let { return "" to it }
        if (picked) return "" to "You have already picked a card"
        if (open.isEmpty()) return "" to "The open deck is empty"
        val c = open.removeAt(open.size - 1)
        me.hand.add(c); picked = true; lastPicked = c
        return "PFOP" to mapOf("c" to c.toString(), "pc" to (open.lastOrNull()?.toString() ?: ""), "si" to me.si)
    }

    private fun discardCheck(text: String): Any {
        userTurnCheck()?.let { return it }
        if (!picked) return "Pick a card first"
        val c = Card.parse(text) ?: return "Unknown card $text"
        if (c !in me.hand) return "You don't hold $c"
        return c
    }

    /** Discard: answers TCOD to the user and starts the next turn. */
    fun discard(text: String): String? {
        val c = discardCheck(text)
        if (c !is Card) return c as String
        throwCard(me, c)
        return null
    }

    private fun throwCard(seat: Seat, c: Card) {
        seat.hand.remove(c)
        open.add(c)
        seat.discards.add(c)
        send("TCOD", mapOf("c" to c.toString(), "si" to seat.si))
        nextTurn()
    }

    private fun userTimeout() {
        val c = lastPicked
        if (picked && c != null && c in me.hand) throwCard(me, c) else nextTurn()
    }

    /** Keeps the user's grouping when it holds exactly the user's cards. */
    fun group(groups: List<List<Card>>): String? {
        if (!sameCards(groups, me.hand)) return "The groups don't match your cards"
        me.groups = groups
        return null
    }

    private fun dropPoints(middle: Boolean): Int = when {
        variant == Variant.POOL && subType.startsWith("201") -> if (middle) 50 else 25
        else -> if (middle) 40 else 20
    }

    private fun isMiddleDrop() = me.turnsTaken > 1 || picked

    fun dropAlert(): Pair<String, Any?> {
        userTurnCheck()?.let { return "" to it }
        val p = dropPoints(isMiddleDrop())
        return "DAP" to mapOf("msg" to mapOf("index" to 0, "title" to "Drop", "msg" to "You will lose $p points. Do you want to drop?"))
    }

    fun drop(): String? {
        userTurnCheck()?.let { return it }
        val middle = isMiddleDrop()
        me.roundPoints = dropPoints(middle)
        me.status = if (middle) "Middle Drop" else "Drop"
        send("DC", mapOf("si" to me.si, "isMiddleDrop" to middle, "totalPointCut" to shownPoints(me, me.roundPoints).toString()))
        endRound(bot.si)
        return null
    }

    /** Finish: the finish card leaves the hand and the user has the declare time to group and declare. */
    fun finish(text: String): String? {
        val c = discardCheck(text)
        if (c !is Card) return c as String
        me.hand.remove(c)
        finishCard = c
        finisher = me.si
        state = "gamefinishstate"
        send("UCFB", finishMsg(me, c))
        later(turnSeconds * 1000L) { declare(groupsOf(me)) }
        return null
    }

    fun declare(groups: List<List<Card>>): String? {
        if (!sameCards(groups, me.hand)) return "The groups don't match your cards"
        me.groups = groups
        when {
            state == "gamefinishstate" && finisher == me.si -> {
                if (rules.isValidShow(groups)) {
                    me.declared = true
                    send("Declare", declareMsg(me, 0))
                    endRound(me.si)
                } else {
                    me.roundPoints = 80
                    me.status = "Wrong Show"
                    send("InvalidDeclare", mapOf(
                        "si" to me.si, "userName" to me.un, "msg" to "Invalid show: you lose 80 points", "status" to "Wrong Show",
                        "totalPointCut" to shownPoints(me, 80).toString()
                    ))
                    endRound(bot.si)
                }
            }
            state == "declareforlosingstate" && !me.declared -> {
                me.declared = true
                send("Declare", declareMsg(me, 0))
                endRound(finisher)
            }
            else -> return "There is nothing to declare now"
        }
        return null
    }

    fun setLeaveAfterDeal(leave: Boolean) {
        me.leaveAfterDeal = leave
    }

    /** Leaving: before the first deal the entry fee comes back; during a deal it counts as a drop. */
    fun leave() {
        if (round == 0) {
            if (variant != Variant.POINTS) {
                Ledger.credit(user, bv, "${variant.gt} ${subType}: left before the start", gameId, variant.gt, refund = true)
                Ledger.pushUC(user)
            }
        } else if (variant == Variant.POINTS && state != "roundendstate") {
            val amount = minOf(round2(dropPoints(isMiddleDrop()) * bv), Ledger.playable(user))
            if (amount > 0) Ledger.debit(user, amount, "Points Rummy: left the table", gameId, variant.gt)
            Ledger.pushUC(user)
        }
        send("LT", mapOf("si" to me.si, "uid" to user.id, "reason" to "userleave"))
        close()
    }

    fun close() {
        if (isClosed) return
        isClosed = true
        timer?.cancel(false)
        Tables.remove(this)
    }

    // ---------------------------------------------------------------- the stand-in opponent

    /** The hand's points after its best grouping. */
    private fun worth(hand: List<Card>): Int = rules.handPoints(rules.arrange(hand))

    /** The card whose discard leaves the fewest points; among equals, the highest card. */
    private fun bestDiscard(hand: List<Card>): Pair<Card, Int> =
        hand.distinct().map { c -> c to worth(hand - c) }
            .minWithOrNull(compareBy<Pair<Card, Int>> { it.second }.thenByDescending { rules.points(it.first) })!!

    private fun botPick() {
        val top = open.lastOrNull()
        val takeOpen = top != null && (rules.isJoker(top) || bestDiscard(bot.hand + top).second < worth(bot.hand))
        val c: Card
        if (takeOpen) {
            c = open.removeAt(open.size - 1)
            send("PFOP", mapOf("c" to c.toString(), "pc" to (open.lastOrNull()?.toString() ?: ""), "si" to bot.si))
        } else {
            c = draw()
            send("PFCP_Opponent", mapOf("si" to bot.si))
        }
        bot.hand.add(c)
        later(pause / 2) { botDiscard() }
    }

    private fun botDiscard() {
        val (c, points) = bestDiscard(bot.hand)
        val rest = bot.hand - c
        if (points == 0 && rules.isValidShow(rules.arrange(rest))) {
            bot.hand.remove(c)
            finishCard = c
            finisher = bot.si
            state = "gamefinishstate"
            send("UCFB", finishMsg(bot, c))
            later(pause / 2) {
                bot.declared = true
                bot.groups = rules.arrange(bot.hand)
                state = "declareforlosingstate"
                turnEnds = System.currentTimeMillis() + turnSeconds * 1000L
                send("Declare", declareMsg(bot, turnSeconds))
                later(turnSeconds * 1000L) { endRound(bot.si) }
            }
        } else {
            throwCard(bot, c)
        }
    }

    // ---------------------------------------------------------------- the end of a deal

    private fun groupsOf(seat: Seat): List<List<Card>> {
        if (seat.user == null) return rules.arrange(seat.hand)
        val left = ArrayList(seat.hand)
        val groups = seat.groups.map { g -> g.filter { left.remove(it) } }.filter { it.isNotEmpty() }
        return if (left.isEmpty()) groups else groups + listOf(left.toList())
    }

    /** The points a seat shows: pool and deals its total over the deals, points rummy the deal's points. */
    private fun shownPoints(seat: Seat, add: Int): Int = if (variant == Variant.POINTS) add else seat.total + add

    private fun endRound(winnerSi: Int) {
        timer?.cancel(false)
        state = "roundendstate"
        turn = -1
        for (s in seats) {
            when {
                s.si == winnerSi -> s.roundPoints = 0
                s.status.isEmpty() -> s.roundPoints = rules.handPoints(groupsOf(s))
            }
            if (variant != Variant.POINTS) s.total += s.roundPoints
        }
        val winner = seats[winnerSi]
        val money = HashMap<Int, Double>()
        var gameWinner: Seat? = null
        when (variant) {
            Variant.POINTS -> {
                gameWinner = winner
                if (winnerSi == me.si) {
                    val amount = round2(bot.roundPoints * bv)
                    if (amount > 0) Ledger.credit(user, amount, "Points Rummy: won against ${bot.un}", gameId, variant.gt)
                    money[me.si] = amount; money[bot.si] = -amount
                } else {
                    val amount = minOf(round2(me.roundPoints * bv), Ledger.playable(user))
                    if (amount > 0) Ledger.debit(user, amount, "Points Rummy: lost to ${bot.un}", gameId, variant.gt)
                    money[me.si] = -amount; money[bot.si] = amount
                }
                Ledger.pushUC(user)
                send("PRUW", mapOf("Chips" to user.wallet.chips, "totalPointCut" to (money[me.si] ?: 0.0), "si" to me.si))
            }
            Variant.POOL -> {
                val limit = subType.filter { it.isDigit() }.toIntOrNull() ?: 101
                if (seats.any { it.total >= limit }) gameWinner = seats.minByOrNull { it.total }
            }
            Variant.DEAL -> {
                val deals = if (subType.contains("3")) 3 else 2
                tieRound = round >= deals && seats.all { it.total == seats[0].total }
                if (round >= deals && !tieRound) gameWinner = seats.minByOrNull { it.total }
            }
        }
        val final = gameWinner != null
        if (final && variant != Variant.POINTS && gameWinner === me) {
            Ledger.credit(user, prize, "${variant.gt} $subType: winner", gameId, variant.gt)
            Ledger.pushUC(user)
        }
        val view = LinkedHashMap<String, Any?>()
        view["_id"] = id
        view["gameId"] = gameId
        view["timer"] = resultSeconds
        view["playerInfo"] = seats.map { s ->
            val status = when {
                s.si == winnerSi -> "Winner"
                s.status.isNotEmpty() -> s.status
                else -> "Lost"
            }
            val finalStatus = when {
                !final -> ""
                s === gameWinner -> "Winner"
                variant == Variant.POOL -> "Eliminated"
                else -> "Lost"
            }
            mapOf(
                "_id" to s.id, "cards" to groupsOf(s).map { g -> g.map { it.toString() } },
                "deductAmount" to (money[s.si] ?: -s.roundPoints.toDouble()), "deductHaflCount" to false,
                "pointCut" to s.roundPoints.toString(), "pp" to s.pp, "rummyShowPredictor" to false, "si" to s.si,
                "deal" to round, "un" to s.un, "wStatus" to status, "actions" to emptyList<String>(),
                "totalPointCut" to (money[s.si] ?: s.total.toDouble()), "fStatus" to finalStatus
            )
        }
        view["deal"] = round
        view["subType"] = subType
        view["finalWinner"] = final
        view["gameState"] = state
        view["hukum"] = wild?.toString() ?: ""
        winnerView = view
        send("WinnerView", view)
        val leaving = final || me.leaveAfterDeal
        val text = when {
            final && gameWinner === me -> "You won! Leaving the table in"
            final -> "${gameWinner!!.un} won. Leaving the table in"
            leaving -> "Leaving the table in"
            tieRound -> "Tie: one more deal starts in"
            else -> "Next deal starts in"
        }
        nextMsg = mapOf("si" to me.si, "msg" to text, "color" to if (final && gameWinner !== me) "red" else "white")
        send("NGM", mapOf("msgs" to listOf(nextMsg), "timer" to resultSeconds))
        later(resultSeconds * 1000L) {
            if (leaving) {
                send("LT", mapOf("si" to me.si, "uid" to user.id, "reason" to if (final) "gameover" else "userleave"))
                close()
            } else {
                startRound()
            }
        }
    }

    // ---------------------------------------------------------------- answers and snapshots

    private fun gameState(toast: String) = mapOf("gameState" to state, "toastMessage" to toast)

    private fun finishMsg(seat: Seat, c: Card) = mapOf(
        "c" to c.toString(), "si" to seat.si, "t" to turnSeconds, "userName" to seat.un,
        "oppoMsg" to "${seat.un} has finished and is declaring", "userMsg" to "Group your cards and declare",
        "declareMsg" to "Are you sure you want to declare?"
    )

    private fun declareMsg(seat: Seat, timer: Int) = mapOf(
        "si" to seat.si, "timer" to timer, "userName" to seat.un,
        "userMsg" to "You have declared", "oppoMsg" to "${seat.un} has declared. Group your cards and declare"
    )

    private fun playerUi(s: Seat) = mapOf(
        "Chips" to (s.user?.wallet?.chips?.toInt() ?: 0), "_id" to s.id, "pp" to s.pp, "un" to s.un
    )

    private fun fullTableInfo(present: List<Seat>) = mapOf(
        "_id" to id, "bv" to bv, "gameState" to state, "gt" to variant.gt, "subType" to subType,
        "hukam" to wild?.toString(), "longGameInfo" to longGameInfo(), "ms" to seats.size,
        "pi" to present.map { s ->
            mapOf("isNextGameLeave" to s.leaveAfterDeal, "si" to s.si, "status" to s.status,
                "totalPointCut" to s.total.toString(), "ui" to playerUi(s))
        },
        "thc" to open.lastOrNull()?.let { listOf(it.toString()) }, "winAmount" to prize,
        "timer" to secondsLeft(phaseEnds), "dealerSi" to dealerSi.takeIf { it >= 0 }, "turnIndex" to maxOf(turn, 0),
        "gameId" to gameId
    )

    private fun newUserJoin(s: Seat) = mapOf(
        "Chips" to 0, "_id" to s.id, "id" to 0, "pp" to s.pp, "queueJoinDt" to "", "sck" to "",
        "totalPointCut" to s.total.toString(), "si" to s.si, "un" to s.un, "unique_id" to s.id
    )

    fun longGameInfo() = mapOf(
        "cardDecks" to 2, "deckPerJocker" to 1, "disconnectAutoLeave" to 0, "gameStarTime" to TableSettings.startSeconds,
        "initDrop" to dropPoints(false), "leaveTable" to 0, "midDrop" to dropPoints(true),
        "nextDealStart" to resultSeconds, "roundBufferTime" to (pause / 1000).toInt(), "showTime" to turnSeconds,
        "turnTime" to turnSeconds, "userLeaveTimer" to 0, "wrongShow" to 80
    )

    /** The *_FTS answer (FindTableStateResponse). */
    fun findTableState() = mapOf(
        "longGameInfo" to longGameInfo(), "pp" to user.avatarUrl,
        "shortGameInfo" to mapOf("gameType" to variant.gt, "pointValue" to money(bv), "subtype" to subType, "ms" to seats.size),
        "un" to user.un, "userRummyWalletBalance" to money(Ledger.playable(user)), "toastMessage" to "Finding a table for you"
    )

    /** The *_Rejoin answer (RummyRejoinResponse): the table as it stands. */
    fun rejoin(): Map<String, Any?> {
        val fin = finishCard
        val finisherSeat = seats.getOrNull(finisher)
        val timerEnd = when (state) {
            "roundstartedstate", "declareforlosingstate" -> turnEnds
            else -> phaseEnds
        }
        return mapOf(
            "_id" to id, "bv" to bv, "finishCard" to fin?.toString(), "gameId" to gameId.takeIf { round > 0 },
            "prizeAmount" to prize, "gameState" to state, "subType" to subType, "gt" to variant.gt,
            "hukam" to wild?.toString(), "longGameInfo" to longGameInfo(), "ms" to seats.size,
            "dealerSi" to dealerSi.takeIf { it >= 0 },
            "fmsg" to finisherSeat?.takeIf { state == "gamefinishstate" }?.let { finishMsg(it, fin!!) },
            "lmsg" to finisherSeat?.takeIf { state == "declareforlosingstate" }?.let {
                mapOf("oppoMsg" to "${it.un} has declared. Group your cards and declare", "userMsg" to "You have declared",
                    "userName" to it.un, "si" to it.si)
            },
            "emsg" to nextMsg?.let { listOf(it) },
            "pi" to seats.map { s ->
                mapOf(
                    "cards" to if (s.user != null && round > 0) groupsOf(s).flatten().map { it.toString() } else null,
                    "actions" to emptyList<String>(), "isNextGameLeave" to s.leaveAfterDeal, "s" to "play", "si" to s.si,
                    "status" to s.status, "totalPointCut" to s.total.toString(), "ui" to playerUi(s)
                )
            },
            "thc" to open.lastOrNull()?.toString(), "again_rejoin" to false, "isCardPick" to (turn == me.si && picked),
            "tie_round" to tieRound, "timer" to secondsLeft(timerEnd), "turnIndex" to turn.takeIf { it >= 0 },
            "winAmount" to prize.toInt(), "round" to round, "winnerViewResponse" to winnerView
        )
    }

    /** The *_GOC answer (RummyOpenCardsResponse). */
    fun openCards() = mapOf(
        "playerInfo" to seats.map { s -> mapOf("disCards" to s.discards.map { it.toString() }, "un" to s.un) },
        "allOpenDeckCards" to open.reversed().map { it.toString() }
    )

    /** For RG (the lobby's rejoin banner). */
    fun runningGame(): Map<String, Any> = mapOf("gameId" to gameId, "gt" to variant.gt, "ms" to seats.size, "bv" to bv)

    companion object {
        fun round2(v: Double): Double = Math.round(v * 100) / 100.0
        fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else round2(v).toString()

        /** True when the groups hold exactly the given cards. */
        fun sameCards(groups: List<List<Card>>, hand: List<Card>): Boolean =
            groups.flatten().map { it.toString() }.sorted() == hand.map { it.toString() }.sorted()
    }
}
