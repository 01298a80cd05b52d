/*
 * Router details that Moshi can parse from JSON and Android can pass in a Parcel; writeToParcel
 * and CREATOR must handle the four fields in the same order.
 */
package se.landetor.app.model.bsisdn

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.Date

import se.landetor.app.model.priceplans.Amount

/**
 * Holds routers information
 */
@JsonClass(generateAdapter = true)
class RouterInfo(
  val serialNumber: String?,
  val monthlyFee: Amount,
  val endPaymentDate: Date?,
  val warrantyTime: Date?
) : Parcelable {
  /**
   * monthlyFee writes its own fields in place, and each Date is written as a Serializable, so null
   * dates survive the round trip.
   */
  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeString(serialNumber)
    monthlyFee.writeToParcel(parcel, i)
    parcel.writeSerializable(endPaymentDate)
    parcel.writeSerializable(warrantyTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RouterInfo> {
    /**
     * Amount.CREATOR is called directly because monthlyFee was written without a class name ahead
     * of it.
     */
    override fun createFromParcel(parcel: Parcel): RouterInfo {
      return RouterInfo(
        serialNumber = parcel.readString(),
        monthlyFee = Amount.CREATOR.createFromParcel(parcel),
        endPaymentDate = parcel.readSerializable() as Date?,
        warrantyTime = parcel.readSerializable() as Date?
      )
    }

    override fun newArray(size: Int): Array<RouterInfo?> {
      return arrayOfNulls(size)
    }
  }
}
