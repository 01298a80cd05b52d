/*
 * Reads and writes CurrentSim as a JSON object with five keys: four nullable strings sharing a
 * single String adapter, plus the required Boolean registred. Parsing accepts the keys in any
 * order and skips unknown names. Because no property has a default, the class constructor is
 * always called directly, with no mask or reflection. toJson writes the keys in the same order as
 * options.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentSimJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentSim>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pukCode",
        "icc",
        "simState",
        "simStateDescription",
        "registred",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pukCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "registred")

    override fun toString(): String = "GeneratedJsonAdapter(CurrentSim)"

    override fun fromJson(reader: JsonReader): CurrentSim {
        reader.beginObject()
        var pukCode: String? = null
        var icc: String? = null
        var simState: String? = null
        var simStateDescription: String? = null
        // Boxed and starting as null, so that an absent registred can be told apart from false.
        var registred: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pukCode = nullableStringAdapter.fromJson(reader)
                1 -> icc = nullableStringAdapter.fromJson(reader)
                2 -> simState = nullableStringAdapter.fromJson(reader)
                3 -> simStateDescription = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for registred fails here. An absent key fails later, with
                // missingProperty, in the constructor call.
                4 -> registred = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "registred",
                            "registred",
                            reader,
                        )
                else -> {
                }
            }
        }
        reader.endObject()
        // The string properties stay null when their keys are missing, which the constructor
        // accepts.
        return CurrentSim(
            pukCode = pukCode,
            icc = icc,
            simState = simState,
            simStateDescription = simStateDescription,
            registred = registred ?: throw Util.missingProperty(
                "registred",
                "registred",
                reader,
            ),
        )
    }

    /**
     * Null values are refused, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CurrentSim?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pukCode")
        nullableStringAdapter.toJson(writer, value.pukCode)

        writer.name("icc")
        nullableStringAdapter.toJson(writer, value.icc)

        writer.name("simState")
        nullableStringAdapter.toJson(writer, value.simState)

        writer.name("simStateDescription")
        nullableStringAdapter.toJson(writer, value.simStateDescription)

        writer.name("registred")
        booleanAdapter.toJson(writer, value.registred)

        writer.endObject()
    }
}
