/*
 * Converts CollectiveInvoiceDelivery to and from a JSON object with the keys deliveryMethod and
 * email, using one shared nullable String adapter for both values. fromJson reads keys in any
 * order, skips unknown ones and records in a bit mask whether deliveryMethod appeared. When it
 * did, the constructor is called directly; otherwise a reflected defaults constructor, cached
 * after its first lookup, supplies the declared default. toJson writes both keys in a fixed order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectiveInvoiceDeliveryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectiveInvoiceDelivery>() {
    /**
     * selectName returns a key's index in this list, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryMethod",
        "email",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deliveryMethod",
        )

    @Volatile
    private var constructorRef: Constructor<CollectiveInvoiceDelivery>? = null

    override fun fromJson(reader: JsonReader): CollectiveInvoiceDelivery {
        var deliveryMethod: String? = null
        var email: String? = null
        // All bits set means the defaultable parameter is still missing. Bit 0 is cleared once
        // deliveryMethod is read, even when its value is null. Email has no bit, so an absent
        // email is passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> email = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A value of -2 means only bit 0 was cleared. For example, {"deliveryMethod":null} gives
        // -2 and the direct call, while {"email":"x"} leaves -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            CollectiveInvoiceDelivery(
                deliveryMethod = deliveryMethod,
                email = email,
            )
        } else {
            // Defaulted parameters are filled in through the synthetic constructor
            val localConstructor: Constructor<CollectiveInvoiceDelivery> = this.constructorRef
                ?: CollectiveInvoiceDelivery::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask's set bit tells the synthetic constructor to use deliveryMethod's declared
            // default instead of the null local.
            localConstructor.newInstance(
                    deliveryMethod,
                    email,
                    mask0,
                    null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: CollectiveInvoiceDelivery?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, `value`.deliveryMethod)
        writer.name("email")
        nullableStringAdapter.toJson(writer, `value`.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CollectiveInvoiceDelivery").append(')')
        }
}
