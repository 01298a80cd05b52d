/*
 * Converts InvoiceProductDetails to and from a JSON object through Moshi. fromJson takes keys in
 * any order, matches each against options by index and hands its value to a per-type adapter that
 * Moshi supplied at construction; unknown keys are skipped. productType and cbsAccountId are
 * required: an explicit null fails as soon as it is read, while a missing key fails only after the
 * object ends. toJson writes the same five names that fromJson reads.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class InvoiceProductDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceProductDetails>() {
    /**
     * Matching is by position, so the order here fixes the index that each when branch in fromJson
     * handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productType", "uniqueIdentifier", "cbsAccountId", "name", "isFastPrisGo")

    private val invoiceProductTypeAdapter: JsonAdapter<InvoiceProductType> =
        moshi.adapter(InvoiceProductType::class.java, setOf(), "productType")

    /**
     * Serves both uniqueIdentifier and name; the last argument only labels the field in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "uniqueIdentifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "cbsAccountId")

    /**
     * javaObjectType asks for the boxed Boolean, whose adapter can return null, unlike the
     * primitive boolean one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "isFastPrisGo")

    override fun toString(): String {
        // 43 presizes the buffer to the exact result length: 21 + 21 + 1 characters.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("InvoiceProductDetails").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InvoiceProductDetails {
        var productType: InvoiceProductType? = null
        var uniqueIdentifier: String? = null
        var cbsAccountId: String? = null
        var name: String? = null
        var isFastPrisGo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so extra JSON fields are ignored
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productType = invoiceProductTypeAdapter.fromJson(reader)
                    // An explicit JSON null fails here, with a different error from the
                    // missing-key check after the loop.
                    if (productType == null) {
                        throw Util.unexpectedNull("productType", "productType", reader)
                    }
                }

                // If a key repeats, the last value read wins.
                1 -> uniqueIdentifier = nullableStringAdapter.fromJson(reader)
                2 -> {
                    cbsAccountId = stringAdapter.fromJson(reader)
                    if (cbsAccountId == null) {
                        throw Util.unexpectedNull("cbsAccountId", "cbsAccountId", reader)
                    }
                }

                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> isFastPrisGo = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (productType == null) {
            throw Util.missingProperty("productType", "productType", reader)
        }
        if (cbsAccountId == null) {
            throw Util.missingProperty("cbsAccountId", "cbsAccountId", reader)
        }
        return InvoiceProductDetails(productType, uniqueIdentifier, cbsAccountId, name, isFastPrisGo)
    }

    override fun toJson(writer: JsonWriter, value: InvoiceProductDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productType")
        invoiceProductTypeAdapter.toJson(writer, value.productType)
        writer.name("uniqueIdentifier")
        nullableStringAdapter.toJson(writer, value.uniqueIdentifier)
        writer.name("cbsAccountId")
        stringAdapter.toJson(writer, value.cbsAccountId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("isFastPrisGo")
        nullableBooleanAdapter.toJson(writer, value.isFastPrisGo)
        writer.endObject()
    }
}
