/*
 * Converts Error objects to and from JSON objects with Moshi. Reading matches each key against a
 * fixed options table and reads each recognized value through one shared nullable string adapter.
 * Unknown keys are skipped, and only keys that actually appeared are copied onto a new Error.
 * Writing emits the four names in a fixed order and throws on a null Error.
 */
package se.landetor.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * The position of each name here must match the 0 to 3 branches in fromJson, because
     * selectName returns the index of the matched name, or -1 when no name matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("developerMessage", "errorCode", "moreInfo", "userMessage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "developerMessage")
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(Error)")
        }
    }

    override fun fromJson(reader: JsonReader): Error {
        var developerMessage: String? = null
        var errorCode: String? = null
        var moreInfo: String? = null
        var userMessage: String? = null
        // These flags tell a key that was present, even with a JSON null, from one that was
        // absent. Only present keys are assigned onto the result, so absent keys keep Error's own
        // initial values.
        var developerMessageSet = false
        var errorCodeSet = false
        var moreInfoSet = false
        var userMessageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so the reader ends up at the next
                    // property and not in the middle of an unknown value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    developerMessage = nullableStringAdapter.fromJson(reader)
                    developerMessageSet = true
                }

                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }

                2 -> {
                    moreInfo = nullableStringAdapter.fromJson(reader)
                    moreInfoSet = true
                }

                3 -> {
                    userMessage = nullableStringAdapter.fromJson(reader)
                    userMessageSet = true
                }

            }
        }
        reader.endObject()
        // Error has only a no-argument constructor, so the values read are applied through its
        // setters after the object has been closed.
        val result: Error = Error()
        if (developerMessageSet) {
            result.developerMessage = developerMessage
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        if (moreInfoSet) {
            result.moreInfo = moreInfo
        }
        if (userMessageSet) {
            result.userMessage = userMessage
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("developerMessage")
        // Whether a null field is written as null or dropped with its name depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.developerMessage)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("moreInfo")
        nullableStringAdapter.toJson(writer, value.moreInfo)
        writer.name("userMessage")
        nullableStringAdapter.toJson(writer, value.userMessage)
        writer.endObject()
    }
}
