/*
 * Reads and writes CancelBankIdRequest as a JSON object whose one field, clientToken, must be
 * present and non-null. fromJson keeps the value in a nullable local while it scans the keys and
 * checks the rule in two places: an explicit JSON null throws as soon as it is read, and a missing
 * key throws after the object closes.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelBankIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CancelBankIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "clientToken")

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41){
        append("GeneratedJsonAdapter(")
        append("CancelBankIdRequest")
        append(')')
    }
    

    override fun fromJson(reader: JsonReader): CancelBankIdRequest {
        var clientToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null, as in {"clientToken":null}, fails here through
                // Util.unexpectedNull and never reaches the constructor.
                0 -> clientToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientToken", "clientToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // clientToken is still null here only if the key never appeared, so {} makes
        // Util.missingProperty throw.
        return CancelBankIdRequest(
            clientToken = clientToken ?: throw Util.missingProperty("clientToken", "clientToken",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelBankIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientToken")
        stringAdapter.toJson(writer, value.clientToken)
        writer.endObject()
    }
}
