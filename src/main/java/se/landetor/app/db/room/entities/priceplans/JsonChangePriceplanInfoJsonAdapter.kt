/*
 * Converts JSON objects to and from JsonChangePriceplanInfo with Moshi, handing each property to a
 * child adapter built once in the constructor. fromJson accepts names in any order and records in
 * a bit mask which of the three defaulted properties appeared. If all three appeared, it calls the
 * ordinary constructor; otherwise it calls a reflectively found constructor that takes the mask.
 * toJson writes all six properties in a fixed order, and the cached constructor is the only
 * mutable state.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.landetor.app.model.changepriceplan.PriceplanChangeRule

class JsonChangePriceplanInfoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<JsonChangePriceplanInfo>() {

    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "priceplan",
            "isGoodChoice",
            "priority",
            "isCurrentPriceplan",
            "aboutPriceplan",
            "priceplanChangeRules",
        )

    private val jsonAvailablePriceplanAdapter: com.squareup.moshi.JsonAdapter<JsonAvailablePriceplan> =
        moshi.adapter(JsonAvailablePriceplan::class.java, emptySet(), "priceplan")
    /**
     * Shared by isGoodChoice and isCurrentPriceplan.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isGoodChoice")
    /**
     * The object type rather than the primitive lets priority be null in both directions, and
     * fromJson stores it without a null check.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "aboutPriceplan")
    private val listOfPriceplanChangeRuleAdapter: com.squareup.moshi.JsonAdapter<List<PriceplanChangeRule>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PriceplanChangeRule::class.java),
            emptySet(),
            "priceplanChangeRules",
        )

    /**
     * Set on the first use of the mask path and volatile so other threads see the stored lookup;
     * if two threads race, each finds and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<JsonChangePriceplanInfo>? = null

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("JsonChangePriceplanInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JsonChangePriceplanInfo {
        var priceplan: JsonAvailablePriceplan? = null
        // False is only a placeholder: when the name is absent the mask bit stays set, and the
        // constructor then uses the declared default instead of this argument.
        var isGoodChoice: Boolean? = false
        var priority: Int? = null
        var isCurrentPriceplan: Boolean? = false
        var aboutPriceplan: String? = null
        var priceplanChangeRules: List<PriceplanChangeRule>? = null
        // Each bit cleared marks a property with a default value that was present in the JSON
        var mask: Int = 0xFFFFFFFFu.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property throws here, while an absent name
                // is only detected after endObject.
                0 -> priceplan = jsonAvailablePriceplanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceplan", "priceplan", reader)
                1 -> {
                    isGoodChoice = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isGoodChoice", "isGoodChoice", reader)
                    // Clears bit 1 to mark isGoodChoice as present; bits 2 and 3 belong to
                    // priority and isCurrentPriceplan.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // Null is accepted, yet the bit is still cleared, so an explicit null counts
                    // as present and replaces any default.
                    priority = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isCurrentPriceplan = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCurrentPriceplan", "isCurrentPriceplan", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> aboutPriceplan = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aboutPriceplan", "aboutPriceplan", reader)
                5 -> priceplanChangeRules = listOfPriceplanChangeRuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceplanChangeRules", "priceplanChangeRules", reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 is the full mask with bits 1 to 3 cleared, which means all three defaulted
        // names appeared. For example, JSON without priority leaves bit 2 set, giving 0xFFFFFFF5,
        // so the reflective path below runs instead.
        if (mask == 0xFFFFFFF1.toInt()) {
            val priceplanVal = priceplan ?: throw Util.missingProperty("priceplan", "priceplan", reader)
            // Cannot be null here, because a cleared bit 1 or 3 means the branch ran, and that
            // branch rejects null.
            val isGoodChoiceVal: Boolean = isGoodChoice!!
            val isCurrentPriceplanVal: Boolean = isCurrentPriceplan!!
            val aboutPriceplanVal = aboutPriceplan ?: throw Util.missingProperty("aboutPriceplan", "aboutPriceplan", reader)
            val priceplanChangeRulesVal = priceplanChangeRules ?: throw Util.missingProperty("priceplanChangeRules", "priceplanChangeRules", reader)
            return JsonChangePriceplanInfo(
                priceplan = priceplanVal,
                isGoodChoice = isGoodChoiceVal,
                priority = priority,
                isCurrentPriceplan = isCurrentPriceplanVal,
                aboutPriceplan = aboutPriceplanVal,
                priceplanChangeRules = priceplanChangeRulesVal,
            )
        }
        // Some defaults are missing: use the synthetic constructor that takes the mask
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameters are the six property types followed by the mask and the marker type,
            // and they must match the declared constructor exactly or getDeclaredConstructor
            // throws.
            localConstructorRef = JsonChangePriceplanInfo::class.java.getDeclaredConstructor(
                JsonAvailablePriceplan::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Eight slots hold the six properties, the mask and a null marker. Required properties are
        // still checked here, so a missing priceplan throws on this path as well.
        val args = arrayOfNulls<Any>(8)
        args[0] = priceplan ?: throw Util.missingProperty("priceplan", "priceplan", reader)
        args[1] = isGoodChoice
        args[2] = priority
        args[3] = isCurrentPriceplan
        args[4] = aboutPriceplan ?: throw Util.missingProperty("aboutPriceplan", "aboutPriceplan", reader)
        args[5] = priceplanChangeRules ?: throw Util.missingProperty("priceplanChangeRules", "priceplanChangeRules", reader)
        args[6] = mask
        args[7] = null
        return localConstructorRef.newInstance(*args)
    }

    /**
     * A null object needs nullSafe(); otherwise every property is written in the order of the
     * options list, with priority going through the adapter that accepts null.
     */
    override fun toJson(writer: JsonWriter, value_: JsonChangePriceplanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceplan")
        jsonAvailablePriceplanAdapter.toJson(writer, value_.priceplan)
        writer.name("isGoodChoice")
        booleanAdapter.toJson(writer, value_.isGoodChoice)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("isCurrentPriceplan")
        booleanAdapter.toJson(writer, value_.isCurrentPriceplan)
        writer.name("aboutPriceplan")
        stringAdapter.toJson(writer, value_.aboutPriceplan)
        writer.name("priceplanChangeRules")
        listOfPriceplanChangeRuleAdapter.toJson(writer, value_.priceplanChangeRules)
        writer.endObject()
    }
}
