/*
 * Reads and writes one JSON object that pairs a subscription value with its list of sections. List
 * elements go to the JsonSection adapter, and the subscription goes to whichever adapter Moshi
 * resolves for Subscription. Both keys are mandatory when reading, and unrecognised keys are
 * skipped.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import se.landetor.app.model.Subscription

public class JsonSubscriptionTypeJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSubscriptionType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sections", "subscription")

    private val listOfJsonSectionAdapter: JsonAdapter<List<JsonSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JsonSection::class.java),
            emptySet(), "sections")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * Capacity 42: a 21-character prefix, a 20-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("JsonSubscriptionType").append(')') }

    override fun fromJson(reader: JsonReader): JsonSubscriptionType {
        var sections: List<JsonSection>? = null
        var subscription: Subscription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is sections and 1 is subscription, matching options. A null value for either
            // throws, and a repeated key keeps the last one.
            when (reader.selectName(options)) {
                0 -> sections = listOfJsonSectionAdapter.fromJson(reader) ?: throw
                        unexpectedNull("sections", "sections", reader)
                1 -> subscription = subscriptionAdapter.fromJson(reader) ?: throw
                        unexpectedNull("subscription", "subscription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only after the whole object has been consumed, so the reader
        // already sits past endObject.
        return JsonSubscriptionType(
            sections = sections ?: throw missingProperty("sections", "sections", reader),
            subscription = subscription ?: throw missingProperty("subscription", "subscription",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonSubscriptionType?) {
        // Rejects a null value rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfJsonSectionAdapter.toJson(writer, value_.sections)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
