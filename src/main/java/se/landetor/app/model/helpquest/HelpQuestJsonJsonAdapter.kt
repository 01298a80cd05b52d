/*
 * Converts a HelpQuestJson to and from a JSON object with the keys categoryId, count and items,
 * where each item goes through the adapter Moshi finds for HelpQuestItem. None of the three
 * constructor parameters has a default, so there is no mask and no reflective path: every key must
 * be present and not null. Unknown keys are skipped.
 */
package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class HelpQuestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpQuestJson>() {
    /**
     * Indices 0, 1 and 2 of these names match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "count", "items")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "categoryId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val listOfHelpQuestItemAdapter: JsonAdapter<List<HelpQuestItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HelpQuestItem::class.java),
            emptySet(),
            "items"
        )

    /**
     * 35 is the exact length: a 21-character prefix, a 13-character class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HelpQuestJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HelpQuestJson? {
        var categoryId: Long? = null
        var count: Int? = null
        var items: List<HelpQuestItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categoryId = longAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }

                1 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }

                2 -> {
                    // Each element is parsed by the HelpQuestItem adapter, so one item that fails
                    // to parse makes the whole quest fail.
                    items = listOfHelpQuestItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All three values are checked before construction; for {"categoryId":1,"count":2} the
        // missing items key throws here. count is passed on unchanged and is never compared with
        // the size of items.
        return HelpQuestJson(
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpQuestJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        // categoryId and count are read through HelpQuestJson's superclass HelpQuest, since this
        // class declares only items.
        longAdapter.toJson(writer, value_.categoryId)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("items")
        listOfHelpQuestItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
