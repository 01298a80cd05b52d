/*
 * Converts RegisterPayInvoicePaymentRequest to and from a JSON object with Moshi. fromJson matches
 * each key against options and hands its value to a per-type adapter. It records in mask0 which of
 * the four properties appeared, then builds the object with the plain constructor or with Kotlin's
 * default-argument constructor, so absent keys keep their declared defaults. toJson writes all
 * four names in a fixed order. The reflected constructor is looked up on first need and cached in
 * constructorRef for later calls.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class RegisterPayInvoicePaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPayInvoicePaymentRequest>() {
    /**
     * The index of each name here is the number selectName returns, and the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "checkoutCompletedUrl",
            "termsAndConditionsUrl",
            "storePaymentMethod",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "amount",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "checkoutCompletedUrl",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "storePaymentMethod",
        )

    /**
     * Volatile so a constructor cached by one thread is seen by others. If two threads race, both
     * may look it up, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterPayInvoicePaymentRequest>? = null

    /**
     * The capacity 54 is exactly 21 characters of prefix, plus 32 for the class name, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(
            54,
        ).apply {
            append("GeneratedJsonAdapter(")
            append("RegisterPayInvoicePaymentRequest")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): RegisterPayInvoicePaymentRequest {
        reader.beginObject()
        // These start at the declared defaults, but when a key is absent the default-argument
        // constructor ignores the value passed for it anyway.
        var amount: Int? = 0
        var checkoutCompletedUrl: String? = null
        var termsAndConditionsUrl: String? = null
        var storePaymentMethod: Boolean? = false
        // All bits start set, and each property read clears its own bit (1, 2, 4, 8). A set bit
        // later tells the constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to drop unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null amount is rejected with a JsonDataException rather than
                    // falling back to 0. Only a missing key gets the default.
                    amount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null is accepted here and stored as null, and the bit is still
                    // cleared.
                    checkoutCompletedUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    termsAndConditionsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    storePaymentMethod =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "storePaymentMethod",
                            "storePaymentMethod",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -1 with the low four bits cleared is -16, meaning every key was present. For example, if
        // only amount and storePaymentMethod arrive, mask0 is -10, bits 2 and 4 stay set, and both
        // URLs default to null.
        if (mask0 == -16) {
            return RegisterPayInvoicePaymentRequest(
                amount as Int,
                checkoutCompletedUrl,
                termsAndConditionsUrl,
                storePaymentMethod as Boolean,
            )
        } else {
            // Kotlin's default-argument constructor takes the four properties, then the int mask,
            // then a marker that is passed as null.
            val constructor =
                constructorRef ?: RegisterPayInvoicePaymentRequest::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            return constructor.newInstance(
                amount,
                checkoutCompletedUrl,
                termsAndConditionsUrl,
                storePaymentMethod,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegisterPayInvoicePaymentRequest?,
    ) {
        // A null value cannot be written as an object. Callers must wrap the adapter in nullSafe()
        // to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(
            writer,
            value.amount,
        )
        writer.name("checkoutCompletedUrl")
        // Null URLs go through nullValue(), so Moshi's writer drops the pair unless serializeNulls
        // is enabled.
        nullableStringAdapter.toJson(
            writer,
            value.checkoutCompletedUrl,
        )
        writer.name("termsAndConditionsUrl")
        nullableStringAdapter.toJson(
            writer,
            value.termsAndConditionsUrl,
        )
        writer.name("storePaymentMethod")
        booleanAdapter.toJson(
            writer,
            value.storePaymentMethod,
        )
        writer.endObject()
    }
}
