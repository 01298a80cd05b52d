/*
 * Reads and writes ProductDetail as a JSON object with the keys key and value. fromJson accepts
 * the fields in any order, skips unknown keys and requires key to be present and non-null, while
 * value may be null or absent. toJson writes key and then value.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetail {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for key fails at once with unexpectedNull.
                    key = this.stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If key never appeared it is still null here and missingProperty is thrown; an absent
        // value simply stays null.
        return ProductDetail(key ?: throw Util.missingProperty("key", "key", reader),
            value)
    }

    /**
     * A null ProductDetail is refused; wrapping with nullSafe() is what lets JSON null be written.
     */
    override fun toJson(writer: JsonWriter, productDetail: ProductDetail?) {
        if (null == productDetail) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, productDetail.key)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, productDetail.value)
        writer.endObject()
    }
}
