/*
 * Converts Condition to and from a JSON object with four nullable properties, using the String and
 * Date adapters from the given Moshi instance. No presence mask is needed: every constructor
 * parameter is nullable and has no default, so missing properties simply stay null.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "versionName",
            "validFrom", "validTo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * The date format is set by whichever Date adapter the Moshi instance supplies.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "validFrom")

    /**
     * Capacity 31 equals the produced text length: 21 prefix characters, 9 for the name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Condition").append(')')
    }

    override fun fromJson(reader: JsonReader): Condition {
        var _platform: String? = null
        var _versionName: String? = null
        var _validFrom: Date? = null
        var _validTo: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; unknown keys (-1) are skipped together
            // with their values.
            when (reader.selectName(options)) {
                0 -> _platform = nullableStringAdapter.fromJson(reader)
                1 -> _versionName = nullableStringAdapter.fromJson(reader)
                2 -> _validFrom = nullableDateAdapter.fromJson(reader)
                3 -> _validTo = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Condition(_platform, _versionName, _validFrom, _validTo)
    }

    /**
     * A null Condition throws here; its null fields are written according to the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Condition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("versionName")
        nullableStringAdapter.toJson(writer, value_.versionName)
        writer.name("validFrom")
        nullableDateAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        nullableDateAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }
}
