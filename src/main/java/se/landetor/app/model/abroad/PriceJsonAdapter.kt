/*
 * Converts Price to and from a JSON object with the five property names as keys. While reading, a
 * bit mask records which keys were seen. When all five were seen, the public constructor is called
 * directly. Otherwise a cached reflective constructor applies the declared defaults for the
 * missing ones. Writing always emits all five keys in a fixed order.
 */
package se.landetor.app.model.abroad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "type",
            "amount", "unit", "sortOrder")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "sortOrder")
    @Volatile
    private var constructorRef: Constructor<Price>? = null

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Price)": 21 + 5 + 1.
     */
    override fun toString() = buildString(27) {
        append("GeneratedJsonAdapter(").append("Price").append(')')
    }

    override fun fromJson(reader: JsonReader): Price {
        var displayName: String? = null
        var type: String? = null
        // When the key is missing, these initial values still go to the constructor, where the set
        // mask bit makes it use the declared default instead.
        var amount: Double? = 0.0
        var unit: String? = null
        var sortOrder: Int? = 0
        // Starts with every bit set; each field read clears its own bit (1, 2, 4, 8, 16), so a set
        // bit means the key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so it yields
                    // null rather than the default.
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // amount and sortOrder are non-null in Price, so a JSON null for either throws
                    // instead of falling back to 0.
                    amount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    sortOrder = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was present.
        if (mask == -32) {
            return Price(
                    displayName = displayName,
                    type = type,
                    amount = amount!!,
                    unit = unit,
                    sortOrder = sortOrder!!
            )
        } else {
            // With only "amount" and "sortOrder" present, mask is -1 & ~4 & ~16 = -21, so this
            // path runs and displayName, type and unit take their defaults. The Kotlin constructor
            // with defaults takes the five values, the mask and a marker parameter.
            val constructorRef = this.constructorRef
                    ?: Price::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Double::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            return constructorRef.newInstance(displayName, type, amount, unit,
                    sortOrder, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            // A null Price cannot be written; nullSafe() wraps this adapter so that null is
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("displayName")
            nullableStringAdapter.toJson(writer, value.displayName)
            writer.name("type")
            nullableStringAdapter.toJson(writer, value.type)
            writer.name("amount")
            doubleAdapter.toJson(writer, value.amount)
            writer.name("unit")
            nullableStringAdapter.toJson(writer, value.unit)
            writer.name("sortOrder")
            intAdapter.toJson(writer, value.sortOrder)
            writer.endObject()
        }
    }
}
