/*
 * Converts CollectBankIdStatusResponse to and from a JSON object with the keys status,
 * completionData, hintCode and message. Each value is handed to an adapter that is fetched from
 * the Moshi instance at construction. fromJson collects values in local variables while reading
 * keys in any order, and it builds the response only once the object closes, so the required
 * status is checked after every key has been read. toJson writes the four properties in a fixed
 * order, which need not match the input order.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectBankIdStatusResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollectBankIdStatusResponse>() {

    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branches in fromJson match on, so reordering the list without changing those branches
     * would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "completionData",
            "hintCode",
            "message")
    /**
     * Only status is typed non-null; the other three adapters let a JSON null, or an absent key,
     * leave their property null.
     */
    private val bankIdStatusAdapter: JsonAdapter<BankIdStatus> =
            moshi.adapter(BankIdStatus::class.java, emptySet(), "status")
    private val nullableBankIdCompletionDataAdapter:
            JsonAdapter<BankIdCompletionData?> =
            moshi.adapter(BankIdCompletionData::class.java, emptySet(), "completionData")
    private val nullableBankIdHintCodeAdapter: JsonAdapter<BankIdHintCode?> =
            moshi.adapter(BankIdHintCode::class.java, emptySet(), "hintCode")
    private val nullableBankIdMessageAdapter: JsonAdapter<BankIdMessage?> =
            moshi.adapter(BankIdMessage::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(CollectBankIdStatusResponse)"

    override fun fromJson(reader: JsonReader): CollectBankIdStatusResponse {
        reader.beginObject()
        var status: BankIdStatus? = null
        var completionData: BankIdCompletionData? = null
        var hintCode: BankIdHintCode? = null
        var message: BankIdMessage? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, so extra fields are
            // ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = bankIdStatusAdapter.fromJson(reader)
                    // An explicit JSON null for status fails here at once, while a status that is
                    // absent fails only after the whole object has been read.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    completionData = nullableBankIdCompletionDataAdapter.fromJson(reader)
                }
                2 -> {
                    hintCode = nullableBankIdHintCodeAdapter.fromJson(reader)
                }
                3 -> {
                    message = nullableBankIdMessageAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CollectBankIdStatusResponse (
                status = status ?: throw Util.missingProperty("status", "status",
                        reader),
                completionData = completionData,
                hintCode = hintCode,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectBankIdStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        bankIdStatusAdapter.toJson(writer, value.status)
        writer.name("completionData")
        nullableBankIdCompletionDataAdapter.toJson(writer, value.completionData)
        writer.name("hintCode")
        nullableBankIdHintCodeAdapter.toJson(writer, value.hintCode)
        writer.name("message")
        nullableBankIdMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
