/*
 * Reads and writes a BalancesOverview as a JSON object of fourteen balances, every one optional.
 * Thirteen of them share one BalancesOverviewItem adapter, and roaming has its own
 * BalancesOverviewRoamingItem adapter; both adapters are fetched from Moshi once, at construction.
 * fromJson gathers each recognised name into a local, skips any other name, and builds the object
 * only after the closing brace is consumed. toJson writes the names in one fixed order and passes
 * null values on to the item adapters.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BalancesOverviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalancesOverview>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson. For example, "roaming" is at index 12, and index 12 routes to
     * the roaming adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "core",
            "data",
            "boost",
            "callTime",
            "comboCallTime100",
            "comboCallTime1000",
            "polandCallTime",
            "internationalMinutes",
            "polandMms",
            "sms",
            "mms",
            "polandSms",
            "roaming",
            "mbb",
        )

    /**
     * Shared by all thirteen BalancesOverviewItem fields. The "core" argument is only the field
     * name Moshi uses to describe this lookup; it does not tie the adapter to that field.
     */
    private val nullableBalancesOverviewItemAdapter: JsonAdapter<BalancesOverviewItem?> =
        moshi.adapter(
            BalancesOverviewItem::class.java,
            emptySet(),
            "core",
        )
    /**
     * Used only for the roaming member.
     */
    private val nullableBalancesOverviewRoamingItemAdapter: JsonAdapter<BalancesOverviewRoamingItem?> =
        moshi.adapter(
            BalancesOverviewRoamingItem::class.java,
            emptySet(),
            "roaming",
        )

    /**
     * The builder is sized at 38 characters, the exact length of the label: 21 for the prefix, 16
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("BalancesOverview")
            append(')')
        }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): BalancesOverview? {
        // Each field starts as null. It stays null when its name is missing from the JSON or its
        // value is null, so a missing balance never causes an error.
        var core: BalancesOverviewItem? = null
        var data: BalancesOverviewItem? = null
        var boost: BalancesOverviewItem? = null
        var callTime: BalancesOverviewItem? = null
        var comboCallTime100: BalancesOverviewItem? = null
        var comboCallTime1000: BalancesOverviewItem? = null
        var polandCallTime: BalancesOverviewItem? = null
        var internationalMinutes: BalancesOverviewItem? = null
        var polandMms: BalancesOverviewItem? = null
        var sms: BalancesOverviewItem? = null
        var mms: BalancesOverviewItem? = null
        var polandSms: BalancesOverviewItem? = null
        var roaming: BalancesOverviewRoamingItem? = null
        var mbb: BalancesOverviewItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name that is not listed. If a
            // name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> core = nullableBalancesOverviewItemAdapter.fromJson(reader)
                1 -> data = nullableBalancesOverviewItemAdapter.fromJson(reader)
                2 -> boost = nullableBalancesOverviewItemAdapter.fromJson(reader)
                3 -> callTime = nullableBalancesOverviewItemAdapter.fromJson(reader)
                4 -> comboCallTime100 = nullableBalancesOverviewItemAdapter.fromJson(reader)
                5 -> comboCallTime1000 = nullableBalancesOverviewItemAdapter.fromJson(reader)
                6 -> polandCallTime = nullableBalancesOverviewItemAdapter.fromJson(reader)
                7 -> internationalMinutes = nullableBalancesOverviewItemAdapter.fromJson(reader)
                8 -> polandMms = nullableBalancesOverviewItemAdapter.fromJson(reader)
                9 -> sms = nullableBalancesOverviewItemAdapter.fromJson(reader)
                10 -> mms = nullableBalancesOverviewItemAdapter.fromJson(reader)
                11 -> polandSms = nullableBalancesOverviewItemAdapter.fromJson(reader)
                12 -> roaming = nullableBalancesOverviewRoamingItemAdapter.fromJson(reader)
                13 -> mbb = nullableBalancesOverviewItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the value is consumed too, including
                    // a nested object or array. This leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. It must run before returning, so that a caller
        // reading an enclosing structure continues from the right place.
        reader.endObject()
        return BalancesOverview(
            core = core,
            data = data,
            boost = boost,
            callTime = callTime,
            comboCallTime100 = comboCallTime100,
            comboCallTime1000 = comboCallTime1000,
            polandCallTime = polandCallTime,
            internationalMinutes = internationalMinutes,
            polandMms = polandMms,
            sms = sms,
            mms = mms,
            polandSms = polandSms,
            roaming = roaming,
            mbb = mbb,
        )
    }

    @Suppress("LongMethod")
    override fun toJson(
        writer: JsonWriter,
        value_: BalancesOverview?,
    ): Unit =
        if (value_ == null) {
            // A null overview is rejected here rather than written as a JSON null. Callers that
            // need to write null must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("core")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.core)
            writer.name("data")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.data)
            writer.name("boost")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.boost)
            writer.name("callTime")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.callTime)
            writer.name("comboCallTime100")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.comboCallTime100)
            writer.name("comboCallTime1000")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.comboCallTime1000)
            writer.name("polandCallTime")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.polandCallTime)
            writer.name("internationalMinutes")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.internationalMinutes)
            writer.name("polandMms")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.polandMms)
            writer.name("sms")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.sms)
            writer.name("mms")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.mms)
            writer.name("polandSms")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.polandSms)
            writer.name("roaming")
            nullableBalancesOverviewRoamingItemAdapter.toJson(writer, value_.roaming)
            writer.name("mbb")
            nullableBalancesOverviewItemAdapter.toJson(writer, value_.mbb)
            // .let { } discards the writer that endObject returns, so the else branch yields Unit,
            // as the return type requires.
            writer.endObject().let { }
        }
}
