/*
 * Describes an upcoming change; startDate and isActive are non-null, all other fields nullable.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class UpcomingChange(
    val msisdn: String?,
    val id: String?,
    val name: String?,
    val startDate: Date,
    val endDate: Date?,
    val isActive: Boolean
)
