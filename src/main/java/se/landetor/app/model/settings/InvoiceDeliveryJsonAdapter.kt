/*
 * Reads and writes InvoiceDelivery as a JSON object with "type" and "email", both through one
 * nullable String adapter. Both constructor parameters default to null, so fromJson records in
 * mask0 which keys appeared. It calls the plain constructor only when both keys were present;
 * otherwise it reflectively finds the constructor that takes the mask and fills in the rest with
 * defaults. That constructor reference is cached after the first lookup.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InvoiceDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDelivery>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "email",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(InvoiceDelivery)"

    override fun fromJson(reader: JsonReader): InvoiceDelivery {
        var type: String? = null
        var email: String? = null
        reader.beginObject()
        // Cleared bits mark properties read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 (value 1), so mask0 goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2); with type also read, the mask becomes -4.
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // For example, JSON {"email":"x"} leaves mask0 at -3, so type takes its default through
        // the reflective path.
        return if (mask0 == -4) {
            InvoiceDelivery(
                type = type,
                email = email,
            )
        } else {
            // Parameter order is type, email, the int mask, then DefaultConstructorMarker.
            val localConstructor: Constructor<InvoiceDelivery> =
                this.constructorRef ?: InvoiceDelivery::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                email,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile, so the constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<InvoiceDelivery>? = null


    override fun toJson(writer: JsonWriter, value: InvoiceDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.endObject()
    }
}
