/*
 * Reads and writes JsonRegisterSimInfo, whose only property, currentSim, is required. Decoding
 * hands the nested value to a CurrentSim adapter obtained from Moshi. It fails if the key is
 * missing or its value is JSON null. Encoding writes that one key.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonRegisterSimInfoJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRegisterSimInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentSim")

    private val currentSimAdapter: JsonAdapter<CurrentSim> =
            moshi.adapter(CurrentSim::class.java, emptySet(), "currentSim")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("JsonRegisterSimInfo").append(')')
            }

    override fun fromJson(reader: JsonReader): JsonRegisterSimInfo = with(reader) {
        beginObject()
        var currentSim: CurrentSim? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // An explicit JSON null for currentSim fails here, before the object ends,
                    // since the property cannot hold null.
                    currentSim = currentSimAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("currentSim", "currentSim", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // This is reached only after the whole object has been read, so a missing currentSim key
        // throws here rather than during the loop.
        JsonRegisterSimInfo(
                currentSim = currentSim ?: throw Util.missingProperty("currentSim", "currentSim", this)
                )
    }

    override fun toJson(writer: JsonWriter, value: JsonRegisterSimInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentSim")
        currentSimAdapter.toJson(writer, value.currentSim)
        writer.endObject()
    }
}
