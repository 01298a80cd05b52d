/*
 * Converts JSON objects to and from JsonPersonalInfo with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each against the options table by index. It decodes
 * each value through one shared nullable string adapter and skips unknown keys. toJson writes all
 * six keys in a fixed order, writing JSON null for null fields.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsonPersonalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<JsonPersonalInfo>() {
    /**
     * The order of names sets the indices matched in fromJson, from 0 for firstName to 5 for
     * streetAddress, so reordering this list means reordering the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("firstName", "lastName", "ssn", "zipCode", "city",
            "streetAddress")

    /**
     * One adapter is shared by all six fields, whose JSON values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("JsonPersonalInfo").append(')')
            }

    override fun fromJson(reader: JsonReader): JsonPersonalInfo = with(reader) {
        beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var ssn: String? = null
        var zipCode: String? = null
        var city: String? = null
        var streetAddress: String? = null
        while (hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key not in
            // the list.
            when (selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(this)
                1 -> lastName = nullableStringAdapter.fromJson(this)
                2 -> ssn = nullableStringAdapter.fromJson(this)
                3 -> zipCode = nullableStringAdapter.fromJson(this)
                4 -> city = nullableStringAdapter.fromJson(this)
                5 -> streetAddress = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Fields never seen in the input stay null, so an empty object {} yields an instance with
        // all six properties null.
        JsonPersonalInfo(
                firstName = firstName,
                lastName = lastName,
                ssn = ssn,
                zipCode = zipCode,
                city = city,
                streetAddress = streetAddress
                )
    }

    override fun toJson(writer: JsonWriter, value: JsonPersonalInfo?) {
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
