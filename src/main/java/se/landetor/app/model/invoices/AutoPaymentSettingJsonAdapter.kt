/*
 * Maps AutoPaymentSetting to and from a JSON object whose only recognised key is "status". During
 * parsing, mask0 tracks whether that key appeared. The constructor taking a default mask is
 * fetched by reflection on first need and kept in constructorRef. Serialising always emits the
 * status key through the shared enum adapter.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AutoPaymentSettingJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPaymentSetting>() {
    private val options = JsonReader.Options.of("status")

    private val autoPaymentStatusAdapter: JsonAdapter<AutoPaymentStatus> =
        moshi.adapter(AutoPaymentStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<AutoPaymentSetting>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AutoPaymentSetting)") }

    override fun fromJson(reader: JsonReader): AutoPaymentSetting {
        reader.beginObject()

        var status: AutoPaymentStatus? = null
        // Bit 0 of mask0 stands for status: -1 means not read yet, and -2 means read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped so that extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = autoPaymentStatusAdapter.fromJson(reader)
                    // A literal null for status is an error, while a missing status is allowed and
                    // defaults.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }

        reader.endObject()
        // When status was present, a direct constructor call avoids reflection altogether.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return AutoPaymentSetting(status as AutoPaymentStatus)
        }

        // Missing values fall back to the defaults of the synthetic constructor
        val localConstructor = constructorRef
            ?: AutoPaymentSetting::class.java.getDeclaredConstructor(
                AutoPaymentStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: a body with no status key passes status null and mask0 -1. Set bit 0 makes the
        // constructor substitute NOTSET, so the null is never stored.
        return localConstructor.newInstance(status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AutoPaymentSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        autoPaymentStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
