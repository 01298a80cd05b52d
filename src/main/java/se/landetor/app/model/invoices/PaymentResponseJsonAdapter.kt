/*
 * Converts PaymentResponse to and from a JSON object with keys status and errorCode. fromJson
 * requires status and throws when it is null or absent. It tracks errorCode in a bit mask, so a
 * missing errorCode falls back to its declared default through a cached, reflected constructor.
 * toJson writes both keys.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class PaymentResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<PaymentResponse>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentResponse {
        var status: String? = null
        var errorCode: String? = null
        // Only errorCode has a default, so only bit 1 is ever cleared; status needs no bit.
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
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, meaning errorCode was present. Example:
        // {"status":"STARTED"} keeps the mask at -1 and goes to the reflective branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            PaymentResponse(
                    status = status ?: throw missingProperty("status", "status", reader),
                    errorCode = errorCode
            )
        } else {
            val localConstructor: Constructor<PaymentResponse> = this.constructorRef ?:
                PaymentResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // status is checked again here because the defaults constructor also needs a non-null
            // value for it.
            localConstructor.newInstance(
                    status ?: throw missingProperty("status", "status", reader),
                    errorCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        // A null errorCode is written as null or dropped, according to the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
