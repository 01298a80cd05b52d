/*
 * Converts StartBankIdSigningResponse to and from a JSON object whose autoStartToken and
 * clientToken are both required strings. fromJson reads keys in any order, skips unknown ones, and
 * builds the response only after the object closes. toJson writes the two tokens in a fixed order.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartBankIdSigningResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StartBankIdSigningResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("autoStartToken",
            "clientToken")
    
    /**
     * One String adapter serves both tokens; the checks in fromJson, not the adapter, keep either
     * token from being null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "autoStartToken")

    override fun toString(): String = "GeneratedJsonAdapter(StartBankIdSigningResponse)"

    override fun fromJson(reader: JsonReader): StartBankIdSigningResponse {
        reader.beginObject()
        var autoStartToken: String? = null
        var clientToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    autoStartToken = stringAdapter.fromJson(reader)
                    // A JSON null token fails here at once, whereas a missing key is found only
                    // when the constructor arguments are evaluated below.
                    if (autoStartToken == null) {
                        throw Util.unexpectedNull("autoStartToken",
                                "autoStartToken", reader)
                    }
                }
                1 -> {
                    clientToken = stringAdapter.fromJson(reader)
                    if (clientToken == null) {
                        throw Util.unexpectedNull("clientToken", "clientToken",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both tokens must be present: {"autoStartToken":"a"} on its own passes the loop but
        // throws a missing-property error for clientToken here.
        return StartBankIdSigningResponse (
                autoStartToken = autoStartToken
                        ?: throw Util.missingProperty("autoStartToken",
                                "autoStartToken", reader),
                clientToken = clientToken
                        ?: throw Util.missingProperty("clientToken", "clientToken",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartBankIdSigningResponse?) {
        // A null response must be handled by a nullSafe wrapper, because this adapter throws
        // instead of writing a JSON null for the whole object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoStartToken")
        stringAdapter.toJson(writer, value.autoStartToken)
        writer.name("clientToken")
        stringAdapter.toJson(writer, value.clientToken)
        writer.endObject()
    }
}
