/*
 * Reads and writes UpdateAccountPasswordRequest as a JSON object with oldPassword and newPassword
 * keys, both strings. Neither field has a default, so no mask or reflective constructor is needed.
 * The reader collects both values and calls the constructor directly.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAccountPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAccountPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword")

    /**
     * A single String adapter serves both password fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassword")

    override fun fromJson(reader: JsonReader): UpdateAccountPasswordRequest {
        var oldPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins; unknown keys
        // are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    oldPassword = stringAdapter.fromJson(reader)
                    if (oldPassword == null) {
                        throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                    }
                }
                1 -> {
                    newPassword = stringAdapter.fromJson(reader)
                    if (newPassword == null) {
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, while an explicit JSON null has already
        // thrown unexpectedNull inside the loop.
        return UpdateAccountPasswordRequest(
                oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
                newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateAccountPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in constructor order, and both values are always emitted.
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)

        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(50).run {
            append("GeneratedJsonAdapter(").append("UpdateAccountPasswordRequest").append(')')
            toString()
        }
}
