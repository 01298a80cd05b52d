/*
 * Moshi-serializable pair of an msisdn and a plusServiceId.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BuyPlusServiceRequest(val msisdn: String, val plusServiceId: Long)
