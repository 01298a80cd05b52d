/*
 * Moshi adapter for ChangePriceplanResponse. fromJson reads activationMethod and ignores other
 * keys. When activationMethod is missing, it falls back to the synthetic default constructor so
 * the value becomes Direct.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangePriceplanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePriceplanResponse>() {
  private val options = JsonReader.Options.of("activationMethod")
  private val priceplanActivationMethodAdapter: JsonAdapter<PriceplanActivationMethod> = moshi.adapter(PriceplanActivationMethod::class.java, emptySet(), "activationMethod")
  @Volatile private var constructorRef: Constructor<ChangePriceplanResponse>? = null
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter").append('(').append("ChangePriceplanResponse").append(')')
  }
  override fun fromJson(reader: JsonReader): ChangePriceplanResponse {
    var result: ChangePriceplanResponse? = null
    reader.beginObject()
    var activationMethod: PriceplanActivationMethod? = null
    // Bit 0 tracks activationMethod and is cleared on read, so -2 means present and -1 means
    // absent.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error rather than a request for the default.
          activationMethod = priceplanActivationMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationMethod", "activationMethod", reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the value is present, the constructor is called directly. When it is absent, mask -1
    // tells the synthetic constructor to use PriceplanActivationMethod.Direct.
    if (mask == -2) {
      result = ChangePriceplanResponse(activationMethod as PriceplanActivationMethod)
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are the property, the Int mask and the DefaultConstructorMarker. The
        // constructor is looked up once and cached in the volatile field.
        localConstructor = ChangePriceplanResponse::class.java.getDeclaredConstructor(PriceplanActivationMethod::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      result = localConstructor.newInstance(activationMethod, mask, null)
    }
    return result!!
  }
  override fun toJson(writer: JsonWriter, value: ChangePriceplanResponse?) {
    // A null value throws instead of writing JSON null, so callers wanting null must wrap the
    // adapter with nullSafe().
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activationMethod")
    priceplanActivationMethodAdapter.toJson(writer, value.activationMethod)
    writer.endObject()
  }
}
