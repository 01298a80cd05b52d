/*
 * Holds an account's name, verification and payment fields and moves them between Android
 * components through Parcel, and to and from JSON through Moshi. writeToParcel and CREATOR must
 * handle the same fields in the same order, with booleans packed as ints. AccountJsonAdapter
 * handles the JSON form and must match these constructor parameters and their defaults.
 */
package se.landetor.app.db.room.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use AccountJsonAdapter for this type, so that adapter must change whenever the
 * constructor does.
 */
@JsonClass(generateAdapter = true)
data class Account(val username: String,
                   val name: String,
                   val isVerified: Boolean = false,
                   val mId: String? = null,
                   val hasNewPayment: Boolean = false,
                   val lastDibsCreditCard: Long = Long.MIN_VALUE,
                   val lastNetsCreditCard: String? = null,
                   val eligibleForCollectiveInvoice: Boolean = false,
                   val hasCollectiveInvoice: Boolean = false) : Parcelable {

  override fun writeToParcel(parcel: Parcel,
                             flags: Int) {
    parcel.writeString(username)
    parcel.writeString(name)
    // Booleans are written as 1 or 0, and on reading any non-zero int counts as true.
    parcel.writeInt(if (isVerified) 1 else 0)
    parcel.writeString(mId)
    parcel.writeInt(if (hasNewPayment) 1 else 0)
    parcel.writeLong(lastDibsCreditCard)
    parcel.writeString(lastNetsCreditCard)
    parcel.writeInt(if (eligibleForCollectiveInvoice) 1 else 0)
    parcel.writeInt(if (hasCollectiveInvoice) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Account> {
      override fun createFromParcel(parcel: Parcel): Account {
        // Reads follow the exact write order; username and name are asserted non-null because
        // writeToParcel writes them from non-null properties.
        val account = Account(username = parcel.readString()!!, name = parcel.readString()!!,
            isVerified = parcel.readInt() != 0, mId = parcel.readString(),
            hasNewPayment = parcel.readInt() != 0, lastDibsCreditCard = parcel.readLong(),
            lastNetsCreditCard = parcel.readString(),
            eligibleForCollectiveInvoice = parcel.readInt() != 0,
            hasCollectiveInvoice = parcel.readInt() != 0)
        return account
      }

      override fun newArray(size: Int): Array<Account?> {
        return arrayOfNulls(size)
      }
    }
  }
}
