/*
 * Carries one card's masked number, expiry year and month and type as nullable strings, parcelable
 * and JSON-mapped.
 */
package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class Card(
    val maskedNumber: String?,
    val expireYear: String?,
    val type: String?,
    val expireMonth: String?
) : Parcelable
