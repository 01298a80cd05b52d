/*
 * Carries an msisdn and an smsCode that defaults to null.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddMsisdnRequest @JvmOverloads constructor(
    val msisdn: String,
    val smsCode: String? = null
)
