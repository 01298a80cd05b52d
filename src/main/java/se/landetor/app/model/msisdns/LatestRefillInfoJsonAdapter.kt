/*
 * Moshi adapter for LatestRefillInfo with a single optional priceplan field. fromJson keeps the
 * last priceplan value it sees, skips every other name, and passes null when the field is absent
 * or JSON null, since the property has no default. toJson always writes the priceplan name and
 * delegates its value, which may be null, to the Priceplan adapter.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestRefillInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestRefillInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priceplan")

    private val nullablePriceplanAdapter: JsonAdapter<Priceplan?> = moshi.adapter(Priceplan::class.java,
        emptySet(), "priceplan")

    
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("LatestRefillInfo").append(')')
    }

    
    /**
     * No presence mask is needed because the one property is nullable and undefaulted, so the
     * constructor is always called directly.
     */
    override fun fromJson(reader: JsonReader): LatestRefillInfo {
        var priceplan: Priceplan? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> priceplan = nullablePriceplanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LatestRefillInfo(
            priceplan = priceplan
        )
    }

    
    /**
     * Throws on a null LatestRefillInfo itself; only the inner priceplan may be null.
     */
    override fun toJson(writer: JsonWriter, value: LatestRefillInfo?) {
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("priceplan")
        nullablePriceplanAdapter.toJson(writer, nonNullValue.priceplan)
        writer.endObject()
    }
}
