/*
 * STAND-IN game server (see GameServer.kt): the table categories of the lobby, the loyalty levels
 * and the avatars.
 */
package standin.server

/** One kind of table: points (bv = rupees per point) or pool/deals (bv = entry fee). */
class Category(val id: String, val gt: String, val subType: String, val bv: Double, val ms: Int, val minLevel: Int) {
    val minEntry: Double get() = if (gt == Lobby.POINTS) round2(bv * 80) else bv
    /** Prize pool of a full pool/deals table (entries less a 15% fee). */
    val prize: Double get() = round2(bv * ms * 0.85)
}

object Lobby {
    const val POINTS = "Points Rummy"
    const val POOL = "Pool Rummy"
    const val DEAL = "Deal Rummy"

    val categories: List<Category> = buildList {
        for (bv in listOf(0.1, 0.5, 1.0, 2.0, 5.0, 10.0)) for (ms in listOf(2, 6))
            add(Category("P-$bv-$ms", POINTS, "Points", bv, ms, if (bv >= 10) 2 else if (bv >= 5) 1 else 0))
        for (sub in listOf("101", "201")) for (bv in listOf(10.0, 25.0, 50.0, 100.0, 500.0)) for (ms in listOf(2, 6))
            add(Category("$sub-${bv.toInt()}-$ms", POOL, sub, bv, ms, if (bv >= 500) 2 else if (bv >= 100) 1 else 0))
        for (sub in listOf("Bo2", "Bo3")) for (bv in listOf(10.0, 25.0, 50.0, 100.0, 500.0))
            add(Category("$sub-${bv.toInt()}-2", DEAL, sub, bv, 2, if (bv >= 500) 2 else if (bv >= 100) 1 else 0))
    }

    fun category(catId: String): Category? = categories.firstOrNull { it.id == catId }

    /** Set by the table code: players seated at a category. */
    @Volatile
    var livePlayers: (String) -> Int = { 0 }

    /** Set by the table code: {gameId, gt, ms, bv} of the user's running game, or null. */
    @Volatile
    var runningGame: (User) -> Map<String, Any>? = { null }

    /** States where real-money play is not allowed. */
    val bannedStates = listOf("Andhra Pradesh", "Assam", "Nagaland", "Odisha", "Sikkim", "Telangana")
    val states = listOf(
        "Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chandigarh", "Chhattisgarh",
        "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir",
        "Jharkhand", "Karnataka", "Kerala", "Ladakh", "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya",
        "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura",
        "Uttar Pradesh", "Uttarakhand", "West Bengal"
    )

    fun isBanned(state: String): Boolean = bannedStates.any { it.equals(state.trim(), true) }

    fun betList(c: Category, u: User): Map<String, Any> {
        val live = livePlayers(c.id)
        return mapOf(
            "_id" to c.id, "catId" to c.id, "gt" to c.gt, "subType" to c.subType, "bv" to c.bv, "ms" to c.ms,
            "activePlayers" to live, "ap" to live % c.ms,
            "hot" to (if (live > 0) Loyalty.levels.map { it.level.toString() } else emptyList()),
            "lock" to (0 until c.minLevel).map { it.toString() }
        )
    }
}

/** A loyalty level; [level] counts from 0, the entry level, as the app's tabs and pictures do. */
class Level(val level: Int, val name: String, val minPoints: Int, val releaseRatio: Int) {
    /** Multiplies the level's benefits: 1 at the entry level. */
    val rank: Int get() = level + 1
}

object Loyalty {
    val levels = listOf(
        Level(0, "IRON", 0, 10), Level(1, "BRONZE", 500, 12), Level(2, "SILVER", 2000, 15),
        Level(3, "GOLD", 5000, 18), Level(4, "PLATINUM", 15000, 22), Level(5, "VIP CLASSIC", 50000, 25),
        Level(6, "VIP PREMIUM", 100000, 28), Level(7, "VIP ROYALE", 250000, 30)
    )
    /** The first VIP level: a VIP host, and no more VIP shortcut. */
    const val VIP = 5

    fun levelOf(points: Double): Int = levels.last { points >= it.minPoints }.level
    fun level(n: Int): Level = levels[n.coerceIn(0, levels.lastIndex)]
    fun next(n: Int): Level = level(n + 1)

    /** Percent of the way from the current level to the next. */
    fun percent(u: User): Int {
        val cur = level(u.level)
        val nxt = next(u.level)
        if (nxt === cur) return 100
        return (((u.loyaltyPoints - cur.minPoints) * 100) / (nxt.minPoints - cur.minPoints)).toInt().coerceIn(0, 100)
    }

    fun uulli(u: User): Map<String, Any> = mapOf("per" to percent(u), "levelPoint" to u.loyaltyPoints.toInt(), "currentLevel" to u.level)
}

object Avatars {
    val ids = (1..8).map { "avatar$it" }
    /** The picture name (pp / AvatarImage); the app puts its avatar base URL before it. */
    fun url(id: String): String = "$id.png"
}
