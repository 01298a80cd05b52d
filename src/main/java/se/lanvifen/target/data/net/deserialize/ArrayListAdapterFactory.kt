/*
 * Lets Moshi read and write ArrayList values by delegating to Moshi's List adapter for the same
 * element type. FACTORY accepts only types whose raw class is ArrayList, takes the first type
 * argument and builds an adapter for it. That adapter looks up the List adapter on first use and
 * copies each decoded list into a new ArrayList.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.squareup.moshi.Types

internal class ArrayListAdapterFactory(
    private val type: Type,
    private val moshi: Moshi
) : JsonAdapter<ArrayList<Any>>() {
    companion object {
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { annotatedType, _, moshi ->
            if (Types.getRawType(annotatedType) != ArrayList::class.java) return@Factory null
            // The first type argument becomes the List element type, e.g. String for
            // ArrayList<String>.
            val elementType = (annotatedType as ParameterizedType).actualTypeArguments[0]
            ArrayListAdapterFactory(elementType, moshi)
        }
    }

    /**
     * Resolved on the first read or write and reused after that.
     */
    private val listAdapter: JsonAdapter<List<Any>> by lazy {
        moshi.adapter(Types.newParameterizedType(List::class.java, type))
    }

    override fun fromJson(reader: JsonReader): ArrayList<Any> {
        val boxed = listAdapter.fromJson(reader)
        // A JSON null makes the List adapter return null, so the non-null assertion throws here.
        return ArrayList(boxed!!)
    }

    override fun toJson(writer: JsonWriter, value: ArrayList<Any>?) {
        listAdapter.toJson(writer, value)
    }
}
