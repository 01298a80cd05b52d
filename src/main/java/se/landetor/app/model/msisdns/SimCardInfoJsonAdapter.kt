/*
 * Converts `SimCardInfo` to and from a JSON object with four keys. Three are nullable, and a JSON
 * null or a missing key both leave them null. `lockStatus` is the only non-null field and the only
 * one with a mask bit. When "lockStatus" is read, `fromJson` calls the constructor directly.
 * Otherwise it calls the cached reflective synthetic constructor, which yields `NOTLOCKED`.
 * Converting `Date` and `LockStatus` values is left entirely to the adapters Moshi returns.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.internal.Util

public class SimCardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimCardInfo>() {
  @Volatile
  private var constructorRef: Constructor<SimCardInfo>? = null

  /**
   * Each name's index is the case number in `fromJson`: 0 `pukCode`, 1 `simCardExpireDate`, 2
   * `lockStatus`, 3 `lockStatusDescription`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pukCode", "simCardExpireDate",
      "lockStatus", "lockStatusDescription")

  /**
   * The same nullable string adapter serves both `pukCode` and `lockStatusDescription`.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pukCode")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "simCardExpireDate")

  private val lockStatusAdapter: JsonAdapter<LockStatus> = moshi.adapter(LockStatus::class.java,
      emptySet(), "lockStatus")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SimCardInfo").append(')') }

  public override fun fromJson(reader: JsonReader): SimCardInfo {
    var pukCode: String? = null
    var simCardExpireDate: Date? = null
    // This local is nullable only so that a missing key can be detected. It stays null when the
    // key is absent.
    var lockStatus: LockStatus? = null
    var lockStatusDescription: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pukCode = nullableStringAdapter.fromJson(reader)
        1 -> simCardExpireDate = nullableDateAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null throws here, rather than falling back to `NOTLOCKED`.
          lockStatus = lockStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lockStatus", "lockStatus", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> lockStatusDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with only bit 2 (value 4) cleared, so "lockStatus" was read. JSON with only
    // "pukCode" leaves the mask at -1, which takes the reflective path and gets `NOTLOCKED`.
    if (mask0 == -5) {
      return SimCardInfo(
          pukCode = pukCode,
          simCardExpireDate = simCardExpireDate,
          lockStatus = lockStatus ?: throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.msisdns.LockStatus"),
          lockStatusDescription = lockStatusDescription
      )
    }
    // The lock status is missing, so its default comes from the synthetic constructor
    val localConstructor: Constructor<SimCardInfo> = this.constructorRef
        ?: SimCardInfo::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
            LockStatus::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // `lockStatus` is null here, and bit 2 still set in `mask0` tells the constructor to
    // substitute the default.
    return localConstructor.newInstance(pukCode, simCardExpireDate, lockStatus,
        lockStatusDescription, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SimCardInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes all four keys in declaration order. Null values go through the nullable
    // adapters.
    writer.beginObject()
    writer.name("pukCode")
    nullableStringAdapter.toJson(writer, value_.pukCode)
    writer.name("simCardExpireDate")
    nullableDateAdapter.toJson(writer, value_.simCardExpireDate)
    writer.name("lockStatus")
    lockStatusAdapter.toJson(writer, value_.lockStatus)
    writer.name("lockStatusDescription")
    nullableStringAdapter.toJson(writer, value_.lockStatusDescription)
    writer.endObject()
  }
}
