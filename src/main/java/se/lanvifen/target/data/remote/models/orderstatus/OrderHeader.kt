/*
 * Order heading data: a required state plus an optional level, msisdn, text and title.
 */
package se.lanvifen.target.data.remote.models.orderstatus

data class OrderHeader(
    val status: OrderState,
    val level: Int?,
    val msisdn: String?,
    val text: String?,
    val title: String?,
)
