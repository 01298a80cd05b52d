/*
 * Holds prepaid plan details; the nested priceList carries call, message and opening fees and may
 * be null.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

data class PrepaidInformation(
    val description: String?,
    val surf: String?,
    val annualFee: String?,
    val speed: String?,
    val periodOfValidity: String?,
    val priceList: PriceList?
)
