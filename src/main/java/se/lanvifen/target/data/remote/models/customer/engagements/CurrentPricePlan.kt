/*
 * Describes a current price plan and its validity window; every field is nullable.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class CurrentPricePlan(
    val name: String?,
    val validFrom: Date?,
    val validTo: Date?,
    val offerId: String?,
    val serviceId: String?
)
