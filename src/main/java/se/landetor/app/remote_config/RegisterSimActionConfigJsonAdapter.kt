/*
 * Converts RegisterSimActionConfig to and from a JSON object with the keys title, subtitle and
 * buttonTitle, all read and written through one shared nullable String adapter. fromJson records
 * in a bitmask which keys appeared, then builds the object with either the plain constructor or a
 * default-argument constructor that is found by reflection and cached in constructorRef. toJson
 * always writes all three keys in a fixed order.
 */
package se.landetor.app.remote_config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RegisterSimActionConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterSimActionConfig>() {
    /**
     * Volatile so that a constructor found on one thread is visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterSimActionConfig>? = null
    /**
     * The position of each name is the index selectName returns, and each index owns one mask bit:
     * 0 clears 1, 1 clears 2, 2 clears 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "buttonTitle")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RegisterSimActionConfig? {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var buttonTitle: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    buttonTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, while a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, so every key appeared, even if its value was JSON
        // null, and no defaults apply. If only title is present, the mask is -2 and the reflective
        // path runs.
        if (mask == -8) {
            return RegisterSimActionConfig(
                title = title,
                subtitle = subtitle,
                buttonTitle = buttonTitle,
            )
        }
        // Absent properties take their defaults through the synthetic constructor
        val localConstructor = constructorRef
            ?: RegisterSimActionConfig::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(title, subtitle, buttonTitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RegisterSimActionConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("buttonTitle")
        nullableStringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }

    /**
     * 45 is exactly the length of GeneratedJsonAdapter(RegisterSimActionConfig).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("RegisterSimActionConfig")
        append(')')
    }
}
