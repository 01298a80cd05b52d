/*
 * Converts AppLinks objects to and from JSON objects with seven named members, reading and writing
 * each one through the nested adapter Moshi supplies for that member's type. fromJson clears one
 * bit of an int mask for each member it finds and skips names it does not know. With all seven
 * found, it calls the primary constructor. Otherwise it hands the mask to the Kotlin synthetic
 * default constructor, located once by reflection and cached, so missing members get their
 * declared defaults. toJson writes the same seven names in a fixed order.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppLinks>() {

    /**
     * Filled on the first read that lacks a member and reused after that; volatile makes a stored
     * reference visible across threads, while concurrent first reads may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppLinks>? = null

    /**
     * Position i in this list is both the when branch taken in fromJson and the mask bit cleared
     * there, so reordering one without the others would assign values or defaults to the wrong
     * members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "login",
        "engagement",
        "invoices",
        "refill",
        "payment",
        "more"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled"
        )
    private val nullableLoginAdapter: JsonAdapter<AppLinks.Login?> =
        moshi.adapter(
            AppLinks.Login::class.java,
            emptySet(),
            "login"
        )
    private val nullableEngagementAdapter: JsonAdapter<AppLinks.Engagement?> =
        moshi.adapter(
            AppLinks.Engagement::class.java,
            emptySet(),
            "engagement"
        )
    /**
     * Bound to the JSON name "invoices", which fills the invoices property through the local
     * variable invoice.
     */
    private val nullableInvoiceAdapter: JsonAdapter<AppLinks.Invoice?> =
        moshi.adapter(
            AppLinks.Invoice::class.java,
            emptySet(),
            "invoices"
        )
    private val nullableRefillAdapter: JsonAdapter<AppLinks.Refill?> =
        moshi.adapter(
            AppLinks.Refill::class.java,
            emptySet(),
            "refill"
        )
    private val nullablePaymentAdapter: JsonAdapter<AppLinks.Payment?> =
        moshi.adapter(
            AppLinks.Payment::class.java,
            emptySet(),
            "payment"
        )
    private val nullableMoreAdapter: JsonAdapter<AppLinks.More?> =
        moshi.adapter(
            AppLinks.More::class.java,
            emptySet(),
            "more"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AppLinks)"

    override fun fromJson(reader: JsonReader): AppLinks {
        // Each set bit marks a property missing from the JSON, which then takes its default value
        var mask0 = -1
        var enabled: Boolean? = null
        var login: AppLinks.Login? = null
        var engagement: AppLinks.Engagement? = null
        var invoice: AppLinks.Invoice? = null
        var refill: AppLinks.Refill? = null
        var payment: AppLinks.Payment? = null
        var more: AppLinks.More? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared whatever value was read, null included, so a member sent
                    // as null keeps null instead of its default, and a repeated name replaces the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    login = nullableLoginAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    engagement = nullableEngagementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    invoice = nullableInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    refill = nullableRefillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    payment = nullablePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    more = nullableMoreAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 6 of -1 leaves 0xffffff80; if refill were absent, bit 4 would
        // stay set and mask0 would be 0xffffff90, sending the read down the reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            return AppLinks(
                enabled = enabled,
                login = login,
                engagement = engagement,
                invoices = invoice,
                refill = refill,
                payment = payment,
                more = more
            )
        }
        // Some properties were missing: the synthetic default constructor fills them in
        val localConstructor: Constructor<AppLinks> = this.constructorRef
            ?: AppLinks::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                AppLinks.Login::class.java,
                AppLinks.Engagement::class.java,
                AppLinks.Invoice::class.java,
                AppLinks.Refill::class.java,
                AppLinks.Payment::class.java,
                AppLinks.More::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Parameter order matches the lookup above. Each set mask bit makes the synthetic
        // constructor replace the null passed in with that parameter's default, and the final null
        // fills the marker slot.
        return localConstructor.newInstance(
            enabled,
            login,
            engagement,
            invoice,
            refill,
            payment,
            more,
            mask0,
            null
        )
    }

    /**
     * All seven names are written even for null values; whether those appear as explicit nulls
     * depends on the writer's serializeNulls setting, and a null AppLinks itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: AppLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("login")
        nullableLoginAdapter.toJson(writer, value_.login)
        writer.name("engagement")
        nullableEngagementAdapter.toJson(writer, value_.engagement)
        writer.name("invoices")
        nullableInvoiceAdapter.toJson(writer, value_.invoices)
        writer.name("refill")
        nullableRefillAdapter.toJson(writer, value_.refill)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.endObject()
    }
}
