/*
 * Holds a benefits reply's coupons, an empty list when JSON omits them.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsResponse(
    val coupons: List<Coupon> = listOf(),
)
