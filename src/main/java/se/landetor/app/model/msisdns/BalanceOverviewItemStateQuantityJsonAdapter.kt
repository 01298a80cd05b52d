/*
 * Converts BalanceOverviewItemStateQuantity to and from JSON with Moshi. The amount is handed to
 * the Amount adapter and the expiry date to the Date adapter provided by the supplied Moshi
 * instance. Neither field is required: unknown keys are skipped and absent values stay null.
 * toJson always writes both keys, in the same order as options.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.landetor.app.model.priceplans.Amount
import java.util.Date

class BalanceOverviewItemStateQuantityJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceOverviewItemStateQuantity>() {

    /**
     * Each name's position is the branch number used in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "expireDate",
    )

    private val nullableAmountAdapter = moshi.adapter<Amount?>(
        Amount::class.java,
        emptySet(),
        "amount",
    )

    private val nullableDateAdapter = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(),
        "expireDate",
    )

    override fun fromJson(reader: JsonReader): BalanceOverviewItemStateQuantity {
        reader.beginObject()
        var amount: Amount? = null
        var expireDate: Date? = null
        while (reader.hasNext()) {
            // selectName gives -1 for unlisted names, which are skipped along with their values. A
            // repeated key keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> amount = nullableAmountAdapter.fromJson(reader)
                1 -> expireDate = nullableDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Because neither field is checked, an empty object {} yields a quantity with both amount
        // and expireDate set to null.
        return BalanceOverviewItemStateQuantity(amount, expireDate)
    }

    override fun toJson(writer: JsonWriter, value: BalanceOverviewItemStateQuantity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableAmountAdapter.toJson(writer, value.amount)
        writer.name("expireDate")
        nullableDateAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 54 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 32 for the class name and 1 for the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("BalanceOverviewItemStateQuantity")
            append(')')
        }
    }
}
