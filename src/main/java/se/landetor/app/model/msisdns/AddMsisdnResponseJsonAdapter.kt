/*
 * Reads and writes AddMsisdnResponse as a JSON object with three keys, sharing one Boolean adapter
 * between both flags. fromJson has no required key: each flag clears its bit in a mask when read,
 * and msisdn stays null when absent. When both flags were read, the primary constructor is used.
 * Otherwise Kotlin's defaults constructor, found by reflection and cached, fills in false for each
 * flag whose bit is still set.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AddMsisdnResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddMsisdnResponse>() {
    /**
     * The key order must match the selectName branch numbers 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requiresSmsCodeValidation", "msisdn",
        "isRegistered")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(),
        "requiresSmsCodeValidation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msisdn")

    @Volatile
    private var constructorRef: Constructor<AddMsisdnResponse>? = null

    /**
     * 39 is the exact result length: 21 prefix characters, 17 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddMsisdnResponse").append(')') }

    override fun fromJson(reader: JsonReader): AddMsisdnResponse {
        // Both flags start as false, so the reflective branch never passes null to a primitive
        // boolean parameter.
        var requiresSmsCodeValidation: Boolean? = false
        var msisdn: String? = null
        var isRegistered: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here; only an absent key falls back to the
                    // default.
                    requiresSmsCodeValidation = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requiresSmsCodeValidation",
                            "requiresSmsCodeValidation", reader)
                    // -2 clears bit 0, the bit for requiresSmsCodeValidation.
                    mask0 = mask0 and -2
                }

                1 -> msisdn = nullableStringAdapter.fromJson(reader)
                2 -> {
                    isRegistered = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRegistered", "isRegistered", reader)
                    // -5 clears bit 2, the bit for isRegistered; msisdn at index 1 has no default,
                    // so its bit is never cleared.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == -6) {
            return AddMsisdnResponse(
                requiresSmsCodeValidation = requiresSmsCodeValidation!!,
                msisdn = msisdn,
                isRegistered = isRegistered!!
            )
        } else {
            // An empty object {} also ends up here, leaving mask0 at -1, so both flags get their
            // defaults and msisdn is null.
            val localConstructor = constructorRef ?:
                    AddMsisdnResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
                    }
            return localConstructor.newInstance(
                /* requiresSmsCodeValidation = */ requiresSmsCodeValidation,
                /* msisdn = */ msisdn,
                /* isRegistered = */ isRegistered,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            ) as AddMsisdnResponse } }

    /**
     * Writes all three keys in declaration order; a null response is refused rather than written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AddMsisdnResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("requiresSmsCodeValidation")
        booleanAdapter.toJson(writer, value_.requiresSmsCodeValidation)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value_.msisdn)
        writer.name("isRegistered")
        booleanAdapter.toJson(writer, value_.isRegistered)
        writer.endObject() }
}
