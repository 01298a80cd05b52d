/*
 * @JvmOverloads also exposes a Java constructor taking only fromMsisdn, which leaves toMsisdn
 * null.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeProductBenefitRequest @JvmOverloads constructor(
  val fromMsisdn: String,
  val toMsisdn: String? = null,
)
