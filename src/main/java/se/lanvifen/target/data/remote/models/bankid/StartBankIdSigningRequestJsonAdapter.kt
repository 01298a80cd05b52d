/*
 * Maps StartBankIdSigningRequest to and from a JSON object with the keys personalNumber, endUserIp
 * and userVisibleData. Both adapters come from the same String type and differ only in their
 * Kotlin nullability, so the rules for required fields are enforced by the explicit null checks in
 * fromJson, not by the adapters. fromJson gathers values in any key order and builds the request
 * after the closing brace, and toJson writes the three keys in declaration order.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartBankIdSigningRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StartBankIdSigningRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("personalNumber",
            "endUserIp",
            "userVisibleData")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "personalNumber")
    
    /**
     * Shared by endUserIp and userVisibleData, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "endUserIp")

    override fun toString(): String = "GeneratedJsonAdapter(StartBankIdSigningRequest)"

    override fun fromJson(reader: JsonReader): StartBankIdSigningRequest {
        reader.beginObject()
        var personalNumber: String? = null
        var endUserIp: String? = null
        var userVisibleData: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // personalNumber may be absent or null; either way it ends up null.
                    personalNumber = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    endUserIp = stringAdapter.fromJson(reader)
                    // A null endUserIp fails at this key: {"endUserIp":null,"userVisibleData":"x"}
                    // throws before userVisibleData is read.
                    if (endUserIp == null) {
                        throw Util.unexpectedNull("endUserIp", "endUserIp",
                                reader)
                    }
                }
                2 -> {
                    userVisibleData = stringAdapter.fromJson(reader)
                    if (userVisibleData == null) {
                        throw Util.unexpectedNull("userVisibleData",
                                "userVisibleData", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The input {"endUserIp":"a","userVisibleData":"x"} yields a request whose personalNumber
        // is null; leaving out userVisibleData instead throws a missing-property error here, after
        // endObject.
        return StartBankIdSigningRequest (
                personalNumber = personalNumber,
                endUserIp = endUserIp
                        ?: throw Util.missingProperty("endUserIp", "endUserIp",
                                reader),
                userVisibleData = userVisibleData
                        ?: throw Util.missingProperty("userVisibleData",
                                "userVisibleData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartBankIdSigningRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personalNumber")
        nullableStringAdapter.toJson(writer, value.personalNumber)
        writer.name("endUserIp")
        stringAdapter.toJson(writer, value.endUserIp)
        writer.name("userVisibleData")
        stringAdapter.toJson(writer, value.userVisibleData)
        writer.endObject()
    }
}
