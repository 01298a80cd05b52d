/*
 * A Moshi adapter that turns a JSON object into a GlanceBucket and back. It has eight keys: four
 * nullable strings, the tag enum, and three required booleans. fromJson collects the fields in any
 * order, ignores unknown keys, and only after the object closes checks that the required fields
 * were present. toJson writes the same eight names in a fixed order. One string adapter serves all
 * four text fields, and one boolean adapter serves all three flags.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GlanceBucketJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<GlanceBucket>() {

    /**
     * The position of each name here is the number that selectName returns for it. That number
     * must match the branches in fromJson, so reordering this list means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "units",
        "rawText",
        "description",
        "tag",
        "isLow",
        "disabled",
        "roaming"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")
    private val tagAdapter: JsonAdapter<GlanceBucketLayout.Tag> = moshi.adapter(GlanceBucketLayout.Tag::class.java, emptySet(), "tag")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLow")

    override fun fromJson(reader: JsonReader): GlanceBucket {
        var amount: String? = null
        var units: String? = null
        var rawText: String? = null
        var description: String? = null
        var tag: GlanceBucketLayout.Tag? = null
        var isLow: Boolean? = null
        var disabled: Boolean? = null
        var roaming: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The four string fields accept null and stay null when absent.
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> units = nullableStringAdapter.fromJson(reader)
                2 -> rawText = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                // For tag and the three booleans, an explicit null throws unexpectedNull here. An
                // absent key passes the loop and is caught by the when block below.
                4 -> tag = tagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)

                5 -> {
                    isLow = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLow", "isLow", reader)
                }

                6 -> {
                    disabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disabled", "disabled", reader)
                }

                7 -> {
                    roaming = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roaming", "roaming", reader)
                }
            }
        }
        reader.endObject()

        // Absent required keys are checked in this order, so only the first one missing is
        // reported. For example, {"tag":"Data"} fails on isLow, and disabled and roaming are never
        // mentioned. In contrast, {"tag":"Data","isLow":false,"disabled":false,"roaming":true}
        // succeeds, with the four strings null.
        when {
            tag == null -> throw Util.missingProperty("tag", "tag", reader)
            isLow == null -> throw Util.missingProperty("isLow", "isLow", reader)
            disabled == null -> throw Util.missingProperty("disabled", "disabled", reader)
            roaming == null -> throw Util.missingProperty("roaming", "roaming", reader)
            else -> return GlanceBucket(
                amount,
                units,
                rawText,
                description,
                tag,
                isLow,
                disabled,
                roaming
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GlanceBucket?) {
        if (value_ == null) {
            // A null value is rejected; callers that need null output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("units")
        nullableStringAdapter.toJson(writer, value_.units)
        writer.name("rawText")
        nullableStringAdapter.toJson(writer, value_.rawText)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.name("isLow")
        booleanAdapter.toJson(writer, value_.isLow)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("roaming")
        booleanAdapter.toJson(writer, value_.roaming)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(GlanceBucket)")
        }
    }
}
