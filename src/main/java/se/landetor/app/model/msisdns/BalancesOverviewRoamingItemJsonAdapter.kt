/*
 * Converts a BalancesOverviewRoamingItem to and from a JSON object with a single optional
 * "current" member. The value itself is handled by a BalanceOverviewRoamingItemState adapter
 * fetched from Moshi. Reading accepts extra names and a missing or null current; writing rejects a
 * null item.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BalancesOverviewRoamingItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalancesOverviewRoamingItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current")

    private val nullableBalanceOverviewRoamingItemStateAdapter: JsonAdapter<BalanceOverviewRoamingItemState?> =
        moshi.adapter(
            BalanceOverviewRoamingItemState::class.java,
            emptySet(),
            "current",
        )

    /**
     * The builder is sized at 49 characters, the label's exact length: 21 for the prefix, 27 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("BalancesOverviewRoamingItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): BalancesOverviewRoamingItem? {
        var current: BalanceOverviewRoamingItemState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null leaves current null. A repeated
                // "current" replaces the earlier value.
                0 -> current = nullableBalanceOverviewRoamingItemStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value, nested content included, so the loop resumes on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalancesOverviewRoamingItem(
            current = current,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BalancesOverviewRoamingItem?,
    ): Unit =
        if (value_ == null) {
            // A null item is not written as a JSON null; callers must wrap this adapter with
            // nullSafe to allow that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("current")
            nullableBalanceOverviewRoamingItemStateAdapter.toJson(writer, value_.current)
            writer.endObject().let { }
        }
}
