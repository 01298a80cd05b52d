/*
 * Reads and writes KeyValue JSON objects, requiring key to be present and non-null while value may
 * be null or missing. fromJson collects both properties while it scans the object and skips
 * unknown names. It builds the KeyValue only after the object is closed, so it can first check
 * that key arrived.
 */
package se.landetor.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KeyValueJsonAdapter(moshi: Moshi) : JsonAdapter<KeyValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    /**
     * Both string adapters come from the same Moshi lookup. They differ only in how fromJson and
     * toJson treat null around them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(KeyValue)")
        }
    }

    override fun fromJson(reader: JsonReader): KeyValue {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        // An explicit JSON null for key fails at once and reports the property
                        // name and the reader's path.
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    // value stays null when the key is absent or holds JSON null. If a name
                    // appears twice, the last value read wins.
                    value = nullableStringAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        // A missing key is reported as a missing property, which is a different error from the
        // explicit null case above.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        return KeyValue(key, value)
    }

    override fun toJson(writer: JsonWriter, value: KeyValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
