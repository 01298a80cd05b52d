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
     * The indexes 0 to 4 returned by selectName follow this order and match the cases in fromJson,
     * so reordering requires changing both.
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
     * This one adapter reads and writes both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * 27 is the length of "GeneratedJsonAdapter(State)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("State").append(')')
    }

    /**
     * Fields may come in any order, and a repeated name keeps its last value. An explicit JSON
     * null fails at once, while an absent field fails only after the object closes.
     */
    override fun fromJson(reader: JsonReader): State {
        var _reader_local: JsonReader = reader
        var state: OrderState? = null
        var created: Date? = null
        var isActive: Boolean? = null
        var title: String? = null
        var description: String? = null
        _reader_local.beginObject()
        while (_reader_local.hasNext()) {
            when (_reader_local.selectName(options)) {
                -1 -> {
                    _reader_local.skipName()
                    _reader_local.skipValue()
                }
                0 -> {
                    val _result = orderStateAdapter.fromJson(_reader_local)
                    if (_result == null) {
                        throw unexpectedNull("state", "state", _reader_local)
                    } else {
                        state = _result
                    }
                }

                1 -> {
                    val _result = dateAdapter.fromJson(_reader_local)
                    if (_result == null) {
                        throw unexpectedNull("created", "created", _reader_local)
                    } else {
                        created = _result
                    }
                }

                2 -> {
                    val _result = booleanAdapter.fromJson(_reader_local)
                    if (_result == null) {
                        throw unexpectedNull("isActive", "isActive", _reader_local)
                    } else {
                        isActive = _result
                    }
                }

                3 -> {
                    val _result = stringAdapter.fromJson(_reader_local)
                    if (_result == null) {
                        throw unexpectedNull("title", "title", _reader_local)
                    } else {
                        title = _result
                    }
                }

                4 -> {
                    val _result = stringAdapter.fromJson(_reader_local)
                    if (_result == null) {
                        throw unexpectedNull("description", "description", _reader_local)
                    } else {
                        description = _result
                    }
                }

            }
        }
        _reader_local.endObject()
        // The checks run in declaration order, so only the first missing field is reported.
        if (state == null) {
            throw missingProperty("state", "state", _reader_local)
        } else if (created == null) {
            throw missingProperty("created", "created", _reader_local)
        } else if (isActive == null) {
            throw missingProperty("isActive", "isActive", _reader_local)
        } else if (title == null) {
            throw missingProperty("title", "title", _reader_local)
        } else if (description == null) {
            throw missingProperty("description", "description", _reader_local)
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
        // Writes all five fields, so fromJson reads the output back without a missing-property
        // failure.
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
