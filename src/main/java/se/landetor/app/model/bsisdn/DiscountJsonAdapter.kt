/*
 * Converts Discount objects to and from JSON with Moshi, passing each field to a per-type adapter
 * fetched from the Moshi instance at construction. fromJson reads names in any order and records
 * in a bit mask whether charge and isActive were read. It then builds the Discount through its
 * primary constructor when both were read, or otherwise through a constructor found by reflection
 * that takes the mask. toJson writes all eight fields in a fixed order.
 */
package se.landetor.app.model.bsisdn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor
import java.util.Date

import se.landetor.app.model.priceplans.Amount

class DiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Discount>() {
  /**
   * selectName returns the index of a matched name in this list, so this order must match the when
   * branches in fromJson; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bindingStartDate",
      "bindingEndDate", "charge", "bindingPeriod", "productId", "productName", "displayName",
      "isActive")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "bindingStartDate")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "charge")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bindingPeriod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * Looked up by the first fromJson call that needs the mask constructor and reused afterwards;
   * two concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Discount>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')') }

  override fun fromJson(reader: JsonReader): Discount? {
    var bindingStartDate: Date? = null
    var bindingEndDate: Date? = null
    var charge: Amount? = null
    var bindingPeriod: Int? = null
    var productId: Int? = null
    var productName: String? = null
    var displayName: String? = null
    var isActive: Boolean? = false
    // All bits start set; reading charge clears bit 2 and reading isActive clears bit 7. For
    // example, JSON with charge but no isActive leaves 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> bindingStartDate = nullableDateAdapter.fromJson(reader)
        1 -> bindingEndDate = nullableDateAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null for charge throws JsonDataException, while an absent charge only
          // leaves its bit set.
          charge = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "charge",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> bindingPeriod = nullableIntAdapter.fromJson(reader)
        4 -> productId = nullableIntAdapter.fromJson(reader)
        5 -> productName = nullableStringAdapter.fromJson(reader)
        6 -> displayName = nullableStringAdapter.fromJson(reader)
        7 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 2 and 7 cleared, so both fields were read and the non-null
    // assertions below cannot fail.
    if (mask0 == 0xffffff7b.toInt()) {
      return Discount(
        bindingStartDate = bindingStartDate,
        bindingEndDate = bindingEndDate,
        charge = charge ?: throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount"),
        bindingPeriod = bindingPeriod,
        productId = productId,
        productName = productName,
        displayName = displayName,
        isActive = isActive!!
      )
    } else {
      // Here charge or isActive was absent. This constructor takes the mask plus a marker so that
      // Kotlin substitutes declared defaults for arguments whose bit is still set, and the
      // trailing null fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Discount::class.java.getDeclaredConstructor(Date::class.java,
          Date::class.java, Amount::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        bindingStartDate,
        bindingEndDate,
        charge,
        bindingPeriod,
        productId,
        productName,
        displayName,
        isActive,
        mask0,
        null
      )
    }
  }

  /**
   * Null input must be handled by nullSafe() first; null field values go through their nullable
   * adapters, so whether they appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Discount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bindingStartDate")
    nullableDateAdapter.toJson(writer, value_.bindingStartDate)
    writer.name("bindingEndDate")
    nullableDateAdapter.toJson(writer, value_.bindingEndDate)
    writer.name("charge")
    amountAdapter.toJson(writer, value_.charge)
    writer.name("bindingPeriod")
    nullableIntAdapter.toJson(writer, value_.bindingPeriod)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
