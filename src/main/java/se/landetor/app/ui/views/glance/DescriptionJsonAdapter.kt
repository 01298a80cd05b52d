/*
 * A Moshi adapter for Description that reads and writes only the "text" key. Other keys are
 * skipped. Because helpOverlay is never written, a parsed Description always has a null overlay.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DescriptionJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    @Volatile
    private var constructorRef: Constructor<Description>? = null

    override fun fromJson(reader: JsonReader): Description {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a key's index in options, or -1 for any other key; such keys are
            // skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for text fails at once with unexpectedNull.
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()

        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        } else {
            return Description(text)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Description?) {
        if (value_ == null) {
            // A null value is rejected; callers that need null output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            stringAdapter.toJson(writer, value_.text)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(Description)")
        }
    }
}
