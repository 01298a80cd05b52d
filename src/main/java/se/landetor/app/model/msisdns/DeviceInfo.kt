/*
 * Models a device held under an account. A Moshi-generated adapter builds it from JSON, and a
 * hand-written Parcel format passes it between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, and each nullable
 * nested object is preceded by a 1/0 presence flag. Equality, hashing and toString depend on id
 * alone, while sorting uses sortOrder.
 */
package se.landetor.app.model.msisdns

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.landetor.android.R
import se.landetor.app.json.Trim
import se.landetor.app.model.invoices.Invoice
import se.landetor.app.model.priceplans.Amount
import java.util.Date

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    val id: Long,
    val accountId: Int = 0,
    val billingAccountId: Int = 0,
    val manufacturer: String = "",
    val model: String = "",
    @Json(name = "productName") @Trim val deviceName: String = "",
    val recurringFee: Amount = Amount.ZERO_KR,
    val bindingPeriodEnd: Date?,

    val nextInvoiceCreateDate: Date? = null,

    val totalRecurringFeesLeft: Double = 0.0,

    val sortOrder: Int = 0,

    val latestInvoice: Invoice? = null,

    val lastNetsCreditCard: String? = null,

    val family: Boolean = false,

    val familyOwner: Boolean = false,

    val eligibleForCollectiveInvoice: Boolean = false,

    val installmentFee: InstallmentFee? = null

): Parcelable,Comparable<DeviceInfo> {

    /**
     * Returns the localized generic device label when deviceName is empty, so the UI never shows a
     * blank name.
     */
    fun formatDeviceName(context: Context): String {
        return if (TextUtils.isEmpty(deviceName)) {
            context.getString(R.string.general_device)
        } else deviceName
    }

    /**
     * Orders by sortOrder only, so two devices with different ids but equal sortOrder compare as 0
     * even though equals returns false for them.
     */
    override fun compareTo(other: DeviceInfo): Int {
        val myOrder = sortOrder
        val otherOrder = other.sortOrder
        return when {
            myOrder > otherOrder -> 1
            myOrder < otherOrder -> -1
            else -> 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares this msisdns id with the param msisdns id
     * @return true if the ids are equal otherwise false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val deviceInfo = other as DeviceInfo

        return id == deviceInfo.id
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int the way Long.hashCode does, so the hash agrees with
        // equals, which compares only id; for example, id 5 hashes to 5.
        return (id xor id.ushr(32)).toInt()
    }

    /**
     * True when the remaining recurring total is zero or negative, or when there is no binding
     * period end; for example, 0.0 with a date set still returns true.
     */
    fun noPaymentsLeft(): Boolean {
        return totalRecurringFeesLeft <= 0 || bindingPeriodEnd == null
    }

    override fun toString(): String {
        return id.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(accountId)
        dest.writeInt(billingAccountId)
        dest.writeString(manufacturer)
        dest.writeString(model)
        dest.writeString(deviceName)
        recurringFee.writeToParcel(dest, flags)
        // Dates go through Java serialization, so a null date is written and read back as null.
        dest.writeSerializable(bindingPeriodEnd)
        dest.writeSerializable(nextInvoiceCreateDate)
        dest.writeDouble(totalRecurringFeesLeft)
        dest.writeInt(sortOrder)
        // Writes a 1 flag followed by the invoice when one is present, otherwise a single 0;
        // createFromParcel checks this flag before reading an invoice.
        latestInvoice?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        dest.writeString(lastNetsCreditCard)
        // Booleans are stored as ints, and any nonzero value reads back as true.
        dest.writeInt(if (family) 1 else 0)
        dest.writeInt(if (familyOwner) 1 else 0)
        dest.writeInt(if (eligibleForCollectiveInvoice) 1 else 0)

        installmentFee?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<DeviceInfo> {

        /**
         * Reads fields in the same order writeToParcel writes them; the !! on the first three
         * strings relies on those non-null properties having been written.
         */
        override fun createFromParcel(source: Parcel): DeviceInfo {
            return DeviceInfo(
                id = source.readLong(),
                accountId = source.readInt(),
                billingAccountId = source.readInt(),
                manufacturer = source.readString()!!,
                model = source.readString()!!,
                deviceName = source.readString()!!,
                recurringFee = Amount.CREATOR.createFromParcel(source),
                bindingPeriodEnd = source.readSerializable() as Date?,
                nextInvoiceCreateDate = source.readSerializable() as Date?,
                totalRecurringFeesLeft = source.readDouble(),
                sortOrder = source.readInt(),
                latestInvoice = if (source.readInt() == 0) null else Invoice.CREATOR.createFromParcel(source),
                lastNetsCreditCard = source.readString(),
                family =  source.readInt() != 0,
                familyOwner =  source.readInt() != 0,
                eligibleForCollectiveInvoice =  source.readInt() != 0,
                installmentFee = if (source.readInt() == 0) null else parcelableCreator<InstallmentFee>().createFromParcel(source))
        }

        /**
         * Required by Parcelable.Creator to create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()
    }

}
