/*
 * Maps ContactInfo to and from a flat JSON object of six optional string fields, reusing one
 * nullable string adapter for all of them. fromJson fills locals by key index, so absent or null
 * keys stay null and unknown keys are dropped. toJson always writes the six names in the same
 * fixed order.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {
    /**
     * Order matters: index 0 is firstName through 5 for address1, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName", "ssn", "zipCode", "city", "address1")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String {
        // 33 is the exact built length: 21 + 11 + 1 characters.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ContactInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactInfo {
        var firstName: String? = null
        var lastName: String? = null
        var ssn: String? = null
        var zipCode: String? = null
        var city: String? = null
        var address1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    ssn = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No validation happens, so an empty object yields a ContactInfo with all six fields null.
        return ContactInfo(firstName, lastName, ssn, zipCode, city, address1)
    }

    override fun toJson(writer: JsonWriter, info: ContactInfo?) {
        // Throws for a null value instead of writing JSON null.
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, info.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, info.lastName)
        writer.name("ssn")
        nullableStringAdapter.toJson(writer, info.ssn)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, info.zipCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, info.city)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, info.address1)
        writer.endObject()
    }
}
