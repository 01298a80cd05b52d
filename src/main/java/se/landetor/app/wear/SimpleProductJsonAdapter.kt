/*
 * Converts SimpleProduct to and from a JSON object with seven keys: the FullProduct set without
 * isLocked and glanceModel. fromJson reads keys in any order into nullable locals and skips names
 * outside options. After endObject it builds the product, throwing for each required key left
 * unset. priceplanName is the only field allowed to be null or absent; the others throw on an
 * explicit null while reading. The four adapters fetched from moshi in the constructor are reused
 * for every field of matching type.
 */
package se.landetor.app.wear

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.landetor.app.model.Subscription

class SimpleProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleProduct>() {
    /**
     * This order defines the indices 0 to 6 matched in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "msisdn",
            "formattedMsisdn",
            "priceplanName",
            "subscription",
            "isInAccount",
            "isIdentified",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceplanName")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isInAccount")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("SimpleProduct").append(')')
        }

    override fun fromJson(reader: JsonReader): SimpleProduct {
        reader.beginObject()
        var id: String? = null
        var msisdn: String? = null
        var formattedMsisdn: String? = null
        var priceplanName: String? = null
        var subscription: Subscription? = null
        var isInAccount: Boolean? = null
        var isIdentified: Boolean? = null
        // Objects that also carry isLocked or glanceModel, as FullProduct JSON does, still parse
        // here, because those names hit -1 and are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    msisdn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                2 ->
                    formattedMsisdn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedMsisdn", "formattedMsisdn", reader)
                // No null check: a JSON null or a missing key both leave priceplanName null.
                3 -> priceplanName = nullableStringAdapter.fromJson(reader)
                4 ->
                    subscription =
                        subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription", "subscription", reader)
                5 ->
                    isInAccount =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInAccount", "isInAccount", reader)
                6 ->
                    isIdentified =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIdentified", "isIdentified", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right. When several required keys are absent, the error
        // names the first in this list, for example id before msisdn.
        return SimpleProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            formattedMsisdn = formattedMsisdn ?: throw Util.missingProperty("formattedMsisdn", "formattedMsisdn", reader),
            priceplanName = priceplanName,
            subscription = subscription ?: throw Util.missingProperty("subscription", "subscription", reader),
            isInAccount = isInAccount ?: throw Util.missingProperty("isInAccount", "isInAccount", reader),
            isIdentified = isIdentified ?: throw Util.missingProperty("isIdentified", "isIdentified", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: SimpleProduct?,
    ) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in declaration order, the same shape that fromJson reads back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("msisdn")
        stringAdapter.toJson(writer, `value`.msisdn)
        writer.name("formattedMsisdn")
        stringAdapter.toJson(writer, `value`.formattedMsisdn)
        writer.name("priceplanName")
        nullableStringAdapter.toJson(writer, `value`.priceplanName)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, `value`.subscription)
        writer.name("isInAccount")
        booleanAdapter.toJson(writer, `value`.isInAccount)
        writer.name("isIdentified")
        booleanAdapter.toJson(writer, `value`.isIdentified)
        writer.endObject()
    }
}
