/*
 * Converts a MainBucket to and from a JSON object with Moshi. fromJson reads the object one name
 * at a time into local nullable holders, using the index returned for the options table to pick
 * the field, then builds the MainBucket. toJson writes all fifteen fields back in the same fixed
 * order. The delegate adapters are fetched once from the given Moshi instance and used in both
 * directions. The six strings and progress may be null or absent, but the six booleans, icon and
 * tag must be present and non-null, or a JsonDataException is thrown.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MainBucketJsonAdapter(moshi: Moshi) : JsonAdapter<MainBucket>() {
    /**
     * selectName returns the zero-based position in this list, so "header" is 0 and "tag" is 14.
     * Adding or reordering a name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "header", "headerBold", "amount", "units", "description", "roaming", "isBoost",
                "disabled", "isLow", "isSavedData", "largeText", "smallText",
            "progress", "icon", "tag",
        )

    /**
     * Shared by header, amount, units, description, largeText and smallText, all of which accept
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * Shared by all six boolean fields; the callers turn a null result into an unexpectedNull
     * error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "headerBold")

    /**
     * javaObjectType gives the boxed Integer adapter, so progress can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progress")

    /**
     * Primitive int adapter, used only for the required icon.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "icon")

    private val tagAdapter: JsonAdapter<GlanceBucketLayout.Tag> =
        moshi.adapter(GlanceBucketLayout.Tag::class.java, emptySet(), "tag")

    /**
     * Every holder starts as null, so after the loop a null required holder means the name never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): MainBucket  {
        var header: String ? = null
        var headerBold: Boolean? = null
        var amount: String ? = null
        var units: String ? = null
        var description: String ? = null
        var roaming: Boolean? = null
        var isBoost: Boolean? = null
        var disabled: Boolean? = null
        var isLow: Boolean? = null
        var isSavedData: Boolean? = null
        var largeText: String ? = null
        var smallText: String ? = null
        var progress: Int? = null
        var icon: Int? = null
        var tag: GlanceBucketLayout.Tag? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped below.
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)

                // A headerBold that is present but JSON null fails here with unexpectedNull. An
                // absent one is caught after the loop by missingProperty instead.
                1 -> headerBold = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("headerBold", "headerBold", reader)

                // Optional strings stay null when absent or when explicitly null.
                2 -> amount = nullableStringAdapter.fromJson(reader)
                3 -> units = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> roaming =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "roaming",
                            "roaming",
                            reader
                        )

                6 -> isBoost =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isBoost",
                            "isBoost",
                            reader
                    )

                7 -> disabled =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "disabled",
                            "disabled",
                            reader
                    )

                8 -> isLow =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isLow",
                            "isLow",
                            reader
                    )

                9 -> isSavedData =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isSavedData",
                        "isSavedData",
                        reader
                    )

                10 -> largeText = nullableStringAdapter.fromJson(reader)
                11 -> smallText = nullableStringAdapter.fromJson(reader)
                // A null progress leads MainBucketView to hide its progress bar.
                12 -> progress = nullableIntAdapter.fromJson(reader)
                // icon is later passed to the small text view as a drawable resource id, so it
                // must not be null here.
                13 -> icon = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "icon",
                        "icon",
                        reader
                )

                14 -> tag = tagAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tag",
                        "tag",
                        reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        // Must close the object before returning, so the reader is positioned after it for any
        // enclosing adapter.
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing only
        // headerBold, the first, is reported.
        return MainBucket(
            header = header,
            headerBold = headerBold ?: throw missingProperty("headerBold", "headerBold", reader),
            amount = amount,
            units = units,
            description = description,
            roaming = roaming ?: throw missingProperty("roaming", "roaming", reader),
            isBoost = isBoost ?: throw missingProperty("isBoost", "isBoost", reader),
            disabled = disabled ?: throw missingProperty("disabled", "disabled", reader),
            isLow = isLow ?: throw missingProperty("isLow", "isLow", reader),
            isSavedData = isSavedData ?: throw missingProperty("isSavedData", "isSavedData", reader),
            largeText = largeText,
            smallText = smallText,
            progress = progress,
            icon = icon ?: throw missingProperty("icon", "icon", reader),
            tag = tag ?: throw missingProperty("tag", "tag", reader),
        )
    }

    /**
     * Rejects a null MainBucket instead of writing JSON null; wrapping this adapter with
     * nullSafe() handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: MainBucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value write, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("headerBold")
        booleanAdapter.toJson(writer, value_.headerBold)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("units")
        nullableStringAdapter.toJson(writer, value_.units)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("roaming")
        booleanAdapter.toJson(writer, value_.roaming)
        writer.name("isBoost")
        booleanAdapter.toJson(writer, value_.isBoost)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("isLow")
        booleanAdapter.toJson(writer, value_.isLow)
        writer.name("isSavedData")
        booleanAdapter.toJson(writer, value_.isSavedData)
        writer.name("largeText")
        nullableStringAdapter.toJson(writer, value_.largeText)
        writer.name("smallText")
        nullableStringAdapter.toJson(writer, value_.smallText)
        writer.name("progress")
        nullableIntAdapter.toJson(writer, value_.progress)
        writer.name("icon")
        intAdapter.toJson(writer, value_.icon)
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MainBucket)"
}
