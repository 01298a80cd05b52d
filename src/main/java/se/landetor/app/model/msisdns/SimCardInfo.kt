/*
 * Holds a SIM card's details, each of which may be absent except `lockStatus`, which defaults to
 * `NOTLOCKED`. `writeToParcel` writes the four fields in declaration order and `Creator` reads
 * them back in the same order. The date travels as a `Serializable` and the enum as its name. It
 * is not a data class, so equality between instances is identity.
 */
package se.landetor.app.model.msisdns

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
class SimCardInfo(
    val pukCode: String?,
    val simCardExpireDate: Date?,
    val lockStatus: LockStatus = LockStatus.NOTLOCKED,
    val lockStatusDescription: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pukCode)
        parcel.writeSerializable(simCardExpireDate)
        // Only the constant's name is written. `Creator` turns it back with `valueOf`, which
        // throws for a name that is not a `LockStatus` constant.
        parcel.writeString(lockStatus.name)
        parcel.writeString(lockStatusDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimCardInfo> {
        /**
         * Reads the fields in the order `writeToParcel` wrote them. The `!!` holds because
         * `lockStatus` is non-null and so always writes a name.
         */
        override fun createFromParcel(parcel: Parcel): SimCardInfo {
            return SimCardInfo(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                LockStatus.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimCardInfo> = Creator()
    }
}
