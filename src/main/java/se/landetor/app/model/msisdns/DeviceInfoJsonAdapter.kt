/*
 * Converts DeviceInfo to and from JSON with Moshi, using per-type adapters fetched once from the
 * Moshi instance at construction. Reading matches each name against a fixed options table, keeps
 * each value in a local, and records in a bit mask which properties with defaults appeared. If the
 * mask shows all of them present, the public constructor is called directly. Otherwise a
 * reflective constructor that also takes the mask is looked up once, cached, and used so absent
 * properties get their Kotlin defaults. Writing emits every property in table order, with
 * deviceName under the JSON name productName.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import se.landetor.app.json.Trim
import se.landetor.app.model.invoices.Invoice
import se.landetor.app.model.priceplans.Amount

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * Positions in this list are the indices selectName returns in fromJson, so reordering names
     * means renumbering the when branches; index 5, productName, feeds the deviceName property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId",
        "billingAccountId", "manufacturer", "model", "productName", "recurringFee",
        "bindingPeriodEnd", "nextInvoiceCreateDate", "totalRecurringFeesLeft", "sortOrder",
        "latestInvoice", "lastNetsCreditCard", "family", "familyOwner",
        "eligibleForCollectiveInvoice", "installmentFee")

    /**
     * The last argument only names a property for Moshi's lookup error messages; one adapter
     * serves every property of the same type and qualifiers, so intAdapter also reads
     * billingAccountId and sortOrder.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "manufacturer")

    /**
     * Requested with the Trim qualifier, so Moshi returns whatever adapter is registered for that
     * annotation instead of the plain string adapter.
     */
    private val stringAtTrimAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(Trim()), "deviceName")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java,
        emptySet(), "recurringFee")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "bindingPeriodEnd")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "totalRecurringFeesLeft")

    private val nullableInvoiceAdapter: JsonAdapter<Invoice?> = moshi.adapter(Invoice::class.java,
        emptySet(), "latestInvoice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastNetsCreditCard")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "family")

    private val nullableInstallmentFeeAdapter: JsonAdapter<InstallmentFee?> =
        moshi.adapter(InstallmentFee::class.java, emptySet(), "installmentFee")

    @Volatile private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        // id starts null because it has no placeholder; if the JSON omits it, construction fails
        // with a missing-property error.
        var id: Long? = null
        // Primitive properties start at zero or false so the reflective constructor always gets a
        // non-null value to unbox; the synthetic constructor ignores a placeholder whose mask bit
        // stays set.
        var accountId: Int? = 0
        var billingAccountId: Int? = 0
        var manufacturer: String? = null
        var model: String? = null
        var deviceName: String? = null
        var recurringFee: Amount? = null
        var bindingPeriodEnd: Date? = null
        var nextInvoiceCreateDate: Date? = null
        var totalRecurringFeesLeft: Double? = 0.0
        var sortOrder: Int? = 0
        var latestInvoice: Invoice? = null
        var lastNetsCreditCard: String? = null
        var family: Boolean? = false
        var familyOwner: Boolean? = false
        var eligibleForCollectiveInvoice: Boolean? = false
        var installmentFee: InstallmentFee? = null
        // Each cleared bit marks a property read from JSON instead of taking its default value.
        var deviceInfoMask1: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here at once, and no mask bit is cleared because every id path
                // below reads the local value directly.
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> {
                    accountId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accountId", "accountId", reader)
                    // Worked example: 0xffffffff and 0xfffffffd gives 0xfffffffd, clearing bit 1
                    // for constructor position 1; later branches clear bit 2 for billingAccountId,
                    // and so on up to bit 16 for installmentFee.
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    billingAccountId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("manufacturer", "manufacturer", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    model = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("model", "model", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffffef.toInt()
                }
                5 -> {
                    // The JSON name productName fills deviceName, so the error message names both.
                    deviceName = stringAtTrimAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceName", "productName", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    recurringFee = amountAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recurringFee", "recurringFee", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    bindingPeriodEnd = nullableDateAdapter.fromJson(reader)
                }
                8 -> {
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // property's default rather than being treated as absent.
                    nextInvoiceCreateDate = nullableDateAdapter.fromJson(reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    totalRecurringFeesLeft = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalRecurringFeesLeft", "totalRecurringFeesLeft", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffffbff.toInt()
                }
                11 -> {
                    latestInvoice = nullableInvoiceAdapter.fromJson(reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffff7ff.toInt()
                }
                12 -> {
                    lastNetsCreditCard = nullableStringAdapter.fromJson(reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffefff.toInt()
                }
                13 -> {
                    // Booleans reject JSON null, unlike the nullable properties above.
                    family = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("family", "family", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffdfff.toInt()
                }
                14 -> {
                    familyOwner = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("familyOwner", "familyOwner", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffffbfff.toInt()
                }
                15 -> {
                    eligibleForCollectiveInvoice = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eligibleForCollectiveInvoice", "eligibleForCollectiveInvoice", reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xffff7fff.toInt()
                }
                16 -> {
                    installmentFee = nullableInstallmentFeeAdapter.fromJson(reader)
                    deviceInfoMask1 = deviceInfoMask1 and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffe0081 has bits 1 to 6 and 8 to 16 clear and bits 0, 7 and 17 to 31 set, so it
        // matches only when all fifteen bit-clearing branches ran.
        if (deviceInfoMask1 == 0xfffe0081.toInt()) {
            // The !! operators cannot fail: those locals start non-null, and every assignment to
            // them throws on null first.
            return DeviceInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                accountId = accountId!!,
                billingAccountId = billingAccountId!!,
                manufacturer = manufacturer ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                model = model ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                deviceName = deviceName ?: throw NullPointerException(
                    "null cannot be cast to non-null type kotlin.String"),
                recurringFee = recurringFee ?: throw NullPointerException(
                    "null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount"),
                bindingPeriodEnd = bindingPeriodEnd,
                nextInvoiceCreateDate = nextInvoiceCreateDate,
                totalRecurringFeesLeft = totalRecurringFeesLeft!!,
                sortOrder = sortOrder!!,
                latestInvoice = latestInvoice,
                lastNetsCreditCard = lastNetsCreditCard,
                family = family!!,
                familyOwner = familyOwner!!,
                eligibleForCollectiveInvoice = eligibleForCollectiveInvoice!!,
                installmentFee = installmentFee
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef.let {
            // The parameter list is the primary constructor's types, then the int mask and Moshi's
            // default-constructor marker, which is the synthetic signature Kotlin generates for
            // default arguments; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            it ?: DeviceInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Amount::class.java, Date::class.java,
                Date::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Invoice::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                InstallmentFee::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        }
        // Set mask bits make the synthetic constructor use the declared default for that
        // parameter. For JSON holding only id and accountId the mask is 0xfffffffd, so accountId
        // keeps its parsed value and the other defaultable parameters take their defaults. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            accountId, billingAccountId, manufacturer, model, deviceName, recurringFee,
            bindingPeriodEnd, nextInvoiceCreateDate, totalRecurringFeesLeft, sortOrder,
            latestInvoice, lastNetsCreditCard, family, familyOwner, eligibleForCollectiveInvoice,
            installmentFee, deviceInfoMask1, null)
    }

    /**
     * Rejects a null value instead of writing JSON null; callers must wrap the adapter with
     * nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("accountId")
        intAdapter.toJson(writer, value.accountId)
        writer.name("billingAccountId")
        intAdapter.toJson(writer, value.billingAccountId)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        // deviceName is written under productName, the same name fromJson reads at index 5, so
        // output parses back into the same property.
        writer.name("productName")
        stringAtTrimAdapter.toJson(writer, value.deviceName)
        writer.name("recurringFee")
        amountAdapter.toJson(writer, value.recurringFee)
        writer.name("bindingPeriodEnd")
        nullableDateAdapter.toJson(writer, value.bindingPeriodEnd)
        writer.name("nextInvoiceCreateDate")
        nullableDateAdapter.toJson(writer, value.nextInvoiceCreateDate)
        writer.name("totalRecurringFeesLeft")
        doubleAdapter.toJson(writer, value.totalRecurringFeesLeft)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)
        writer.name("latestInvoice")
        nullableInvoiceAdapter.toJson(writer, value.latestInvoice)
        writer.name("lastNetsCreditCard")
        nullableStringAdapter.toJson(writer, value.lastNetsCreditCard)
        writer.name("family")
        booleanAdapter.toJson(writer, value.family)
        writer.name("familyOwner")
        booleanAdapter.toJson(writer, value.familyOwner)
        writer.name("eligibleForCollectiveInvoice")
        booleanAdapter.toJson(writer, value.eligibleForCollectiveInvoice)
        writer.name("installmentFee")
        nullableInstallmentFeeAdapter.toJson(writer, value.installmentFee)
        writer.endObject()
    }
}
