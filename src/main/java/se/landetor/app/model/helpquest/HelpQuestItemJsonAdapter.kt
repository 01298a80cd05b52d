/*
 * Turns JSON objects into HelpQuestItem and back with Moshi, handing each field to a typed
 * sub-adapter taken once from the Moshi instance. fromJson accepts keys in any order, skips
 * unknown ones and rejects explicit nulls, then builds the item. Because helpQuestId and answers
 * have constructor defaults, a bit mask records which of those two were read. When both were read
 * the public constructor is called; otherwise Kotlin's synthetic default constructor is found by
 * reflection, cached in constructorRef and given the mask. toJson writes all eight keys.
 */
package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class HelpQuestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpQuestItem>() {
    @Volatile
    private var constructorRef: Constructor<HelpQuestItem>? = null

    /**
     * The order of these names fixes the index selectName returns, and the when in fromJson
     * matches on it: 0 is id, 5 is answers, 7 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "helpQuestId", "orderId", "title", "text", "answers", "nextItemId", "type")

    /**
     * Shared by id and helpQuestId; likewise intAdapter serves orderId and nextItemId, and
     * stringAdapter serves title and text.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfHelpQuestAnswerAdapter: JsonAdapter<List<HelpQuestAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HelpQuestAnswer::class.java),
            emptySet(),
            "answers"
        )

    private val questionTypeAdapter: JsonAdapter<QuestionType> =
        moshi.adapter(QuestionType::class.java, emptySet(), "type")

    /**
     * The capacity 35 is the exact length of the result: 21 characters of prefix, 13 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HelpQuestItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HelpQuestItem? {
        // Starts with every bit set. A bit is cleared when the parameter at that constructor
        // position is read, and only position 1 (helpQuestId, value 2) and position 5 (answers,
        // value 0x20) are tracked.
        var mask = -1
        var id: Long? = null
        // Starts at 0L rather than null, the same as the constructor default, so it is never null
        // when passed on below.
        var helpQuestId: Long? = 0L
        var orderId: Int? = null
        var title: String? = null
        var text: String? = null
        var answers: List<HelpQuestAnswer>? = null
        var nextItemId: Int? = null
        var type: QuestionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options; the name and its whole value
                    // are skipped, so unknown keys never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A key present with a JSON null fails here, while an absent key fails
                        // later through Util.missingProperty.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    helpQuestId = longAdapter.fromJson(reader)
                    if (helpQuestId == null) {
                        throw Util.unexpectedNull("helpQuestId", "helpQuestId", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    orderId = intAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                5 -> {
                    answers = listOfHelpQuestAnswerAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    nextItemId = intAdapter.fromJson(reader)
                    if (nextItemId == null) {
                        throw Util.unexpectedNull("nextItemId", "nextItemId", reader)
                    }
                }

                7 -> {
                    type = questionTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffffdd is -1 with bits 0x02 and 0x20 cleared, so this branch runs only when both
        // helpQuestId and answers appeared. If answers is absent, mask stays 0xfffffffd and the
        // reflective branch runs.
        if (mask == 0xffffffdd.toInt()) {
            // All parameters with defaults were present, call constructor directly
            return HelpQuestItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                helpQuestId = helpQuestId!!,
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                answers = answers ?: throw NullPointerException(
                    "null cannot be cast to non-null type kotlin.collections.List<se.landetor.app.model.helpquest.HelpQuestAnswer>"
                ),
                nextItemId = nextItemId ?: throw Util.missingProperty("nextItemId", "nextItemId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            // Some parameters are missing and take their defaults, call constructor with reflection
            val localConstructor: Constructor<HelpQuestItem> = this.constructorRef ?: HelpQuestItem::class.java
                .getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    QuestionType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which defaults to apply. With bit
            // 0x20 still set it replaces the null answers passed here with the empty default list,
            // and the final null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                helpQuestId,
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                answers,
                nextItemId ?: throw Util.missingProperty("nextItemId", "nextItemId", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HelpQuestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including helpQuestId and answers, so JSON produced here and
        // read back takes the direct constructor branch of fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("helpQuestId")
        longAdapter.toJson(writer, value_.helpQuestId)
        writer.name("orderId")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("answers")
        listOfHelpQuestAnswerAdapter.toJson(writer, value_.answers)
        writer.name("nextItemId")
        intAdapter.toJson(writer, value_.nextItemId)
        writer.name("type")
        questionTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
