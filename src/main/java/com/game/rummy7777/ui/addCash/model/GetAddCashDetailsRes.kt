/*
 * Models the add-cash details response as a tree of Kotlin data classes that can each be written
 * to and rebuilt from an Android Parcel. The outer class writes its scalar fields, nested objects
 * and lists in one fixed sequence. Its parcel constructor reads them back in that same sequence
 * and hands each nested part to the CREATOR companion of its class. Every list is stored as an int
 * count followed by that many items, and every boolean as an int. Parcel reads are positional, so
 * each writeToParcel and its matching parcel constructor must always change together, field for
 * field.
 */
package com.game.rummy7777.ui.addCash.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults only apply when an instance is built directly, because the parcel constructor
 * supplies every argument. As a data class, equals, hashCode and copy cover all twelve constructor
 * properties.
 */
data class GetAddCashDetailsRes(
    val addCashMaxLimit: Int = 0,
    val addCashMiniLimit: Int = 0,
    val banner_list: ArrayList<Banner>,
    val depositCounter: Int = 0,
    val levelInfo: LevelInfo,
    val lists: ArrayList<Lists>,
    val recoAmount: RecoAmount,
    val tickers: ArrayList<String>,
    val totalWallet: Double = 0.0,
    val wallet_signifier: Int = 0,
    val markUpData: MarkUpData,
    val paymentGateways: List<PaymentGateway>
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read consumes exactly what the
     * matching write produced. For example, if writeToParcel wrote a banner count of 2, repeat
     * runs twice and each Banner.CREATOR call reads one string. A count of 0 gives an empty list.
     * If createStringArrayList returns null, the elvis turns it into an empty list. List(n) builds
     * a read-only list here, unlike the ArrayList fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<Banner>().apply { repeat(parcel.readInt()) { add(Banner.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt(),
        LevelInfo.CREATOR.createFromParcel(parcel),
        ArrayList<Lists>().apply { repeat(parcel.readInt()) { add(Lists.CREATOR.createFromParcel(parcel)) } },
        RecoAmount.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readDouble(),
        parcel.readInt(),
        MarkUpData.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { PaymentGateway.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Fields are written in constructor order. A field added at one position must be added at the
     * same position in the constructor. Otherwise every later read is shifted and returns garbled
     * values or throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addCashMaxLimit)
        parcel.writeInt(addCashMiniLimit)
        // The count comes before the items so the reader knows how many Banner records to read
        // before depositCounter.
        parcel.writeInt(banner_list.size)
        for (banner in banner_list) {
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(depositCounter)
        // A single nested object gets no presence marker or length prefix. The reader calls
        // LevelInfo.CREATOR at this same position, so levelInfo is always written in full.
        levelInfo.writeToParcel(parcel, flags)
        parcel.writeInt(lists.size)
        for (item in lists) {
            item.writeToParcel(parcel, flags)
        }
        recoAmount.writeToParcel(parcel, flags)
        // writeStringList stores its own count and strings, and createStringArrayList is its
        // matching reader.
        parcel.writeStringList(tickers)
        parcel.writeDouble(totalWallet)
        parcel.writeInt(wallet_signifier)
        markUpData.writeToParcel(parcel, flags)
        // This is the last block in the parcel. The reader uses this count to size List(n).
        parcel.writeInt(paymentGateways.size)
        for (gateway in paymentGateways) {
            gateway.writeToParcel(parcel, flags)
        }
    }

    /**
     * No field here holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the Parcelable.Creator that Android looks up for this
     * type. createFromParcel simply delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetAddCashDetailsRes> {
        override fun createFromParcel(parcel: Parcel): GetAddCashDetailsRes {
            return GetAddCashDetailsRes(parcel)
        }

        /**
         * The array comes back filled with nulls, and the caller is left to populate it.
         */
        override fun newArray(size: Int): Array<GetAddCashDetailsRes?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Banner carries one string. A null read back from the parcel becomes "".
     */
    data class Banner(
        val fg_image_upload: String = "",
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fg_image_upload)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * LevelInfo writes int, double, string, int, int. Swapping the reads of currentLevel and
     * lastMonthErnPoint would misread bytes instead of failing clearly.
     */
    data class LevelInfo(
        val currentLevel: Int = 0,
        val lastMonthErnPoint: Double = 0.0,
        val levelName: String = "",
        val levelPoint: Int = 0,
        val per: Int = 0,
    ) : Parcelable {
        /**
         * These positional arguments must stay in the same order as the writes in writeToParcel
         * below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(currentLevel)
            parcel.writeDouble(lastMonthErnPoint)
            parcel.writeString(levelName)
            parcel.writeInt(levelPoint)
            parcel.writeInt(per)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                return LevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * user_limit and is_visible are vars, and data-class equals and hashCode include them.
     * Mutating either one changes the hash of an instance already held in a hash-based set or map.
     * daily_coupon_type and welcome_coupon_type are nullable. Every other string is non-null, and
     * the elvis on its read only guards against a null coming back.
     */
    data class Lists(
        val best_deal: Int = 0,
        val bonus_boost: Int = 0,
        val buyCouter: Int = 0,
        val campaign: String = "",
        val club_coupon_type: Int = 0,
        val code: String = "",
        val daily_coupon_type: String? = "",
        val id: String = "",
        var user_limit: Int = 0,
        val is_active: Boolean,
        val is_bonus_booster_enabled: Boolean,
        val is_eligible: Boolean,
        var is_visible: Boolean,
        val locked_message: String,
        val locked_msg: String,
        val long_desc: String,
        val min_deposit: Int,
        val otc_callbreak_percent: Int,
        val otc_fantasy_percent: Int,
        val otc_poker_percent: Int,
        val otc_rummy_percent: Int,
        val platform: String,
        val release_ratio_callbreak: Int,
        val release_ratio_fantasy: Int,
        val release_ratio_poker: Int,
        val release_ratio_rummy: Int,
        val short_desc: String,
        val slabs: ArrayList<Slab>,
        val tab_type: String,
        val total_bonus_percent: Int,
        val total_max_bonus: Int,
        val user_redeem_limit: Int,
        val valid_from: String,
        val valid_until: String,
        val wager_bonus_expiry: Int,
        val welcome_coupon_type: String? = ""
    ) : Parcelable {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, not in
         * parameter order. So the order of these lines is the read order and must follow
         * writeToParcel, even though each argument is named. Boolean fields are decoded as any
         * nonzero int meaning true.
         */
        constructor(parcel: Parcel) : this(
            best_deal = parcel.readInt(),
            bonus_boost = parcel.readInt(),
            buyCouter = parcel.readInt(),
            campaign = parcel.readString() ?: "",
            club_coupon_type = parcel.readInt(),
            code = parcel.readString() ?: "",
            daily_coupon_type = parcel.readString(),
            id = parcel.readString() ?: "",
            user_limit = parcel.readInt(),
            is_active = parcel.readInt() != 0,
            is_bonus_booster_enabled = parcel.readInt() != 0,
            is_eligible = parcel.readInt() != 0,
            is_visible = parcel.readInt() != 0,
            locked_message = parcel.readString() ?: "",
            locked_msg = parcel.readString() ?: "",
            long_desc = parcel.readString() ?: "",
            min_deposit = parcel.readInt(),
            otc_callbreak_percent = parcel.readInt(),
            otc_fantasy_percent = parcel.readInt(),
            otc_poker_percent = parcel.readInt(),
            otc_rummy_percent = parcel.readInt(),
            platform = parcel.readString() ?: "",
            release_ratio_callbreak = parcel.readInt(),
            release_ratio_fantasy = parcel.readInt(),
            release_ratio_poker = parcel.readInt(),
            release_ratio_rummy = parcel.readInt(),
            short_desc = parcel.readString() ?: "",
            slabs = ArrayList<Slab>().apply { repeat(parcel.readInt()) { add(Slab.CREATOR.createFromParcel(parcel)) } },
            tab_type = parcel.readString() ?: "",
            total_bonus_percent = parcel.readInt(),
            total_max_bonus = parcel.readInt(),
            user_redeem_limit = parcel.readInt(),
            valid_from = parcel.readString() ?: "",
            valid_until = parcel.readString() ?: "",
            wager_bonus_expiry = parcel.readInt(),
            welcome_coupon_type = parcel.readString()
        )

        /**
         * This has the same field sequence as the parcel constructor above. The slab list sits in
         * the middle, not at the end.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(best_deal)
            parcel.writeInt(bonus_boost)
            parcel.writeInt(buyCouter)
            parcel.writeString(campaign)
            parcel.writeInt(club_coupon_type)
            parcel.writeString(code)
            parcel.writeString(daily_coupon_type)
            parcel.writeString(id)
            parcel.writeInt(user_limit)
            // Booleans are written as 1 or 0. A true is_active becomes 1 and reads back as true
            // through the nonzero check.
            parcel.writeInt(if (is_active) 1 else 0)
            parcel.writeInt(if (is_bonus_booster_enabled) 1 else 0)
            parcel.writeInt(if (is_eligible) 1 else 0)
            parcel.writeInt(if (is_visible) 1 else 0)
            parcel.writeString(locked_message)
            parcel.writeString(locked_msg)
            parcel.writeString(long_desc)
            parcel.writeInt(min_deposit)
            parcel.writeInt(otc_callbreak_percent)
            parcel.writeInt(otc_fantasy_percent)
            parcel.writeInt(otc_poker_percent)
            parcel.writeInt(otc_rummy_percent)
            parcel.writeString(platform)
            parcel.writeInt(release_ratio_callbreak)
            parcel.writeInt(release_ratio_fantasy)
            parcel.writeInt(release_ratio_poker)
            parcel.writeInt(release_ratio_rummy)
            parcel.writeString(short_desc)
            // The slab count is written between short_desc and tab_type. The reader rebuilds slabs
            // at exactly this point before reading tab_type.
            parcel.writeInt(slabs.size)
            for (slab in slabs) {
                slab.writeToParcel(parcel, flags)
            }
            parcel.writeString(tab_type)
            parcel.writeInt(total_bonus_percent)
            parcel.writeInt(total_max_bonus)
            parcel.writeInt(user_redeem_limit)
            parcel.writeString(valid_from)
            parcel.writeString(valid_until)
            parcel.writeInt(wager_bonus_expiry)
            // writeString accepts null, and readString returns it unchanged, so a null
            // welcome_coupon_type survives the round trip as null.
            parcel.writeString(welcome_coupon_type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Lists> {
            override fun createFromParcel(parcel: Parcel): Lists {
                return Lists(parcel)
            }

            override fun newArray(size: Int): Array<Lists?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Slab is nested inside Lists and holds one int, a string, and seven more ints, with no
         * nested objects.
         */
        data class Slab(
            val max: Int = 0,
            val min: Int = 0,
            val minp: Int = 0,
            val name: String = "",
            val num: Int = 0,
            val otc_max: Int = 0,
            val otc_percent: Int = 0,
            val wagered_max: Int = 0,
            val wagered_percent: Int = 0
        ) : Parcelable {
            /**
             * The order of the named arguments is the read order, matching the nine writes below
             * it.
             */
            constructor(parcel: Parcel) : this(
                max = parcel.readInt(),
                min = parcel.readInt(),
                minp = parcel.readInt(),
                name = parcel.readString() ?: "",
                num = parcel.readInt(),
                otc_max = parcel.readInt(),
                otc_percent = parcel.readInt(),
                wagered_max = parcel.readInt(),
                wagered_percent = parcel.readInt()
            )

            /**
             * This mirrors the constructor order: max, min, minp, name, num, otc_max, otc_percent,
             * wagered_max, wagered_percent.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(max)
                parcel.writeInt(min)
                parcel.writeInt(minp)
                parcel.writeString(name)
                parcel.writeInt(num)
                parcel.writeInt(otc_max)
                parcel.writeInt(otc_percent)
                parcel.writeInt(wagered_max)
                parcel.writeInt(wagered_percent)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Slab> {
                override fun createFromParcel(parcel: Parcel): Slab {
                    return Slab(parcel)
                }

                override fun newArray(size: Int): Array<Slab?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * RecoAmount is three ints written and read in rec1, rec2, rec3 order.
     */
    data class RecoAmount(
        val rec1: Int = 0,
        val rec2: Int = 0,
        val rec3: Int = 0,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rec1)
            parcel.writeInt(rec2)
            parcel.writeInt(rec3)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecoAmount> {
            override fun createFromParcel(parcel: Parcel): RecoAmount {
                return RecoAmount(parcel)
            }

            override fun newArray(size: Int): Array<RecoAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * MarkUpData writes three strings around a double, then the Margin inline, then a
     * count-prefixed list of CurrencyPaymentModes.
     */
    data class MarkUpData(
        val _id: String = "",
        val currency: String = "",
        val rate: Double = 0.0,
        val baseCurrency: String = "",
        val margin: Margin,
        val currencyPaymentModes: List<CurrencyPaymentModes>
    ) : Parcelable {
        /**
         * Margin is read inline at the fifth position with no marker. Its two doubles must come
         * before the mode count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readString() ?: "",
            Margin.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { CurrencyPaymentModes.CREATOR.createFromParcel(parcel) }
        )

        /**
         * The writes follow the constructor order, and the nested margin writes its own two
         * doubles.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(currency)
            parcel.writeDouble(rate)
            parcel.writeString(baseCurrency)
            margin.writeToParcel(parcel, flags)
            // With a count of 0, the reader's List(0) builds an empty list and reads nothing more.
            parcel.writeInt(currencyPaymentModes.size)
            for (modes in currencyPaymentModes) {
                modes.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MarkUpData> {
            override fun createFromParcel(parcel: Parcel): MarkUpData {
                return MarkUpData(parcel)
            }

            override fun newArray(size: Int): Array<MarkUpData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Margin stores two doubles. Because both have the same type, swapped reads would not fail;
     * they would silently swap the values. For example, deposit 2.5 and withdraw 1.0 are written
     * as 2.5 then 1.0.
     */
    data class Margin(
        val deposit: Double = 0.0,
        val withdraw: Double = 0.0
    ) : Parcelable {
        /**
         * deposit is read first, then withdraw, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(deposit)
            parcel.writeDouble(withdraw)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Margin> {
            override fun createFromParcel(parcel: Parcel): Margin {
                return Margin(parcel)
            }

            override fun newArray(size: Int): Array<Margin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * CurrencyPaymentModes is two strings, country then methodParameter. Null reads become "".
     */
    data class CurrencyPaymentModes(
        val country: String = "",
        val methodParameter: String = ""
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            parcel.writeString(methodParameter)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CurrencyPaymentModes> {
            override fun createFromParcel(parcel: Parcel): CurrencyPaymentModes {
                return CurrencyPaymentModes(parcel)
            }

            override fun newArray(size: Int): Array<CurrencyPaymentModes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * PaymentGateway is a name followed by a boolean flag stored as an int.
     */
    data class PaymentGateway(
        val name: String = "",
        val multiplePayments: Boolean = false
    ): Parcelable {
        /**
         * multiplePayments is read as nonzero. A written 1 reads back true and a 0 reads back
         * false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt() != 0
        )

        /**
         * The name comes first and the flag second, matching the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(if (multiplePayments) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentGateway> {
            override fun createFromParcel(parcel: Parcel): PaymentGateway {
                return PaymentGateway(parcel)
            }

            override fun newArray(size: Int): Array<PaymentGateway?> {
                return arrayOfNulls(size)
            }
        }
    }
}
