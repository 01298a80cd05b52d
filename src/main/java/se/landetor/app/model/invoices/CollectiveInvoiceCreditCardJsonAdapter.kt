/*
 * Converts JSON objects to CollectiveInvoiceCreditCard and back with Moshi, using one nullable
 * string adapter for all five fields. Because id has a default value, fromJson tracks in a bitmask
 * whether "id" appeared. When it did, the plain constructor is called. Otherwise Kotlin's
 * synthetic defaults constructor is found by reflection once, cached, and called with the mask so
 * id takes its default. toJson writes all five names on every call.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CollectiveInvoiceCreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectiveInvoiceCreditCard>() {
  /**
   * This order sets the selectName indexes 0 to 4 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "maskedNumber",
      "expireYear", "type", "expireMonth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CollectiveInvoiceCreditCard>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CollectiveInvoiceCreditCard").append(')') }

  override fun fromJson(reader: JsonReader): CollectiveInvoiceCreditCard {
    var id: String? = null
    var maskedNumber: String? = null
    var expireYear: String? = null
    var type: String? = null
    var expireMonth: String? = null
    // A set bit 0 means id was not read and should take its default; -1 starts with all bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so -1 and ~1 gives -2. An explicit JSON null for id also clears it, so
          // null is kept instead of the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> maskedNumber = nullableStringAdapter.fromJson(reader)
        2 -> expireYear = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> expireMonth = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the one defaulted parameter was supplied, so the ordinary constructor can be used
    // without reflection.
    if (mask0 == -2) {
      return CollectiveInvoiceCreditCard(
          id = id,
          maskedNumber = maskedNumber,
          expireYear = expireYear,
          type = type,
          expireMonth = expireMonth
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The signature is the five strings, then the int mask, then the marker type that Kotlin
      // appends to a defaults constructor.
      constructorRef = CollectiveInvoiceCreditCard::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // Passes mask0, which is -1 when id was absent, so the constructor fills in id's default; the
    // marker argument is null.
    return constructorRef.newInstance(id, maskedNumber, expireYear, type, expireMonth, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CollectiveInvoiceCreditCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("maskedNumber")
    nullableStringAdapter.toJson(writer, value_.maskedNumber)
    writer.name("expireYear")
    nullableStringAdapter.toJson(writer, value_.expireYear)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("expireMonth")
    nullableStringAdapter.toJson(writer, value_.expireMonth)
    writer.endObject()
  }
}
