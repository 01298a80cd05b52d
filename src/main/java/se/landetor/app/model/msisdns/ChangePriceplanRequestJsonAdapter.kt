/*
 * Converts ChangePriceplanRequest to and from JSON with Moshi. fromJson reads keys in any order
 * into local nullable variables and skips unknown keys. A bit mask records whether consents, the
 * only property with a default, was present. The object is then built either through the primary
 * constructor or, when consents is missing, through Kotlin's synthetic default-arguments
 * constructor, which is found by reflection and cached. toJson writes all six properties in a
 * fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.landetor.app.utils.ConsentAcceptanceResult
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ChangePriceplanRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePriceplanRequest>() {
  /**
   * The index of each name is the case number that selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options = JsonReader.Options.of("consents", "ssnValidationMethod", "paymentMethod", "priceplanId", "ssn", "bankIdOrderRef")
  private val listOfConsentAcceptanceResultAdapter: JsonAdapter<List<ConsentAcceptanceResult>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ConsentAcceptanceResult::class.java), emptySet(), "consents")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ssnValidationMethod")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "priceplanId")
  @Volatile private var constructorRef: Constructor<ChangePriceplanRequest>? = null
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter").append('(').append("ChangePriceplanRequest").append(')')
  }
  override fun fromJson(reader: JsonReader): ChangePriceplanRequest {
    var result: ChangePriceplanRequest? = null
    reader.beginObject()
    var consents: List<ConsentAcceptanceResult>? = null
    var ssnValidationMethod: String? = null
    var paymentMethod: String? = null
    var priceplanId: Long? = null
    var ssn: String? = null
    var bankIdOrderRef: String? = null
    // All bits set means every defaulted parameter is still missing; bit 0 stands for consents,
    // the first parameter.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consents = listOfConsentAcceptanceResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consents", "consents", reader)
          mask = mask and 1.inv()
        }
        1 -> ssnValidationMethod = nullableStringAdapter.fromJson(reader)
        2 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        // A JSON null for priceplanId fails here, while an absent key fails later with
        // missingProperty.
        3 -> priceplanId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceplanId", "priceplanId", reader)
        4 -> ssn = nullableStringAdapter.fromJson(reader)
        5 -> bankIdOrderRef = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so this branch runs only when consents was read. Otherwise the
    // synthetic constructor receives mask -1 and substitutes emptyList() for consents.
    if (mask == -2) {
      result = ChangePriceplanRequest(consents as List<ConsentAcceptanceResult>, ssnValidationMethod, paymentMethod, priceplanId ?: throw Util.missingProperty("priceplanId", "priceplanId", reader), ssn, bankIdOrderRef)
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ChangePriceplanRequest::class.java.getDeclaredConstructor(MutableList::class.java, String::class.java, String::class.java, java.lang.Long.TYPE, String::class.java, String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The trailing null fills the DefaultConstructorMarker slot. Absent string fields are passed
      // as null because they have no defaults.
      result = localConstructor.newInstance(consents, ssnValidationMethod, paymentMethod, priceplanId ?: throw Util.missingProperty("priceplanId", "priceplanId", reader), ssn, bankIdOrderRef, mask, null)
    }
    return result!!
  }
  override fun toJson(writer: JsonWriter, value: ChangePriceplanRequest?) {
    // A null value throws instead of producing JSON null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("consents")
    listOfConsentAcceptanceResultAdapter.toJson(writer, value.consents)
    // Nullable strings are passed to the writer even when null, and the writer's serializeNulls
    // setting decides whether such pairs are emitted.
    writer.name("ssnValidationMethod")
    nullableStringAdapter.toJson(writer, value.ssnValidationMethod)
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("priceplanId")
    longAdapter.toJson(writer, java.lang.Long.valueOf(value.priceplanId))
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value.ssn)
    writer.name("bankIdOrderRef")
    nullableStringAdapter.toJson(writer, value.bankIdOrderRef)
    writer.endObject()
  }
}
