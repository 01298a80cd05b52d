/*
 * Reads and writes the top-level FAQ payload, a JSON object whose only recognised key,
 * subscriptionTypes, holds a list. Each list element goes to the JsonSubscriptionType adapter
 * through a list adapter built from the Moshi instance. Unknown keys are skipped, so extra fields
 * in the payload do not fail parsing.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class JsonFaqResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JsonFaqResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionTypes")

    private val listOfJsonSubscriptionTypeAdapter: JsonAdapter<List<JsonSubscriptionType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JsonSubscriptionType::class.java),
            emptySet(), "subscriptionTypes")

    /**
     * Capacity 37 matches the output: a 21-character prefix, a 15-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("JsonFaqResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): JsonFaqResponse {
        var subscriptionTypes: List<JsonSubscriptionType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list may be empty but not null: an explicit null throws here, and an absent
                // key throws after the loop.
                0 -> subscriptionTypes = listOfJsonSubscriptionTypeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("subscriptionTypes", "subscriptionTypes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonFaqResponse(
            subscriptionTypes = subscriptionTypes ?: throw missingProperty("subscriptionTypes",
                    "subscriptionTypes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonFaqResponse?) {
        // A null top-level value is rejected; callers that want null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionTypes")
        listOfJsonSubscriptionTypeAdapter.toJson(writer, value_.subscriptionTypes)
        writer.endObject()
    }
}
