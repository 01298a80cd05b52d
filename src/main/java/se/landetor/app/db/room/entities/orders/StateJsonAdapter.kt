/*
 * Converts a State to and from a JSON object with five named fields, passing each field's value to
 * an adapter obtained from Moshi. Reading accepts fields in any order and skips unknown keys. It
 * builds a State only after every field has been seen with a non-null value. Writing emits all
 * five fields in a fixed order.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class StateJsonAdapter(moshi: Moshi) : JsonAdapter<State>() {
    /**
     * selectName returns each name's index here, 0 to 4, or -1 for an unlisted name. The when
     * branches in fromJson rely on this exact ordering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "created", "isActive",
        "title", "description")

    private val orderStateAdapter: JsonAdapter<OrderState> = moshi.adapter(OrderState::class.java,
        emptySet(), "state")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    /**
     * Serves both the title and the description fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The capacity 27 is the exact length of the result, GeneratedJsonAdapter(State).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("State").append(')')
    }

    override fun fromJson(reader: JsonReader): State {
        // Each nullable local records whether its field was seen. A local still null after the
        // loop means the field was absent.
        var state: OrderState? = null
        var created: Date? = null
        var isActive: Boolean? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key: both the name and the value are skipped, so the reader moves
                    // on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _result = orderStateAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull, which differs from
                    // a key that is simply absent.
                    if (_result == null) {
                        throw unexpectedNull("state", "state", reader)
                    } else {
                        // If a key appears more than once, the last value overwrites the earlier
                        // ones.
                        state = _result
                    }
                }

                1 -> {
                    val _result = dateAdapter.fromJson(reader)
                    if (_result == null) {
                        throw unexpectedNull("created", "created", reader)
                    } else {
                        created = _result
                    }
                }

                2 -> {
                    val _result = booleanAdapter.fromJson(reader)
                    if (_result == null) {
                        throw unexpectedNull("isActive", "isActive", reader)
                    } else {
                        isActive = _result
                    }
                }

                3 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        throw unexpectedNull("title", "title", reader)
                    } else {
                        title = _result
                    }
                }

                4 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        throw unexpectedNull("description", "description", reader)
                    } else {
                        description = _result
                    }
                }

            }
        }
        reader.endObject()
        // Absent fields are checked in declaration order, so only the first one is reported. For
        // example, an object lacking both created and title fails naming created.
        if (state == null) {
            throw missingProperty("state", "state", reader)
        } else if (created == null) {
            throw missingProperty("created", "created", reader)
        } else if (isActive == null) {
            throw missingProperty("isActive", "isActive", reader)
        } else if (title == null) {
            throw missingProperty("title", "title", reader)
        } else if (description == null) {
            throw missingProperty("description", "description", reader)
        } else {
            return State(
                state = state,
                created = created,
                isActive = isActive,
                title = title,
                description = description
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: State?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options list, and every field is written
        // each time.
        writer.beginObject()
        writer.name("state")
        orderStateAdapter.toJson(writer, value_.state)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
