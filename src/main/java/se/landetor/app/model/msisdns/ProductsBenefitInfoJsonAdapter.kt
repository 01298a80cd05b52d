/*
 * Converts ProductsBenefitInfo to and from a JSON object with the keys msisdn, benefitGroups and
 * benefits. fromJson reads the keys in any order into nullable locals. The nested benefits object
 * is passed to a ProductsBenefit adapter obtained from the same Moshi instance. The class is built
 * only after endObject, and only when all three keys were present with non-null values. toJson
 * writes the keys back in a fixed order through the same two delegate adapters.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductsBenefitInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsBenefitInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn",
      "benefitGroups", "benefits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

  private val productsBenefitAdapter: JsonAdapter<ProductsBenefit> =
      moshi.adapter(ProductsBenefit::class.java, emptySet(), "benefits")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductsBenefitInfo").append(')') }

  override fun fromJson(reader: JsonReader): ProductsBenefitInfo {
      // The locals stay null until their key is seen, which is how a missing key is told apart
      // from one that was read.
      var msisdn: String? = null
      var benefitGroups: String? = null
      var benefits: ProductsBenefit? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for a key throws at once rather than being treated as absent.
          0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
          1 -> benefitGroups = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitGroups",
              "benefitGroups", reader)
          2 -> benefits = productsBenefitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits", "benefits",
              reader)
            -1 -> { reader.skipName()
          reader.skipValue() }
        }
      }
      reader.endObject()
      // No property has a default, so any key left unread throws here, naming the first missing
      // one in constructor order.
      return ProductsBenefitInfo(
          msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
          benefitGroups = benefitGroups ?: throw Util.missingProperty("benefitGroups", "benefitGroups", reader),
          benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: ProductsBenefitInfo?) {
      // A null value is rejected, and the message points to nullSafe() for callers that need to
      // write null.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("msisdn")
      stringAdapter.toJson(writer, value.msisdn)
      writer.name("benefitGroups")
      stringAdapter.toJson(writer, value.benefitGroups)
      writer.name("benefits")
      productsBenefitAdapter.toJson(writer, value.benefits)
      writer.endObject()
  }
}
