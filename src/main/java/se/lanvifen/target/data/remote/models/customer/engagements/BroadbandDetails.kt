/*
 * Holds the details of one broadband engagement as an immutable value. The nullable fields may be
 * absent, while the IDs, name, type, status, customer fields and group-agreement flag must always
 * be supplied.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Equality and copy cover every field; note that billedUntil is kept as a String, while startDate
 * and cancelledTo are Dates.
 */
data class BroadbandDetails(
    val upSpeed: Double?,
    val downSpeed: Double?,
    val equipmentDetails: List<EquipmentDetails>?,
    val address: Address?,
    val isGroupAgreement: Boolean,
    val freezeDetails: FreezeDetails?,
    val networkCategory: NetworkCategory?,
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
    val billedUntil: String?,
    val alias: Alias?,
)
