/*
 * Converts RouterInfo to and from JSON with Moshi, using per-type adapters fetched at
 * construction. fromJson reads the four known names in any order, skips the rest and requires
 * monthlyFee; toJson writes all four fields in a fixed order.
 */
package se.landetor.app.model.bsisdn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.util.Date

import se.landetor.app.model.priceplans.Amount

class RouterInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouterInfo>() {
  /**
   * Positions in this list are the indices selectName returns, and they must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serialNumber", "monthlyFee",
      "endPaymentDate", "warrantyTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serialNumber")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "monthlyFee")

  /**
   * Shared by endPaymentDate and warrantyTime, both of which may be null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "endPaymentDate")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RouterInfo").append(')') }

  override fun fromJson(reader: JsonReader): RouterInfo? {
    var serialNumber: String? = null
    var monthlyFee: Amount? = null
    var endPaymentDate: Date? = null
    var warrantyTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> serialNumber = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for monthlyFee throws JsonDataException right away, before the
        // rest of the object is read.
        1 -> monthlyFee = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyFee",
            "monthlyFee", reader)
        2 -> endPaymentDate = nullableDateAdapter.fromJson(reader)
        3 -> warrantyTime = nullableDateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If monthlyFee never appeared, missingProperty throws JsonDataException here; the other three
    // fields simply stay null.
    return RouterInfo(
      serialNumber = serialNumber,
      monthlyFee = monthlyFee ?: throw Util.missingProperty("monthlyFee", "monthlyFee", reader),
      endPaymentDate = endPaymentDate,
      warrantyTime = warrantyTime
    )
  }

  /**
   * Null input must be wrapped with nullSafe(). Null-valued fields are written through nullable
   * adapters, so whether they appear follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RouterInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("monthlyFee")
    amountAdapter.toJson(writer, value_.monthlyFee)
    writer.name("endPaymentDate")
    nullableDateAdapter.toJson(writer, value_.endPaymentDate)
    writer.name("warrantyTime")
    nullableDateAdapter.toJson(writer, value_.warrantyTime)
    writer.endObject()
  }
}
