package se.lanvifen.target.data.net.deserialize

import serialization.ValueAdapter
import stream.ValueReader
import stream.ValueWriter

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
        if (input.peekToken() == 9) {
            input.nextNull()
            return ""
        }
        if (input.peekToken() == 7) {
            // Numbers are returned as their text, so the field still ends up a String.
            return input.nextNumber().toString()
        }
        return input.nextString()
    }
}
