/*
 * Gson adapter that writes strings unchanged and reads a string, a number or null into a String.
 * JSON null becomes an empty string rather than null.
 */
package se.lanvifen.target.data.net.deserialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AsStringTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }

    override fun read(input: JsonReader?): String? {
        if (input == null) return null
        if (input.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves on to the next value.
            input.nextNull()
            return ""
        }
        if (input.peek() == JsonToken.NUMBER) {
            // For a number token, nextString returns its text, e.g. 42 gives "42".
            return input.nextString()
        }
        return input.nextString()
    }
}
