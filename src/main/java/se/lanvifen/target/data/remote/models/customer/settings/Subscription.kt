/*
 * One subscription entry of the overview, with every field nullable.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class Subscription(
    val alias: String?,
    val id: String?,
    val msisdn: String?,
    val name: String?
)
