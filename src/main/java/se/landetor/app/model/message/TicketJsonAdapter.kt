/*
 * Converts Ticket to and from a JSON object with six named keys, handing each value to an adapter
 * taken from the Moshi instance at construction. fromJson accepts keys in any order and records in
 * a bit mask which defaulted properties appeared. It then calls the primary constructor when all
 * of them appeared, and otherwise Kotlin's synthetic defaults constructor, found by reflection and
 * cached. toJson writes every property in a fixed order.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

class TicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ticket>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "canBeReopened", "comments",
        "created", "status", "subject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "canBeReopened")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
        emptySet(), "comments")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "created")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
        emptySet(), "status")

    /**
     * Holds the defaults constructor after its first lookup; volatile so a reference stored on one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Ticket>? = null

    /**
     * 28 is the exact result length: 21 prefix characters, 6 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Ticket").append(')') }

    override fun fromJson(reader: JsonReader): Ticket {
        var body: String? = null
        // Starts as false, not null, because the reflective branch passes it to a primitive
        // boolean parameter even when the key was absent.
        var canBeReopened: Boolean? = false
        var comments: List<Comment>? = null
        var created: Date? = null
        var status: Status? = null
        var subject: String? = null
        // All bits start set, and a set bit makes the defaults constructor use that parameter's
        // declared default; the branches below clear bit 1 for canBeReopened and bit 2 for
        // comments.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null is rejected here, while an absent key falls back to
                    // false.
                    canBeReopened = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("canBeReopened", "canBeReopened", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    comments = listOfCommentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("comments", "comments",
                    reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                // created and status have no defaults: an explicit null fails here, and an absent
                // key fails after the loop.
                3 -> created = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("created", "created", reader)
                4 -> status = statusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                5 -> subject = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Ticket(
                body = body,
                canBeReopened = canBeReopened!!,
                comments = comments ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<se.landetor.app.model.message.Comment>"),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                subject = subject
            )
        } else {
            // Example: canBeReopened present but comments absent leaves mask0 at 0xfffffffd, so
            // this path runs with bit 2 set and comments becomes emptyList().
            val localConstructor = constructorRef ?:
                    Ticket::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, Date::class.java,
                    Status::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
                    }
            // created and status are checked first, so a missing one is reported through
            // Util.missingProperty rather than failing inside the constructor.
            return localConstructor.newInstance(
                /* body = */ body,
                /* canBeReopened = */ canBeReopened,
                /* comments = */ comments,
                /* created = */ created ?: throw Util.missingProperty("created", "created", reader),
                /* status = */ status ?: throw Util.missingProperty("status", "status", reader),
                /* subject = */ subject,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            ) as Ticket } }

    /**
     * A null Ticket is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Ticket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("canBeReopened")
        booleanAdapter.toJson(writer, value_.canBeReopened)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value_.comments)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.endObject() }
}
