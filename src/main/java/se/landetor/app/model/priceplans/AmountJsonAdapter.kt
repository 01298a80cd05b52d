/*
 * Reads and writes Amount as a JSON object with "value" and "unit" keys. fromJson goes through the
 * object's names and keeps a bit mask of which defaulted parameters it saw. If both were present,
 * it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor,
 * which is cached in constructorRef after the first lookup. toJson writes both fields in a fixed
 * order and rejects a null Amount.
 */
package se.landetor.app.model.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Amount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    private val unitAdapter: JsonAdapter<Unit> = moshi.adapter(Unit::class.java, emptySet(), "unit")

    /**
     * Cached after the first reflective lookup, so later objects with missing keys skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<Amount>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Amount").append(')')
    }

    override fun fromJson(reader: JsonReader): Amount {
        var value: Double? = 0.0
        var unit: Unit? = null

        // All bits start set. Reading value clears bit 0 and reading unit clears bit 1, so once
        // both are read the mask equals 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // value
                    value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // unit
                    unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value": 5} clears only bit 0, which leaves 0xfffffffe. That does not match,
        // so the defaults constructor runs and unit becomes Unit.OTHER.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Amount(
                value = value!!,
                unit = unit as Unit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Amount> =
                this.constructorRef ?: Amount::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Unit::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                value, unit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Amount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
