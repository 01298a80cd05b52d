/*
 * Holds one customer account: its id, brand, engagements and contact details, each nullable.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class Account (
    val accountId: String?,
    val brand: Brand?,
    val engagements: List<BaseEngagement>?,
    val contact: CustomerContact?
)
