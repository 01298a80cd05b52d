/*
 * Converts RegisterPaymentResponse to and from a JSON object with Moshi. fromJson reads the two
 * known keys into locals, skips unknown ones, and marks seen keys in mask0. It then calls either
 * the plain constructor or the cached default-argument constructor in constructorRef. toJson
 * writes both names in a fixed order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class RegisterPaymentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPaymentResponse>() {
    /**
     * The index of each name here is the value selectName returns for it in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentRef", "netsPaymentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentRef",
        )

    @Volatile
    private var constructorRef: Constructor<RegisterPaymentResponse>? = null

    /**
     * 45 is 21 characters of prefix, plus 23 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(
            45,
        ).apply {
            append("GeneratedJsonAdapter(")
            append("RegisterPaymentResponse")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): RegisterPaymentResponse {
        reader.beginObject()
        var paymentRef: String? = null
        var netsPaymentId: String? = null
        // Bits 1 and 2 are cleared when paymentRef and netsPaymentId are read. Bits still set mean
        // that parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    paymentRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    netsPaymentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -4 means both keys appeared. If only paymentRef came, mask0 is -3 and netsPaymentId
        // defaults to null.
        return if (mask0 == -4) {
            RegisterPaymentResponse(paymentRef, netsPaymentId)
        } else {
            // The constructor is looked up by reflection only on the first partial object, then
            // reused from constructorRef.
            val constructor =
                constructorRef ?: RegisterPaymentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            constructor.newInstance(paymentRef, netsPaymentId, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegisterPaymentResponse?,
    ) {
        // Writing requires a non-null value. A JSON null needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentRef")
        nullableStringAdapter.toJson(
            writer,
            value.paymentRef,
        )
        writer.name("netsPaymentId")
        nullableStringAdapter.toJson(
            writer,
            value.netsPaymentId,
        )
        writer.endObject()
    }
}
