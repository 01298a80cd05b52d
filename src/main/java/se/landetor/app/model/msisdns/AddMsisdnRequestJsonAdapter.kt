/*
 * Reads and writes AddMsisdnRequest as a JSON object with msisdn and smsCode keys, using string
 * adapters taken from Moshi. fromJson requires msisdn and records in a bit mask whether the
 * smsCode key appeared. It then picks either the primary constructor or the cached reflective
 * defaults constructor.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AddMsisdnRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddMsisdnRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "smsCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msisdn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "smsCode")

    @Volatile
    private var constructorRef: Constructor<AddMsisdnRequest>? = null

    /**
     * 38 is the exact result length: 21 prefix characters, 16 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddMsisdnRequest").append(')') }

    override fun fromJson(reader: JsonReader): AddMsisdnRequest {
        var msisdn: String? = null
        var smsCode: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // msisdn fails on an explicit null here and on absence after the loop.
                0 -> msisdn = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                1 -> {
                    smsCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so {"smsCode":null} still
                    // takes the primary-constructor path.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xfffffffd.toInt()) {
            return AddMsisdnRequest(
                msisdn = msisdn ?: throw Util.missingProperty("msisdn",
                "msisdn", reader),
                smsCode = smsCode
            )
        } else {
            // The constructor is looked up once and then reused; bit 1 still set in mask0 makes
            // Kotlin apply smsCode's default.
            val localConstructor = constructorRef ?:
                    AddMsisdnRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                /* msisdn = */ msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                /* smsCode = */ smsCode,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            ) as AddMsisdnRequest }
    }

    /**
     * Writes both keys in order, passing a null smsCode to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AddMsisdnRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("smsCode")
        nullableStringAdapter.toJson(writer, value_.smsCode)
        writer.endObject() }
}
