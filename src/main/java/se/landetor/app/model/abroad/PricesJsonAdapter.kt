/*
 * Converts Prices to and from a JSON object with "postpaid" and "prepaid" arrays. Each array's
 * elements go through the Price adapter. Both keys are required and have no defaults, so no mask
 * or reflective constructor is needed.
 */
package se.landetor.app.model.abroad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class PricesJsonAdapter(moshi: Moshi) : JsonAdapter<Prices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postpaid", "prepaid")
    /**
     * One list adapter serves both keys. MutableList maps to java.util.List, and Moshi resolves
     * each element through the adapter it has for Price.
     */
    private val listOfPriceAdapter: JsonAdapter<List<Price>> = moshi.adapter(
            Types.newParameterizedType(
                    MutableList::class.java,
                    Price::class.java),
            emptySet(),
            "postpaid")

    /**
     * 28 is the length of "GeneratedJsonAdapter(Prices)".
     */
    override fun toString() = buildString(28) {
        append("GeneratedJsonAdapter(").append("Prices").append(')')
    }

    override fun fromJson(reader: JsonReader): Prices {
        var postpaid: List<Price>? = null
        var prepaid: List<Price>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null value fails at once with unexpectedNull; if a key
                // repeats, the last value wins.
                0 -> postpaid = listOfPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postpaid",
                                "postpaid", reader)
                1 -> prepaid = listOfPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prepaid", "prepaid", reader)
            }
        }
        reader.endObject()
        // A key absent from the whole object is reported only after endObject, through
        // missingProperty naming that key.
        return Prices(
                postpaid = postpaid ?: throw Util.missingProperty("postpaid",
                        "postpaid", reader),
                prepaid = prepaid ?: throw Util.missingProperty("prepaid",
                        "prepaid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Prices?) {
        if (value == null) {
            // Writing a null Prices needs nullSafe(), which writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("postpaid")
            listOfPriceAdapter.toJson(writer, value.postpaid)
            writer.name("prepaid")
            listOfPriceAdapter.toJson(writer, value.prepaid)
            writer.endObject()
        }
    }
}
