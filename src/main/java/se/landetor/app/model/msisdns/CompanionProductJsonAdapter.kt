/*
 * Converts CompanionProduct to and from JSON with Moshi. fromJson walks the object's keys through
 * a fixed option table and hands each value to a String, Amount or nullable Date adapter. A bit
 * mask records which of the four defaulted properties were seen. If all four were present,
 * fromJson calls the primary constructor directly. Otherwise it reflectively calls the Kotlin
 * defaults constructor, cached in constructorRef, so the missing ones get their declared defaults.
 * toJson writes all seven properties in a fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util
import se.landetor.app.model.priceplans.Amount

class CompanionProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanionProduct>() {
  /**
   * Option indexes must match the when branches in fromJson, from displayName at 0 to
   * bindingEndDate at 6. Reordering one without the other sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "displayText",
      "charge", "icc", "bindingPeriodEnd", "bindingStartDate", "bindingEndDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "charge")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "bindingPeriodEnd")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others. A race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CompanionProduct>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("CompanionProduct")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CompanionProduct {
    // A bit stays set for each defaulted property missing from the JSON
    var mask0 = -1
    var displayName: String? = null
    var displayText: String? = null
    var charge: Amount? = null
    var icc: String? = null
    var bindingPeriodEnd: Date? = null
    var bindingStartDate: Date? = null
    var bindingEndDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the JSON do not
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default. Only an
          // absent key gets the default value.
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
          // Clearing bit 0 marks displayName as present. For example, with displayName and charge
          // present, mask0 ends as 0xFFFFFFFA.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
              "displayText", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          charge = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "charge",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          icc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icc", "icc", reader)
          mask0 = mask0 and 0x8.inv()
        }
        // The dates have no mask bit because they have no default. A JSON null and a missing key
        // both leave them null.
        4 -> bindingPeriodEnd = nullableDateAdapter.fromJson(reader)
        5 -> bindingStartDate = nullableDateAdapter.fromJson(reader)
        6 -> bindingEndDate = nullableDateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every defaulted property came from the JSON
    // and the casts below cannot meet null.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CompanionProduct(
        displayName = displayName as String,
        displayText = displayText as String,
        charge = charge as Amount,
        icc = icc as String,
        bindingPeriodEnd = bindingPeriodEnd,
        bindingStartDate = bindingStartDate,
        bindingEndDate = bindingEndDate
      )
    } else {
      // The lookup matches the seven property types plus the int mask and the marker type. The
      // mask's remaining set bits tell this constructor which parameters to replace with their
      // defaults.
      val localConstructor: Constructor<CompanionProduct> = this.constructorRef ?:
          CompanionProduct::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Amount::class.java, String::class.java, Date::class.java, Date::class.java,
          Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Unset properties arrive as null and are replaced because their mask bits are still set.
      // Null is passed for the marker argument.
      return localConstructor.newInstance(displayName, displayText, charge, icc, bindingPeriodEnd,
          bindingStartDate, bindingEndDate, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanionProduct?) {
    if (value_ == null) {
      // Null values are rejected here. Wrapping the adapter with nullSafe makes it write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("charge")
    amountAdapter.toJson(writer, value_.charge)
    writer.name("icc")
    stringAdapter.toJson(writer, value_.icc)
    writer.name("bindingPeriodEnd")
    nullableDateAdapter.toJson(writer, value_.bindingPeriodEnd)
    writer.name("bindingStartDate")
    nullableDateAdapter.toJson(writer, value_.bindingStartDate)
    writer.name("bindingEndDate")
    nullableDateAdapter.toJson(writer, value_.bindingEndDate)
    writer.endObject()
  }
}
