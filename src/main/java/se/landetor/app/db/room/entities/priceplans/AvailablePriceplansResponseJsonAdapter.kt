/*
 * Reads and writes AvailablePriceplansResponse for Moshi by walking the JSON object by hand. The
 * constructor gets a List<JsonChangePriceplanInfo> adapter from the given Moshi once, and both
 * fromJson and toJson hand the array itself to that adapter. The Options table lists only the one
 * expected key, so selectName returns 0 for that key and -1 for any other.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

class AvailablePriceplansResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailablePriceplansResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availablePriceplans")

    private val listOfJsonChangePriceplanInfoAdapter: JsonAdapter<List<JsonChangePriceplanInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonChangePriceplanInfo::class.java),
            emptySet(), "availablePriceplans")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AvailablePriceplansResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailablePriceplansResponse {
        var availablePriceplans: List<JsonChangePriceplanInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored. If the key appears twice,
                    // the later value overwrites the earlier one.
                    availablePriceplans = listOfJsonChangePriceplanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePriceplans", "availablePriceplans", reader)
                }
                -1 -> {
                    // Unknown name: skip both name and value
                    reader.skipName()
                    // A -1 from selectName leaves the name unread, so both the name and its value
                    // must be skipped to keep the reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty throws; for
        // example, "{}" fails here.
        return AvailablePriceplansResponse(
            availablePriceplans = availablePriceplans ?: throw Util.missingProperty("availablePriceplans",
                "availablePriceplans", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailablePriceplansResponse?) {
        if (value == null) {
            // A null value throws instead of writing JSON null; callers that need nulls must go
            // through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availablePriceplans")
        listOfJsonChangePriceplanInfoAdapter.toJson(writer, value.availablePriceplans)
        writer.endObject()
    }
}
