/*
 * Holds a device's insurance record, in which validFrom and isInsured are never null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class Insurance(
    val insuranceId: String?,
    val validFrom: Date,
    val validTo: Date?,
    val price: Price?,
    val isInsured: Boolean
)
