/*
 * Holds the call, message and opening-fee prices used by PrepaidInformation; each one may be null.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

data class PriceList(
    val callDay: String?,
    val callEvening: String?,
    val callOperator: String?,
    val sms: String?,
    val mms: String?,
    val openingFee: String?
)
