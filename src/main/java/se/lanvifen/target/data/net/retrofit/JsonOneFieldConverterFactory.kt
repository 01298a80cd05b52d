/*
 * Converts Retrofit bodies marked with OneFieldJson. For a request, the value is put into a
 * one-entry map under the annotation's field name, and the map is handed to the next converter in
 * the chain as Map<String, value type>, so it is written as an object with a single field. For a
 * response, the body must be a JSON object; only the value under that name is decoded, with a
 * Moshi adapter from T2Moshi, and all other members are skipped. Both factory methods return null
 * when the annotation is missing, so Retrofit tries the later factories.
 */
package se.lanvifen.target.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.util.Collections
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter
import retrofit2.Retrofit
import se.lanvifen.target.data.net.deserialize.T2Moshi


/**
 * Wraps a request value annotated with [OneFieldJson] into a JSON object with that single field,
 * and reads only that field from the JSON object of a response annotated with [OneFieldJson].
 */
class JsonOneFieldConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val oneField = getOneFieldName(parameterAnnotations) ?: return null
        // Requires type to be a plain Class and not a parameterized type; primitives such as int
        // are boxed to Integer so they can serve as a map type argument.
        val valueType = Util.boxIfPrimitive(type as Class<*>)
        // The delegate is looked up past this factory with no parameter annotations, so
        // OneFieldJson is not seen again when the map is converted.
        val delegate = retrofit.nextRequestBodyConverter<Any>(this, Types.newParameterizedType(Map::class.java, String::class.java, valueType), emptyArray(), methodAnnotations)!!
        @Suppress("UNCHECKED_CAST")
        return JsonOneFieldRequestAdapter(oneField, delegate as Converter<Map<String, Any?>, RequestBody>)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val oneField = getOneFieldName(annotations) ?: return null
        // The adapter is for the type of the field's value, not for the whole response object.
        val adapter = T2Moshi.moshi.adapter<Any?>(type)
        return JsonOneFieldResponseAdapter(oneField, adapter)
    }

    /**
     * Only the first OneFieldJson counts; without one this returns null.
     */
    private fun getOneFieldName(annotations: Array<Annotation>) =
        annotations.filter { it.annotationClass == OneFieldJson::class }.map { (it as OneFieldJson).value }.firstOrNull()

    class JsonOneFieldRequestAdapter<T>(private val fieldName: String, private val delegate: Converter<Map<String, T>, RequestBody>) : Converter<T, RequestBody> {
        override fun convert(value: T?): RequestBody? {
            // Example: fieldName "token" and value "abc" give the map {token=abc}, which the
            // delegate writes as {"token":"abc"}.
            return delegate.convert(Collections.singletonMap(fieldName, value))
        }
    }

    class JsonOneFieldResponseAdapter<T>(private val fieldName: String, private val jsonAdapter: JsonAdapter<T>) : Converter<ResponseBody, T?> {

        companion object {
            private val UTF8_BOM = "EFBBBF".decodeHex()
        }

        override fun convert(value: ResponseBody): T? {
            val source = value.source()
            try {
                // A leading byte-order mark is skipped so that parsing starts at the JSON text.
                if (source.rangeEquals(0, UTF8_BOM)) {
                    source.skip(UTF8_BOM.size.toLong())
                }
                val reader = JsonReader.of(source)
                var result: T? = null
                // A body that is not an object makes beginObject throw.
                reader.beginObject()
                val options = JsonReader.Options.of(fieldName)
                while (reader.hasNext()) {
                    // With a single option, selectName returns 0 on a match; any other name must
                    // be skipped along with its value. Example: for {"a":1,"token":"x"} and
                    // fieldName "token", "a" and 1 are skipped and the result is "x". If the field
                    // is missing the result stays null, and if it repeats the last value wins.
                    when (reader.selectName(options)) {
                        0 -> {
                            result = jsonAdapter.fromJson(reader)
                        }
                        else -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Any content after the closing brace is an error.
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw JsonDataException("JSON document was not fully consumed.");
                }
                return result
            } finally {
                // The body is closed on success and on failure alike.
                value.close()
            }
        }
    }
}
