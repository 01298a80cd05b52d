/*
 * Holds a payment status reply whose status is kept as a raw string. Three helpers match it
 * exactly, case included; any other value makes all of them false.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "errorCode")
    val errorCode: String? = null
) {
    fun paymentSucceeded(): Boolean = status == "SUCCEEDED"

    fun paymentCancelled(): Boolean = status == "CANCELED"

    fun paymentStarted(): Boolean = status == "STARTED"
}
