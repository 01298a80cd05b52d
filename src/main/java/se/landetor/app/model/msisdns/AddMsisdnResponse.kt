/*
 * Holds an msisdn and two flags that default to false when absent.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMsisdnResponse(
    val requiresSmsCodeValidation: Boolean = false,
    val msisdn: String?,
    val isRegistered: Boolean = false
)
