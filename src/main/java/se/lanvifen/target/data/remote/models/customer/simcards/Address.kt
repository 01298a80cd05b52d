/*
 * Parcelable delivery address for a SIM card, where care-of street and postal code may be left
 * out.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val firstName: String,
    val lastName: String,
    val street: String,
    val coStreet: String?,
    val postalCode: String?,
    val city: String
) : Parcelable
