/*
 * Reads any JSON object into a new CollectiveInvoiceResponse, which has no fields, by discarding
 * every member, and writes each instance as an empty object.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectiveInvoiceResponseJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi,
) : JsonAdapter<CollectiveInvoiceResponse>() {
    /**
     * No names are registered, so selectName returns -1 for every key and fromJson skips them all.
     * Input that is not an object fails at beginObject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): CollectiveInvoiceResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return CollectiveInvoiceResponse()
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: CollectiveInvoiceResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CollectiveInvoiceResponse").append(')')
        }
}
