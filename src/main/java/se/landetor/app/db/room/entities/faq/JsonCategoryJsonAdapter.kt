/*
 * Converts JsonCategory to and from JSON objects with the keys id, name, body, subCategories, lang
 * and sectionId. Each value goes through a per-type adapter fetched once from the Moshi instance
 * at construction. Reading collects the fields into nullable locals, builds the object from its
 * constructor fields, then sets lang and sectionId, which the constructor cannot take. Writing
 * emits the same six keys in a fixed order, so fromJson can read the output back with lang and
 * sectionId kept.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class JsonCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<JsonCategory>() {
    /**
     * The key order here fixes the indices selectName returns, so the when branches in fromJson
     * must follow it (0 for id through 5 for sectionId); any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "body",
            "subCategories", "lang", "sectionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * Used for both name and lang, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "body")

    private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
            emptySet(), "subCategories")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "sectionId")

    /**
     * Capacity 34 is the exact output length: 21 characters for the prefix, 12 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("JsonCategory").append(')') }

    override fun fromJson(reader: JsonReader): JsonCategory {
        var id: Int? = null
        var name: String? = null
        var body: String? = null
        var subCategories: List<SubCategory>? = null
        var lang: String? = null
        var sectionId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null on id, name, lang or
            // sectionId throws, while body and subCategories accept null.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> subCategories = nullableListOfSubCategoryAdapter.fromJson(reader)
                4 -> lang = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lang", "lang",
                        reader)
                5 -> sectionId = longAdapter.fromJson(reader) ?: throw unexpectedNull("sectionId",
                        "sectionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or name throws; an absent body or subCategories stays null.
        return JsonCategory(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            body = body,
            subCategories = subCategories
        ).apply {
            // Absent keys keep the constructor defaults, so a category with no sectionId key keeps
            // the 0 it was built with.
            this.lang = lang ?: this.lang
            this.sectionId = sectionId ?: this.sectionId
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("subCategories")
        nullableListOfSubCategoryAdapter.toJson(writer, value_.subCategories)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("sectionId")
        longAdapter.toJson(writer, value_.sectionId)
        writer.endObject()
    }
}
