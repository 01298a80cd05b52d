/*
 * Converts T2Money to and from a JSON object with the keys amount and currency, passing each value
 * to an adapter obtained from the Moshi instance. Reading keeps the last value seen for each key
 * and builds the result only once the object closes, so both keys are required.
 */
package se.lanvifen.target.data.remote.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class T2MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<T2Money>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "amount")
    private val currencyAdapter = moshi.adapter<T2Money.Currency>(T2Money.Currency::class.java, emptySet(), "currency")

    override fun toString(): String {
        return "GeneratedJsonAdapter(T2Money)"
    }

    override fun fromJson(reader: JsonReader): T2Money? {
        reader.beginObject()
        var doubleResult: Double? = null
        var currencyResult: T2Money.Currency? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 or 1, or -1 for any other key; for
            // -1 both the name and the value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here, while a key that never appears fails only after
                // endObject.
                0 -> doubleResult = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyResult = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
            }
        }
        reader.endObject()
        return T2Money(
            doubleResult ?: throw Util.missingProperty("amount", "amount", reader),
            currencyResult ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: T2Money?) {
        // A null value is rejected; nullSafe() wraps this adapter so it can write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
