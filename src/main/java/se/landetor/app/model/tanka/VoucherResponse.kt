/*
 * Response body holding only an orderId, serialized by Moshi.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VoucherResponse(
  val orderId: String
)
