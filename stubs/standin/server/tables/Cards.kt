/*
 * STAND-IN game server (see ../GameServer.kt): cards and the usual 13-card rummy rules for the
 * stand-in's tables. A card is named as the app parses it: "suit-value-deck", suit k (spades),
 * c (diamonds), l (hearts), f (clubs) or j (printed joker), value 1 (ace) to 13 (king), deck 0 or 1
 * ("k-5-0"; a printed joker is "j-1-0"). The app draws it as drawable "k_5".
 */
package standin.server.tables

import kotlin.random.Random

data class Card(val suit: Char, val value: Int, val deck: Int) {
    val isPrinted: Boolean get() = suit == 'j'

    override fun toString(): String = "$suit-$value-$deck"

    companion object {
        const val SUITS = "kclf"

        fun parse(text: String): Card? {
            val p = text.trim().split("-")
            if (p.size != 3 || p[0].length != 1) return null
            val suit = p[0][0].lowercaseChar()
            val value = p[1].toIntOrNull() ?: return null
            val deck = p[2].toIntOrNull() ?: return null
            val ok = if (suit == 'j') value == 1 else suit in SUITS && value in 1..13
            return if (ok && deck in 0..1) Card(suit, value, deck) else null
        }

        /** Two decks of 52 with one printed joker each, shuffled. */
        fun shuffledDecks(random: Random): ArrayList<Card> {
            val cards = ArrayList<Card>()
            for (deck in 0..1) {
                for (s in SUITS) for (v in 1..13) cards.add(Card(s, v, deck))
                cards.add(Card('j', 1, deck))
            }
            cards.shuffle(random)
            return cards
        }
    }
}

enum class Meld { PURE, IMPURE, SET, NONE }

/**
 * The rules of one deal: the wild joker's value (a printed joker as the wild card makes aces wild)
 * makes every card of that value a joker, beside the printed ones.
 */
class Rules(wild: Card) {
    val wildValue: Int = if (wild.isPrinted) 1 else wild.value

    fun isJoker(c: Card): Boolean = c.isPrinted || c.value == wildValue

    /** Card points: jokers 0, ace and court cards 10, others their value. */
    fun points(c: Card): Int = when {
        isJoker(c) -> 0
        c.value == 1 || c.value > 10 -> 10
        else -> c.value
    }

    fun kind(group: List<Card>): Meld {
        if (group.size < 3) return Meld.NONE
        if (group.none { it.isPrinted } && group.all { it.suit == group[0].suit } && fitsRun(group.map { it.value }, group.size))
            return Meld.PURE
        val naturals = group.filter { !isJoker(it) }
        if (naturals.isEmpty()) return Meld.IMPURE
        if (group.size <= 4 && naturals.all { it.value == naturals[0].value } &&
            naturals.map { it.suit }.toSet().size == naturals.size) return Meld.SET
        if (naturals.all { it.suit == naturals[0].suit } && fitsRun(naturals.map { it.value }, group.size)) return Meld.IMPURE
        return Meld.NONE
    }

    /** True when the distinct values fit in a run of the given length, the ace low or high. */
    private fun fitsRun(values: List<Int>, length: Int): Boolean {
        if (values.toSet().size != values.size || length > 13) return false
        fun fits(v: List<Int>) = v.max() - v.min() + 1 <= length && (v.min() >= 1 && v.max() <= 14)
        return fits(values) || fits(values.map { if (it == 1) 14 else it })
    }

    /** A valid show: every group a meld, two sequences or more, one of them pure. */
    fun isValidShow(groups: List<List<Card>>): Boolean {
        val kinds = groups.filter { it.isNotEmpty() }.map { kind(it) }
        return kinds.none { it == Meld.NONE } && kinds.count { it == Meld.PURE } >= 1 &&
            kinds.count { it == Meld.PURE || it == Meld.IMPURE } >= 2
    }

    /**
     * A losing hand's points: without a pure sequence every card counts; with one but no second
     * sequence, all but the pure sequences count; else the cards outside melds count. Capped at 80.
     */
    fun handPoints(groups: List<List<Card>>): Int {
        val kinds = groups.map { kind(it) }
        val pure = kinds.count { it == Meld.PURE }
        val seqs = pure + kinds.count { it == Meld.IMPURE }
        val counted = groups.indices.filter {
            when {
                pure == 0 -> true
                seqs < 2 -> kinds[it] != Meld.PURE
                else -> kinds[it] == Meld.NONE
            }
        }
        return minOf(80, counted.sumOf { i -> groups[i].sumOf { points(it) } })
    }

    /**
     * Groups a hand the way that leaves the fewest points outside melds (melds of 3 to 5 cards);
     * the cards left over make the last group. Used for the stand-in opponent's hand.
     */
    fun arrange(hand: List<Card>): List<List<Card>> {
        val n = hand.size
        val melds = ArrayList<Int>()
        for (mask in 1 until (1 shl n)) {
            val size = Integer.bitCount(mask)
            if (size in 3..5 && kind(cardsOf(hand, mask)) != Meld.NONE) melds.add(mask)
        }
        val byLowest = melds.groupBy { Integer.numberOfTrailingZeros(it) }
        val best = IntArray(1 shl n) { -1 }
        val choice = IntArray(1 shl n)
        fun solve(mask: Int): Int {
            if (mask == 0) return 0
            if (best[mask] >= 0) return best[mask]
            val i = Integer.numberOfTrailingZeros(mask)
            var value = points(hand[i]) + solve(mask and (1 shl i).inv())
            var pick = 1 shl i
            for (m in byLowest[i].orEmpty()) {
                if (m and mask == m) {
                    val v = solve(mask and m.inv())
                    if (v < value) { value = v; pick = m }
                }
            }
            best[mask] = value
            choice[mask] = pick
            return value
        }
        var mask = (1 shl n) - 1
        solve(mask)
        val groups = ArrayList<List<Card>>()
        val loose = ArrayList<Card>()
        while (mask != 0) {
            val pick = choice[mask]
            if (Integer.bitCount(pick) == 1) loose.add(hand[Integer.numberOfTrailingZeros(pick)]) else groups.add(cardsOf(hand, pick))
            mask = mask and pick.inv()
        }
        // A loose joker joins a meld that stays a meld with it.
        for (j in loose.filter { isJoker(it) }) {
            val i = groups.indexOfFirst { kind(it + j) != Meld.NONE }
            if (i >= 0) { groups[i] = groups[i] + j; loose.remove(j) }
        }
        if (loose.isNotEmpty()) groups.add(loose)
        return groups
    }

    private fun cardsOf(hand: List<Card>, mask: Int): List<Card> = hand.indices.filter { mask and (1 shl it) != 0 }.map { hand[it] }
}
