/*
 * Reads and writes BadgeInfo as a JSON object with Moshi. fromJson decodes text through a nullable
 * String adapter and both colors through the HexColor-qualified Int adapter, tracking in a bit
 * mask which defaulted color fields appeared. With both present it calls the primary constructor,
 * otherwise the Kotlin defaults constructor, found once by reflection and cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package se.landetor.app.remote_config

import se.landetor.app.json.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class BadgeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeInfo>() {
    /**
     * Volatile so a constructor stored by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeInfo>? = null

    /**
     * Positions give the indices selectName returns: 0 text, 1 textColor, 2 backgroundColor.
     */
    private val options = JsonReader.Options.of("text", "textColor", "backgroundColor")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The HexColor qualifier makes Moshi use the adapter registered for that annotation, not
     * the plain Int one.
     */
    private val intAtHexColorAdapter =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(HexColor()), "textColor")

    override fun fromJson(reader: JsonReader): BadgeInfo {
        var text: String? = null
        var textColor = 0
        var backgroundColor = 0
        // Bit 1 means textColor unseen and bit 2 means backgroundColor unseen; set bits tell the
        // defaults constructor which fields to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> {
                    val _value = intAtHexColorAdapter.fromJson(reader)
                    // A JSON null color throws a data error rather than becoming 0.
                    if (_value == null) {
                        throw Util.unexpectedNull("textColor", "textColor", reader)
                    } else {
                        textColor = _value
                    }
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    val _value = intAtHexColorAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    } else {
                        backgroundColor = _value
                    }
                    mask0 = mask0 and 0x0000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, so both colors appeared. Example: only textColor
        // present leaves -3, and backgroundColor takes its default of 0.
        return if (mask0 == -7) {
            BadgeInfo(
                text,
                textColor,
                backgroundColor
            )
        } else {
            // Some values are missing, let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<BadgeInfo> = this.constructorRef
                ?: BadgeInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bit 0 stays set, but text has no default, so its read value or null passes through
            // unchanged.
            localConstructor.newInstance(
                text,
                textColor,
                backgroundColor,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BadgeInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("textColor")
        intAtHexColorAdapter.toJson(writer, value.textColor)
        writer.name("backgroundColor")
        intAtHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.endObject()
    }

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(BadgeInfo).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BadgeInfo").append(')')
    }
}
