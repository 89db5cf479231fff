/*
 * STAND-IN game server (see GameServer.kt): the FAQ and legal pages that its REST side serves
 * (IGBFaqsResponse). The texts describe the stand-in's own rules.
 */
package standin.server

class Page(val title: String, val faqs: List<Pair<String, String>>, val terms: List<String>)

object Pages {
    private val common = listOf(
        "Cash games are for players aged 18 or more, outside the states where they are not allowed.",
        "One account per person. Bonuses cannot be transferred or withdrawn before they are released."
    )

    val byPath: Map<String, Page> = mapOf(
        "faq/addCash" to Page("Add cash", listOf(
            "How do I add cash?" to "Open Add cash, enter an amount from ${MoneyHandlers.MIN_DEPOSIT} to ${MoneyHandlers.MAX_DEPOSIT}, pick a coupon if you like and pay.",
            "When is my deposit credited?" to "As soon as the payment gateway confirms the payment. Unconfirmed payments are not credited.",
            "What do coupons give?" to "Instant cash that you can play with at once, and in-game bonus that is released as you play."
        ), common),
        "faq/withdrawCash" to Page("Withdraw cash", listOf(
            "What can I withdraw?" to "Only your winnings, from ${MoneyHandlers.MIN_WITHDRAW.toInt()} up to your level's limit, ${MoneyHandlers.WITHDRAWS_PER_DAY} times a day.",
            "Why must I verify my identity?" to "Withdrawals need a verified PAN, passport or Aadhaar.",
            "Can I cancel a withdrawal?" to "Yes, while it is pending: the amount goes back to your winnings."
        ), common),
        "faq/walletRelated" to Page("Wallet", listOf(
            "What is in my wallet?" to "Deposits, winnings and released bonus make your balance. Instant cash is used at tables first.",
            "What is the in-game bonus?" to "Bonus cards released bit by bit as you pay table entries, at your loyalty level's ratio."
        ), common),
        "faq/powerCoins" to Page("Power coins", listOf(
            "How do I earn power coins?" to "1 coin for every 10 you pay in table entries, and more when friends you referred sign up or deposit. They count double on Mondays and Thursdays.",
            "How do I burn them?" to "Burn ${ZoneHandlers.MIN_BURN.toInt()} or more: every ${ZoneHandlers.COINS_PER_RUPEE.toInt()} coins give 1 in instant cash."
        ), common),
        "faq/referAndEarn" to Page("Refer and earn", listOf(
            "How does referring work?" to "Share your code. When a friend signs up with it and makes a first deposit, you earn power coins.",
            "Where do I see my referrals?" to "Refer and earn shows how many friends signed up and deposited."
        ), common),
        "faq/inGameBonus" to Page("In-game bonus", listOf(
            "How is the bonus released?" to "Each table entry releases a share of your bonus cards, at your loyalty level's ratio, into your balance.",
            "Do bonus cards expire?" to "Yes, 30 days after they are issued."
        ), common),
        "faq/loyaltyProgram" to Page("Loyalty program", listOf(
            "How do I move up a level?" to "Every rupee of table entries earns 1 loyalty point. Levels: " +
                Loyalty.levels.joinToString { "${it.name} (${it.minPoints})" } + ".",
            "What do higher levels give?" to "Faster bonus release, more avatars, higher tables and higher withdrawal limits."
        ), common),
        "page/acknowledgments" to Page("Acknowledgements", emptyList(), listOf("<h3>Acknowledgements</h3><p>This app uses open-source libraries under their own licences.</p>")),
        "page/responsibleGaming" to Page("Responsible gaming", emptyList(), listOf("<h3>Responsible gaming</h3><p>Play for fun, set yourself limits and take breaks.</p>") + common),
        "page/legality" to Page("Legality of Online games in India", emptyList(), listOf("<h3>Legality</h3><p>Rummy is a game of skill. Cash games are not offered in: ${Lobby.bannedStates.joinToString()}.</p>")),
        "page/changelog" to Page("Changelog", emptyList(), listOf("<h3>Changelog</h3><p>Points, pool and deals rummy; add cash, withdrawals, loyalty and power coins.</p>")),
        "page/privacyPolicy" to Page("Privacy policy", emptyList(), listOf("<h3>Privacy policy</h3><p>We keep your mobile number, email, KYC details and games to run your account, and share them with no one.</p>")),
        "page/about" to Page("About", emptyList(), listOf("<h3>About</h3><p>An online rummy app with points, pool and deals tables.</p>")),
        "page/termsAndConditions" to Page("Terms and conditions", emptyList(), listOf("<h3>Terms and conditions</h3>") + common.map { "<p>$it</p>" })
    )

    fun json(path: String, p: Page): String = GameServer.gson.toJson(mapOf(
        "success" to 1, "message" to p.title,
        "data" to mapOf(
            "faqsData" to mapOf("questionAnswers" to listOf(mapOf("question_answers" to p.faqs.mapIndexed { i, (q, a) ->
                mapOf("question" to q, "answer" to a, "show_on_main_page" to (i < 2))
            }))),
            "termsAndConditionsData" to mapOf("termsAndConditions" to listOf(mapOf("termsAndConditions" to p.terms.mapIndexed { i, t ->
                mapOf("_id" to "$path#$i", "content" to if (t.startsWith("<")) t else "<p>$t</p>", "url" to "", "priority" to i + 1,
                    "screenName" to p.title)
            })))
        )
    ))
}
