/*
 * Converts HelpQuestAnswer to and from JSON with Moshi. fromJson reads the four properties in any
 * order into locals and tracks in mask which of the defaulted ones were absent. When all three Int
 * properties were present, it calls the primary constructor directly. Otherwise it goes through
 * the default-arguments constructor found by reflection and cached in constructorRef, so absent
 * values take the class defaults. text has no default and is required on both paths.
 */
package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpQuestAnswerJsonAdapter(moshi: Moshi): JsonAdapter<HelpQuestAnswer>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "orderId", "nextItemId", "text")

    /**
     * Shared by id, orderId and nextItemId; a JSON null for any of them throws unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "text")

    // Synthetic constructor that fills in defaults for the parameters whose bits are set in the mask.
    @Volatile
    private var constructorRef: Constructor<HelpQuestAnswer>? = null

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(HelpQuestAnswer)") }
    }

    override fun fromJson(reader: JsonReader): HelpQuestAnswer? {
        var id = 0
        var orderId = 0
        var nextItemId = 0
        var text: String? = null
        // mask starts with every bit set. Reading id, orderId or nextItemId clears bit 0, 1 or 2,
        // so a bit still set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "orderId", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    nextItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nextItemId", "nextItemId", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
            }
        }
        reader.endObject()

        // -8 is -1 with the three low bits cleared, meaning every defaulted property was present.
        // Example: JSON with only id and text leaves mask at -2, with bits 1 and 2 set, so the
        // else branch runs.
        if (mask == -8) {
            return HelpQuestAnswer(
                    id = id,
                    orderId = orderId,
                    nextItemId = nextItemId,
                    text = text ?: throw Util.missingProperty("text", "text", reader)
            )
        } else {
            // The reflective lookup runs only while the cache is empty. Two threads may both
            // perform it, and either result is an equivalent constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = HelpQuestAnswer::class.java.getDeclaredConstructor(Int::class.java
                        , Int::class.java, Int::class.java, String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter. text is checked before the call, so a
            // missing text throws the same error on both paths.
            return localConstructor.newInstance(id, orderId, nextItemId, text ?:
                    throw Util.missingProperty("text", "text", reader),
                    mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HelpQuestAnswer?) {
        if(value != null) {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("orderId")
            intAdapter.toJson(writer, value.orderId)
            writer.name("nextItemId")
            intAdapter.toJson(writer, value.nextItemId)
            writer.name("text")
            stringAdapter.toJson(writer, value.text)
            writer.endObject()
        } else
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
    }
}
