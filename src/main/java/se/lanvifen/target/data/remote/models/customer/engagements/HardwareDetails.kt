/*
 * Holds one customer's hardware engagement as a remote data model: installment and insurance
 * details are optional, while identifiers, customer type, agreement numbers and status are always
 * present.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class HardwareDetails(
    val installment: Installment?,
    val imei: String?,
    val insuranceDetails: Insurance?,
    val isConnectedDevice: Boolean?,
    val hardwareType: HardwareType?,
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
    val alias: Alias?
)
