/*
 * Holds whether automatic payment is enabled and an optional payment method; it can be written to
 * a Parcel and to JSON.
 */
package se.landetor.app.model.invoices

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import se.landetor.app.model.settings.PaymentMethod

@Parcelize
@JsonClass(generateAdapter = true)
data class NetsAutoPaymentState(val enabled: Boolean, val paymentMethod: PaymentMethod?) : Parcelable
