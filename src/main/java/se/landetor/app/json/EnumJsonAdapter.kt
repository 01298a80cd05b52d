/*
 * Converts enum constants to and from JSON strings by reflection. The constructor reads each
 * constant's @Json name, or its own name if there is none. It builds a lookup by lowercase name
 * and a map back to the original-case name, and records at most one @Default constant. fromJson
 * lowercases the incoming string and looks it up, then falls back to the default or throws. toJson
 * writes the stored name.
 */
package se.landetor.app.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale

import se.lanvifen.target.data.di.Default

/**
 * A {@linkplain JsonAdapter JSON adapter} for enums that matches names case-insensitively and
 * allows one constant annotated with {@code @Default} to be used for unknown names.
 */
class EnumJsonAdapter<T : Enum<*>>(private val enumType: Class<T>) :
    JsonAdapter<T?>() {
    private val nameToEnum: MutableMap<String, T?> = LinkedHashMap()
    private val enumToName: MutableMap<T?, String> = LinkedHashMap()
    private val nameStrings: Array<String>
    private val defaultValue: T?

    init {
        try {
            var defaultEnum: T? = null
            for (t in enumType.enumConstants) {
                val field = enumType.getField(t.name)
                val annotation = field.getAnnotation(Json::class.java)
                // Example: a constant ACTIVE annotated @Json(name = "Active") is looked up as
                // "active" and written back as "Active".
                val fieldName = annotation?.name ?: t.name

                // Locale.US keeps lowercasing the same on every device locale. Two names that
                // differ only in case collide, and the later constant wins the lookup.
                val name = fieldName.lowercase(Locale.US)
                nameToEnum[name] = t
                enumToName[t] = fieldName

                if (field.isAnnotationPresent(Default::class.java)) {
                    // A second @Default constant makes construction fail with
                    // IllegalArgumentException.
                    require(defaultEnum == null) { "Only one Default element allowed." }
                    defaultEnum = t
                }
            }
            nameStrings = nameToEnum.keys.toTypedArray()
            defaultValue = defaultEnum
        } catch (e: NoSuchFieldException) {
            throw RuntimeException("Missing field in " + enumType.name, e)
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        val jsonName = reader.nextString()
        val normalizedJsonName = jsonName?.lowercase(Locale.US)
        val result = nameToEnum.takeIf { it.containsKey(normalizedJsonName) }?.let { nameToEnum[normalizedJsonName] }
            ?: return defaultValue ?: throw JsonDataException("Expected one of " + Arrays.asList(*nameStrings) + " (any case) " +
                    "but was $normalizedJsonName at path ${reader.path}")
        return result
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // Writes a JSON null when there is no value
        value?.let { writer.value(enumToName[it]) } ?: writer.nullValue()
    }

    override fun toString() = "JsonAdapter(" + enumType.name + ")"
}
