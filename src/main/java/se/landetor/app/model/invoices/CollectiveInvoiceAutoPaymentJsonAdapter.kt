/*
 * Turns JSON objects into CollectiveInvoiceAutoPayment and back with Moshi. Names are matched
 * against a prebuilt options table, and its order fixes the indexes that fromJson switches on.
 * Each value is handed to an adapter taken from the Moshi instance at construction. isEnabled must
 * be present and non-null, while creditCard and paymentMethodId may be absent or null.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectiveInvoiceAutoPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectiveInvoiceAutoPayment>() {
  /**
   * A name's position in this list is the index selectName returns, so cases 0 to 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "creditCard",
      "paymentMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isEnabled")

  private val nullableCollectiveInvoiceCreditCardAdapter: JsonAdapter<CollectiveInvoiceCreditCard?>
      = moshi.adapter<CollectiveInvoiceCreditCard?>(CollectiveInvoiceCreditCard::class.java,
      emptySet(), "creditCard")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "paymentMethodId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CollectiveInvoiceAutoPayment").append(')') }

  override fun fromJson(reader: JsonReader): CollectiveInvoiceAutoPayment {
    var isEnabled: Boolean? = null
    var creditCard: CollectiveInvoiceCreditCard? = null
    var paymentMethodId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, for example an extra "status" key; it is
      // skipped along with its value so parsing goes on.
      when (reader.selectName(options)) {
        0 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          // An explicit JSON null for isEnabled fails here, while a missing key fails only when
          // the object is built.
          if (isEnabled == null) {
            throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
          }
        }
        1 -> creditCard = nullableCollectiveInvoiceCreditCardAdapter.fromJson(reader)
        2 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"creditCard":null} has no isEnabled, so missingProperty is thrown; absent
    // creditCard or paymentMethodId simply stay null.
    return CollectiveInvoiceAutoPayment(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        creditCard = creditCard,
        paymentMethodId = paymentMethodId
    )
  }

  /**
   * All three names are written on every call, even when creditCard or paymentMethodId is null.
   */
  override fun toJson(writer: JsonWriter, value_: CollectiveInvoiceAutoPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("creditCard")
    nullableCollectiveInvoiceCreditCardAdapter.toJson(writer, value_.creditCard)
    writer.name("paymentMethodId")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)
    writer.endObject()
  }
}
