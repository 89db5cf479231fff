/*
 * STAND-IN game server (see GameServer.kt): the sign-in stand-in's users, one-time codes and tokens,
 * kept in memory.
 */
package standin.server

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

class User(val id: String, val numId: Int, var mobile: String) {
    /** False until SP (create) gives the user name and state after the first VOTP. */
    var registered = false
    var un = ""
    var state = ""
    var gender: String? = null
    var avatarId = ""
    var email: String? = null
    var emailVerified = false
    /** The user's own referral code and the code the user signed up with. */
    val referralCode: String = "R" + numId.toString().padStart(6, '0')
    var referredBy: String? = null
    var deviceId = ""
    val signupTime = System.currentTimeMillis()

    // KYC
    var panName = ""; var panNumber = ""; var panDob = ""; var panImage: String? = null
    /** 0 none, 1 submitted, 2 verified, 3 rejected */
    var panStatus = 0
    var panTime = 0L
    var aadhaarNumber = ""; var aadhaarStatus = 0
    var passport: Map<String, String>? = null

    // loyalty / rewards
    var loyaltyPoints = 0.0
    var powerCoins = 0.0
    var powerCoinsBurnt = 0.0
    var instantBonusEarned = 0.0

    val wallet = Wallet()

    /** The running table of the user (set by the table code), for RG and the lobby gates. */
    var tableId: String? = null
    var tableGt: String? = null

    val level: Int get() = Loyalty.levelOf(loyaltyPoints)
    val avatarUrl: String get() = Avatars.url(avatarId)
}

object Users {
    private val random = SecureRandom()
    private val nextId = AtomicInteger(1001)
    val all = LinkedHashMap<String, User>()
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    /** Pending one-time codes by purpose and address ("login:9876543210", "email:a@b.c", ...). */
    private val codes = HashMap<String, String>()

    fun byId(id: String): User? = all[id]
    fun byAccessToken(token: String): User? = accessTokens[token]?.let { all[it] }
    fun byMobileOrEmail(key: String): User? =
        all.values.firstOrNull { it.mobile == key || (it.email != null && it.email.equals(key, true) && it.emailVerified) }
    fun byReferralCode(code: String): User? = all.values.firstOrNull { it.registered && it.referralCode.equals(code.trim(), true) }
    fun byUserName(un: String): User? = all.values.firstOrNull { it.un.equals(un.trim(), true) }

    fun create(mobile: String): User {
        val n = nextId.getAndIncrement()
        val u = User(hex(12), n, mobile)
        u.avatarId = Avatars.ids.first()
        all[u.id] = u
        return u
    }

    /** Makes a random 6-digit code, keeps it for the purpose/address and prints it (SMS/mail stand-in). */
    fun newCode(purpose: String, address: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes["$purpose:$address"] = code
        println("[stand-in server] OTP for $purpose $address: $code")
        return code
    }

    /** True when the code matches; a matched code is used up. */
    fun checkCode(purpose: String, address: String, code: String): Boolean {
        val key = "$purpose:$address"
        if (codes[key] == null || codes[key] != code.trim()) return false
        codes.remove(key)
        return true
    }

    /** Issues a fresh access/refresh pair, dropping the user's old ones. */
    fun issueTokens(u: User): Pair<String, String> {
        accessTokens.values.removeIf { it == u.id }
        refreshTokens.values.removeIf { it == u.id }
        val access = hex(24)
        val refresh = hex(24)
        accessTokens[access] = u.id
        refreshTokens[refresh] = u.id
        return access to refresh
    }

    fun refresh(refreshToken: String): Pair<User, Pair<String, String>>? {
        val u = refreshTokens[refreshToken]?.let { all[it] } ?: return null
        return u to issueTokens(u)
    }

    fun revoke(u: User) {
        accessTokens.values.removeIf { it == u.id }
        refreshTokens.values.removeIf { it == u.id }
    }

    fun hex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }
}
