/*
 * Reads and writes PriceplansResponse as a JSON object with one key, priceplanGroups, and hands
 * the list itself to a Moshi adapter for List<JsonPriceplanGroup>. fromJson walks the object's
 * keys, keeps the value of priceplanGroups and skips every other key. It fails if that key is
 * missing or its value is null.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

class PriceplansResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PriceplansResponse>() {
    /**
     * selectName returns 0 for priceplanGroups, the only option, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceplanGroups")
    private val listOfJsonPriceplanGroupAdapter: JsonAdapter<List<JsonPriceplanGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, JsonPriceplanGroup::class.java), emptySet(), "priceplanGroups")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
                .append("PriceplansResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PriceplansResponse {
        reader.beginObject()
        var priceplanGroups: List<JsonPriceplanGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key replaces the earlier list, while an explicit null throws
                    // instead of being kept.
                    priceplanGroups = listOfJsonPriceplanGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceplanGroups", "priceplanGroups", reader)
                }
                -1 -> {
                    // Unknown keys are skipped by name and by value, so the reader stays lined up
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceplansResponse(
            priceplanGroups = priceplanGroups ?: throw Util.missingProperty("priceplanGroups", "priceplanGroups",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceplansResponse?) {
        // This adapter never writes a JSON null, so nullable values must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("priceplanGroups")
        listOfJsonPriceplanGroupAdapter.toJson(writer, value.priceplanGroups)
        writer.endObject()
    }
}
