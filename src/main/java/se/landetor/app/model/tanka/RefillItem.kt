/*
 * Parcelable, Moshi-serializable pair of a priceplanId number and an msisdn string.
 */
package se.landetor.app.model.tanka

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class RefillItem(val priceplanId: Long, val msisdn: String) : Parcelable
