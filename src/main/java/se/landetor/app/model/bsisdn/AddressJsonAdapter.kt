/*
 * Converts Address to and from JSON. Reading matches each key against a fixed option list, hands
 * known values to a nullable string adapter and skips all other keys. Writing emits both keys
 * every time, even when a value is null.
 */
package se.landetor.app.model.bsisdn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("city", "street")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "city")

    override fun fromJson(reader: JsonReader): Address {
        var city: String? = null
        var street: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options, so 0 means city and 1 means
            // street; any reordering of the Options.of arguments must be mirrored in these
            // branches.
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> street = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader is left
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(city, street)
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter").append('(').append("Address").append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.endObject()
    }
}
