/*
 * STAND-IN game server (see GameServer.kt): add cash (orders; the payment itself is the payment
 * gateway stand-in's, which answers unpaid), wallet, withdrawals, bank accounts and the statement.
 */
package standin.server

import kotlin.math.min

class Order(
    val id: String, val userId: String, val amount: Double, val coupon: Coupon?, val method: String,
    val gateway: String, val sessionId: String, val time: Long = System.currentTimeMillis()
) {
    /** PENDING until the gateway's verdict, then SUCCESS or FAILED. */
    var status = "PENDING"
    var tranId = ""
}

class Coupon(
    val id: String, val code: String, val minDeposit: Int, val firstDepositOnly: Boolean, val otcPercent: Int,
    val otcMax: Int, val wageredPercent: Int, val wageredMax: Int, val text: String
)

class Bank(val id: String, val userId: String, val name: String, val nickName: String, val bankName: String,
           val accountNumber: String, val ifsc: String)

class Withdrawal(val id: String, val userId: String, val amount: Double, val bank: Bank, val transferId: String,
                 val time: Long = System.currentTimeMillis()) {
    var status = "Pending"
    var reason = "Under review"
    var updated = time
}

object MoneyHandlers {
    const val MIN_DEPOSIT = 10
    const val MAX_DEPOSIT = 10000
    const val MIN_WITHDRAW = 100.0
    const val WITHDRAWS_PER_DAY = 3

    val coupons = listOf(
        Coupon("c1", "WELCOME", 25, true, 50, 100, 100, 500, "First deposit: 50% instant cash up to 100 and 100% in-game bonus up to 500"),
        Coupon("c2", "ADD100", 100, false, 10, 50, 25, 250, "10% instant cash up to 50 and 25% in-game bonus up to 250")
    )
    val orders = LinkedHashMap<String, Order>()
    val banks = ArrayList<Bank>()
    val withdrawals = ArrayList<Withdrawal>()

    private fun depositCount(u: User) = orders.values.count { it.userId == u.id && it.status == "SUCCESS" }

    private fun markUp() = mapOf(
        "_id" to "INR", "currency" to "INR", "rate" to 1.0, "baseCurrency" to "INR",
        "margin" to mapOf("deposit" to 0.0, "withdraw" to 0.0),
        "currencyPaymentModes" to listOf(mapOf("country" to "India", "methodParameter" to "UPI"),
            mapOf("country" to "India", "methodParameter" to "CARD"), mapOf("country" to "India", "methodParameter" to "NET_BANKING"))
    )

    private fun couponData(c: Coupon, u: User): Map<String, Any?> {
        val eligible = !c.firstDepositOnly || depositCount(u) == 0
        return mapOf(
            "best_deal" to c.minDeposit * 4, "bonus_boost" to 0, "buyCouter" to orders.values.count { it.coupon === c && it.status == "SUCCESS" },
            "campaign" to c.code, "club_coupon_type" to 0, "code" to c.code, "daily_coupon_type" to null, "id" to c.id,
            "user_limit" to if (c.firstDepositOnly) 1 else 0, "is_active" to true, "is_bonus_booster_enabled" to false,
            "is_eligible" to eligible, "is_visible" to true, "locked_message" to if (eligible) "" else "Only for your first deposit",
            "locked_msg" to if (eligible) "" else "Only for your first deposit", "long_desc" to c.text, "min_deposit" to c.minDeposit,
            "otc_callbreak_percent" to 0, "otc_fantasy_percent" to 0, "otc_poker_percent" to 0, "otc_rummy_percent" to 100, "platform" to "android",
            "release_ratio_callbreak" to 0, "release_ratio_fantasy" to 0, "release_ratio_poker" to 0,
            "release_ratio_rummy" to Loyalty.level(u.level).releaseRatio, "short_desc" to c.text,
            "slabs" to listOf(mapOf("max" to MAX_DEPOSIT, "min" to c.minDeposit, "minp" to c.minDeposit, "name" to "All", "num" to 1,
                "otc_max" to c.otcMax, "otc_percent" to c.otcPercent, "wagered_max" to c.wageredMax, "wagered_percent" to c.wageredPercent)),
            "tab_type" to "all", "total_bonus_percent" to c.otcPercent + c.wageredPercent, "total_max_bonus" to c.otcMax + c.wageredMax,
            "user_redeem_limit" to if (c.firstDepositOnly) 1 else 0, "valid_from" to isoTime(System.currentTimeMillis() - 86_400_000L),
            "valid_until" to isoTime(System.currentTimeMillis() + 30 * 86_400_000L), "wager_bonus_expiry" to 30,
            "welcome_coupon_type" to if (c.firstDepositOnly) "welcome" else null
        )
    }

    /** FRXC / GACOD conversion: amount in the user's currency to base currency with the margin. */
    private fun convert(amount: Double, type: String): Map<String, Double> {
        val rate = 1.0
        val margin = if (type == "deposit") 0.0 else 0.0
        val converted = round2(amount * rate)
        val fx = round2(converted * margin / 100)
        return mapOf("fxMargin" to fx, "totalAmount" to round2(if (type == "deposit") converted + fx else converted - fx),
            "convertedAmount" to converted, "amount" to amount)
    }

    fun register() = with(GameServer) {
        on("GACD") { req ->
            val u = req.user!!
            val recent = orders.values.filter { it.status == "SUCCESS" }.takeLast(5).reversed()
                .map { o -> "${Users.byId(o.userId)?.un ?: "A player"} added ${o.amount.toInt()}" }
            req.reply(mapOf(
                "addCashMaxLimit" to MAX_DEPOSIT, "addCashMiniLimit" to MIN_DEPOSIT, "banner_list" to emptyList<Any>(),
                "depositCounter" to depositCount(u),
                "levelInfo" to mapOf("currentLevel" to u.level, "lastMonthErnPoint" to u.loyaltyPoints, "levelName" to Loyalty.level(u.level).name,
                    "levelPoint" to u.loyaltyPoints.toInt(), "per" to Loyalty.percent(u)),
                "lists" to coupons.map { couponData(it, u) },
                "recoAmount" to mapOf("rec1" to 100, "rec2" to 500, "rec3" to 1000),
                "tickers" to recent, "totalWallet" to u.wallet.chips, "wallet_signifier" to 0, "markUpData" to markUp(),
                "paymentGateways" to listOf(mapOf("name" to "Cashfree", "multiplePayments" to true))
            ))
        }
        on("FRXC") { req ->
            val amount = req.dbl("amount", -1.0)
            if (amount < 0) req.fail(1, "Please enter an amount") else req.reply(convert(amount, req.str("type")))
        }
        on("GACOD") { req -> createOrder(req) }
        on("GUWD") { req ->
            val u = req.user!!
            val w = u.wallet
            val cards = ZoneHandlers.cardsOf(u).filter { it.left > 0 }
            req.reply(mapOf(
                "Deposit" to w.deposit, "Game_Winning" to w.winning, "OTC" to w.otcRummy, "OTC_CALLBREAK" to 0.0, "OTC_FANTASY" to 0.0,
                "OTC_POKER" to 0.0, "OTC_RUMMY" to w.otcRummy, "Realease_Bonus" to w.releaseBonus, "is_wager" to cards.isNotEmpty(),
                "is_withdraw" to (w.winning >= MIN_WITHDRAW), "totalChips" to w.chips, "wallet_signifier" to 0,
                "wagerbonus_msg" to if (cards.isEmpty()) "" else "${round2(cards.sumOf { it.left })} in-game bonus is released as you play",
                "wallet_msg" to if (w.pendingWithdraw > 0) "${w.pendingWithdraw} is in pending withdrawals" else ""
            ))
        }
        on("GCWD") { req ->
            val u = req.user!!
            val today = todayWithdrawals(u)
            val left = (WITHDRAWS_PER_DAY - today.size).coerceAtLeast(0)
            val levelMax = 10000.0 * u.level
            req.reply(mapOf(
                "firstDeposit" to (depositCount(u) > 0), "maxiAmount" to min(levelMax, u.wallet.winning), "miniAmount" to MIN_WITHDRAW,
                "msg" to if (u.wallet.winning < MIN_WITHDRAW) "You need at least ${MIN_WITHDRAW.toInt()} in winnings to withdraw" else "",
                "panCardDetails" to mapOf("cardImagePath" to u.panImage, "cardNo" to u.panNumber, "dob" to u.panDob, "name" to u.panName,
                    "status" to u.panStatus, "statusReason" to if (u.panStatus == 3) listOf("You must be 18 or older") else emptyList(),
                    "time" to if (u.panTime > 0) fmtTime(u.panTime) else ""),
                "tickers" to emptyList<String>(), "tlwr" to WITHDRAWS_PER_DAY, "tranferRate" to 1.0, "twrc" to left,
                "levelMaxAmount" to levelMax, "userLevel" to u.level,
                "limitReachTime" to if (left == 0) ((today.first().time + 24 * 3600_000L - System.currentTimeMillis()) / 1000).coerceAtLeast(0) else 0L,
                "WinningAmount" to u.wallet.winning, "markUpData" to markUp()
            ))
        }
        on("GBDL") { req ->
            req.reply(mapOf("list" to banks.filter { it.userId == req.userId }.map {
                mapOf("_id" to it.id, "bankName" to it.bankName, "name" to it.name, "nickName" to it.nickName, "isActive" to true)
            }))
        }
        // A refusal carries an empty data object: the app parses data as BankResponse on any error.
        on("ABA") { req ->
            val u = req.user!!
            val acc = req.str("accountNumber").filter { it.isDigit() }
            val ifsc = req.str("ifscCode").trim().uppercase()
            when {
                req.str("name").isBlank() -> req.fail(1, "Please enter the account holder's name", mapOf<String, Any>())
                acc.length !in 9..18 -> req.fail(1, "Please enter a valid account number", mapOf<String, Any>())
                !Regex("^[A-Z]{4}0[A-Z0-9]{6}$").matches(ifsc) -> req.fail(1, "Please enter a valid IFSC code", mapOf<String, Any>())
                banks.any { it.userId == u.id && it.accountNumber == acc } -> req.fail(1, "This account is already added", mapOf<String, Any>())
                else -> {
                    val b = Bank(Ledger.nextId("B"), u.id, req.str("name").trim(), req.str("nickName").trim().ifEmpty { req.str("bankName") },
                        req.str("bankName").trim().ifEmpty { ifsc.take(4) }, acc, ifsc)
                    banks.add(b)
                    req.reply(mapOf("accountNumber" to acc, "ifscCode" to ifsc, "mobileNumber" to u.mobile, "msg" to "Bank account added",
                        "name" to b.name, "nickName" to b.nickName), msg = "Bank account added")
                }
            }
        }
        on("RBA") { req ->
            val b = banks.firstOrNull { it.id == req.str("bankId") && it.userId == req.userId }
            when {
                b == null -> req.fail(1, "Bank account not found")
                withdrawals.any { it.bank === b && it.status == "Pending" } -> req.fail(1, "This account has a pending withdrawal")
                else -> { banks.remove(b); req.reply(mapOf("bankId" to b.id), msg = "Bank account removed") }
            }
        }
        on("CWR") { req -> withdraw(req) }
        on("GCWL") { req ->
            val filter = req.str("filter").ifEmpty { "All" }
            val list = withdrawals.filter { it.userId == req.userId && (filter == "All" || it.status.equals(filter, true)) }.reversed()
            req.reply(mapOf("list" to page(list, req.int("page", 1)).map { withdrawalData(it) }, "filter" to filter, "page" to req.int("page", 1)))
        }
        on("WRC") { req ->
            val u = req.user!!
            val w = withdrawals.firstOrNull { it.id == req.str("withdrawId") && it.userId == u.id }
            when {
                w == null -> req.fail(1, "Withdrawal not found")
                w.status != "Pending" -> req.fail(1, "Only a pending withdrawal can be cancelled")
                else -> {
                    w.status = "Cancelled"; w.reason = "Cancelled by you"; w.updated = System.currentTimeMillis()
                    Ledger.cancelWithdraw(u, w.amount, w.id)
                    req.reply(withdrawalData(w) + mapOf("beneId" to w.bank.id, "id" to withdrawals.indexOf(w) + 1,
                        "unique_id" to "U${u.numId}", "userId" to u.id), msg = "Withdrawal cancelled")
                    Ledger.pushUC(u)
                }
            }
        }
        on("GUTH") { req ->
            val u = req.user!!
            val filter = req.str("filter").ifEmpty { "All" }
            val list = Ledger.of(u).filter { filter == "All" || it.category == filter }
            req.reply(mapOf("Chips" to u.wallet.chips, "filter" to filter, "page" to req.int("page", 1),
                "list" to page(list, req.int("page", 1)).map {
                    mapOf("amount" to it.amount, "context" to mapOf("couponCode" to it.couponCode, "couponId" to "", "dipositId" to it.depositId),
                        "text" to it.text, "time" to fmtTime(it.time), "tran_id" to it.id, "Game_ID" to it.gameId,
                        "transaction_type" to it.type, "user_level" to Loyalty.level(u.level).name)
                }))
        }
        on("GSTD") { req ->
            val t = Ledger.txs.firstOrNull { it.id == req.str("tranId") && it.userId == req.userId }
            if (t == null) req.fail(1, "Transaction not found")
            else req.reply(mapOf("Deposit_ID" to t.depositId, "Game_ID" to t.gameId, "Trnx_Amount" to t.amount, "Trnx_Type" to t.type,
                "Trnx_Type_Txt" to t.category, "Withdraw_ID" to t.withdrawId, "_id" to t.id, "cd" to fmtTime(t.time),
                "gt" to t.gameType, "title" to t.text))
        }
    }

    private fun isoTime(t: Long): String =
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("GMT") }.format(t)

    private fun <T> page(list: List<T>, page: Int): List<T> = list.drop((page.coerceAtLeast(1) - 1) * 20).take(20)

    private fun todayWithdrawals(u: User) = withdrawals.filter { it.userId == u.id && it.time > System.currentTimeMillis() - 24 * 3600_000L }

    private fun withdrawalData(w: Withdrawal) = mapOf(
        "_id" to w.id, "bankName" to w.bank.bankName, "createdDate" to fmtTime(w.time), "reason" to w.reason, "status" to w.status,
        "tranferAmount" to w.amount, "transferId" to w.transferId, "updateDate" to fmtTime(w.updated), "withdrawAmount" to w.amount
    )

    private fun withdraw(req: Req) {
        val u = req.user!!
        val amount = req.dbl("withdrawAmount", req.dbl("requestedAmount"))
        val bank = banks.firstOrNull { it.id == req.str("bankId") && it.userId == u.id }
        val left = WITHDRAWS_PER_DAY - todayWithdrawals(u).size
        when {
            !AccountHandlers.verified(u) -> req.fail(1, "Please complete your KYC to withdraw")
            bank == null -> req.fail(1, "Please choose a bank account")
            left <= 0 -> req.fail(1, "You have reached today's withdrawal limit")
            amount < MIN_WITHDRAW -> req.fail(1, "The minimum withdrawal is ${MIN_WITHDRAW.toInt()}")
            amount > 10000.0 * u.level -> req.fail(1, "The maximum at your level is ${10000 * u.level}")
            amount > u.wallet.winning + 1e-9 -> req.fail(1, "You can withdraw only your winnings (${u.wallet.winning})")
            else -> {
                val w = Withdrawal(Ledger.nextId("W"), u.id, amount, bank, Ledger.nextId("TR"))
                Ledger.withdraw(u, amount, w.id)
                withdrawals.add(w)
                req.reply(mapOf("Chips" to u.wallet.chips, "_isAnyTr" to true, "twrc" to left - 1, "type" to "BANK_TRANSFER",
                    "withdrawRequest" to w.id), msg = "Withdrawal of $amount requested")
                Ledger.pushUC(u)
            }
        }
    }

    private fun createOrder(req: Req) {
        val u = req.user!!
        val amount = req.dbl("requestedAmount", req.dbl("amount"))
        val code = req.str("couponCode").trim()
        val coupon = if (code.isEmpty()) null else coupons.firstOrNull { it.code.equals(code, true) || it.id == req.str("couponId") }
        when {
            amount < MIN_DEPOSIT || amount > MAX_DEPOSIT -> { req.fail(1, "Please enter an amount from $MIN_DEPOSIT to $MAX_DEPOSIT"); return }
            code.isNotEmpty() && coupon == null -> { req.fail(1050, "Invalid coupon code"); return }
            coupon != null && coupon.firstDepositOnly && depositCount(u) > 0 -> { req.fail(1, "${coupon.code} is only for your first deposit"); return }
            coupon != null && amount < coupon.minDeposit -> { req.fail(1, "${coupon.code} needs a deposit of ${coupon.minDeposit} or more"); return }
        }
        val order = Order(Ledger.nextId("ORD"), u.id, amount, coupon, req.str("method"), req.str("gateway").ifEmpty { "Cashfree" },
            "session_" + Users.hex(16))
        orders[order.id] = order
        val returnUrl = GameServer.settings.getProperty("base.url").trim().trimEnd('/') + "/payment/return?order_id=" + order.id
        val slab = coupon?.let { listOf(it.otcMax, it.otcPercent, it.wageredMax, it.wageredPercent) } ?: listOf(0, 0, 0, 0)
        req.reply(mapOf(
            "OrderId" to order.id, "UserId" to u.id, "_id" to order.id, "addCashMiniLimit" to MIN_DEPOSIT, "amount" to amount,
            "bonus_card_status" to 0, "booster_percentage" to 0, "booster_status" to 0, "cd" to fmtTime(order.time),
            "couponCode" to (coupon?.code ?: ""), "couponId" to (coupon?.id ?: ""), "depositCounter" to depositCount(u),
            "email" to (u.email ?: ""), "id" to orders.size, "level_id" to u.level, "max" to MAX_DEPOSIT, "min" to MIN_DEPOSIT,
            "otc_callbreak_percent" to 0, "otc_fantasy_percent" to 0, "otc_max" to slab[0], "otc_percent" to slab[1],
            "otc_poker_percent" to 0, "otc_rummy_percent" to 100,
            "payment_session_info" to mapOf(
                "cart_details" to "", "cf_order_id" to "CF" + order.id, "created_at" to fmtTime(order.time),
                "customer_details" to mapOf("customer_email" to (u.email ?: ""), "customer_id" to u.id, "customer_name" to u.un,
                    "customer_phone" to u.mobile, "customer_uid" to u.id),
                "entity" to "order", "err" to false, "order_amount" to amount.toInt(), "order_currency" to "INR",
                "order_expiry_time" to fmtTime(order.time + 30 * 60_000L), "order_id" to order.id,
                "order_meta" to mapOf("notify_url" to returnUrl, "payment_methods" to order.method, "return_url" to returnUrl),
                "order_note" to "", "order_splits" to emptyList<Any>(), "order_status" to "ACTIVE", "order_tags" to "",
                "payment_session_id" to order.sessionId, "terminal_data" to ""
            ),
            "productId" to "ADD_CASH", "release_ratio_callbreak" to 0, "release_ratio_fantasy" to 0, "release_ratio_poker" to 0,
            "release_ratio_rummy" to Loyalty.level(u.level).releaseRatio, "returnUrl" to returnUrl, "slabs_id" to (coupon?.id ?: ""),
            "status" to "PENDING", "unique_id" to "U${u.numId}", "wager_bonus_expiry" to 30,
            "wager_to_release_ratio_denominator" to 100, "wager_to_release_ratio_numerator" to Loyalty.level(u.level).releaseRatio,
            "wagered_max" to slab[2], "wagered_percent" to slab[3]
        ), msg = "Order created")
        awaitVerdict(order, 0)
    }

    /**
     * The payment gateway stand-in records its verdict for an order in the JVM-wide system property
     * "standin.payment.<orderId>" ("paid" / "unpaid"), standing in for the gateway's webhook. The
     * order is settled on that verdict, or as not paid after 60 s without one.
     */
    private fun awaitVerdict(order: Order, waitedMs: Long) {
        GameServer.schedule(1000) {
            val verdict = System.getProperty("standin.payment." + order.id)
            when {
                verdict != null -> settle(order, verdict == "paid")
                waitedMs >= 60_000 -> settle(order, false)
                else -> awaitVerdict(order, waitedMs + 1000)
            }
        }
    }

    private fun settle(order: Order, paid: Boolean) {
        if (order.status != "PENDING") return
        val u = Users.byId(order.userId) ?: return
        val first = depositCount(u) == 0
        order.status = if (paid) "SUCCESS" else "FAILED"
        var otc = 0.0
        var wager = 0.0
        if (paid) {
            order.tranId = Ledger.deposit(u, order.amount, order.id, order.coupon?.code ?: "").id
            order.coupon?.let { c ->
                otc = round2(min(c.otcMax.toDouble(), c.otcPercent * order.amount / 100))
                wager = round2(min(c.wageredMax.toDouble(), c.wageredPercent * order.amount / 100))
                if (otc > 0) { Ledger.bonus(u, otc, "${c.code} instant cash", toOtc = true); u.instantBonusEarned += otc }
                if (wager > 0) ZoneHandlers.addBonusCard(u, c.code, wager)
            }
            Users.byReferralCode(u.referredBy ?: "")?.takeIf { first }?.let { ref ->
                ZoneHandlers.rewardCoins(ref, 100.0, "Friend's first deposit", 10,
                    mapOf("friendun" to u.un, "friend_id" to u.id, "friendDepositAmount" to order.amount))
            }
        }
        GameServer.sendToUser(u.id, "ACS", mapOf(
            "OrderId" to order.id, "tranId" to order.tranId, "UserId" to u.id, "payment_method" to order.method, "time" to fmtTime(System.currentTimeMillis()),
            "isFirstDeposit" to (paid && first), "coupon_code" to (order.coupon?.code ?: ""), "amount" to order.amount,
            "total_amount" to round2(order.amount + otc + wager), "status" to order.status, "unique_id" to "U${u.numId}",
            "depositCounter" to depositCount(u).toDouble(), "otc_rummy_percent" to 100.0, "otc_callbreak_percent" to 0.0,
            "otc_poker_percent" to 0.0, "otc_fantasy_percent" to 0.0, "otc_bonus" to otc, "wager_bonus" to wager
        ), msg = if (paid) "Cash added" else "Payment not received")
        if (paid) Ledger.pushUC(u)
    }
}
