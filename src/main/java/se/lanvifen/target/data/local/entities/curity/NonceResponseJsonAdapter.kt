/*
 * Converts NonceResponse to and from a JSON object with Moshi. The nonce value is read and written
 * by a nullable String adapter, which is fetched once when the adapter is built.
 */
package se.lanvifen.target.data.local.entities.curity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NonceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NonceResponse>() {
  /**
   * The "nonce" key matches index 0 in selectName, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nonce")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nonce")


  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NonceResponse").append(')')
      }


  override fun fromJson(reader: JsonReader): NonceResponse {
    var nonce: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key both leave nonce null, and a repeated key keeps the last
        // value.
        0 -> nonce = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NonceResponse(
        nonce = nonce
    )
  }


  override fun toJson(writer: JsonWriter, value: NonceResponse?) {
    // A null instance is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nonce")
    nullableStringAdapter.toJson(writer, value.nonce)
    writer.endObject()
  }
}
