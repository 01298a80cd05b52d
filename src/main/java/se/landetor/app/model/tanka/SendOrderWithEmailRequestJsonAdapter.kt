/*
 * Reads and writes SendOrderWithEmailRequest as a JSON object with two string fields, orderId and
 * email, which share one String adapter. fromJson collects each field into a nullable local and
 * builds the object only after the whole JSON object has been consumed; toJson writes both names
 * in order.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOrderWithEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendOrderWithEmailRequest>() {
    /**
     * Option index 0 is orderId and 1 is email, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): SendOrderWithEmailRequest {
        var orderId: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for either field throws at once; if a key repeats, the last
                // value wins.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderId", "orderId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        // Fields absent from the JSON throw missingProperty here; unknown keys were already
        // skipped and never reach this point.
        return SendOrderWithEmailRequest(
            orderId = orderId ?: throw Util.missingProperty("orderId",
                    "orderId", reader),
            email = email ?: throw Util.missingProperty("email", "email",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendOrderWithEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SendOrderWithEmailRequest").append(')')
    }
}
