/*
 * Represents one help-quest answer, with JSON handled by HelpQuestAnswerJsonAdapter and Parcelable
 * support for passing it between Android components. Answers sort by orderId. Parcelling writes
 * and reads the four fields in one fixed order.
 */
package se.landetor.app.model.helpquest

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpQuestAnswer(
    val id: Int = 0,
    val orderId: Int = 0,
    val nextItemId: Int = 0,
    var text: String
): Comparable<HelpQuestAnswer>, Parcelable {

    /**
     * Only orderId is compared, so two answers with equal orderId compare as 0 even when the
     * data-class equals says they differ.
     */
    override fun compareTo(other: HelpQuestAnswer): Int {
        return if (orderId > other.orderId) {
            1
        } else if (orderId < other.orderId) {
            -1
        } else {
            0
        }
    }

    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields back in exactly this order; changing one order without the
     * other mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeInt(orderId)
        writeInt(nextItemId)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpQuestAnswer> = object : Parcelable.Creator<HelpQuestAnswer> {
            override fun createFromParcel(source: Parcel) = with(source) {
                HelpQuestAnswer(
                    id = readInt(),
                    orderId = readInt(),
                    nextItemId = readInt(),
                    text = readString()!!
                )
            }

            override fun newArray(size: Int): Array<HelpQuestAnswer?> = arrayOfNulls(size)
        }
    }
}
