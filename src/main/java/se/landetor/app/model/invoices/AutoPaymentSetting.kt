/*
 * Holds one auto-payment setting status that defaults to NOTSET. It is parcelled by enum name and
 * read from JSON by AutoPaymentSettingJsonAdapter.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentSetting(
    val status: AutoPaymentStatus = AutoPaymentStatus.NOTSET
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads this same single string back. Both sides must agree on order and
     * content, and an unknown name makes valueOf throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<AutoPaymentSetting> {
        override fun createFromParcel(parcel: Parcel): AutoPaymentSetting {
            return AutoPaymentSetting(
                status = AutoPaymentStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AutoPaymentSetting?> {
            return arrayOfNulls(size)
        }
    }
}
