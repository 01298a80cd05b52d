/*
 * Converts RoamingGroup to and from JSON with Moshi, using long, nullable string and
 * list-of-bucket adapters. The list adapter relies on Moshi resolving an adapter for
 * RoamingBucket. fromJson tracks which of the four properties appeared in a bit mask. It builds
 * the group directly when all four did, or otherwise through the cached synthetic default-argument
 * constructor, so absent fields take the class defaults. Buckets are not validated here; that
 * happens only through checkValidity.
 */
package se.landetor.app.model.roaming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class RoamingGroupJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "description", "buckets")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The parameterized type List<RoamingBucket> lets Moshi resolve an element adapter for each
     * bucket object.
     */
    private val listOfRoamingBucketAdapter: JsonAdapter<List<RoamingBucket>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RoamingBucket::class.java), emptySet(),
        "buckets")

    /**
     * 34 is the exact length of GeneratedJsonAdapter(RoamingGroup).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RoamingGroup").append(')') }

    override fun fromJson(reader: JsonReader): RoamingGroup {
        var id: Long? = 0L
        var name: String? = null
        var description: String? = null
        var buckets: List<RoamingBucket>? = null
        // Bit n is cleared when options index n is read. A bit still set makes the constructor use
        // that property's default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id rejects a JSON null, while name and description accept it.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // A JSON null list is rejected, while a missing key falls back to emptyList
                    // through the mask.
                    buckets = listOfRoamingBucketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buckets", "buckets", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits cleared means all four properties were read. Example:
        // {"id":5,"buckets":[]} leaves mask0 at 0xFFFFFFF6, so the reflective path runs, with name
        // defaulting to an empty string and description to null.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // Every property was present, call the constructor directly
            return RoamingGroup(
            id = id!!,
            name = name,
            description = description,
            buckets = buckets!!
            )
        }
        // Reflection instantiation follows
        val localConstructor = this.constructorRef ?: RoamingGroup::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // MutableList::class.java denotes java.util.List, matching the erased type of the buckets
        // parameter in the lookup above.
        return localConstructor.newInstance(
            id, // 0
            name, // 1
            description, // 2
            buckets, // 3
            mask0, // 4
            null
        )
    }

    @Volatile
    private var constructorRef: Constructor<RoamingGroup>? = null

    /**
     * Writes all four names in order. A null name or description goes to the nullable adapter like
     * any other value.
     */
    override fun toJson(writer: JsonWriter, value_: RoamingGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("buckets")
        listOfRoamingBucketAdapter.toJson(writer, value_.buckets)
        writer.endObject()
    }
}
