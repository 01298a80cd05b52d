/*
 * Converts RegisterPaymentRequest to and from a JSON object with Moshi. fromJson reads known keys
 * through options into locals, skips the others, and tracks which keys were seen in mask0. It then
 * picks the plain constructor or Kotlin's default-argument constructor, whose reflected form is
 * cached in constructorRef. toJson writes both names in a fixed order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class RegisterPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPaymentRequest>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("checkoutCompletedUrl", "termsAndConditionsUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "checkoutCompletedUrl",
        )

    /**
     * Volatile so the constructor cached on first use is visible to all threads. Duplicate lookups
     * under a race only store equivalent values.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterPaymentRequest>? = null

    /**
     * 44 is 21 characters of prefix, plus 22 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(
            44,
        ).apply {
            append("GeneratedJsonAdapter(")
            append("RegisterPaymentRequest")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): RegisterPaymentRequest {
        reader.beginObject()
        var checkoutCompletedUrl: String? = null
        var termsAndConditionsUrl: String? = null
        // Every bit starts set. Reading a key clears bit 1 or bit 2, and any bit left set makes
        // that parameter use its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it must be skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    checkoutCompletedUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    termsAndConditionsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, meaning both keys were present. If only
        // termsAndConditionsUrl arrived, mask0 would be -2, and checkoutCompletedUrl would take
        // its default of null.
        return if (mask0 == -4) {
            RegisterPaymentRequest(checkoutCompletedUrl, termsAndConditionsUrl)
        } else {
            val constructor =
                constructorRef ?: RegisterPaymentRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // The trailing null fills the marker parameter of the default-argument constructor.
            constructor.newInstance(checkoutCompletedUrl, termsAndConditionsUrl, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegisterPaymentRequest?,
    ) {
        // A null value must go through nullSafe(), because this method always writes an object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkoutCompletedUrl")
        nullableStringAdapter.toJson(
            writer,
            value.checkoutCompletedUrl,
        )
        writer.name("termsAndConditionsUrl")
        nullableStringAdapter.toJson(
            writer,
            value.termsAndConditionsUrl,
        )
        writer.endObject()
    }
}
