/*
 * Converts Eligibility to and from JSON with Moshi. fromJson matches six known keys, skips the
 * rest, and tracks in a bit mask which of the five defaulted parameters were read. When all five
 * appear it calls the constructor directly; otherwise it calls the cached synthetic defaults
 * constructor by reflection. isEligibleForRefill has no default, so its absence throws in both
 * paths. toJson emits all six keys in declaration order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Eligibility>() {
    /**
     * Indices 0 to 5 of these keys select the branches in fromJson and, from 1 up, the mask bits
     * they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEligibleForRefill",
        "isLandetorMsisdn", "isPrepaid", "userMessage", "additionalInfo", "remindCustomerToRegister")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEligibleForRefill")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userMessage")

    /**
     * Unlike booleanAdapter, this uses the boxed Boolean type so remindCustomerToRegister can
     * decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remindCustomerToRegister")

    /**
     * The synthetic constructor is looked up once and reused; concurrent first calls may each
     * perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Eligibility>? = null

    /**
     * 33 is 21 for the prefix, 11 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Eligibility").append(')')
    }

    override fun fromJson(reader: JsonReader): Eligibility {
        // This stays null until its key is read; null after the loop means the required key was
        // absent.
        var isEligibleForRefill: Boolean? = null
        // This is a placeholder, used only when the key appears; otherwise bit 1 stays set and the
        // class default applies.
        var isLandetorMsisdn: Boolean? = false
        var isPrepaid: Boolean? = false
        var userMessage: String? = null
        var additionalInfo: String? = null
        var remindCustomerToRegister: Boolean? = null
        // Starts with every bit set; each defaulted key read clears its own bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No bit is cleared here because this parameter has no default; bit 0 stays set,
                // and presence is checked through null instead.
                0 -> {
                    isEligibleForRefill = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isEligibleForRefill", "isEligibleForRefill", reader)
                }
                1 -> {
                    // An explicit JSON null for a non-null flag is rejected rather than replaced
                    // by the default.
                    isLandetorMsisdn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isLandetorMsisdn", "isLandetorMsisdn", reader)
                    mask = 2.inv() and mask
                }
                2 -> {
                    isPrepaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPrepaid", "isPrepaid", reader)
                    mask = 4.inv() and mask
                }
                3 -> {
                    userMessage = nullableStringAdapter.fromJson(reader)
                    mask = 8.inv() and mask
                }
                4 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                    mask = 16.inv() and mask
                }
                5 -> {
                    remindCustomerToRegister = nullableBooleanAdapter.fromJson(reader)
                    mask = 32.inv() and mask
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC1 has bits 1 to 5 cleared and bit 0 set, meaning all five defaulted keys
        // appeared. For example, a payload with only isEligibleForRefill and isPrepaid gives
        // 0xFFFFFFFB and takes the reflective path.
        if (mask == 0xFFFFFFC1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Eligibility(
                    isEligibleForRefill = isEligibleForRefill ?: throw Util.missingProperty(
                            "isEligibleForRefill", "isEligibleForRefill", reader),
                    isLandetorMsisdn = isLandetorMsisdn!!,
                    isPrepaid = isPrepaid!!,
                    userMessage = userMessage,
                    additionalInfo = additionalInfo,
                    remindCustomerToRegister = remindCustomerToRegister,
                )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Eligibility> = this.constructorRef ?:
            Eligibility::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Set bits make this constructor use defaults, so placeholder values for absent keys are
        // ignored; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            isEligibleForRefill ?: throw Util.missingProperty(
                "isEligibleForRefill", "isEligibleForRefill", reader),
            isLandetorMsisdn,
            isPrepaid,
            userMessage,
            additionalInfo,
            remindCustomerToRegister,
            mask,
            null
        )
    }

    /**
     * Writes each property in declaration order; a null value_ is refused with the message
     * pointing callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Eligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEligibleForRefill")
        this.booleanAdapter.toJson(writer, value_.isEligibleForRefill)
        writer.name("isLandetorMsisdn")
        this.booleanAdapter.toJson(writer, value_.isLandetorMsisdn)
        writer.name("isPrepaid")
        this.booleanAdapter.toJson(writer, value_.isPrepaid)
        writer.name("userMessage")
        this.nullableStringAdapter.toJson(writer, value_.userMessage)
        writer.name("additionalInfo")
        this.nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("remindCustomerToRegister")
        this.nullableBooleanAdapter.toJson(writer, value_.remindCustomerToRegister)
        writer.endObject()
    }
}
