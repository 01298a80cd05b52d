/*
 * Models one mobile broadband engagement as a data class of read-only properties, combining
 * agreement identifiers, status, dates and number details.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Nullable properties may be absent, while identifiers, type, status and customer fields are
 * required.
 */
data class MobileBroadbandDetails(
    val msisdn: String?,
    val formattedMsisdn: String?,
    val alias: Alias?,
    val freezeDetails: FreezeDetails?,
    val upcomingChanges: UpcomingChange?,
    val customerId: String,
    val customerType: CustomerType,
    val id: String,
    val name: String,
    val type: Type,
    val startDate: Date?,
    val cancelledTo: Date?,
    val status: Status,
    val engagementStatus: EngagementStatus?,
    val agreementNo: String,
    val agreementPartNo: String,
    val billedUntil: String?
)
