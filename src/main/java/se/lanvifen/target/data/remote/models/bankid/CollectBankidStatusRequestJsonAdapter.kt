/*
 * Reads and writes CollectBankidStatusRequest as a JSON object holding a single clientToken
 * string. fromJson ignores other keys and requires clientToken to be present and non-null, and
 * toJson writes only that key.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectBankidStatusRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollectBankidStatusRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("clientToken")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "clientToken")

    override fun toString(): String = "GeneratedJsonAdapter(CollectBankidStatusRequest)"

    override fun fromJson(reader: JsonReader): CollectBankidStatusRequest {
        reader.beginObject()
        var clientToken: String? = null
        while (reader.hasNext()) {
            // For the input {"clientToken":"abc","x":1}, the first key matches index 0; the second
            // gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientToken = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here, and a missing key is caught below when the
                    // object is built, so both cases throw instead of yielding a null token.
                    if (clientToken == null) {
                        throw Util.unexpectedNull("clientToken", "clientToken", reader)
                    }
                }
            }
        }
        reader.endObject()
        return CollectBankidStatusRequest(
                clientToken = clientToken ?: throw Util.missingProperty("clientToken",
                        "clientToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectBankidStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientToken")
        stringAdapter.toJson(writer, value.clientToken)
        writer.endObject()
    }
}
