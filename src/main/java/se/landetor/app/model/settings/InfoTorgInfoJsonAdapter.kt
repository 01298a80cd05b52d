/*
 * Maps InfoTorgInfo to and from a JSON object with six string keys, all read and written through
 * one nullable String adapter. A missing key and an explicit null both leave the local at null, so
 * this adapter itself never reports a missing property. Whether an object can be built is decided
 * by the InfoTorgInfo constructor's own checks on lastName and ssn. Unknown keys are skipped, and
 * toJson writes the six keys in the order they are listed in options.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoTorgInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InfoTorgInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "ssn",
        "zipCode",
        "city",
        "streetAddress",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(InfoTorgInfo)"

    override fun fromJson(reader: JsonReader): InfoTorgInfo {
        var firstName: String? = null
        var lastName: String? = null
        var ssn: String? = null
        var zipCode: String? = null
        var city: String? = null
        var streetAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> ssn = nullableStringAdapter.fromJson(reader)
                3 -> zipCode = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> streetAddress = nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // An object lacking lastName or ssn makes this call throw IllegalArgumentException from
        // the class's init block, not a JsonDataException.
        return InfoTorgInfo(
            firstName = firstName,
            lastName = lastName,
            ssn = ssn,
            zipCode = zipCode,
            city = city,
            streetAddress = streetAddress,
        )
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: InfoTorgInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value.ssn)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value.streetAddress)

        writer.endObject()
    }
}
