/*
 * Carries the result of creating a refill order and can be parceled. The four strings go through
 * the parcel in declaration order, followed by a flagged order status.
 */
package se.lanvifen.target.data.remote.models.refill

import android.os.Parcel
import android.os.Parcelable

data class CreateRefillResponse(
    val orderId: String?,
    val orderNumber: String?,
    val transactionId: String?,
    val paymentRequestToken: String?,
    val orderStatus: OrderStatus?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderNumber)
        dest.writeString(transactionId)
        dest.writeString(paymentRequestToken)

        // A leading int flag marks whether a status follows: 0 means null and nothing more is
        // written, and 1 means the enum name comes next.
        if (orderStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The status is stored by enum name, so the reader rebuilds it with valueOf, and a
            // name unknown to OrderStatus makes valueOf throw.
            dest.writeString(orderStatus.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateRefillResponse?> =
            object : Parcelable.Creator<CreateRefillResponse?> {

                // Mirrors writeToParcel step by step; for example, flag 1 is read before the name,
                // which keeps later reads aligned.
                override fun createFromParcel(parcel: Parcel) =
                    CreateRefillResponse(
                        orderId = parcel.readString(),
                        orderNumber = parcel.readString(),
                        transactionId = parcel.readString(),
                        paymentRequestToken = parcel.readString(),
                        orderStatus = if (parcel.readInt() == 0) null else OrderStatus.valueOf(parcel.readString()!!)
                    )

                override fun newArray(size: Int) = arrayOfNulls<CreateRefillResponse?>(size)
            }
    }
}
