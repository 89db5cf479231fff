/*
 * Converts ResponseData to and from a JSON object with Moshi. Reading goes through the object key
 * by key and matches each key by index against a fixed name table. Each value goes to one of four
 * cached adapters, and ResponseData is built only after the object closes. Writing emits the keys
 * in that same table order with the same adapters. Only "success" is required: it must be present
 * and non-null when reading.
 */
package com.solsavik.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseData>() {

    /**
     * The position of each name is the index that selectName returns, so 0 is "success" and 20 is
     * "data". Adding or reordering names means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "id", "ad", "adId", "camp", "campId", "adSet", "adSetId",
        "channel", "p1", "p2", "p3", "p4", "p5", "clickId", "dlv", "pid",
        "partner", "isRetargeting", "message", "data",
    )

    /**
     * This is the primitive boolean adapter, used only for "success". The last argument names the
     * property for Moshi's error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    /**
     * All eighteen string properties share this one adapter. Because it is built for the boxed
     * String class, a JSON null is returned as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean class lets isRetargeting read a JSON null as null, unlike the primitive
     * adapter used for success.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRetargeting")

    private val nullableDlDataAdapter: JsonAdapter<DlData?> =
        moshi.adapter(DlData::class.java, emptySet(), "data")

    /**
     * If a key appears twice, the later value overwrites the earlier one. For example,
     * {"success":true,"id":"a","id":"b"} yields id "b".
     */
    override fun fromJson(reader: JsonReader): ResponseData {
        reader.beginObject()
        // Every local starts as null, so any key missing from the input reaches the constructor as
        // null. The exception is success, which is checked afterwards.
        var success: Boolean? = null
        var id: String? = null
        var ad: String? = null
        var adId: String? = null
        var camp: String? = null
        var campId: String? = null
        var adSet: String? = null
        var adSetId: String? = null
        var channel: String? = null
        var p1: String? = null
        var p2: String? = null
        var p3: String? = null
        var p4: String? = null
        var p5: String? = null
        var clickId: String? = null
        var dlv: String? = null
        var pid: String? = null
        var partner: String? = null
        var isRetargeting: Boolean? = null
        var message: String? = null
        var data: DlData? = null

        while (reader.hasNext()) {
            // A name not in the table returns -1. Its name and value are then both skipped, so the
            // reader stays positioned at the next key and unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // This rejects an explicit "success": null and reports the property name and
                    // the reader's path.
                    if (success == null) throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> ad = nullableStringAdapter.fromJson(reader)
                3 -> adId = nullableStringAdapter.fromJson(reader)
                4 -> camp = nullableStringAdapter.fromJson(reader)
                5 -> campId = nullableStringAdapter.fromJson(reader)
                6 -> adSet = nullableStringAdapter.fromJson(reader)
                7 -> adSetId = nullableStringAdapter.fromJson(reader)
                8 -> channel = nullableStringAdapter.fromJson(reader)
                9 -> p1 = nullableStringAdapter.fromJson(reader)
                10 -> p2 = nullableStringAdapter.fromJson(reader)
                11 -> p3 = nullableStringAdapter.fromJson(reader)
                12 -> p4 = nullableStringAdapter.fromJson(reader)
                13 -> p5 = nullableStringAdapter.fromJson(reader)
                14 -> clickId = nullableStringAdapter.fromJson(reader)
                15 -> dlv = nullableStringAdapter.fromJson(reader)
                16 -> pid = nullableStringAdapter.fromJson(reader)
                17 -> partner = nullableStringAdapter.fromJson(reader)
                18 -> isRetargeting = nullableBooleanAdapter.fromJson(reader)
                19 -> message = nullableStringAdapter.fromJson(reader)
                20 -> data = nullableDlDataAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // The object is closed first, so a missing success is reported only after the whole object
        // has been consumed.
        reader.endObject()
        // A key that never appeared fails here. For example, {"id":"x"} throws, while
        // {"success":false} returns an object whose other fields are all null.
        if (success == null) throw Util.missingProperty("success", "success", reader)

        return ResponseData(
            success = success,
            id = id,
            ad = ad,
            adId = adId,
            camp = camp,
            campId = campId,
            adSet = adSet,
            adSetId = adSetId,
            channel = channel,
            p1 = p1,
            p2 = p2,
            p3 = p3,
            p4 = p4,
            p5 = p5,
            clickId = clickId,
            dlv = dlv,
            pid = pid,
            partner = partner,
            isRetargeting = isRetargeting,
            message = message,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseData?) {
        // Null input is refused. A caller that must write null has to use the nullSafe() wrapper,
        // which handles null before this method runs.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All 21 keys are written in every call, in table order. Whether null fields come out as
        // JSON null or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("ad"); nullableStringAdapter.toJson(writer, value.ad)
        writer.name("adId"); nullableStringAdapter.toJson(writer, value.adId)
        writer.name("camp"); nullableStringAdapter.toJson(writer, value.camp)
        writer.name("campId"); nullableStringAdapter.toJson(writer, value.campId)
        writer.name("adSet"); nullableStringAdapter.toJson(writer, value.adSet)
        writer.name("adSetId"); nullableStringAdapter.toJson(writer, value.adSetId)
        writer.name("channel"); nullableStringAdapter.toJson(writer, value.channel)
        writer.name("p1"); nullableStringAdapter.toJson(writer, value.p1)
        writer.name("p2"); nullableStringAdapter.toJson(writer, value.p2)
        writer.name("p3"); nullableStringAdapter.toJson(writer, value.p3)
        writer.name("p4"); nullableStringAdapter.toJson(writer, value.p4)
        writer.name("p5"); nullableStringAdapter.toJson(writer, value.p5)
        writer.name("clickId"); nullableStringAdapter.toJson(writer, value.clickId)
        writer.name("dlv"); nullableStringAdapter.toJson(writer, value.dlv)
        writer.name("pid"); nullableStringAdapter.toJson(writer, value.pid)
        writer.name("partner"); nullableStringAdapter.toJson(writer, value.partner)
        writer.name("isRetargeting"); nullableBooleanAdapter.toJson(writer, value.isRetargeting)
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("data"); nullableDlDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * This is the label under which the adapter appears in debug output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResponseData)"
}
