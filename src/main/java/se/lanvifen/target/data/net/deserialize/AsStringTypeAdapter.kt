package se.lanvifen.target.data.net.deserialize

import com.google.gson.TypeAdapter as ValueAdapter
import com.google.gson.stream.JsonReader as ValueReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter as ValueWriter

class AsStringTypeAdapter : ValueAdapter<String>() {
    override fun write(out: ValueWriter?, value: String?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }

    /**
     * Null is returned only when there is no reader.
     */
    override fun read(input: ValueReader?): String? {
        if (input == null) return null
        // This token is consumed with nextNull and read as an empty string, never as null.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return ""
        }
        if (input.peek() == JsonToken.NUMBER) {
            // Numbers are returned as their text, so the field still ends up a String.
            return input.nextString()
        }
        return input.nextString()
    }
}
