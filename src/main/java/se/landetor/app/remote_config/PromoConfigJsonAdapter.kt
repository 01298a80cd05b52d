/*
 * Reads and writes PromoConfig as a JSON object with Moshi. Strings go through one nullable String
 * adapter and both colors through the HexColor-qualified Int adapter. Only the two colors have
 * defaults, so only they are tracked in the mask; when both appear fromJson calls the primary
 * constructor, otherwise the Kotlin defaults constructor cached in constructorRef. toJson writes
 * all seven keys in a fixed order.
 */
package se.landetor.app.remote_config

import se.landetor.app.json.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class PromoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PromoConfig>() {
    /**
     * Looked up lazily on the first object missing a color; volatile so other threads see it once
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<PromoConfig>? = null

    /**
     * A key's position here is the selectName index, and the colors at positions 3 and 4 match
     * constructor parameters 3 and 4, hence mask bits 3 and 4.
     */
    private val options = JsonReader.Options.of(
        "title",
        "subtitle",
        "background",
        "backgroundColor",
        "textColor",
        "buttonName",
        "buttonAction"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One HexColor-qualified adapter serves both color keys.
     */
    private val intAtHexColorAdapter =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(HexColor()), "backgroundColor")

    override fun fromJson(reader: JsonReader): PromoConfig {
        var title: String? = null
        var subtitle: String? = null
        var background: String? = null
        var backgroundColor = 0
        var textColor = 0
        var buttonName: String? = null
        var buttonAction: String? = null
        // Starts as all ones; bit 3 marks backgroundColor unseen and bit 4 textColor unseen.
        // String fields have no defaults, so an absent string stays null with no bit.
        var index = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> background = nullableStringAdapter.fromJson(reader)
                3 -> {
                    val _value = intAtHexColorAdapter.fromJson(reader)
                    // A JSON null color fails with a data error rather than becoming 0.
                    if (_value == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    } else {
                        backgroundColor = _value
                    }
                    // 0x0000008.inv() clears bit 3; the textColor case below clears bit 4 with
                    // 0x10.
                    index = index and 0x0000008.inv()
                }
                4 -> {
                    val _value = intAtHexColorAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("textColor", "textColor", reader)
                    } else {
                        textColor = _value
                    }
                    index = index and 0x0000010.inv()
                }
                5 -> buttonName = nullableStringAdapter.fromJson(reader)
                6 -> buttonAction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x19 is -1 with bits 3 and 4 cleared (8 + 16 = 24, and -1 - 24 = -25). Example: JSON
        // lacking textColor gives -9, so the defaults constructor sets textColor to 0.
        return if (index == -0x19) {
            PromoConfig(
                title,
                subtitle,
                background,
                backgroundColor,
                textColor,
                buttonName,
                buttonAction,
            )
        } else {
            // Some values are missing, let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<PromoConfig> = this.constructorRef
                ?: PromoConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits 0-2, 5 and 6 stay set, but those parameters have no default, so their read
            // values or null pass through unchanged.
            localConstructor.newInstance(
                title,
                subtitle,
                background,
                backgroundColor,
                textColor,
                buttonName,
                buttonAction,
                index,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value.background)
        writer.name("backgroundColor")
        intAtHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("textColor")
        intAtHexColorAdapter.toJson(writer, value.textColor)
        writer.name("buttonName")
        nullableStringAdapter.toJson(writer, value.buttonName)
        writer.name("buttonAction")
        nullableStringAdapter.toJson(writer, value.buttonAction)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the length of GeneratedJsonAdapter(PromoConfig).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PromoConfig").append(')')
    }
}
