/*
 * Carries one fixed product engagement as a read-only value, compared and copied field by field
 * through the generated data class members.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Only the nullable fields may be null; billedUntil is a String, unlike the Date fields.
 */
data class FixedProductDetails(
    val upSpeed: Double?,
    val downSpeed: Double?,
    val address: Address?,
    val isGroupAgreement: Boolean,
    val freezeDetails: FreezeDetails?,
    val networkCategory: NetworkCategory?,
    val customerId: String,
    val customerType: CustomerType,
    val id: String,
    val name: String,
    val type: Type,
    val startDate: Date?,
    val cancelledTo: Date?,
    val status: Status,
    val engagementStatus: EngagementStatus?,
    val equipmentDetails: List<EquipmentDetails>?,
    val agreementNo: String,
    val agreementPartNo: String,
    val billedUntil: String?,
    val alias: Alias?
)
