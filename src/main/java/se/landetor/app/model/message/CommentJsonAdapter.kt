/*
 * Converts Comment to and from JSON with keys commentMadeByUser, created and message. created and
 * message are required. commentMadeByUser is optional, and a bit mask records whether it was read.
 * When it was read, the constructor is called directly; otherwise a reflectively found
 * constructor, cached in constructorRef, applies the declared default true.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("commentMadeByUser", "created", "message")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "commentMadeByUser",
        )
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "created",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Comment)"

    override fun fromJson(reader: JsonReader): Comment {
        // false is only a placeholder. If the key is absent, bit 0 stays set and the defaults
        // constructor substitutes true.
        var commentMadeByUser: Boolean? = false
        reader.beginObject()
        // Bit 0 stands for commentMadeByUser. -1 means the key is unread, and -2 means it was
        // read.
        var mask0 = -1
        var created: Date? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to true.
                    commentMadeByUser =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "commentMadeByUser",
                                "commentMadeByUser",
                                reader,
                            )
                    @Suppress("UNUSED_VALUE")
                    mask0 = mask0 and -2
                }
                1 -> {
                    created = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created", "created", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"created":…,"message":"hi"} leaves mask0 at -1 and yields
        // commentMadeByUser true through reflection. Adding "commentMadeByUser":false gives -2 and
        // a direct call. The !! cannot fail because the variable starts non-null.
        if (mask0 == -2) {
            @Suppress("DEPRECATION")
            return Comment(
                commentMadeByUser = commentMadeByUser!!,
                created = created ?: throw Util.missingProperty("created", "created", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
            )
        } else {
            // The parameters are the three fields, then the Int mask and a marker slot, which
            // receive mask0 and null below.
            val localConstructor: Constructor<Comment> =
                this.constructorRef ?: Comment::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Date::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                commentMadeByUser,
                created ?: throw Util.missingProperty("created", "created", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Comment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentMadeByUser")
        booleanAdapter.toJson(writer, value.commentMadeByUser)
        writer.name("created")
        dateAdapter.toJson(writer, value.created)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The constructor is looked up once and reused. It is volatile so that other threads see the
     * stored value, though two threads may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Comment>? = null
}
