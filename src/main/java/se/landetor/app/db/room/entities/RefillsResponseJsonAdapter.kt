/*
 * Reads and writes RefillsResponse as a JSON object with refills and totalRows keys. Both
 * constructor parameters have defaults. The reader therefore clears bit 0 of a mask when refills
 * appears and bit 1 when totalRows appears. The mask then picks between the plain constructor and
 * the cached default-arguments constructor found by reflection.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefillsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefillsResponse>() {
    /**
     * The branch numbers below are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refills", "totalRows")

    private val listOfRefillHistoryItemAdapter: JsonAdapter<List<RefillHistoryItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, RefillHistoryItem::class.java), emptySet(), "refills")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalRows")

    @Volatile
    private var constructorRef: Constructor<RefillsResponse>? = null

    override fun fromJson(reader: JsonReader): RefillsResponse {
        var refills: List<RefillHistoryItem>? = null
        // This is only a placeholder: when the key is absent it is passed as is, and the set mask
        // bit makes the constructor apply the default instead.
        var totalRows: Int? = 0
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    refills = listOfRefillHistoryItemAdapter.fromJson(reader)
                    if (refills == null) {
                        throw Util.unexpectedNull("refills", "refills", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    totalRows = intAdapter.fromJson(reader)
                    if (totalRows == null) {
                        throw Util.unexpectedNull("totalRows", "totalRows", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present. For example, only refills with three
        // items gives 0xFFFFFFFE, so the reflective path runs and totalRows defaults to
        // refills.size, 3. An empty object leaves -1 and yields an empty list with totalRows 0.
        if (mask == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RefillsResponse(
                    refills = refills as List<RefillHistoryItem>,
                    totalRows = totalRows as Int
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = constructorRef ?:
            RefillsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // refills may still be null here; the set bit 0 makes the constructor replace it with
        // emptyList.
        return localConstructor.newInstance(
            refills,
            totalRows,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A caller that may pass null must wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RefillsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refills")
        listOfRefillHistoryItemAdapter.toJson(writer, value_.refills)

        writer.name("totalRows")
        intAdapter.toJson(writer, value_.totalRows)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37).run {
            append("GeneratedJsonAdapter(").append("RefillsResponse").append(')')
            toString()
        }
}
