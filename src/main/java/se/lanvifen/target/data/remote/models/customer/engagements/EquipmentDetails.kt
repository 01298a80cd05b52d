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
    // Callers sort by it, lowest first; a missing priority sorts before any set one.
    val priority: Int? = null
)
