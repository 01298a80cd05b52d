/*
 * Converts RefillPriceplan to and from a JSON object with amount, color and fullName keys, handing
 * each value to a Moshi adapter obtained once in the constructor. Reading fills local variables
 * and records in a bitmask whether color was seen. It then builds the object either directly or
 * through the Kotlin default-arguments constructor, which is cached after its first lookup.
 * Writing emits the three keys in a fixed order.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.json.HexColor
import se.landetor.app.model.priceplans.Amount

class RefillPriceplanJsonAdapter(moshi: Moshi) : JsonAdapter<RefillPriceplan>() {
    /**
     * The index in this list is what selectName returns, so the when branches 0, 1 and 2 must
     * follow this order; -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "color", "fullName")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "amount")

    /**
     * The HexColor qualifier makes Moshi pick the adapter registered for annotated Int rather than
     * the plain Int one.
     */
    private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(HexColor()), "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")

    /**
     * Looked up once and then reused; Volatile lets other threads see it, and a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RefillPriceplan>? = null

    override fun fromJson(reader: JsonReader): RefillPriceplan {
        var amount: Amount? = null
        var color: Int? = 0
        var fullName: String? = null
        reader.beginObject()
        // All bits start set, meaning every defaulted parameter should take its default; clearing
        // bit 1 below records that color, the second parameter, was read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    color = intAtHexColorAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "fullName", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is equal only when color was read. For example, without a color key the mask stays
        // -1, so the reflective path runs and the placeholder 0 in color is replaced by the class
        // default.
        if (mask == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RefillPriceplan(
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    color = color as Int,
                    fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = constructorRef ?:
            RefillPriceplan::class.java.getDeclaredConstructor(Amount::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // Passing mask tells the synthetic constructor which arguments to ignore in favour of
        // defaults; a missing amount or fullName still throws before the call.
        return localConstructor.newInstance(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            color,
            fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Each property is written unconditionally, so the output always has all three keys.
     */
    override fun toJson(writer: JsonWriter, value_: RefillPriceplan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)

        writer.name("color")
        intAtHexColorAdapter.toJson(writer, value_.color)

        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37).run {
            append("GeneratedJsonAdapter(").append("RefillPriceplan").append(')')
            toString()
        }
}
