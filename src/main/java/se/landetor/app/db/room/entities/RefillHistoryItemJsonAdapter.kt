/*
 * Moshi adapter that maps RefillHistoryItem to and from a four-key JSON object. refillDate and
 * msisdn are required and reject an explicit null. refillPlace and priceplan go through nullable
 * adapters, so a null or missing value simply yields null. With no defaulted parameters it always
 * calls the constructor directly and keeps no reflective constructor cache.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class RefillHistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefillHistoryItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refillDate", "refillPlace",
            "priceplan", "msisdn")

    /**
     * Moshi has no built-in Date adapter, so the moshi passed in must have one registered or this
     * lookup fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "refillDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "refillPlace")

    /**
     * Nested priceplan objects are decoded by whatever adapter moshi provides for RefillPriceplan;
     * a JSON null gives null.
     */
    private val nullableRefillPriceplanAdapter: JsonAdapter<RefillPriceplan?> =
            moshi.adapter(RefillPriceplan::class.java, emptySet(), "priceplan")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msisdn")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RefillHistoryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RefillHistoryItem {
        var refillDate: Date? = null
        var refillPlace: String? = null
        var priceplan: RefillPriceplan? = null
        var msisdn: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refillDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refillDate", "refillDate", reader)
                1 -> refillPlace = nullableStringAdapter.fromJson(reader)
                2 -> priceplan = nullableRefillPriceplanAdapter.fromJson(reader)
                3 -> msisdn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
            }
        }
        reader.endObject()
        // A missing refillDate or msisdn throws here, after the whole object has been consumed,
        // and the error names the field.
        return RefillHistoryItem(
                refillDate = refillDate ?: throw Util.missingProperty("refillDate", "refillDate",
                        reader),
                refillPlace = refillPlace,
                priceplan = priceplan,
                msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefillHistoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refillDate")
        dateAdapter.toJson(writer, value_.refillDate)
        writer.name("refillPlace")
        // Null values are handed to the nullable adapters; whether the key is still emitted
        // follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.refillPlace)
        writer.name("priceplan")
        nullableRefillPriceplanAdapter.toJson(writer, value_.priceplan)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }
}
