// Stands in for: the consent SDK's OTResponse (see ../OTPublishersHeadlessSDK.kt).
package com.onetrust.otpublishers.headless.Public.Response

class OTResponse(
    val responseType: String,
    val responseCode: Int,
    val responseMessage: String,
    val responseData: String?,
) {
    override fun toString(): String = "OTResponse(type=$responseType, code=$responseCode, message=$responseMessage)"
}
