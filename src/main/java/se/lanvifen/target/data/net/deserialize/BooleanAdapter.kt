/*
 * Moshi adapter for Boolean that also accepts strings and handles JSON null according to whether
 * the field is nullable. FACTORY claims only unqualified Boolean types. The boxed type gets a
 * null-safe instance that returns null for JSON null, and the primitive type gets one that returns
 * false.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class BooleanAdapter(val nullSafe: Boolean) : JsonAdapter<Boolean?>() {
    companion object {
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { annotatedType, annotations, _ ->
            when {
                // Qualified booleans are left to other adapters.
                annotations.isNotEmpty() -> null
                annotatedType == Boolean::class.javaObjectType -> BooleanAdapter(true)
                annotatedType == Boolean::class.javaPrimitiveType -> BooleanAdapter(false)
                else -> null
            }
        }
    }

    override fun fromJson(reader: JsonReader): Boolean? {
        val token = reader.peek()
        return when (token) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            // nextNull is still called so that the null token is consumed, even though its result
            // is discarded.
            JsonReader.Token.NULL -> reader.nextNull<Any>().let { if (nullSafe) null else false }
            // toBoolean is true only for "true" in any case, so "yes" or "1" gives false.
            JsonReader.Token.STRING -> reader.nextString()!!.toBoolean()
            else -> throw JsonDataException("Unable to convert $token to boolean")
        }
    }

    override fun toJson(writer: JsonWriter, value: Boolean?) {
        if (value == null) writer.nullValue() else writer.value(value as Boolean?)
    }
}
