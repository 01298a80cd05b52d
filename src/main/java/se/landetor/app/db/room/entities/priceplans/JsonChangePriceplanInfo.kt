/*
 * Carries one priceplan with flags for choice and current status, an optional priority, a
 * description and change rules. Moshi decodes it from JSON, and it is moved between Android
 * components through a hand-written Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, because a Parcel stores no field names.
 */
package se.landetor.app.db.room.entities.priceplans

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import se.landetor.app.model.changepriceplan.PriceplanChangeRule

@JsonClass(generateAdapter = true)
class JsonChangePriceplanInfo(
    val priceplan: JsonAvailablePriceplan,

    val isGoodChoice: Boolean = false,
    val priority: Int? = null,

    val isCurrentPriceplan: Boolean = false,

    val aboutPriceplan: String,

    val priceplanChangeRules: List<PriceplanChangeRule>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        priceplan.writeToParcel(out, flags)
        out.writeInt(if (isGoodChoice) 1 else 0)
        // A non-null priority writes 1 and then the value, while null writes a single 0. For
        // example, 5 gives the ints 1, 5 and null gives 0. The inner writeInt runs before the
        // outer one.
        out.writeInt(if (priority != null) {
            out.writeInt(1)
            priority
        } else 0)
        out.writeInt(if (isCurrentPriceplan) 1 else 0)
        out.writeString(aboutPriceplan)
        // The size comes first so the Creator can allocate the list and read exactly that many
        // rules; an empty list writes just 0.
        out.writeInt(priceplanChangeRules.size)
        priceplanChangeRules.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<JsonChangePriceplanInfo> {
        override fun createFromParcel(parcel: android.os.Parcel): JsonChangePriceplanInfo {
            return JsonChangePriceplanInfo(
                priceplan = parcelableCreator<JsonAvailablePriceplan>().createFromParcel(parcel),

                isGoodChoice = parcel.readInt() != 0,
                priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCurrentPriceplan = parcel.readInt() != 0,
                aboutPriceplan = parcel.readString()!!,
                priceplanChangeRules = parcel.readInt().let { size ->
                    ArrayList<PriceplanChangeRule>(size).apply {
                        repeat(size) {
                            add(PriceplanChangeRule.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<JsonChangePriceplanInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsonChangePriceplanInfo> = Creator()
    }
}
