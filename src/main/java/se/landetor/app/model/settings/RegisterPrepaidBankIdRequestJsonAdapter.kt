/*
 * Converts JSON objects to and from RegisterPrepaidBankIdRequest. Because consents has a default,
 * decoding uses a bit mask to record whether that key was seen. If it was, the normal constructor
 * is called directly. If not, the Kotlin default-arguments constructor is found by reflection,
 * cached, and told through the mask to supply the default. Encoding always writes all four keys.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.utils.ConsentAcceptanceResult

class RegisterPrepaidBankIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterPrepaidBankIdRequest>() {
    @Volatile
    private var constructorRef: Constructor<RegisterPrepaidBankIdRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("icc", "ssn",
            "bankIdOrderReference", "consents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icc")

    private val listOfConsentAcceptanceResultAdapter: JsonAdapter<List<ConsentAcceptanceResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ConsentAcceptanceResult::class.java), emptySet(), "consents")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RegisterPrepaidBankIdRequest").append(')')
            }

    override fun fromJson(reader: JsonReader): RegisterPrepaidBankIdRequest = with(reader) {
        beginObject()
        var icc: String? = null
        var ssn: String? = null
        var bankIdOrderReference: String? = null
        var consents: List<ConsentAcceptanceResult>? = null
        // Bit 3 marks "consents" as absent; it is cleared once the value has been read.
        var mask = -1
        while (hasNext()) {
            when (selectName(options)) {
                0 -> icc = nullableStringAdapter.fromJson(this)
                1 -> ssn = nullableStringAdapter.fromJson(this)
                2 -> bankIdOrderReference = nullableStringAdapter.fromJson(this)
                3 -> {
                    // A JSON null for consents is rejected, because the property is a non-null
                    // list.
                    consents = listOfConsentAcceptanceResultAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("consents", "consents", this)
                    // Clears bit 3 (value 8): -1 and 8.inv() gives -9, the value tested after
                    // endObject.
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The mask can only be -1 or -9 here. -9 means consents was present, so every argument is
        // known and the plain constructor applies.
        if (mask == -9) {
            RegisterPrepaidBankIdRequest(
                    icc = icc,
                    ssn = ssn,
                    bankIdOrderReference = bankIdOrderReference,
                    consents = consents as List<ConsentAcceptanceResult>
                    )
        } else {
            // Missing defaults are filled in by the synthetic default-arguments constructor.
            val localConstructor = constructorRef
                    ?: RegisterPrepaidBankIdRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The arguments are the four fields, the mask, and null for the marker parameter. With
            // bit 3 set, the constructor ignores the null consents and uses emptyList(). The bits
            // for icc, ssn and bankIdOrderReference are set too, but those parameters have no
            // defaults, so their passed values are kept.
            localConstructor.newInstance(icc, ssn, bankIdOrderReference, consents, mask, null)
        }
    }

    /**
     * consents is written even when it holds the empty default, so the output always has four
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: RegisterPrepaidBankIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icc")
        nullableStringAdapter.toJson(writer, value.icc)
        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value.ssn)
        writer.name("bankIdOrderReference")
        nullableStringAdapter.toJson(writer, value.bankIdOrderReference)
        writer.name("consents")
        listOfConsentAcceptanceResultAdapter.toJson(writer, value.consents)
        writer.endObject()
    }
}
