package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Only name is required; every other detail may be null.
 */
data class EquipmentDetails(
    val name: String,
    val serialNumber: String?,
    val activationDate: Date?,
    val warrantyEndDate: Date?,
    val macAddress: String?,
    val modelCode: String?,
    // Lower values come first where one equipment stands for the product
    val priority: Int?
)
