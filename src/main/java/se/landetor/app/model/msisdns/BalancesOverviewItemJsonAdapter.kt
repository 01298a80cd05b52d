/*
 * Converts a BalancesOverviewItem to and from a JSON object with the keys current and
 * nextPeriodAddition. Both keys are handled by one shared BalanceOverviewItemState adapter. Keys
 * that are unknown are skipped, and keys that are absent leave their field null. Writing always
 * emits both keys and refuses a null item.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BalancesOverviewItemJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesOverviewItem>() {
    /**
     * Index 0 maps to current and 1 to nextPeriodAddition, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "nextPeriodAddition")

    /**
     * Used for both fields, even though it is created with the name "current".
     */
    private val nullableBalanceOverviewItemStateAdapter: JsonAdapter<BalanceOverviewItemState?> =
        moshi.adapter(
            BalanceOverviewItemState::class.java,
            emptySet(),
            "current"
        )

    /**
     * If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): BalancesOverviewItem {
        var current: BalanceOverviewItemState? = null
        var nextPeriodAddition: BalanceOverviewItemState? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current = nullableBalanceOverviewItemStateAdapter.fromJson(reader)
                1 -> nextPeriodAddition = nullableBalanceOverviewItemStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value moves the reader past the whole unknown
                    // entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalancesOverviewItem(
            current = current,
            nextPeriodAddition = nextPeriodAddition
        )
    }

    /**
     * To write a null item, the adapter has to be wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BalancesOverviewItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current")
        nullableBalanceOverviewItemStateAdapter.toJson(writer, value.current)
        writer.name("nextPeriodAddition")
        nullableBalanceOverviewItemStateAdapter.toJson(writer, value.nextPeriodAddition)
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BalancesOverviewItem").append(')')
    }
}
