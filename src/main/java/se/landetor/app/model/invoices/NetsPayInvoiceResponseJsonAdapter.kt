/*
 * Converts NetsPayInvoiceResponse to and from JSON. paymentId and status are required, and
 * errorCode is optional with a default. While reading, a bit mask records whether errorCode
 * appeared. If it did, the primary constructor is called. Otherwise, Kotlin's synthetic default
 * constructor is looked up by reflection, cached, and invoked so that the declared default
 * applies. Writing always emits all three keys.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NetsPayInvoiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetsPayInvoiceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "status", "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentId")

    private val netsInvoicePaymentStatusAdapter: JsonAdapter<NetsInvoicePaymentStatus> =
        moshi.adapter(NetsInvoicePaymentStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<NetsPayInvoiceResponse>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("NetsPayInvoiceResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetsPayInvoiceResponse {
        reader.beginObject()
        // All bits start set, which means "use the default". errorCode is constructor parameter
        // index 2, so its presence is marked by clearing bit 2 (value 4).
        var mask = -1
        var paymentId: String? = null
        var status: NetsInvoicePaymentStatus? = null
        var errorCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> paymentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
                // status is read by Moshi's adapter for the enum; a JSON null throws here.
                1 -> status = netsInvoicePaymentStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                2 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    // This runs even when errorCode is JSON null, so an explicit null counts as
                    // supplied and bypasses the default. Example: -1 and 4.inv() gives -5.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -5 means that only bit 2 was cleared, i.e. errorCode was present, so the primary
        // constructor can take every value directly.
        if (mask == -5) {
            return NetsPayInvoiceResponse(
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                errorCode = errorCode,
            )
        }
        // errorCode was absent: the synthetic constructor applies its default value
        val localConstructor = constructorRef ?: NetsPayInvoiceResponse::class.java.getDeclaredConstructor(
            String::class.java,
            NetsInvoicePaymentStatus::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Arguments follow the synthetic constructor's signature: the three fields, the mask
        // (still -1 here, so errorCode takes its default), and null for the marker. A missing
        // paymentId or status throws before the call.
        val instance = localConstructor.newInstance(
            paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            errorCode,
            mask,
            null,
        )
        // newInstance returns a platform type; the assertion turns it into the non-null result
        // type.
        return instance!!
    }

    override fun toJson(writer: JsonWriter, value: NetsPayInvoiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentId")
        stringAdapter.toJson(writer, value.paymentId)
        writer.name("status")
        netsInvoicePaymentStatusAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
