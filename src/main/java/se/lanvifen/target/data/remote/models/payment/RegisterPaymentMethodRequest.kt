package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Used to register a payment method.
 *
 * @param checkoutCompletedUrl The URL to navigate to when the checkout has been completed.
 * @param termsAndConditionsUrl The URL to the terms & conditions document.
 */
@Parcelize
data class RegisterPaymentMethodRequest(
    val checkoutCompletedUrl: String,
    val termsAndConditionsUrl: String? = null,
) : Parcelable
