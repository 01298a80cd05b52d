/*
 * Describes one broadband subscription with its addresses, router, fees, speeds and discounts,
 * built from JSON by Moshi or rebuilt from a Parcel. writeToParcel and createFromParcel must
 * handle the fields in exactly the same order. Each nullable nested object is preceded by a 0 or 1
 * int, and the discount list is preceded by its count. Helpers derive display values: an address
 * string, whether a discount applies, a down/up speed text and a resource-based title.
 */
package se.landetor.app.model.bsisdn

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date
import se.landetor.android.R
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
data class Bsisdn(
        val id: Long,
        val productName: String = "",
        val deliveryAddress: Address?,
        val address: String?,
        val invoiceAddress: Address?,
        val routerInfo: RouterInfo?,
        val activationDate: Date?,
        val monthlyFee: Amount = Amount.ZERO_KR,
        val totalMonthlyFee: Amount = Amount.ZERO_KR,
        val discount: Amount?,
        val upSpeed: Int = 0,
        val downSpeed: Int = 0,
        val discounts: List<Discount> = emptyList(),
        val family: Boolean = false,
        val familyOwner: Boolean = false,
        val eligibleForCollectiveInvoice: Boolean = false
) : Parcelable {

    /**
     * Formatted address: the address, or else the street of the delivery address.
     */
    fun getFormattedAddress(): String? {
        return address ?: deliveryAddress?.street
    }

    fun hasDiscount(): Boolean {
        // A discount whose value is exactly 0.0 counts as no discount, the same as a missing one.
        return discount != null && discount.value != 0.0
    }

    /**
     * Computed at construction from the two speeds, downstream first; downSpeed 100 and upSpeed 10
     * give "100/10". It is not written to the parcel but is rebuilt when createFromParcel calls
     * the constructor.
     */
    val speed: String = "$downSpeed${'/'}$upSpeed"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(productName)
        // A 0 or 1 marker tells createFromParcel whether a nested Address follows; invoiceAddress,
        // routerInfo and discount use the same pattern.
        if (deliveryAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        if (invoiceAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceAddress.writeToParcel(parcel, flags)
        }
        if (routerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            routerInfo.writeToParcel(parcel, flags)
        }
        // The date is written as a Serializable, so a null date is written too and reads back as
        // null.
        parcel.writeSerializable(activationDate)
        monthlyFee.writeToParcel(parcel, flags)
        totalMonthlyFee.writeToParcel(parcel, flags)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        parcel.writeInt(upSpeed)
        parcel.writeInt(downSpeed)
        // The size goes first so the reader knows how many Discount entries follow; an empty list
        // writes only 0.
        parcel.writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (family) 1 else 0)
        parcel.writeInt(if (familyOwner) 1 else 0)
        parcel.writeInt(if (eligibleForCollectiveInvoice) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Bsisdn> {

        override fun createFromParcel(parcel: Parcel): Bsisdn {
            return Bsisdn(
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Address.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Address.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        RouterInfo.createFromParcel(parcel)
                    },
                    parcel.readSerializable() as Date?,
                    Amount.CREATOR.createFromParcel(parcel),
                    Amount.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Amount.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    ArrayList<Discount>()
                            .apply {
                                // Uses the count written before the list to read exactly that many
                                // Discount entries, in their original order.
                                repeat(parcel.readInt()) {
                                    add(Discount.CREATOR.createFromParcel(parcel))
                                }
                            },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Bsisdn?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Chooses the title by whether router info exists: the plain broadband title when routerInfo is
 * null, the with-router title otherwise.
 */
fun Bsisdn.getTitle(resourceManager: Resources): String = if (routerInfo == null)
    resourceManager.getString(R.string.glance_broadband_title)
else resourceManager.getString(R.string.glance_broadband_with_router_title)
