/*
 * Converts JsonSection to and from a JSON object keyed id, iconId, name, categories, lang and
 * subscription, using adapters fetched once from the Moshi instance. Categories pass element by
 * element through the JsonCategory adapter. Parsing builds the section from its four constructor
 * fields, then replaces lang and subscription only when the payload supplied them, and otherwise
 * keeps HYBRID and the lang the constructor set. Writing outputs all six keys, so a written
 * section reads back with its subscription and lang intact.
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

public class JsonSectionJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSection>() {
    /**
     * The branch indices in fromJson depend on this order: 0 id, 1 iconId, 2 name, 3 categories, 4
     * lang, 5 subscription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "iconId", "name",
            "categories", "lang", "subscription")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "iconId")

    /**
     * Shared by name and lang, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val listOfJsonCategoryAdapter: JsonAdapter<List<JsonCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JsonCategory::class.java),
            emptySet(), "categories")

    /**
     * Whatever adapter Moshi resolves for the Subscription type decides how a Subscription value
     * maps to JSON.
     */
    private val subscriptionAdapter: JsonAdapter<Subscription> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * Capacity 33: a 21-character prefix, an 11-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("JsonSection").append(')') }

    override fun fromJson(reader: JsonReader): JsonSection {
        var id: Long? = null
        var iconId: Int? = null
        var name: String? = null
        var categories: List<JsonCategory>? = null
        var lang: String? = null
        var subscription: Subscription? = null

        reader.beginObject()
        // Every field here is non-null, so an explicit JSON null on any known key throws, and a
        // duplicated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> iconId = intAdapter.fromJson(reader) ?: throw unexpectedNull("iconId", "iconId",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                3 -> categories = listOfJsonCategoryAdapter.fromJson(reader) ?: throw
                        unexpectedNull("categories", "categories", reader)
                4 -> lang = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lang", "lang",
                        reader)
                5 -> subscription = subscriptionAdapter.fromJson(reader) ?: throw
                        unexpectedNull("subscription", "subscription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, iconId, name and categories are required and a missing one throws; lang and
        // subscription are optional.
        return JsonSection(
            id = id ?: throw missingProperty("id", "id", reader),
            iconId = iconId ?: throw missingProperty("iconId", "iconId", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            categories = categories ?: throw missingProperty("categories", "categories", reader)
        ).apply {
            this.lang = lang ?: this.lang
            // For example, a section object with no subscription key stays Subscription.HYBRID,
            // the value JsonSection passes to Section.
            this.subscription = subscription ?: this.subscription
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("iconId")
        intAdapter.toJson(writer, value_.iconId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("categories")
        listOfJsonCategoryAdapter.toJson(writer, value_.categories)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
