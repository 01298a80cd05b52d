/*
 * Converts Bsisdn objects to and from JSON objects with sixteen known keys using Moshi. fromJson
 * accepts keys in any order, matches each one against a prebuilt options table, and hands each
 * value to a child adapter resolved once from the Moshi instance. A bit mask records which
 * defaulted properties arrived. If all of them did, the ordinary constructor is called. Otherwise
 * a reflected default-arguments constructor is looked up once, cached, and told through the mask
 * which defaults to apply. toJson writes all sixteen keys back in a fixed order.
 */
package se.landetor.app.model.bsisdn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import se.landetor.app.model.priceplans.Amount

class BsisdnJsonAdapter(moshi: Moshi) : JsonAdapter<Bsisdn>() {

    /**
     * selectName returns the position of a name in this table, so the when branches in fromJson
     * must follow the same order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "productName", "deliveryAddress",
        "address", "invoiceAddress", "routerInfo",
        "activationDate", "monthlyFee", "totalMonthlyFee",
        "discount", "upSpeed", "downSpeed",
        "discounts", "family", "familyOwner",
        "eligibleForCollectiveInvoice"
    )


    /**
     * Child adapters are resolved once, when this adapter is built, and reused for every read and
     * write.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productName")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "deliveryAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

    private val nullableRouterInfoAdapter: JsonAdapter<RouterInfo?> = moshi.adapter(RouterInfo::class.java, emptySet(), "routerInfo")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "activationDate")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "monthlyFee")

    /**
     * Amount is fetched twice: amountAdapter serves the fee fields that must be non-null, and
     * nullableAmountAdapter serves discount, which may be null.
     */
    private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java, emptySet(), "discount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "upSpeed")

    private val listOfDiscountAdapter: JsonAdapter<List<Discount>> = moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(), "discounts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "family")

    @Volatile
    private var constructorRef: Constructor<Bsisdn>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Bsisdn)") }

    /**
     * Unknown keys are skipped, nullable properties accept JSON null, and non-null properties
     * throw through Util.unexpectedNull when their value is null.
     */
    override fun fromJson(reader: JsonReader): Bsisdn {
        var id: Long? = null
        var productName: String? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        var deliveryAddress: Address? = null
        var address: String? = null
        var invoiceAddress: Address? = null
        var routerInfo: RouterInfo? = null
        var activationDate: Date? = null
        var monthlyFee: Amount? = null
        var totalMonthlyFee: Amount? = null
        var discount: Amount? = null
        // These start at 0 and false rather than null because they are passed to primitive int and
        // boolean parameters of the reflected constructor. If the key is missing, the mask bit
        // stays set and the constructor uses the declared default instead of this value.
        var upSpeed: Int? = 0
        var downSpeed: Int? = 0
        var discounts: List<Discount>? = null
        var family: Boolean? = false
        var familyOwner: Boolean? = false
        var eligibleForCollectiveInvoice: Boolean? = false
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default and so has no mask bit; a null value here ends parsing with an
                // exception.
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id != null) {

                    } else throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    productName = stringAdapter.fromJson(reader)
                    // Bit positions follow constructor parameter order counted from zero.
                    // productName is parameter 1, so its bit is 1 shl 1 = 2; monthlyFee is
                    // parameter 7, so 0x80; eligibleForCollectiveInvoice is parameter 15, so
                    // 0x8000.
                    if (productName != null) mask0 = mask0 and 2.inv()
                    else throw Util.unexpectedNull("productName", "productName", reader)
                }

                // Nullable properties never clear a mask bit, so they do not affect which
                // constructor is chosen; an explicit null and an absent key both leave the local
                // null.
                2 -> deliveryAddress = nullableAddressAdapter.fromJson(reader)

                3 -> address = nullableStringAdapter.fromJson(reader)

                4 -> invoiceAddress = nullableAddressAdapter.fromJson(reader)

                5 -> routerInfo = nullableRouterInfoAdapter.fromJson(reader)

                6 -> activationDate = nullableDateAdapter.fromJson(reader)

                7 -> {
                    monthlyFee = amountAdapter.fromJson(reader)
                    if (monthlyFee != null) mask0 = mask0 and 0x80.inv()
                    else throw Util.unexpectedNull("monthlyFee", "monthlyFee", reader)
                }

                8 -> {
                    totalMonthlyFee = amountAdapter.fromJson(reader)
                    if (totalMonthlyFee != null) mask0 = mask0 and 0x100.inv()
                    else throw Util.unexpectedNull("totalMonthlyFee", "totalMonthlyFee", reader)
                }

                9 -> discount = nullableAmountAdapter.fromJson(reader)

                10 -> {
                    upSpeed = intAdapter.fromJson(reader)
                    if (upSpeed != null) mask0 = mask0 and 0x400.inv()
                    else throw Util.unexpectedNull("upSpeed", "upSpeed", reader)
                }

                11 -> {
                    downSpeed = intAdapter.fromJson(reader)
                    if (downSpeed != null) mask0 = mask0 and 0x800.inv()
                    else throw Util.unexpectedNull("downSpeed", "downSpeed", reader)
                }

                12 -> {
                    discounts = listOfDiscountAdapter.fromJson(reader)
                    if (discounts != null) mask0 = mask0 and 0x1000.inv()
                    else throw Util.unexpectedNull("discounts", "discounts", reader)
                }

                13 -> {
                    family = booleanAdapter.fromJson(reader)
                    if (family != null) mask0 = mask0 and 0x2000.inv()
                    else throw Util.unexpectedNull("family", "family", reader)
                }

                14 -> {
                    familyOwner = booleanAdapter.fromJson(reader)
                    if (familyOwner != null) mask0 = mask0 and 0x4000.inv()
                    else throw Util.unexpectedNull("familyOwner", "familyOwner", reader)
                }

                15 -> {
                    eligibleForCollectiveInvoice = booleanAdapter.fromJson(reader)
                    if (eligibleForCollectiveInvoice != null) mask0 = mask0 and 0x8000.inv()
                    else throw Util.unexpectedNull("eligibleForCollectiveInvoice", "eligibleForCollectiveInvoice", reader)
                }
            }
        reader.endObject()
        // All properties with defaults were present: the primary constructor can be used
        if (mask0 == -64899) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            // Given the mask test, each of these values was read and checked above; the checks let
            // the locals be passed as non-null arguments.
            if (productName == null) throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            if (monthlyFee == null) throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount")
            if (totalMonthlyFee == null) throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount")
            if (discounts != null) return Bsisdn(id, productName, deliveryAddress, address, invoiceAddress, routerInfo, activationDate, monthlyFee, totalMonthlyFee, discount, upSpeed!!, downSpeed!!, discounts, family!!, familyOwner!!, eligibleForCollectiveInvoice!!)
            else throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<se.landetor.app.model.bsisdn.Discount>")
        } else {
            // Otherwise the synthetic constructor fills in the defaults selected by the mask
            val ctor = constructorRef
                    ?: Bsisdn::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType!!, String::class.java, Address::class.java, String::class.java, Address::class.java, RouterInfo::class.java, Date::class.java, Amount::class.java, Amount::class.java,
                            Amount::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, List::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // On this path any of the defaulted keys may be missing, but id must still be present.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            // The mask goes in the slot after the sixteen properties, and null fills the trailing
            // marker parameter. For each set bit the constructor computes the property's default
            // instead of using the passed argument, so a missing monthlyFee, for example, gets its
            // default rather than the null held here.
            return ctor.newInstance(id, productName, deliveryAddress, address, invoiceAddress, routerInfo, activationDate, monthlyFee, totalMonthlyFee, discount, upSpeed, downSpeed, discounts, family, familyOwner, eligibleForCollectiveInvoice, mask0, null)
        }
    }

    /**
     * Every property is written under its key in options order, nullable ones included, using the
     * same child adapters that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: Bsisdn?) {
        // A null Bsisdn is rejected here; wrapping this adapter with nullSafe() emits JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("deliveryAddress")
        nullableAddressAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("invoiceAddress")
        nullableAddressAdapter.toJson(writer, value_.invoiceAddress)
        writer.name("routerInfo")
        nullableRouterInfoAdapter.toJson(writer, value_.routerInfo)
        writer.name("activationDate")
        nullableDateAdapter.toJson(writer, value_.activationDate)
        writer.name("monthlyFee")
        amountAdapter.toJson(writer, value_.monthlyFee)
        writer.name("totalMonthlyFee")
        amountAdapter.toJson(writer, value_.totalMonthlyFee)
        writer.name("discount")
        nullableAmountAdapter.toJson(writer, value_.discount)
        writer.name("upSpeed")
        intAdapter.toJson(writer, value_.upSpeed)
        writer.name("downSpeed")
        intAdapter.toJson(writer, value_.downSpeed)
        writer.name("discounts")
        listOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("family")
        booleanAdapter.toJson(writer, value_.family)
        writer.name("familyOwner")
        booleanAdapter.toJson(writer, value_.familyOwner)
        writer.name("eligibleForCollectiveInvoice")
        booleanAdapter.toJson(writer, value_.eligibleForCollectiveInvoice)
        writer.endObject()
    }
}
