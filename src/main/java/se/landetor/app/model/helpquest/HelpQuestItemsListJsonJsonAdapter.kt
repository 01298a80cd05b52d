/*
 * Reads and writes the wrapper object whose single key itemsList carries the list of
 * HelpQuestJson, and passes the list to a Moshi list adapter. fromJson ignores other keys and
 * fails on a null or missing itemsList; toJson writes only that key.
 */
package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class HelpQuestItemsListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpQuestItemsListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemsList")

    /**
     * Built with Types.newParameterizedType so that Moshi picks the element adapter for
     * HelpQuestJson rather than treating the list as untyped.
     */
    private val listOfHelpQuestJsonAdapter: JsonAdapter<List<HelpQuestJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HelpQuestJson::class.java),
            emptySet(),
            "itemsList"
        )

    /**
     * 44 is the exact length of the result: 21 characters of prefix, 22 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HelpQuestItemsListJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HelpQuestItemsListJson? {
        var itemsList: List<HelpQuestJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If itemsList appears more than once, the last value read wins.
                    itemsList = listOfHelpQuestJsonAdapter.fromJson(reader)
                    if (itemsList == null) {
                        throw Util.unexpectedNull("itemsList", "itemsList", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with itemsList still null and fails with the
        // missingProperty exception, while an empty array is accepted as an empty list.
        return HelpQuestItemsListJson(
            itemsList = itemsList ?: throw Util.missingProperty("itemsList", "itemsList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpQuestItemsListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemsList")
        listOfHelpQuestJsonAdapter.toJson(writer, value_.itemsList)
        writer.endObject()
    }
}
