/*
 * Converts JSON objects to and from JsonAvailablePriceplan with Moshi. The adapter fields are
 * resolved from the Moshi instance once, in the constructor, and shared by every call. fromJson
 * streams the object and matches keys against options. It decodes each value with the adapter for
 * its type and records in mask0 which defaulted properties were present. It then builds the object
 * either through the primary constructor or, when some defaulted keys are missing, through
 * Kotlin's defaults constructor found by reflection. toJson writes every property back under the
 * same key names.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.msisdns.RoamingInfo
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.Term

/**
 * Holds one adapter per distinct property type, not per key. nullableAmountAdapter serves amount,
 * includedData and includedInternationalMinutes, and booleanAdapter serves isPurchasable,
 * isVisible and isRollover.
 */
class JsonAvailablePriceplanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonAvailablePriceplan>() {
    /**
     * The position of a key in this list is the index selectName returns, so the when branches in
     * fromJson are numbered by it. Inserting a key shifts every later branch. Keys not in the list
     * come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "priceplanGroupId",
            "color", "subscription", "amount", "includedData", "displayName",
            "includedInternationalMinutes", "fullName", "shortDescription", "sortOrder",
            "isPurchasable", "isVisible", "terms", "details", "properties", "priceplanGroupName",
            "priceplanGroupDescription", "roamingInfo", "isRollover", "contentfulId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Looked up with the HexColor qualifier, so color is read and written by whatever adapter the
     * Moshi instance has for that annotation rather than the plain Int adapter.
     */
    private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            setOf(HexColor()), "color")

    private val subscriptionAdapter: JsonAdapter<Subscription> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    private val nullableAmountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java,
            emptySet(), "amount")

    /**
     * Same String type as stringAdapter; a null is rejected only where a call site adds an
     * unexpectedNull check, as for fullName and priceplanGroupName.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fullName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sortOrder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isPurchasable")

    private val listOfTermAdapter: JsonAdapter<List<Term>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java),
                    emptySet(), "terms")

    private val listOfKeyValueAdapter: JsonAdapter<List<KeyValue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KeyValue::class.java),
                    emptySet(), "details")

    private val nullableRoamingInfoAdapter: JsonAdapter<RoamingInfo> =
            moshi.adapter(RoamingInfo::class.java, emptySet(), "roamingInfo")

    @Volatile
    private var constructorRef: Constructor<JsonAvailablePriceplan>? = null

    /**
     * The label is fixed; 44 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("JsonAvailablePriceplan").append(')')
    }

    /**
     * Locals for keys without a default start as null. priceplanGroupId, color and isRollover
     * start non-null because they map to primitive parameters and are passed to newInstance even
     * when their key is absent.
     */
    override fun fromJson(reader: JsonReader): JsonAvailablePriceplan {
        // Bit i stands for constructor parameter i, and a set bit means the constructor applies
        // that parameter's default. -1 sets all 32 bits. Only the bits at indexes 1, 2, 13, 14,
        // 15, 16 and 19 are ever cleared.
        var mask0 = -1
        var id: Long? = null
        var priceplanGroupId: Long? = 0L
        var color: Int? = 0
        var subscription: Subscription? = null
        var amount: Amount? = null
        var includedData: Amount? = null
        var displayName: String? = null
        var includedInternationalMinutes: Amount? = null
        var fullName: String? = null
        var shortDescription: String? = null
        var sortOrder: Int? = null
        var isPurchasable: Boolean? = null
        var isVisible: Boolean? = null
        var terms: List<Term>? = null
        var details: List<KeyValue>? = null
        var properties: List<KeyValue>? = null
        var priceplanGroupName: String? = null
        var priceplanGroupDescription: String? = null
        var roamingInfo: RoamingInfo? = null
        var isRollover: Boolean? = false
        var contentfulId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id has no default. A JSON null throws here at once, while a missing key is
                    // caught only after the loop by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    priceplanGroupId = longAdapter.fromJson(reader) ?: throw unexpectedNull("priceplanGroupId",
                            "priceplanGroupId", reader)
                    // 0xFFFFFFFD is all ones except bit 1, the index of priceplanGroupId, so the
                    // constructor keeps the parsed value. The bit changes only after a non-null
                    // read, because a null throws first.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    color = intAtHexColorAdapter.fromJson(reader) ?: throw unexpectedNull("color",
                            "color", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    subscription = subscriptionAdapter.fromJson(reader) ?: throw unexpectedNull("subscription",
                            "subscription", reader)
                }
                4 -> {
                    // These three share one adapter and may each be null. They have no mask bit,
                    // so an absent key simply leaves null.
                    amount = nullableAmountAdapter.fromJson(reader)
                }
                5 -> {
                    includedData = nullableAmountAdapter.fromJson(reader)
                }
                6 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    includedInternationalMinutes = nullableAmountAdapter.fromJson(reader)
                }
                8 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fullName",
                            "fullName", reader)
                }
                9 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw unexpectedNull("sortOrder",
                            "sortOrder", reader)
                }
                11 -> {
                    isPurchasable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPurchasable",
                            "isPurchasable", reader)
                }
                12 -> {
                    isVisible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isVisible",
                            "isVisible", reader)
                }
                13 -> {
                    terms = listOfTermAdapter.fromJson(reader) ?: throw unexpectedNull("terms",
                            "terms", reader)
                    // 0xFFFFDFFF clears bit 13, the index of terms. details, properties,
                    // priceplanGroupName and isRollover below clear bits 14, 15, 16 and 19 the
                    // same way.
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    details = listOfKeyValueAdapter.fromJson(reader) ?: throw unexpectedNull("details",
                            "details", reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    properties = listOfKeyValueAdapter.fromJson(reader) ?: throw unexpectedNull("properties",
                            "properties", reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    priceplanGroupName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("priceplanGroupName",
                            "priceplanGroupName", reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    priceplanGroupDescription = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    roamingInfo = nullableRoamingInfoAdapter.fromJson(reader)
                }
                19 -> {
                    isRollover = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRollover",
                            "isRollover", reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    contentfulId = nullableStringAdapter.fromJson(reader)
                }
            -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFF61FF9 is -1 with exactly bits 1, 2, 13, 14, 15, 16 and 19 cleared, so equality
        // holds only when every defaulted key appeared. For example, a payload without "terms"
        // leaves bit 13 set, gives 0xFFF63FF9 and takes the reflective branch. In this branch the
        // !! and as casts find stored values, since each of those bits is cleared only after a
        // non-null value was assigned.
        if (mask0 == 0xFFF61FF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return JsonAvailablePriceplan(
                id = id ?: throw missingProperty("id", "id", reader),
                priceplanGroupId = priceplanGroupId!!,
                color = color!!,
                subscription = subscription ?: throw missingProperty("subscription",
                        "subscription", reader),
                amount = amount,
                includedData = includedData,
                displayName = displayName,
                includedInternationalMinutes = includedInternationalMinutes,
                fullName = fullName ?: throw missingProperty("fullName", "fullName", reader),
                shortDescription = shortDescription,
                sortOrder = sortOrder ?: throw missingProperty("sortOrder", "sortOrder", reader),
                isPurchasable = isPurchasable ?: throw missingProperty("isPurchasable",
                        "isPurchasable", reader),
                isVisible = isVisible ?: throw missingProperty("isVisible", "isVisible", reader),
                terms = terms as List<Term>,
                details = details as List<KeyValue>,
                properties = properties as List<KeyValue>,
                priceplanGroupName = priceplanGroupName as String,
                priceplanGroupDescription = priceplanGroupDescription,
                roamingInfo = roamingInfo,
                isRollover = isRollover!!,
                contentfulId = contentfulId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: JsonAvailablePriceplan::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Subscription::class.java, Amount::class.java, Amount::class.java, String::class.java, Amount::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, RoamingInfo::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The lookup above lists the 21 property types in constructor order, then Int for the
            // mask and DefaultConstructorMarker. Reordering or retyping a property of
            // JsonAvailablePriceplan needs the same change there, or getDeclaredConstructor throws
            // NoSuchMethodException. Arguments follow the same order, ending with mask0 and a null
            // marker. Parameters whose bit is still set get their default inside the constructor.
            // Required keys still throw missingProperty before the call.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                priceplanGroupId,
                color,
                subscription ?: throw missingProperty("subscription", "subscription", reader),
                amount,
                includedData,
                displayName,
                includedInternationalMinutes,
                fullName ?: throw missingProperty("fullName", "fullName", reader),
                shortDescription,
                sortOrder ?: throw missingProperty("sortOrder", "sortOrder", reader),
                isPurchasable ?: throw missingProperty("isPurchasable", "isPurchasable", reader),
                isVisible ?: throw missingProperty("isVisible", "isVisible", reader),
                terms,
                details,
                properties,
                priceplanGroupName,
                priceplanGroupDescription,
                roamingInfo,
                isRollover,
                contentfulId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 21 keys in the same order as options, each through the adapter used to read it. A
     * null value_ is rejected. Nullable properties are passed to their adapters as null, and
     * whether they appear in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: JsonAvailablePriceplan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("priceplanGroupId")
        longAdapter.toJson(writer, value_.priceplanGroupId)
        writer.name("color")
        // Uses the HexColor-qualified adapter, so color is written in the form that fromJson
        // reads.
        intAtHexColorAdapter.toJson(writer, value_.color)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("amount")
        nullableAmountAdapter.toJson(writer, value_.amount)
        writer.name("includedData")
        nullableAmountAdapter.toJson(writer, value_.includedData)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("includedInternationalMinutes")
        nullableAmountAdapter.toJson(writer, value_.includedInternationalMinutes)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("isPurchasable")
        booleanAdapter.toJson(writer, value_.isPurchasable)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)
        writer.name("details")
        listOfKeyValueAdapter.toJson(writer, value_.details)
        writer.name("properties")
        listOfKeyValueAdapter.toJson(writer, value_.properties)
        writer.name("priceplanGroupName")
        stringAdapter.toJson(writer, value_.priceplanGroupName)
        writer.name("priceplanGroupDescription")
        nullableStringAdapter.toJson(writer, value_.priceplanGroupDescription)
        writer.name("roamingInfo")
        nullableRoamingInfoAdapter.toJson(writer, value_.roamingInfo)
        writer.name("isRollover")
        booleanAdapter.toJson(writer, value_.isRollover)
        writer.name("contentfulId")
        nullableStringAdapter.toJson(writer, value_.contentfulId)
        writer.endObject()
    }
}
