/*
 * Reads and writes OAuthToken.Error with Moshi, matching the two JSON keys by index through
 * options and decoding each value with a nullable String adapter.
 */
package se.lanvifen.target.data.local.entities.curity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OAuthToken_ErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<OAuthToken.Error>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is error, 1 is
     * error_description.
     */
    private val options = JsonReader.Options.of("error", "error_description")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(OAuthToken.Error)"

    override fun fromJson(reader: JsonReader): OAuthToken.Error {
        var error: String? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys leave a field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuthToken.Error(error = error, errorDescription = errorDescription)
    }

    override fun toJson(writer: JsonWriter, value_: OAuthToken.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are passed to the writer for every value, each followed by its possibly null
        // string.
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }
}
