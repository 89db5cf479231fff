/*
 * STAND-IN game server (see GameServer.kt): sign-in stand-in (OTP printed on the console), session,
 * profile and KYC events.
 */
package standin.server

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AccountHandlers {
    /** A mobile number (last 10 digits) or a lower-case email. */
    fun norm(address: String): String {
        val a = address.trim()
        if (a.contains('@')) return a.lowercase()
        val digits = a.filter { it.isDigit() }
        return if (digits.length > 10) digits.takeLast(10) else digits
    }

    private fun validName(un: String) = Regex("^[A-Za-z0-9_]{4,16}$").matches(un) && un.any { it.isLetter() }

    private fun validAddress(a: String): Boolean =
        if (a.contains('@')) Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(a) else a.length == 10

    fun register() = with(GameServer) {
        on("CMN", auth = false) { req ->
            val mobile = norm(req.str("mobileNumber"))
            val existing = Users.byMobileOrEmail(mobile)?.takeIf { it.registered }
            when {
                !validAddress(mobile) -> req.fail(1, "Please enter a valid mobile number")
                req.str("type") == "signup" && existing != null -> req.fail(1051, "This mobile number is already registered, please log in")
                req.str("type") != "signup" && existing == null -> req.fail(1052, "No account found, please sign up")
                else -> req.reply(mapOf("mobileNumber" to mobile))
            }
        }
        on("CROC", auth = false) { req ->
            val code = req.str("code").trim()
            if (code.isEmpty() || Users.byReferralCode(code) == null || Users.byReferralCode(code) == req.user)
                req.fail(1050, "Invalid referral code")
            else req.reply(mapOf("code" to code.uppercase()), msg = "Referral code applied")
        }
        on("NUR", auth = false) { req ->
            val mobile = norm(req.str("mobileNumber"))
            val code = req.str("code").trim()
            when {
                !validAddress(mobile) || mobile.contains('@') -> req.fail(1, "Please enter a valid mobile number")
                Users.byMobileOrEmail(mobile)?.registered == true -> req.fail(1051, "This mobile number is already registered, please log in")
                code.isNotEmpty() && Users.byReferralCode(code) == null -> req.fail(1050, "Invalid referral code")
                else -> {
                    pendingReferral[mobile] = code
                    Users.newCode("login", mobile)
                    req.reply(mapOf("mobileNumber" to mobile), msg = "OTP sent")
                }
            }
        }
        on("NUL", "ROTP", auth = false) { req ->
            val address = norm(req.str("emailAddress"))
            if (!validAddress(address)) req.fail(1, "Please enter a valid email address")
            else {
                Users.newCode("login", address)
                req.reply(mapOf("emailAddress" to address), msg = "OTP sent")
            }
        }
        on("VOTP", auth = false) { req ->
            val address = norm(req.str("emailAddress"))
            if (!Users.checkCode("login", address, req.str("otp"))) {
                req.fail(1, "Incorrect OTP, please try again")
                return@on
            }
            val user = Users.byMobileOrEmail(address) ?: Users.create(if (address.contains('@')) "" else address).also {
                if (address.contains('@')) { it.email = address; it.emailVerified = true }
            }
            pendingReferral.remove(address)?.takeIf { it.isNotEmpty() }?.let { user.referredBy = it.uppercase() }
            val (access, refresh) = Users.issueTokens(user)
            bind(req.client, user)
            req.reply(
                mapOf(
                    "newUser" to !user.registered, "mobileNumber" to user.mobile.ifEmpty { address },
                    "states" to Lobby.states, "banned_states" to Lobby.bannedStates,
                    "tokens" to mapOf("accessToken" to access, "refreshToken" to refresh)
                ), msg = "OTP verified"
            )
        }
        on("AUTH_REFRESH", auth = false) { req ->
            val r = Users.refresh(req.str("refreshToken"))
            if (r == null) req.fail(401, "Session expired, please log in again", data = mapOf<String, Any>())
            else {
                bind(req.client, r.first)
                req.reply(mapOf("accessToken" to r.second.first, "refreshToken" to r.second.second))
            }
        }
        on("CUN") { req ->
            val un = req.str("user_name").trim()
            val taken = Users.byUserName(un)
            when {
                !validName(un) ->
                    req.fail(1, "User name must be 4-16 letters, digits or _, with at least one letter")
                taken != null && taken !== req.user -> req.fail(1, "This user name is taken")
                else -> req.reply(mapOf("user_name" to un), msg = "User name available")
            }
        }
        on("SP") { req -> session(req) }
        on("LOGOUT", auth = false) { req ->
            // LOGOUT carries no token; the connection's user is signed out.
            val u = req.user ?: userOfClient(req.client)
            u?.let { Users.revoke(it) }
            req.reply(mapOf("manually" to req.int("manually")), msg = "Logged out")
        }
        on("MP") { req -> req.reply(profile(req.user!!)) }
        on("GUAL") { req -> req.reply(avatars(req.user!!, 4)) }
        on("GPAL") { req -> req.reply(avatars(req.user!!, 4 + req.user.level)) }
        on("UUP") { req ->
            val u = req.user!!
            when (req.str("type")) {
                "picUpdate" -> {
                    val id = req.str("avatarId")
                    if (id !in Avatars.ids.take(4 + u.level)) { req.fail(1, "This avatar is locked"); return@on }
                    u.avatarId = id
                }
                "genderUpdate" -> {
                    val g = req.str("gender").trim()
                    if (g.isEmpty()) { req.fail(1, "Please choose a gender"); return@on }
                    u.gender = g
                }
                "stateUpdate" -> {
                    val s = req.str("state").trim()
                    if (Lobby.states.none { it.equals(s, true) }) { req.fail(1, "Unknown state"); return@on }
                    u.state = s
                }
                else -> { req.fail(1, "Unknown update"); return@on }
            }
            req.reply(mapOf("type" to req.str("type"), "gender" to (u.gender ?: ""), "state" to u.state, "pp" to u.avatarUrl), msg = "Profile updated")
        }
        on("UUE") { req ->
            val email = req.str("email").trim().lowercase()
            val owner = Users.byMobileOrEmail(email)
            when {
                !validAddress(email) || !email.contains('@') -> req.fail(1, "Please enter a valid email address")
                owner != null && owner !== req.user -> req.fail(1, "This email is used by another account")
                else -> {
                    req.user!!.email = email
                    req.user.emailVerified = false
                    Users.newCode("email", email)
                    req.reply(emailModel(req.user), msg = "OTP sent to $email")
                }
            }
        }
        on("VUE") { req ->
            val u = req.user!!
            val email = req.str("email").trim().lowercase()
            if (u.email != email || !Users.checkCode("email", email, req.str("otp"))) req.fail(1, "Incorrect OTP")
            else {
                u.emailVerified = true
                req.reply(emailModel(u), msg = "Email verified")
            }
        }
        on("ADD_AADHAR") { req ->
            val n = req.str("aadhar_number").filter { it.isDigit() }
            val owner = Users.all.values.firstOrNull { it.aadhaarNumber == n && it.aadhaarStatus == 1 }
            when {
                n.length != 12 || n.startsWith("0") || n.startsWith("1") -> req.fail(1, "Please enter a valid 12-digit Aadhaar number")
                owner != null && owner !== req.user -> req.fail(1, "This Aadhaar is linked to another account")
                else -> {
                    req.user!!.aadhaarNumber = n
                    Users.newCode("aadhaar", n)
                    req.reply(emailModel(req.user), msg = "OTP sent to the mobile number linked with your Aadhaar")
                }
            }
        }
        on("VERIFY_AADHAR") { req ->
            val u = req.user!!
            val n = req.str("aadhar_number").filter { it.isDigit() }
            if (u.aadhaarNumber != n || !Users.checkCode("aadhaar", n, req.str("otp"))) req.fail(1, "Incorrect OTP")
            else {
                u.aadhaarStatus = 1
                req.reply(emailModel(u), msg = "Aadhaar verified")
            }
        }
        on("SPD") { req ->
            val u = req.user!!
            val no = req.str("cardNo").trim().uppercase()
            val dob = parseDate(req.str("dob"))
            when {
                !Regex("^[A-Z]{5}[0-9]{4}[A-Z]$").matches(no) -> req.fail(1, "Please enter a valid PAN number")
                req.str("name").isBlank() -> req.fail(1, "Please enter the name on your PAN card")
                dob == null -> req.fail(1, "Please enter your date of birth")
                req.str("cardImagePath").isBlank() || !RestServer.hasUpload(req.str("cardImagePath")) -> req.fail(1, "Please upload your PAN card image")
                else -> {
                    u.panNumber = no; u.panName = req.str("name").trim(); u.panDob = req.str("dob"); u.panImage = req.str("cardImagePath")
                    u.panTime = System.currentTimeMillis()
                    u.panStatus = if (age(dob) >= 18) 1 else 3
                    req.reply(mapOf("status" to u.panStatus, "cardNo" to no), msg = if (u.panStatus == 1) "PAN verified" else "You must be 18 or older")
                }
            }
        }
        on("VERIFY_PAN") { req ->
            val no = req.str("pan_number").trim().uppercase()
            if (!Regex("^[A-Z]{5}[0-9]{4}[A-Z]$").matches(no)) req.fail(1, "Please enter a valid PAN number")
            else { req.user!!.panNumber = no; req.user.panName = req.str("pan_name"); req.reply(emailModel(req.user)) }
        }
        on("VERIFY_PASSPORT") { req ->
            val u = req.user!!
            val fields = listOf("passport_name", "passport_number", "nationality", "dob", "issue_date", "expiry_date",
                "place_of_issue", "country", "street", "city", "state", "passName")
            val missing = fields.firstOrNull { req.str(it).isBlank() }
            val images = req.data.getAsJsonObject("passport_image")
            val expiry = parseDate(req.str("expiry_date"))
            val dob = parseDate(req.str("dob"))
            when {
                missing != null -> req.fail(1, "Please fill in ${missing.replace('_', ' ')}")
                images == null || images.get("front")?.asString.isNullOrBlank() || images.get("back")?.asString.isNullOrBlank() ->
                    req.fail(1, "Please add both sides of your passport")
                expiry == null || expiry.before(Calendar.getInstance()) -> req.fail(1, "This passport has expired")
                dob == null || age(dob) < 18 -> req.fail(1, "You must be 18 or older")
                else -> {
                    u.passport = fields.associateWith { req.str(it) }
                    u.panStatus = 1
                    u.panName = req.str("passport_name"); u.panNumber = req.str("passport_number"); u.panDob = req.str("dob")
                    u.panTime = System.currentTimeMillis()
                    req.reply(u.passport, msg = "Passport verified")
                }
            }
        }
        on("CHECK_KYC", "CHECK_AADHAR") { req -> checkKyc(req) }
    }

    private val pendingReferral = HashMap<String, String>()

    private fun userOfClient(client: com.corundumstudio.socketio.SocketIOClient): User? =
        GameServer.userIdOf(client)?.let { Users.byId(it) }

    /** SP: creates the account (un + state given) or restores the session. */
    private fun session(req: Req) {
        val u = req.user!!
        u.deviceId = req.str("DeviceId", u.deviceId)
        if (req.data.has("un")) {
            val un = req.str("un").trim()
            val state = req.str("state").trim()
            val code = req.str("referralCode").trim()
            val taken = Users.byUserName(un)
            when {
                u.registered -> { req.fail(1, "Account already exists, please log in"); return }
                !validName(un) -> { req.fail(1, "Please choose a valid user name"); return }
                taken != null && taken !== u -> { req.fail(1, "This user name is taken"); return }
                // The app sends the state of the device's location, blank when it has none.
                state.isNotEmpty() && Lobby.states.none { it.equals(state, true) } -> { req.fail(1, "Please select your state"); return }
                code.isNotEmpty() && Users.byReferralCode(code) == null -> { req.fail(1050, "Invalid referral code"); return }
            }
            u.un = un
            u.state = Lobby.states.firstOrNull { it.equals(state, true) } ?: ""
            if (code.isNotEmpty()) u.referredBy = code.uppercase()
            u.registered = true
            signUpBonus(u)
            req.reply(sessionData(u), msg = "Welcome ${u.un}!")
        } else {
            if (!u.registered) { req.fail(1, "Please complete your sign up"); return }
            req.reply(sessionData(u))
        }
        GameServer.send(req.client, "USL", mapOf("states" to Lobby.states, "banned_states" to Lobby.bannedStates,
            "newUser" to false, "mobileNumber" to u.mobile))
        GameServer.send(req.client, "UC", Ledger.ucData(u))
        GameServer.send(req.client, "UULLI", Loyalty.uulli(u))
        LobbyHandlers.pushCounters(req.client)
    }

    /** Sign-up bonus: instant cash and an in-game bonus card; the referrer earns power coins. */
    private fun signUpBonus(u: User) {
        val instant = 10.0
        val inGame = 100.0
        Ledger.bonus(u, instant, "Sign up bonus")
        u.instantBonusEarned += instant
        ZoneHandlers.addBonusCard(u, "WELCOME", inGame)
        Users.byReferralCode(u.referredBy ?: "")?.let { ref ->
            ZoneHandlers.rewardCoins(ref, 50.0, "Friend signed up", 3, mapOf("friendun" to u.un, "friend_id" to u.id))
        }
        GameServer.schedule(1500) {
            GameServer.sendToUser(u.id, "SBI", mapOf("instantCashBonus" to instant.toInt(), "inGameBonusAmount" to inGame.toInt()))
            Ledger.pushUC(u)
        }
    }

    fun sessionData(u: User): Map<String, Any?> {
        val w = u.wallet
        val running = Lobby.runningGame(u)
        return mapOf(
            "Chips" to w.chips, "Deposit" to w.deposit, "Game_Winning" to w.winning, "OTC" to w.otcRummy,
            "OTC_CALLBREAK" to 0.0, "OTC_FANTASY" to 0.0, "OTC_POKER" to 0.0, "OTC_RUMMY" to w.otcRummy,
            "Realease_Bonus" to w.releaseBonus, "_id" to u.id, "det" to "android", "id" to u.numId.toDouble(),
            "mobileNumber" to u.mobile.ifEmpty { u.email ?: "" }, "pp" to u.avatarUrl, "rejoin" to (running != null),
            "rejoinID" to (running?.get("gameId")?.toString() ?: ""), "state" to u.state, "tbid" to u.tableId,
            "un" to u.un, "unique_id" to "U${u.numId}", "rfc" to u.referralCode, "userLevel" to u.level
        )
    }

    private fun avatars(u: User, count: Int) =
        Avatars.ids.take(count.coerceIn(1, Avatars.ids.size)).map { mapOf("AvatarImage" to Avatars.url(it), "_id" to it, "selected" to (it == u.avatarId)) }

    fun panDetails(u: User): Map<String, Any?> = mapOf(
        "pan_name" to u.panName, "pan_number" to u.panNumber, "status" to u.panStatus,
        "verify_time_stamp" to if (u.panTime > 0) fmtTime(u.panTime) else "",
        "pan_info" to if (u.panNumber.isEmpty()) null else mapOf(
            "pan" to u.panNumber, "type" to "Individual", "reference_id" to u.numId, "name_provided" to u.panName,
            "registered_name" to u.panName, "valid" to (u.panStatus == 1), "message" to if (u.panStatus == 1) "PAN verified" else "Not verified",
            "aadhaar_seeding_status" to if (u.aadhaarStatus == 1) "Y" else "N", "name_pan_card" to u.panName,
            "pan_status" to if (u.panStatus == 1) "VALID" else "INVALID", "aadhaar_seeding_status_desc" to "", "err" to false
        )
    )

    private fun emailStatus(u: User): Int = if (u.email == null) 0 else if (u.emailVerified) 2 else 1

    /** UpdateUserEmailModel (UUE, VUE, ADD_AADHAR, VERIFY_AADHAR). */
    private fun emailModel(u: User) = mapOf(
        "ei" to mapOf("email" to u.email, "status" to emailStatus(u)), "gender" to (u.gender ?: ""),
        "mobileNumber" to u.mobile, "panCardDetails" to panDetails(u), "pp" to u.avatarUrl, "state" to u.state, "un" to u.un,
        "aadharDetails" to mapOf("aadhar_number" to u.aadhaarNumber, "is_banned" to Lobby.isBanned(u.state), "status" to u.aadhaarStatus)
    )

    fun profile(u: User): Map<String, Any?> {
        val cur = Loyalty.level(u.level)
        val nxt = Loyalty.next(u.level)
        return mapOf(
            "cd" to fmtTime(u.signupTime), "signup_date" to fmtTime(u.signupTime),
            "aadharDetails" to mapOf("aadhar_number" to u.aadhaarNumber, "is_banned" to Lobby.isBanned(u.state), "status" to u.aadhaarStatus),
            "totalWallet" to u.wallet.chips, "ei" to mapOf("email" to u.email, "status" to emailStatus(u)), "gender" to u.gender,
            "_id" to u.id, "id" to u.numId, "isWithdraw" to verified(u),
            "lifeTimeInstantCaseBonus" to u.instantBonusEarned.toInt(),
            "lifeTimeReleaseInGameBonus" to ZoneHandlers.releasedBonus(u).toInt(),
            "mobileNumber" to u.mobile, "panCardDetails" to panDetails(u), "pp" to u.avatarUrl, "state" to u.state, "un" to u.un,
            "userLoyaltyData" to mapOf("lastMonthErnPoint" to u.loyaltyPoints.toInt(), "currentLevel" to cur.level,
                "currentLevelName" to cur.name, "levelPoint" to u.loyaltyPoints.toInt(), "per" to Loyalty.percent(u)),
            "userNextLevelLoyaltyData" to mapOf("min_loyalty_points" to nxt.minPoints, "release_ratios_callbreak" to nxt.releaseRatio,
                "release_ratios_fantasy" to nxt.releaseRatio, "release_ratios_poker" to nxt.releaseRatio,
                "release_ratios_rummy" to nxt.releaseRatio, "user_level" to nxt.level, "user_level_name" to nxt.name),
            "userRewardPoint" to u.powerCoins.toInt()
        )
    }

    /** Identity verified by PAN, passport or Aadhaar. */
    fun verified(u: User): Boolean = u.panStatus == 1 || u.aadhaarStatus == 1

    /** Age from the KYC date of birth, null when none is known. */
    fun ageOf(u: User): Int? = parseDate(u.panDob)?.let { age(it) }

    private fun checkKyc(req: Req) {
        val u = req.user!!
        val age = ageOf(u)
        when {
            age != null && age < 18 -> req.reply(mapOf("title" to "Under age", "msg" to "You must be 18 or older to play for cash", "status" to "UAP"), en = "UAP")
            Lobby.isBanned(u.state) -> req.reply(mapOf("title" to "Not allowed in your state",
                "msg" to "Cash games are not allowed in ${u.state}", "state" to u.state), en = "PFBS")
            req.str("type") == "WithdrawCash" && !verified(u) -> req.reply(mapOf("title" to "Verify your identity",
                "msg" to "Please complete your KYC to withdraw", "status" to "NAVP"), en = "NAVP")
            else -> req.reply(mapOf("type" to req.str("type"), "verified" to verified(u)), en = req.en)
        }
    }

    private fun parseDate(s: String): Calendar? {
        for (f in listOf("dd/MM/yyyy", "dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd", "dd MMM yyyy", "MM/dd/yyyy")) {
            try {
                val d = SimpleDateFormat(f, Locale.ENGLISH).apply { isLenient = false }.parse(s.trim()) ?: continue
                return Calendar.getInstance().apply { time = d }
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun age(dob: Calendar): Int {
        val now = Calendar.getInstance()
        var a = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) a--
        return a
    }
}
