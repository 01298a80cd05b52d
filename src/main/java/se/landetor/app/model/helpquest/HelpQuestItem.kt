/*
 * Holds one step of a help quest and lets it be ordered, tested as the end of a flow and passed
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order: id, helpQuestId, orderId, title, text, the answers, nextItemId, then
 * the type name. The companion's CREATOR field is where Android looks to rebuild items from a
 * parcel.
 */
package se.landetor.app.model.helpquest

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * DTO for help quest question. Implements Comparable, so items are ordered by their orderId.
 */
@JsonClass(generateAdapter = true)
data class HelpQuestItem(
    val id: Long,
    var helpQuestId: Long = 0,
    val orderId: Int,
    val title: String,
    val text: String,
    val answers: List<HelpQuestAnswer> = listOf(),
    val nextItemId: Int,
    val type: QuestionType
) : Comparable<HelpQuestItem>, Parcelable {

    /**
     * Only orderId is compared, so two items with different ids but equal orderId compare as 0,
     * while the data class equals still tells them apart; sorting items with orderIds 3, 1, 2
     * gives 1, 2, 3.
     */
    override fun compareTo(other: HelpQuestItem): Int {
        return when {
            orderId > other.orderId -> 1
            orderId < other.orderId -> -1
            else -> 0
        }
    }

    /**
     * True only for a non-QUESTION type whose nextItemId is 0: a TIPS item with nextItemId 0 ends
     * the flow, while a QUESTION item with nextItemId 0 does not.
     */
    fun isLastInFlow() = type != QuestionType.QUESTION && nextItemId == 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(helpQuestId)
        parcel.writeInt(orderId)
        parcel.writeString(title)
        parcel.writeString(text)
        // The answers are written as their count followed by each answer
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(nextItemId)
        // The enum is stored by its name, so valueOf in createFromParcel throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HelpQuestItem> {
        override fun createFromParcel(parcel: Parcel): HelpQuestItem {
            val id = parcel.readLong()
            val helpQuestId = parcel.readLong()
            val orderId = parcel.readInt()
            // The !! holds because writeToParcel always writes the non-null title and text.
            val title = parcel.readString()!!
            val text = parcel.readString()!!
            val answerCount = parcel.readInt()
            // The list is presized to the count that was read first, and each answer is rebuilt by
            // HelpQuestAnswer's CREATOR from the parcel's current position.
            val answers = ArrayList<HelpQuestAnswer>(answerCount)
            repeat(answerCount) {
                answers.add(HelpQuestAnswer.CREATOR.createFromParcel(parcel))
            }
            val nextItemId = parcel.readInt()
            val type = QuestionType.valueOf(parcel.readString()!!)
            return HelpQuestItem(id, helpQuestId, orderId, title, text, answers, nextItemId, type)
        }

        override fun newArray(size: Int): Array<HelpQuestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpQuestItem> = Creator()
    }

}
