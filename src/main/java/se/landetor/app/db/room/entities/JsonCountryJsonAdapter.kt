/*
 * Moshi adapter that converts JsonCountry to and from a JSON object with six keys. fromJson
 * matches each key against options and reads the value with the shared long or string adapter. It
 * records in a bit mask which defaultable fields were seen; id and name have no bit and must be
 * present. When all four masked fields arrived it calls the constructor directly; otherwise it
 * calls the default-argument constructor through reflection and caches it in constructorRef.
 * toJson writes all six keys in a fixed order.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonCountry>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 5
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "lang", "name", "code",
            "regionId", "zoneId")

    /**
     * One long adapter serves id, regionId and zoneId, and the string adapter below serves lang,
     * name and code.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lang")

    @Volatile
    private var constructorRef: Constructor<JsonCountry>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("JsonCountry").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonCountry {
        var id: Long? = null
        var lang: String? = null
        var name: String? = null
        var code: String? = null
        var regionId: Long? = 0L
        var zoneId: Long? = 0L
        reader.beginObject()
        // Starts with all bits set. Reading lang, code, regionId or zoneId clears the bit at that
        // parameter's position (values 2, 8, 16 and 32).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any field throws instead of falling back to a default.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    lang = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lang", "lang", reader)
                    mask = mask and (2.inv())
                }
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> {
                    code = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    regionId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("regionId", "regionId", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    zoneId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    mask = mask and (32.inv())
                }
            }
        }
        reader.endObject()
        // -1 minus 2, 8, 16 and 32 is -59, so this holds only when all four defaultable fields
        // were read, which makes the casts and !! below hold.
        if (mask == -59) {
            return JsonCountry(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    lang = lang as String,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    code = code as String,
                    regionId = regionId!!,
                    zoneId = zoneId!!
            )
        } else {
            // Example: JSON with only id and name leaves mask at -1 with every bit set, so
            // Kotlin's synthetic constructor substitutes the declared default for each parameter
            // whose bit is set, ignoring the null lang and code passed in.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: JsonCountry::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // id and name are still required on this path, so a missing one throws here too; the
            // trailing null fills the constructor's marker parameter.
            return constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    lang,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    code,
                    regionId,
                    zoneId,
                    mask,
                    null
            )
        }
    }

    /**
     * Null input is rejected; callers that need nullable output wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: JsonCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("regionId")
        longAdapter.toJson(writer, value_.regionId)
        writer.name("zoneId")
        longAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }
}
