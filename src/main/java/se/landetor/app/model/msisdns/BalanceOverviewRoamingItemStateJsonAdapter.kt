/*
 * Converts a BalanceOverviewRoamingItemState to and from a JSON object with six keys. Keys are
 * matched by index against options. The four quantity keys go through one shared nested adapter
 * and the two text keys through a string adapter. Keys that are unknown are skipped, and keys that
 * are absent leave their field null. Writing emits all six keys in the same order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BalanceOverviewRoamingItemStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceOverviewRoamingItemState>() {
    /**
     * The position of each key here is the index selectName returns, so 0 is data and 5 is
     * description; reordering this list must be matched in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "voice", "sms", "mms", "name", "description")

    /**
     * Shared by data, voice, sms and mms, even though it is created with the name "data".
     */
    private val nullableBalanceOverviewItemStateQuantityAdapter:
        JsonAdapter<BalanceOverviewItemStateQuantity?> =
            moshi.adapter(
                BalanceOverviewItemStateQuantity::class.java,
                emptySet(),
                "data"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    /**
     * If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BalanceOverviewRoamingItemState {
        var data: BalanceOverviewItemStateQuantity? = null
        var voice: BalanceOverviewItemStateQuantity? = null
        var sms: BalanceOverviewItemStateQuantity? = null
        var mms: BalanceOverviewItemStateQuantity? = null
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                1 -> voice = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                2 -> sms = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                3 -> mms = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its value must both be skipped, so that the reader moves
                    // past the whole entry, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceOverviewRoamingItemState(
            data = data, voice = voice, sms = sms,
            mms = mms, name = name, description = description
        )
    }

    /**
     * A null item is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BalanceOverviewRoamingItemState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is written even when its value is null.
        writer.beginObject()
        writer.name("data")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.data)
        writer.name("voice")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.voice)
        writer.name("sms")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.sms)
        writer.name("mms")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.mms)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 53 only sizes the builder up front and does not limit the text.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BalanceOverviewRoamingItemState").append(')')
    }
}
