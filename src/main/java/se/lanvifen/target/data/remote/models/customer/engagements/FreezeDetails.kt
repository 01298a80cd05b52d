/*
 * Groups the start, end and reactivation dates of a freeze; each may be null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class FreezeDetails(
    val startDate: Date?,
    val endDate: Date?,
    val reactivationDate: Date?
)
