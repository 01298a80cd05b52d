/*
 * A coupon with a required id and a list of benefits that defaults to empty.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
  val benefits: List<Benefit> = emptyList(),
  val couponId: String
)
