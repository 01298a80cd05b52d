/*
 * Describes one account engagement (ids, product text, two flags and four optional nested models)
 * for passing through Android Parcels, and derives whether automatic payment is on. writeToParcel
 * writes the scalar fields first, then each nested model behind a 0/1 presence int by delegating
 * to that model's own writeToParcel. createFromParcel reads in the same order and hands the same
 * Parcel to each nested creator. Each nested model must therefore read back exactly what it wrote,
 * or all later fields shift.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcel
import android.os.Parcelable

data class EngagementModel(
        val accountId: String,
        val productId: String?,
        val productInfo: String?,
        val productName: String?,
        val partOfCollectiveInvoice: Boolean,
        val isFixedProduct: Boolean,
        val fixedAddress: FixedAddressModel?,
        val recurringPayment: EngagementRecurringPaymentModel?,
        val deliveryMethod: EngagementDeliveryMethodModel?,
        val spendingLimit: EngagementSpendingLimitModel?
) : Parcelable {
    /**
     * True only when a recurring payment exists, is enabled, and its payment method status is
     * ACTIVE, ACTIVE_EXPIRES_SOON or EXPIRED. For example, enabled with EXPIRED gives true,
     * disabled with ACTIVE gives false, and enabled with any other status gives false.
     */
    fun isAutoPaymentActivated(): Boolean {
        return recurringPayment != null &&
                recurringPayment.recurringPaymentEnabled &&
                (
                        recurringPayment.paymentMethodStatus == PaymentMethodStatus.ACTIVE ||
                                recurringPayment.paymentMethodStatus == PaymentMethodStatus.ACTIVE_EXPIRES_SOON ||
                                recurringPayment.paymentMethodStatus == PaymentMethodStatus.EXPIRED
                        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // accountId is read back with !!, so this string has to stay first and must never be
        // written as null.
        dest.writeString(accountId)
        dest.writeString(productId)
        dest.writeString(productInfo)
        dest.writeString(productName)
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        dest.writeInt(if (partOfCollectiveInvoice) 1 else 0)
        dest.writeInt(if (isFixedProduct) 1 else 0)

        // The presence blocks go in the order fixedAddress, recurringPayment, deliveryMethod,
        // spendingLimit, and reordering them requires the same change in createFromParcel.
        if (fixedAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fixedAddress.writeToParcel(dest, flags)
        }

        if (recurringPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recurringPayment.writeToParcel(dest, flags)
        }

        if (deliveryMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryMethod.writeToParcel(dest, flags)
        }

        if (spendingLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            spendingLimit.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EngagementModel> {
        /**
         * Constructor arguments are evaluated left to right, which keeps the reads in write order.
         * Each readInt() == 0 check consumes one presence flag before any nested read.
         */
        override fun createFromParcel(parcel: Parcel): EngagementModel = with(parcel) {
            EngagementModel(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) {
                        null
                    } else {
                        FixedAddressModel.CREATOR.createFromParcel(this)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        EngagementRecurringPaymentModel.CREATOR.createFromParcel(this)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        EngagementDeliveryMethodModel.createFromParcel(this)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        EngagementSpendingLimitModel.CREATOR.createFromParcel(this)
                    }
            )
        }

        override fun newArray(size: Int): Array<EngagementModel?> {
            return arrayOfNulls(size)
        }
    }
}
