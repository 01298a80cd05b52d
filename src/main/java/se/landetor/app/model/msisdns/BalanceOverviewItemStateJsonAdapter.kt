/*
 * Converts BalanceOverviewItemState to and from JSON with Moshi. fromJson walks the object's keys
 * once and maps each key to a branch by its index in options. It hands the six quantity fields to
 * one shared adapter and the day count to an Int adapter, then builds the object from whatever it
 * read. Unknown keys are skipped, absent quantities stay null, and an absent day count stays 0.
 * toJson always writes all seven keys in a fixed order.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceOverviewItemStateJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceOverviewItemState>() {

    /**
     * Each name's position here is the branch number used in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "fupTotal",
        "fupIncluded",
        "included",
        "extra",
        "swedenOnlyIncludedBalance",
        "daysLeftUntilNextPeriodStarts",
    )

    /**
     * One adapter instance serves all six quantity fields because they share the same type and
     * have no qualifier annotations (empty set).
     */
    private val nullableBalanceOverviewItemStateQuantityAdapter =
        moshi.adapter<BalanceOverviewItemStateQuantity?>(
            BalanceOverviewItemStateQuantity::class.java,
            emptySet(),
            "total",
        )

    /**
     * The adapter is typed Int? so that an explicit JSON null reaches fromJson as null and can be
     * rejected there, instead of failing silently.
     */
    private val intAdapter = moshi.adapter<Int?>(
        Int::class.java,
        emptySet(),
        "daysLeftUntilNextPeriodStarts",
    )

    override fun fromJson(reader: JsonReader): BalanceOverviewItemState {
        reader.beginObject()
        var total: BalanceOverviewItemStateQuantity? = null
        var fupTotal: BalanceOverviewItemStateQuantity? = null
        var fupIncluded: BalanceOverviewItemStateQuantity? = null
        var included: BalanceOverviewItemStateQuantity? = null
        var extra: BalanceOverviewItemStateQuantity? = null
        var swedenOnlyIncludedBalance: BalanceOverviewItemStateQuantity? = null
        // Starting at 0 means a JSON object without this key produces 0, the same value as the
        // constructor default.
        var daysLeftUntilNextPeriodStarts = 0
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any name not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value are skipped so the reader stays aligned on
                    // the next key. For example, in {"foo":{"a":1},"total":…} all of foo's object
                    // is skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null stores null. If a key appears twice, the later value wins.
                0 -> total = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                1 -> fupTotal = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                2 -> fupIncluded = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                3 -> included = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                4 -> extra = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)
                5 -> swedenOnlyIncludedBalance = nullableBalanceOverviewItemStateQuantityAdapter.fromJson(reader)

                // An explicit null for the day count throws through Util.unexpectedNull, which
                // names the property and the reader's position. A missing key is not an error and
                // leaves 0.
                6 -> daysLeftUntilNextPeriodStarts = (intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "daysLeftUntilNextPeriodStarts",
                        "daysLeftUntilNextPeriodStarts",
                        reader,
                    )
                )
            }
        }
        reader.endObject()
        return BalanceOverviewItemState(
            total,
            fupTotal,
            fupIncluded,
            included,
            extra,
            swedenOnlyIncludedBalance,
            daysLeftUntilNextPeriodStarts,
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceOverviewItemState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written each time, in fixed order, whether or not a quantity is
        // null.
        writer.beginObject()
        writer.name("total")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.total)
        writer.name("fupTotal")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.fupTotal)
        writer.name("fupIncluded")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.fupIncluded)
        writer.name("included")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.included)
        writer.name("extra")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.extra)
        writer.name("swedenOnlyIncludedBalance")
        nullableBalanceOverviewItemStateQuantityAdapter.toJson(writer, value.swedenOnlyIncludedBalance)
        writer.name("daysLeftUntilNextPeriodStarts")
        intAdapter.toJson(writer, value.daysLeftUntilNextPeriodStarts)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 24 for the class name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("BalanceOverviewItemState")
            append(')')
        }
    }
}
