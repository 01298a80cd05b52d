/*
 * Reads and writes BrandSettings as a JSON object with five optional string properties that share
 * one nullable string adapter. Reading records in a bit mask which properties appeared. It then
 * uses the primary constructor when all five were present. When any were absent, it uses a
 * reflected constructor that applies defaults, which is looked up once and cached.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class BrandSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSettings>() {
    /**
     * Indices 0 to 4 follow this order and match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectingCompanyContact",
            "collectingCompanyName", "customerServiceEmail", "customerServiceNumber", "feedbackUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "collectingCompanyContact")

    /**
     * Set after the first reflective lookup; volatile so other threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<BrandSettings>? = null

    /**
     * Capacity 35 is the exact text length: 21 prefix characters, 13 for the name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandSettings {
        var localConstructorRef = constructorRef
        var _collectingCompanyContact: String? = null
        var _collectingCompanyName: String? = null
        var _customerServiceEmail: String? = null
        var _customerServiceNumber: String? = null
        var _feedbackUrl: String? = null

        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value; unknown names (-1) are skipped
            // together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    _collectingCompanyContact = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, since the property was present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _collectingCompanyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _customerServiceEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _customerServiceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _feedbackUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared equals 0xffffffe0. Example: JSON holding only feedbackUrl
        // leaves mask0 at 0xffffffef, so the reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return BrandSettings(_collectingCompanyContact, _collectingCompanyName,
                    _customerServiceEmail, _customerServiceNumber, _feedbackUrl)
        }
        // Some properties were absent; the synthetic constructor applies their defaults.
        if (localConstructorRef == null) {
            // The parameter list must match the five properties plus the int mask and marker, so a
            // new property needs changes here, in options and in the mask bits.
            localConstructorRef = BrandSettings::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            constructorRef = localConstructorRef
        }
        // Set mask bits tell the constructor which parameters take their defaults; the marker is
        // passed as null.
        val result = localConstructorRef!!.newInstance(_collectingCompanyContact,
            _collectingCompanyName, _customerServiceEmail, _customerServiceNumber, _feedbackUrl, mask0,
            null)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BrandSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties are written depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("collectingCompanyContact")
        nullableStringAdapter.toJson(writer, value_.collectingCompanyContact)
        writer.name("collectingCompanyName")
        nullableStringAdapter.toJson(writer, value_.collectingCompanyName)
        writer.name("customerServiceEmail")
        nullableStringAdapter.toJson(writer, value_.customerServiceEmail)
        writer.name("customerServiceNumber")
        nullableStringAdapter.toJson(writer, value_.customerServiceNumber)
        writer.name("feedbackUrl")
        nullableStringAdapter.toJson(writer, value_.feedbackUrl)
        writer.endObject()
    }
}
