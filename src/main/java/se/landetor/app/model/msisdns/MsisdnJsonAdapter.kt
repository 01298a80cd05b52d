/*
 * Converts between JSON objects and `Msisdn` values using Moshi, delegating each property to an
 * adapter built once from the `Moshi` instance passed to the constructor. `fromJson` matches each
 * incoming key against a fixed name table, decodes the value with that property's adapter, and
 * records in two bit masks which properties that have defaults actually arrived. It then builds
 * the `Msisdn`. If every defaultable property was present, it calls the primary constructor
 * directly. Otherwise it calls, through reflection, the Kotlin synthetic constructor, which takes
 * the masks and fills in defaults for absent properties. `toJson` writes all 36 keys back in the
 * same fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import se.landetor.app.model.Subscription
import se.landetor.app.model.invoices.Invoice
import se.landetor.app.model.settings.AdditionalService

/**
 * Instances hold only adapters and a lazily cached constructor, so one adapter can be reused for
 * any number of reads and writes.
 */
class MsisdnJsonAdapter(moshi: Moshi) : JsonAdapter<Msisdn>() {
    /**
     * `selectName` returns the position of a key in this list, and the `when` in `fromJson` relies
     * on those positions. Position i also equals the constructor parameter index and the mask bit
     * (i for mask0, i-32 for mask1). Reordering, inserting or removing a name means updating the
     * branches, the mask constants and the constructor parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "msisdn", "subscription", "id", "accountId", "billingAccountId",
            "msisdnName", "priceplanName", "simCardInfo", "subscriptionInfo",
            "latestInvoice", "latestRefillInfo", "isRegistered",
            "lastNetsCreditCard", "canRemove", "additionalServices",
            "productDetails", "sortOrder", "balancesOverview", "pricePlanId",
            "isCtrl", "maxCreditLimit", "creditLimit", "discounts",
            "hardwareInfo", "creditLimitStatus", "roaming", "isIdentified",
            "isInAccount", "changePriceplanActivationMethod", "hasSavedData",
            "family", "familyOwner", "hasCompanionProduct", "companionProducts", "eligibleForCollectiveInvoice",
            "isMobileBroadband")

    /**
     * Shared by both non-null string properties, `msisdn` and `id`. The third argument to
     * `adapter` is only a property name that Moshi can use in error messages; it does not limit
     * which properties use the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "msisdn")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * `Int::class.java` is the primitive int class. This one adapter serves `accountId`,
     * `billingAccountId`, `sortOrder`, `maxCreditLimit` and `creditLimit`.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "accountId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msisdnName")

    private val nullableSimCardInfoAdapter: JsonAdapter<SimCardInfo?> =
            moshi.adapter(SimCardInfo::class.java, emptySet(), "simCardInfo")

    private val nullableSubscriptionInfoAdapter: JsonAdapter<SubscriptionInfo?> =
            moshi.adapter(SubscriptionInfo::class.java, emptySet(), "subscriptionInfo")

    private val nullableInvoiceAdapter: JsonAdapter<Invoice?> =
            moshi.adapter(Invoice::class.java, emptySet(), "latestInvoice")

    private val nullableLatestRefillInfoAdapter: JsonAdapter<LatestRefillInfo?> =
            moshi.adapter(LatestRefillInfo::class.java, emptySet(), "latestRefillInfo")

    /**
     * Shared by every non-null Boolean property, from `isRegistered` through `isMobileBroadband`.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRegistered")

    private val listOfAdditionalServiceAdapter: JsonAdapter<List<AdditionalService>> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, AdditionalService::class.java),
                    kotlin.collections.emptySet(), "additionalServices")

    private val listOfProductDetailAdapter: JsonAdapter<List<ProductDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ProductDetail::class.java), emptySet(), "productDetails")

    private val nullableBalancesOverviewAdapter: JsonAdapter<BalancesOverview?> =
            moshi.adapter(BalancesOverview::class.java, emptySet(),
                    "balancesOverview")

    /**
     * `javaObjectType` asks for the boxed `java.lang.Long`, so the adapter can carry a JSON null
     * through to the nullable `pricePlanId`. The same approach is used for `isCtrl` below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "priceplanId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCtrl")

    private val nullableListOfDiscountInfoAdapter:
            JsonAdapter<List<DiscountInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DiscountInfo::class.java), emptySet(), "discounts")

    private val listOfDeviceInfoAdapter: JsonAdapter<List<DeviceInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DeviceInfo::class.java), emptySet(), "hardwareInfo")

    private val nullableCreditLimitStatusStateAdapter:
            JsonAdapter<CreditLimitStatusState?> =
            moshi.adapter(CreditLimitStatusState::class.java, emptySet(),
                    "creditLimitStatus")

    private val nullableRoamingAdapter: JsonAdapter<Roaming?> =
            moshi.adapter(Roaming::class.java, emptySet(), "roaming")

    private val nullablePriceplanActivationMethodAdapter:
            JsonAdapter<PriceplanActivationMethod?> =
            moshi.adapter(PriceplanActivationMethod::class.java, emptySet(),
                    "changePriceplanActivationMethod")

    private val nullableListOfCompanionProductAdapter:
            JsonAdapter<List<CompanionProduct>?> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, CompanionProduct::class.java),
                    kotlin.collections.emptySet(), "companionProducts")

    @Volatile
    private var constructorRef: Constructor<Msisdn>? = null

    /**
     * The capacity 28 equals the length of the text produced, "GeneratedJsonAdapter(Msisdn)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Msisdn").append(')')
    }

    /**
     * Reads one JSON object. Keys may come in any order, a repeated key keeps its last value, and
     * unknown keys are skipped. A non-null property given JSON null fails at once with
     * `unexpectedNull`, while a missing `msisdn` or `subscription` fails with `missingProperty`
     * after the object is closed.
     */
    override fun fromJson(reader: JsonReader): Msisdn? {
        // A null local means "not seen yet". The 0 and false starting values are placeholders: on
        // the reflective path they are passed for absent properties, but their mask bit stays set,
        // so the constructor ignores them and uses the default instead.
        var msisdn: String? = null
        var subscription: Subscription? = null
        var id: String? = null
        var accountId: Int? = 0
        var billingAccountId: Int? = 0
        var msisdnName: String? = null
        var priceplanName: String? = null
        var simCardInfo: SimCardInfo? = null
        var subscriptionInfo: SubscriptionInfo? = null
        var latestInvoice: Invoice? = null
        var latestRefillInfo: LatestRefillInfo? = null
        var isRegistered: Boolean? = false
        var lastNetsCreditCard: String? = null
        var canRemove: Boolean? = false
        var additionalServices: List<AdditionalService>? = null
        var productDetails: List<ProductDetail>? = null
        var sortOrder: Int? = 0
        var balancesOverview: BalancesOverview? = null
        var pricePlanId: Long? = null
        var isCtrl: Boolean? = null
        var maxCreditLimit: Int? = 0
        var creditLimit: Int? = 0
        var discounts: List<DiscountInfo>? = null
        var hardwareInfo: List<DeviceInfo>? = null
        var creditLimitStatus: CreditLimitStatusState? = null
        var roaming: Roaming? = null
        var isIdentified: Boolean? = false
        var isInAccount: Boolean? = false
        var changePriceplanActivationMethod: PriceplanActivationMethod? = null
        var hasSavedData: Boolean? = false
        var family: Boolean? = false
        var familyOwner: Boolean? = false
        var hasCompanionProduct: Boolean? = false
        var companionProducts: List<CompanionProduct>? = null
        var eligibleForCollectiveInvoice: Boolean? = false
        var isMobileBroadband: Boolean? = false

        // Starting at -1 sets every bit. Bit i of mask0 stands for constructor parameter i (0–31),
        // and bit i of mask1 for parameter 32+i. A branch clears its bit once a value is stored,
        // so a bit still set at the end means "use the Kotlin default".
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // `msisdn` and `subscription` clear no mask bit because they have no default.
                // Their absence is only detected when the object is built, via `missingProperty`.
                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("msisdn", "msisdn", reader)
                }

                1 -> {
                    subscription = subscriptionAdapter.fromJson(reader)
                        ?: throw unexpectedNull("subscription", "subscription", reader)
                }

                // The bit is cleared only after a non-null value is stored, so a cleared bit
                // always implies a usable value for the `as String` cast and the `!!` operators
                // used later.
                2 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    accountId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("accountId", "accountId", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    billingAccountId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("billingAccountId", "billingAccountId", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    // Nullable properties accept JSON null and still clear their bit. An explicit
                    // null therefore replaces the constructor default rather than falling back to
                    // it.
                    msisdnName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    priceplanName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    simCardInfo = nullableSimCardInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    subscriptionInfo = nullableSubscriptionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    latestInvoice = nullableInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    latestRefillInfo = nullableLatestRefillInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    isRegistered = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isRegistered", "isRegistered", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    lastNetsCreditCard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    canRemove = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("canRemove", "canRemove", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    // Lists declared non-null reject a JSON null here, whereas `discounts` and
                    // `companionProducts` use nullable list adapters and accept it.
                    additionalServices = listOfAdditionalServiceAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                                "additionalServices",
                                "additionalServices", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    productDetails = listOfProductDetailAdapter.fromJson(reader)
                        ?: throw unexpectedNull("productDetails", "productDetails", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    sortOrder = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sortOrder", "sortOrder", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    balancesOverview = nullableBalancesOverviewAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                // No mask bit is cleared here, so bit 18 (0x00040000) stays set in every case. The
                // completeness check after the loop expects it set, and a missing `pricePlanId`
                // simply arrives as null.
                18 -> pricePlanId = nullableLongAdapter.fromJson(reader)

                19 -> {
                    isCtrl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    maxCreditLimit = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maxCreditLimit", "maxCreditLimit", reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    creditLimit = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("creditLimit", "creditLimit", reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    discounts = nullableListOfDiscountInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    hardwareInfo = listOfDeviceInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hardwareInfo", "hardwareInfo", reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    creditLimitStatus =
                            nullableCreditLimitStatusStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    roaming = nullableRoamingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    isIdentified = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isIdentified", "isIdentified", reader)
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    isInAccount = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isInAccount", "isInAccount", reader)
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    changePriceplanActivationMethod =
                            nullablePriceplanActivationMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    hasSavedData = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasSavedData", "hasSavedData", reader)
                    // `0xdfffffff` exceeds `Int.MAX_VALUE`, so Kotlin types it as `Long` and
                    // `toInt()` is needed. The result clears bit 29, the same as
                    // `0x20000000.inv()`.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    family = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("family", "family", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    familyOwner = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("familyOwner", "familyOwner", reader)
                    // Clears bit 31, the sign bit, which is why the constant fits in an `Int`
                    // without conversion.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    hasCompanionProduct = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasCompanionProduct", "hasCompanionProduct", reader)
                    // Parameters from 32 on no longer fit in one `Int`, so their bits continue in
                    // `mask1` starting again at bit 0.
                    mask1 = mask1 and 0x00000001.inv()
                }

                33 -> {
                    companionProducts = nullableListOfCompanionProductAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }

                34 -> {
                    eligibleForCollectiveInvoice = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                    "eligibleForCollectiveInvoice", "eligibleForCollectiveInvoice", reader)
                    mask1 = mask1 and 0x00000004.inv()
                }

                35 -> {
                    isMobileBroadband = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isMobileBroadband", "isMobileBroadband", reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        // Consumes the closing brace; this is also where `reader` would report malformed trailing
        // structure before any object is built.
        reader.endObject()

        // This checks whether every defaultable property arrived. From 0xffffffff, clearing bits
        // 2–31 except 18 leaves bits 0, 1 and 18, which is 0x00040003. Clearing bits 0–3 of mask1
        // leaves 0xfffffff0. For example, a payload lacking only "roaming" leaves bit 25 set,
        // giving mask0 0x02040003, and takes the reflective path instead.
        if (mask0 == 0x00040003 && mask1 == 0xfffffff0.toInt()) {
            // The `!!` operators and `as` casts here cannot see null, because the mask check above
            // proves each of these locals was assigned a non-null value.
            @Suppress("UNCHECKED_CAST")
            return Msisdn(
                    msisdn ?: throw missingProperty("msisdn", "msisdn", reader),
                    subscription ?: throw missingProperty(
                            "subscription", "subscription", reader),
                    id as String,
                    accountId!!,
                    billingAccountId!!,
                    msisdnName,
                    priceplanName,
                    simCardInfo,
                    subscriptionInfo,
                    latestInvoice,
                    latestRefillInfo,
                    isRegistered!!,
                    lastNetsCreditCard,
                    canRemove!!,
                    additionalServices as List<AdditionalService>,
                    productDetails as List<ProductDetail>,
                    sortOrder!!,
                    balancesOverview,
                    pricePlanId,
                    isCtrl,
                    maxCreditLimit!!,
                    creditLimit!!,
                    discounts,
                    hardwareInfo as List<DeviceInfo>,
                    creditLimitStatus,
                    roaming,
                    isIdentified!!,
                    isInAccount!!,
                    changePriceplanActivationMethod,
                    hasSavedData!!,
                    family!!,
                    familyOwner!!,
                    hasCompanionProduct!!,
                    companionProducts,
                    eligibleForCollectiveInvoice!!,
                    isMobileBroadband!!
            )
        } else {
            // This looks up the synthetic constructor Kotlin generates for default arguments. It
            // takes the 36 property types in declaration order, then one `Int` mask per 32
            // parameters, then the marker type. Primitive versus boxed classes must match exactly,
            // for example `Long::class.javaObjectType` for the nullable `pricePlanId`. Otherwise
            // `getDeclaredConstructor` throws `NoSuchMethodException`.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: Msisdn::class.java.getDeclaredConstructor(
                    String::class.java,
                    Subscription::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    SimCardInfo::class.java, SubscriptionInfo::class.java,
                    Invoice::class.java, LatestRefillInfo::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, BalancesOverview::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, List::class.java,
                    CreditLimitStatusState::class.java,
                    Roaming::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    PriceplanActivationMethod::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Placeholders for absent properties are passed as-is, and the masks tell the
            // constructor which ones to replace. For example, if "roaming" and "isMobileBroadband"
            // are missing, mask0 is 0x02040003 and mask1 is 0xfffffff8. The constructor then uses
            // Msisdn's defaults for those two and keeps everything read. The trailing null fills
            // the marker parameter.
            return constructor.newInstance(
                    msisdn ?: throw missingProperty("msisdn", "msisdn", reader), // 0
                    subscription ?: throw missingProperty("subscription", "subscription", reader), // 1
                    id, // 2
                    accountId, // 3
                    billingAccountId, // 4
                    msisdnName, // 5
                    priceplanName, // 6
                    simCardInfo, // 7
                    subscriptionInfo, // 8
                    latestInvoice, // 9
                    latestRefillInfo, // 10
                    isRegistered, // 11
                    lastNetsCreditCard, // 12
                    canRemove, // 13
                    additionalServices, // 14
                    productDetails, // 15
                    sortOrder, // 16
                    balancesOverview, // 17
                    pricePlanId, // 18
                    isCtrl, // 19
                    maxCreditLimit, // 20
                    creditLimit, // 21
                    discounts, // 22
                    hardwareInfo, // 23
                    creditLimitStatus, // 24
                    roaming, // 25
                    isIdentified, // 26
                    isInAccount, // 27
                    changePriceplanActivationMethod, // 28
                    hasSavedData, // 29
                    family, // 30
                    familyOwner,
                    hasCompanionProduct,
                    companionProducts,
                    eligibleForCollectiveInvoice,
                    isMobileBroadband,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * A null value is refused, as the message says, rather than written as JSON null. Wrapping the
     * adapter with `nullSafe()` handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: Msisdn?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as `options`. For nullable
        // properties holding null, Moshi's `JsonWriter` drops the name and value unless
        // `serializeNulls` is enabled on the writer.
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)

        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value.subscription)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("accountId")
        intAdapter.toJson(writer, value.accountId)

        writer.name("billingAccountId")
        intAdapter.toJson(writer, value.billingAccountId)

        writer.name("msisdnName")
        nullableStringAdapter.toJson(writer, value.msisdnName)

        writer.name("priceplanName")
        nullableStringAdapter.toJson(writer, value._priceplanName)

        writer.name("simCardInfo")
        nullableSimCardInfoAdapter.toJson(writer, value.simCardInfo)

        writer.name("subscriptionInfo")
        nullableSubscriptionInfoAdapter.toJson(writer, value.subscriptionInfo)

        writer.name("latestInvoice")
        nullableInvoiceAdapter.toJson(writer, value.latestInvoice)

        writer.name("latestRefillInfo")
        nullableLatestRefillInfoAdapter.toJson(writer, value.latestRefillInfo)

        writer.name("isRegistered")
        booleanAdapter.toJson(writer, value.isRegistered)

        writer.name("lastNetsCreditCard")
        nullableStringAdapter.toJson(writer, value.lastNetsCreditCard)

        writer.name("canRemove")
        booleanAdapter.toJson(writer, value.canRemove)

        writer.name("additionalServices")
        listOfAdditionalServiceAdapter.toJson(writer, value.additionalServices)

        writer.name("productDetails")
        listOfProductDetailAdapter.toJson(writer, value.productDetails)

        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)

        writer.name("balancesOverview")
        nullableBalancesOverviewAdapter.toJson(writer, value.balancesOverview)

        writer.name("pricePlanId")
        nullableLongAdapter.toJson(writer, value.priceplanId)

        writer.name("isCtrl")
        nullableBooleanAdapter.toJson(writer, value.isCtrl)

        writer.name("maxCreditLimit")
        intAdapter.toJson(writer, value.maxCreditLimit)

        writer.name("creditLimit")
        intAdapter.toJson(writer, value.creditLimit)

        writer.name("discounts")
        nullableListOfDiscountInfoAdapter.toJson(writer, value.discounts)

        writer.name("hardwareInfo")
        listOfDeviceInfoAdapter.toJson(writer, value.hardwareInfo)

        writer.name("creditLimitStatus")
        nullableCreditLimitStatusStateAdapter.toJson(writer, value.creditLimitStatus)

        writer.name("roaming")
        nullableRoamingAdapter.toJson(writer, value.roaming)

        writer.name("isIdentified")
        booleanAdapter.toJson(writer, value.isIdentified)

        writer.name("isInAccount")
        booleanAdapter.toJson(writer, value.isInAccount)

        writer.name("changePriceplanActivationMethod")
        nullablePriceplanActivationMethodAdapter.toJson(writer,
                value.changePriceplanActivationMethod)

        writer.name("hasSavedData")
        booleanAdapter.toJson(writer, value.hasSavedData)

        writer.name("family")
        booleanAdapter.toJson(writer, value.family)

        writer.name("familyOwner")
        booleanAdapter.toJson(writer, value.familyOwner)

        writer.name("hasCompanionProduct")
        booleanAdapter.toJson(writer, value.hasCompanionProduct)

        writer.name("companionProducts")
        nullableListOfCompanionProductAdapter.toJson(writer, value.companionProducts)

        writer.name("eligibleForCollectiveInvoice")
        booleanAdapter.toJson(writer, value.eligibleForCollectiveInvoice)

        writer.name("isMobileBroadband")
        booleanAdapter.toJson(writer, value.isMobileBroadband)

        // Closes the object opened above. Each property wrote exactly one name and one value, so
        // the writer's nesting is balanced here.
        writer.endObject()
    }
}
