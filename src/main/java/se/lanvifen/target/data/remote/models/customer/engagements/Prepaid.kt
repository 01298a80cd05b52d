/*
 * Holds one prepaid record as immutable data: customer, agreement, type and status fields are
 * required, while number, alias, price plan, dates, details and ownership may be null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class Prepaid(
    val msisdn: String?,
    val formattedMsisdn: String?,
    val alias: Alias?,
    val currentPricePlan: CurrentPricePlan?,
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
    val customerDetails: CustomerDetails?,
    val isOwner: Boolean?,
)
