/*
 * Converts Coupon to and from JSON with Moshi, reading benefits through a List<Benefit> adapter
 * and couponId through a String adapter. Only benefits has a default and a mask bit. couponId is
 * required, and a missing key throws. A missing benefits list goes through the cached defaults
 * constructor.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class CouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("benefits", "couponId")

  private val listOfBenefitAdapter: JsonAdapter<List<Benefit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Benefit::class.java), emptySet(), "benefits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "couponId")

  @Volatile
  private var constructorRef: Constructor<Coupon>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(")
      append("Coupon")
      append(')')
    }

  override fun fromJson(reader: JsonReader): Coupon {
    var benefits: List<Benefit>? = null
    var couponId: String? = null
    // A bit stays set for each defaulted property missing from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          benefits = listOfBenefitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
              "benefits", reader)
          // Clearing bit 0 records benefits as present, which leaves mask0 at 0xfffffffe.
          mask0 = mask0 and 0x1.inv()
        }
        // couponId has no mask bit because it has no default. The check for a missing couponId
        // comes after the loop.
        1 -> couponId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId",
            "couponId", reader)
      }
    }
    reader.endObject()
    // Equality means benefits was read, so the direct constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Coupon(
        benefits = benefits as List<Benefit>,
        couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader)
      )
    } else {
      // The constructor is looked up once and then cached. A mask0 still at -1 tells it to use
      // emptyList() for benefits.
      val localConstructor: Constructor<Coupon> = this.constructorRef ?:
          Coupon::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(benefits,
          couponId ?: throw Util.missingProperty("couponId", "couponId", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefits")
    listOfBenefitAdapter.toJson(writer, value_.benefits)
    writer.name("couponId")
    stringAdapter.toJson(writer, value_.couponId)
    writer.endObject()
  }
}
