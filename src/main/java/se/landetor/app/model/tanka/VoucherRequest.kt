/*
 * Request body carrying msisdn and voucherCode, serialized by Moshi.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VoucherRequest(
  val msisdn: String,
  val voucherCode: String
)
