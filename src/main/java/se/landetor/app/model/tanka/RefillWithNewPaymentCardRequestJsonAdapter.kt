/*
 * Converts RefillWithNewPaymentCardRequest to and from JSON objects with Moshi, handing each field
 * to a per-type adapter fetched from the Moshi instance at construction. Reading matches each name
 * against a fixed options table, fills local variables, and records in a bitmask which defaulted
 * fields were present. When both optional fields appeared, the primary constructor is called.
 * Otherwise a reflected Kotlin defaults constructor, cached in constructorRef, fills in the absent
 * fields. Writing emits all four names in declaration order.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class RefillWithNewPaymentCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefillWithNewPaymentCardRequest>() {
    /**
     * These indexes must match the when branches in fromJson: 0 is requestOrderId, 1
     * checkoutCompletedUrl, 2 storePaymentMethod and 3 refillItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestOrderId",
        "checkoutCompletedUrl", "storePaymentMethod", "refillItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestOrderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkoutCompletedUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "storePaymentMethod")

    private val listOfRefillItemAdapter: JsonAdapter<List<RefillItem>> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, RefillItem::class.java),
                emptySet(), "refillItems")

    @Volatile
    private var constructorRef: Constructor<RefillWithNewPaymentCardRequest>? = null

    override fun fromJson(reader: JsonReader): RefillWithNewPaymentCardRequest {
        var requestOrderId: String? = null
        var checkoutCompletedUrl: String? = null
        var storePaymentMethod: Boolean = false
        var refillItems: List<RefillItem>? = null
        // All bits start set, and a cleared bit marks a parameter that was given and must not take
        // its default: bit 1 (value 2) is checkoutCompletedUrl and bit 2 (value 4) is
        // storePaymentMethod.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw here on an explicit JSON null, and later through
                // missingProperty if they are absent.
                0 -> requestOrderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestOrderId", "requestOrderId", reader)
                1 -> {
                    checkoutCompletedUrl = nullableStringAdapter.fromJson(reader)
                    // An explicit null still counts as given, so the default is not applied.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    storePaymentMethod = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("storePaymentMethod",
                                    "storePaymentMethod", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> refillItems = listOfRefillItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refillItems", "refillItems", reader)
            }
        }
        reader.endObject()

        // 0xfffffff9 is -1 with bits 1 and 2 cleared, which means both defaulted fields appeared
        // and the plain constructor is enough. For example, a body with only requestOrderId and
        // refillItems leaves mask0 at -1 and takes the else branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            RefillWithNewPaymentCardRequest(
                requestOrderId = requestOrderId ?: throw Util.missingProperty(
                    "requestOrderId", "requestOrderId", reader),
                checkoutCompletedUrl = checkoutCompletedUrl,
                storePaymentMethod = storePaymentMethod,
                refillItems = refillItems ?: throw Util.missingProperty(
                    "refillItems", "refillItems", reader)
            )
        } else {
            // The parameter list mirrors the four properties followed by the int mask and the
            // marker, the shape of Kotlin's defaults constructor; reordering the data class
            // properties would require changing this list.
            val localConstructor: Constructor<RefillWithNewPaymentCardRequest> =
                constructorRef ?: RefillWithNewPaymentCardRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // The mask tells the constructor which parameters to replace with their declared
            // defaults, so the null and false locals passed for absent fields are ignored.
            localConstructor.newInstance(
                requestOrderId ?: throw Util.missingProperty(
                    "requestOrderId", "requestOrderId", reader),
                checkoutCompletedUrl,
                storePaymentMethod,
                refillItems ?: throw Util.missingProperty("refillItems",
                        "refillItems", reader),
                mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RefillWithNewPaymentCardRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("requestOrderId")
        stringAdapter.toJson(writer, value.requestOrderId)
        writer.name("checkoutCompletedUrl")
        nullableStringAdapter.toJson(writer, value.checkoutCompletedUrl)
        writer.name("storePaymentMethod")
        booleanAdapter.toJson(writer, value.storePaymentMethod)
        writer.name("refillItems")
        listOfRefillItemAdapter.toJson(writer, value.refillItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RefillWithNewPaymentCardRequest").append(')')
    }
}
