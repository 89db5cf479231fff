/*
 * Converts a SolsavikEvent to and from a JSON object with a fixed set of eighteen property names,
 * using Moshi adapters obtained once from the supplied Moshi instance. Reading matches each name
 * by index against an options table and holds the values in locals. It then builds
 * SolsavikEvent(id) and overwrites only the properties the JSON contained, so absent ones keep the
 * constructor's values. Writing emits the same names in the same order, with couponCode under
 * "c_code". The id must be present and non-null, and ev may be absent but never null.
 */
package com.solsavik.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for SolsavikEvent: only "id" is required, every other property keeps the value
 * SolsavikEvent(id) gives it unless the JSON names it.
 */
class SolsavikEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolsavikEvent>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "orderId",
            "productId",
            "currency",
            "param1",
            "param2",
            "param3",
            "param4",
            "param5",
            "param6",
            "param7",
            "param8",
            "param9",
            "param10",
            "c_code",
            "discount",
            "revenue",
            "ev",
        )

    /**
     * Both this and nullableStringAdapter are plain String adapters and differ only in declared
     * Kotlin type, so a null id is caught by the explicit check in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderId",
        )

    /**
     * javaObjectType requests the boxed java.lang.Float rather than primitive float, so the
     * adapter can return null for discount; revenue below does the same with Double.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "discount",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "revenue",
        )

    /**
     * Values are typed Any, so nested JSON comes back in whatever shapes Moshi's Object adapter
     * builds, such as lists, maps, strings and numbers as Double.
     */
    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "ev",
        )

    /**
     * 35 is only the builder's initial capacity; the text produced is
     * "GeneratedJsonAdapter(SolsavikEvent)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SolsavikEvent").append(')')
    }

    /**
     * The reader must be positioned at a JSON object. The method throws if id is missing or null,
     * or if ev is null.
     */
    override fun fromJson(reader: JsonReader): SolsavikEvent {
        reader.beginObject()
        // id stays null unless branch 0 runs, which is how the check after the loop detects a
        // missing id.
        var id: String? = null
        var orderId: String? = null
        var productId: String? = null
        var currency: String? = null
        var param1: String? = null
        var param2: String? = null
        var param3: String? = null
        var param4: String? = null
        var param5: String? = null
        var param6: String? = null
        var param7: String? = null
        var param8: String? = null
        var param9: String? = null
        var param10: String? = null
        var couponCode: String? = null
        var discount: Float? = null
        var revenue: Double? = null
        var ev: MutableMap<String, Any>? = null
        // Track which optional properties appeared so absent ones keep their defaults
        var orderIdSet = false
        var productIdSet = false
        var currencySet = false
        var param1Set = false
        var param2Set = false
        var param3Set = false
        var param4Set = false
        var param5Set = false
        var param6Set = false
        var param7Set = false
        var param8Set = false
        var param9Set = false
        var param10Set = false
        var couponCodeSet = false
        var discountSet = false
        var revenueSet = false
        // Visits every name in the object. A repeated name overwrites the earlier value, so two
        // "currency" entries leave the second one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for id lands here and fails at once with unexpectedNull, rather
                    // than later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // Explicit null is accepted and recorded as set, which differs from the name
                    // being absent; the other nullable branches below follow the same pattern.
                    orderId = nullableStringAdapter.fromJson(reader)
                    orderIdSet = true
                }
                2 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    productIdSet = true
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    currencySet = true
                }
                4 -> {
                    param1 = nullableStringAdapter.fromJson(reader)
                    param1Set = true
                }
                5 -> {
                    param2 = nullableStringAdapter.fromJson(reader)
                    param2Set = true
                }
                6 -> {
                    param3 = nullableStringAdapter.fromJson(reader)
                    param3Set = true
                }
                7 -> {
                    param4 = nullableStringAdapter.fromJson(reader)
                    param4Set = true
                }
                8 -> {
                    param5 = nullableStringAdapter.fromJson(reader)
                    param5Set = true
                }
                9 -> {
                    param6 = nullableStringAdapter.fromJson(reader)
                    param6Set = true
                }
                10 -> {
                    param7 = nullableStringAdapter.fromJson(reader)
                    param7Set = true
                }
                11 -> {
                    param8 = nullableStringAdapter.fromJson(reader)
                    param8Set = true
                }
                12 -> {
                    param9 = nullableStringAdapter.fromJson(reader)
                    param9Set = true
                }
                13 -> {
                    param10 = nullableStringAdapter.fromJson(reader)
                    param10Set = true
                }
                14 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                    couponCodeSet = true
                }
                15 -> {
                    discount = nullableFloatAdapter.fromJson(reader)
                    discountSet = true
                }
                16 -> {
                    revenue = nullableDoubleAdapter.fromJson(reader)
                    revenueSet = true
                }
                17 -> {
                    // ev has no Set flag because a JSON null is rejected right here, so after the
                    // loop ev is null only when the name never appeared.
                    ev = mutableMapOfStringAnyAdapter.fromJson(reader)
                    if (ev == null) {
                        throw Util.unexpectedNull("ev", "ev", reader)
                    }
                }
                -1 -> {
                    // Unknown names come back as -1 and are skipped together with their whole
                    // value, so extra fields, nested objects included, do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so a missing id is reported only after the
        // whole object has been read.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Only id goes through the constructor; every other property is assigned afterwards, which
        // relies on them being writable.
        val result = SolsavikEvent(
            id = id,
        )
        // For example, {"id":"a","orderId":null} sets orderIdSet and assigns null over the
        // default, while {"id":"a"} leaves orderId as SolsavikEvent("a") set it.
        if (orderIdSet) {
            result.orderId = orderId
        }
        if (productIdSet) {
            result.productId = productId
        }
        if (currencySet) {
            result.currency = currency
        }
        if (param1Set) {
            result.param1 = param1
        }
        if (param2Set) {
            result.param2 = param2
        }
        if (param3Set) {
            result.param3 = param3
        }
        if (param4Set) {
            result.param4 = param4
        }
        if (param5Set) {
            result.param5 = param5
        }
        if (param6Set) {
            result.param6 = param6
        }
        if (param7Set) {
            result.param7 = param7
        }
        if (param8Set) {
            result.param8 = param8
        }
        if (param9Set) {
            result.param9 = param9
        }
        if (param10Set) {
            result.param10 = param10
        }
        if (couponCodeSet) {
            result.couponCode = couponCode
        }
        if (discountSet) {
            result.discount = discount
        }
        if (revenueSet) {
            result.revenue = revenue
        }
        // An absent ev keeps the map the constructor created, and a present one replaces it.
        result.ev = ev ?: result.ev
        return result
    }

    /**
     * Writes every property as a name/value pair in the options order. Whether a null pair appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SolsavikEvent?,
    ) {
        // A null top-level value is refused; the message points callers who must write null to
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("param1")
        nullableStringAdapter.toJson(writer, value_.param1)
        writer.name("param2")
        nullableStringAdapter.toJson(writer, value_.param2)
        writer.name("param3")
        nullableStringAdapter.toJson(writer, value_.param3)
        writer.name("param4")
        nullableStringAdapter.toJson(writer, value_.param4)
        writer.name("param5")
        nullableStringAdapter.toJson(writer, value_.param5)
        writer.name("param6")
        nullableStringAdapter.toJson(writer, value_.param6)
        writer.name("param7")
        nullableStringAdapter.toJson(writer, value_.param7)
        writer.name("param8")
        nullableStringAdapter.toJson(writer, value_.param8)
        writer.name("param9")
        nullableStringAdapter.toJson(writer, value_.param9)
        writer.name("param10")
        nullableStringAdapter.toJson(writer, value_.param10)
        // couponCode goes out under "c_code", matching index 14 in options, so written JSON reads
        // back into the same property.
        writer.name("c_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("discount")
        nullableFloatAdapter.toJson(writer, value_.discount)
        writer.name("revenue")
        nullableDoubleAdapter.toJson(writer, value_.revenue)
        writer.name("ev")
        // Unlike fromJson, nothing here checks ev for null before handing it to the map adapter.
        mutableMapOfStringAnyAdapter.toJson(writer, value_.ev)
        writer.endObject()
    }
}
