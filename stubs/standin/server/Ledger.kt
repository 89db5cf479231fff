/*
 * STAND-IN game server (see GameServer.kt): the users' wallets and the in-memory ledger that the
 * account statement lists.
 */
package standin.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Wallet {
    /** Cash added by deposits (can be played, not withdrawn). */
    var deposit = 0.0
    /** Cash won at tables (can be played and withdrawn). */
    var winning = 0.0
    /** Bonus released into cash. */
    var releaseBonus = 0.0
    /** Instant cash bonus usable at rummy tables. */
    var otcRummy = 0.0
    /** Amount of pending withdrawal requests (taken off winning until done or cancelled). */
    var pendingWithdraw = 0.0

    val chips: Double get() = round2(deposit + winning + releaseBonus)
}

/** One statement line. category is one of the statement filters: Deposit, Withdraw, Bonus, Game. */
class Tx(
    val id: String,
    val userId: String,
    val category: String,
    val type: Int,
    val amount: Double,
    val text: String,
    val gameId: String = "",
    val gameType: String = "",
    val depositId: String = "",
    val withdrawId: String = "",
    val couponCode: String = "",
    val time: Long = System.currentTimeMillis()
)

object Ledger {
    const val DEPOSIT = "Deposit"
    const val WITHDRAW = "Withdraw"
    const val BONUS = "Bonus"
    const val GAME = "Game"

    /** Statement types (Trnx_Type): 1 deposit, 2 withdraw, 3 withdraw cancelled, 4 bonus, 5 table entry, 6 table win, 7 table refund */
    const val T_DEPOSIT = 1
    const val T_WITHDRAW = 2
    const val T_WITHDRAW_CANCEL = 3
    const val T_BONUS = 4
    const val T_GAME_ENTRY = 5
    const val T_GAME_WIN = 6
    const val T_GAME_REFUND = 7

    val txs = ArrayList<Tx>()
    private var counter = 0

    fun nextId(prefix: String): String = prefix + System.currentTimeMillis().toString().takeLast(8) + (++counter).toString().padStart(4, '0')

    private fun record(u: User, category: String, type: Int, amount: Double, text: String, gameId: String = "", gameType: String = "",
                       depositId: String = "", withdrawId: String = "", couponCode: String = ""): Tx {
        val tx = Tx(nextId("T"), u.id, category, type, round2(amount), text, gameId, gameType, depositId, withdrawId, couponCode)
        txs.add(tx)
        return tx
    }

    /** Balance that a table entry may take: instant cash + deposit + winnings + released bonus. */
    fun playable(u: User): Double = round2(u.wallet.chips + u.wallet.otcRummy)

    /**
     * Takes a table entry: from instant cash first, then deposit, released bonus and winnings.
     * Returns false (and takes nothing) when the balance is too low. The statement lists it under "Game".
     */
    fun debit(u: User, amount: Double, reason: String, gameId: String = "", gameType: String = ""): Boolean {
        val w = u.wallet
        if (amount <= 0.0) return true
        if (playable(u) + 1e-9 < amount) return false
        var left = amount
        val fromOtc = minOf(left, w.otcRummy); w.otcRummy = round2(w.otcRummy - fromOtc); left -= fromOtc
        val fromDeposit = minOf(left, w.deposit); w.deposit = round2(w.deposit - fromDeposit); left -= fromDeposit
        val fromBonus = minOf(left, w.releaseBonus); w.releaseBonus = round2(w.releaseBonus - fromBonus); left -= fromBonus
        w.winning = round2(w.winning - left)
        record(u, GAME, T_GAME_ENTRY, -amount, reason, gameId, gameType)
        ZoneHandlers.onEntry(u, amount, gameId, gameType)
        return true
    }

    /** Pays a table win (winnings) or refund (back to deposit); listed under "Game". */
    fun credit(u: User, amount: Double, reason: String, gameId: String = "", gameType: String = "", refund: Boolean = false) {
        if (amount <= 0.0) return
        if (refund) u.wallet.deposit = round2(u.wallet.deposit + amount) else u.wallet.winning = round2(u.wallet.winning + amount)
        record(u, GAME, if (refund) T_GAME_REFUND else T_GAME_WIN, amount, reason, gameId, gameType)
    }

    fun deposit(u: User, amount: Double, orderId: String, couponCode: String): Tx {
        u.wallet.deposit = round2(u.wallet.deposit + amount)
        return record(u, DEPOSIT, T_DEPOSIT, amount, "Cash added", depositId = orderId, couponCode = couponCode)
    }

    fun bonus(u: User, amount: Double, text: String, toOtc: Boolean = false): Tx {
        if (toOtc) u.wallet.otcRummy = round2(u.wallet.otcRummy + amount) else u.wallet.releaseBonus = round2(u.wallet.releaseBonus + amount)
        return record(u, BONUS, T_BONUS, amount, text)
    }

    /** A withdrawal request lowers the withdrawable winnings at once. */
    fun withdraw(u: User, amount: Double, withdrawId: String): Boolean {
        if (amount <= 0.0 || u.wallet.winning + 1e-9 < amount) return false
        u.wallet.winning = round2(u.wallet.winning - amount)
        u.wallet.pendingWithdraw = round2(u.wallet.pendingWithdraw + amount)
        record(u, WITHDRAW, T_WITHDRAW, -amount, "Withdrawal requested", withdrawId = withdrawId)
        return true
    }

    fun cancelWithdraw(u: User, amount: Double, withdrawId: String) {
        u.wallet.winning = round2(u.wallet.winning + amount)
        u.wallet.pendingWithdraw = round2(u.wallet.pendingWithdraw - amount)
        record(u, WITHDRAW, T_WITHDRAW_CANCEL, amount, "Withdrawal cancelled", withdrawId = withdrawId)
    }

    fun of(u: User): List<Tx> = txs.filter { it.userId == u.id }.sortedByDescending { it.time }

    /** The UC push (UCResponse) with the user's wallet, to every connected client of the user. */
    fun pushUC(u: User) {
        GameServer.sendToUser(u.id, "UC", ucData(u))
    }

    fun ucData(u: User): Map<String, Any> {
        val w = u.wallet
        return mapOf(
            "Chips" to w.chips, "Deposit" to w.deposit.toInt(), "Game_Winning" to w.winning, "OTC" to w.otcRummy.toInt(),
            "OTC_CALLBREAK" to 0, "OTC_FANTASY" to 0, "OTC_POKER" to 0, "OTC_RUMMY" to w.otcRummy.toInt(),
            "Realease_Bonus" to w.releaseBonus, "t" to fmtTime(System.currentTimeMillis())
        )
    }
}

fun round2(v: Double): Double = Math.round(v * 100.0) / 100.0

fun fmtTime(t: Long): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date(t))
