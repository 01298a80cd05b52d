/*
 * Converts AutoPayment to and from a JSON object with one "status" key. fromJson matches each name
 * against options and hands the value to Moshi's AutoPaymentStatus adapter. It records in mask0
 * whether status was seen. toJson always writes the key. The reflected constructor is looked up
 * once and cached in constructorRef for later parses.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AutoPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayment>() {
    private val options = JsonReader.Options.of("status")

    private val autoPaymentStatusAdapter: JsonAdapter<AutoPaymentStatus> =
        moshi.adapter(AutoPaymentStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<AutoPayment>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(AutoPayment)") }

    override fun fromJson(reader: JsonReader): AutoPayment {
        reader.beginObject()

        var status: AutoPaymentStatus? = null
        // All bits set means no field has been seen yet. Clearing bit 0 marks status as read, so
        // -1 becomes -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values. A repeated status key
                    // simply overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = autoPaymentStatusAdapter.fromJson(reader)
                    if (status == null) {
                        // An explicit JSON null is rejected here rather than falling back to the
                        // NOTSET default.
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }

        reader.endObject()
        // An absent key leaves mask0 at -1 and falls through to the reflected constructor. Bit 0
        // still being set there makes it use NOTSET.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return AutoPayment(status as AutoPaymentStatus)
        }

        // Missing values fall back to the defaults of the synthetic constructor
        val localConstructor = constructorRef
            ?: AutoPayment::class.java.getDeclaredConstructor(
                AutoPaymentStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: an empty object gives status null and mask0 -1, so the result is
        // AutoPayment(NOTSET). The trailing null fills the marker parameter.
        return localConstructor.newInstance(status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AutoPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        autoPaymentStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
