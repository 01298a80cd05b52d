package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Returned when registering a payment method.
 */
@Parcelize
data class RegisterPaymentMethodResponse(
    val paymentId: String,
    val paymentRequestToken: String,
) : Parcelable
