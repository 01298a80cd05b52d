/*
 * Holds one subscription engagement: number, alias, family, devices, freeze, duo and
 * upcoming-change details beside customer, agreement and status fields.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Eight fields are non-null; billedUntil is a String, unlike the Date fields.
 */
data class SubscriptionDetails(
    val msisdn: String?,
    val formattedMsisdn: String?,
    val alias: Alias?,
    val familyDetails: Family?,
    val connectedDevices: List<ConnectedDevice>?,
    val freezeDetails: FreezeDetails?,
    val upcomingChanges: UpcomingChange?,
    val hasDuoDiscount: Boolean?,
    val duoDetails: DuoDetails?,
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
