/*
 * Maps enum constants to and from JSON strings, ignoring case, using each constant's Json
 * annotation name or else its own name. The init block fills both maps by reflection and allows at
 * most one constant marked Default. fromJson returns that constant for unknown names instead of
 * throwing.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.lanvifen.target.data.di.Default
import java.util.Locale

internal class EnumJsonAdapter<T : Enum<*>>(private val enumType: Class<T>) : JsonAdapter<T?>() {

    /**
     * Keys are lowercased with Locale.US, so "ACTIVE" and "Active" both find the key "active".
     */
    private val nameToEnum: MutableMap<String, T> = mutableMapOf()
    /**
     * Keeps each name's original casing for writing.
     */
    private val enumToName: MutableMap<T, String> = mutableMapOf()
    private val nameStrings: Array<String>
    private val defaultValue: T?

    init {
        try {
            var default: T? = null
            enumType.enumConstants!!.forEach { value ->
                val field = enumType.getField(value.name)
                val name = field.getAnnotation(Json::class.java)?.name ?: value.name
                // Names that differ only in case share a key, and the later constant replaces the
                // earlier one.
                nameToEnum[name.lowercase(Locale.US)] = value
                enumToName[value] = name

                if (field.isAnnotationPresent(Default::class.java)) {
                    // A second Default constant fails construction with IllegalArgumentException.
                    require(default == null) { "Only one Default element allowed." }
                    default = value
                }
            }
            nameStrings = nameToEnum.keys.toTypedArray()
            defaultValue = default
        } catch (e: NoSuchFieldException) {
            throw RuntimeException("Missing field in ${enumType.name}", e)
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        // Lowercased to match the keys, e.g. "Pending" looks up "pending".
        val name = reader.nextString()?.lowercase(Locale.US)
        if (name in nameToEnum) return nameToEnum[name]

        // Unknown names fall back to the Default constant when there is one.
        defaultValue?.let {
            return it
        }

        // The message lists the accepted lowercase names and the reader's path.
        throw JsonDataException(
            "Expected one of ${listOf(*nameStrings)} (any case) but was $name at path ${reader.path}"
        )
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value != null) writer.value(enumToName[value]) else writer.nullValue()
    }

    override fun toString(): String {
        return "JsonAdapter(${enumType.name})"
    }
}
