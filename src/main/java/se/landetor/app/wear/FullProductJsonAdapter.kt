/*
 * Converts FullProduct to and from a JSON object with nine keys: the seven SimpleProduct keys plus
 * isLocked and glanceModel. fromJson reads keys in any order into nullable locals. After endObject
 * it builds the product and throws for any required key that never appeared. Only priceplanName
 * and glanceModel may be null or missing; the other seven throw on an explicit null as soon as it
 * is read. Adapters are shared by type, so the three string fields use one adapter and the three
 * flags another.
 */
package se.landetor.app.wear

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.landetor.app.model.Subscription
import se.landetor.app.ui.views.glance.GlanceModel

class FullProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FullProduct>() {
    /**
     * Index order here must match the when branches in fromJson; inserting a name shifts every
     * later index.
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
            "isLocked",
            "glanceModel",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Held as nullable, so priceplanName takes whatever null it returns without the throw used for
     * the required strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceplanName")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * Built from the primitive boolean type and shared by isInAccount, isIdentified and isLocked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isInAccount")

    private val nullableGlanceModelAdapter: JsonAdapter<GlanceModel?> =
        moshi.adapter(GlanceModel::class.java, emptySet(), "glanceModel")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("FullProduct").append(')')
        }

    override fun fromJson(reader: JsonReader): FullProduct {
        reader.beginObject()
        var id: String? = null
        var msisdn: String? = null
        var formattedMsisdn: String? = null
        var priceplanName: String? = null
        var subscription: Subscription? = null
        var isInAccount: Boolean? = null
        var isIdentified: Boolean? = null
        var isLocked: Boolean? = null
        var glanceModel: GlanceModel? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field throws unexpectedNull, naming the field and the reader path,
                // when its value is JSON null. For example, "msisdn": null fails here even if the
                // rest of the object is valid.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    msisdn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                2 ->
                    formattedMsisdn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedMsisdn", "formattedMsisdn", reader)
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
                7 ->
                    isLocked =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                // No null check: a JSON null or a missing key both leave glanceModel null.
                8 -> glanceModel = nullableGlanceModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after the whole object is consumed, and left to right. So
        // {"id":"1"} fails at msisdn, the first absent required argument.
        return FullProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            formattedMsisdn = formattedMsisdn ?: throw Util.missingProperty("formattedMsisdn", "formattedMsisdn", reader),
            priceplanName = priceplanName,
            subscription = subscription ?: throw Util.missingProperty("subscription", "subscription", reader),
            isInAccount = isInAccount ?: throw Util.missingProperty("isInAccount", "isInAccount", reader),
            isIdentified = isIdentified ?: throw Util.missingProperty("isIdentified", "isIdentified", reader),
            isLocked = isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
            glanceModel = glanceModel,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: FullProduct?,
    ) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all nine keys in this fixed order, passing the nullable fields to
        // their adapters as they are.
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
        writer.name("isLocked")
        booleanAdapter.toJson(writer, `value`.isLocked)
        writer.name("glanceModel")
        nullableGlanceModelAdapter.toJson(writer, `value`.glanceModel)
        writer.endObject()
    }
}
