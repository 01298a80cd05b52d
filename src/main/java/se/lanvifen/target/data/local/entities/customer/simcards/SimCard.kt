/*
 * Defines the Room row stored in the "sim_cards" table for one SIM card. SimCardConverters stores
 * the two enums as text. The DeviceInfo fields are flattened into extra columns of the same row.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "sim_cards")
@TypeConverters(SimCardConverters::class)
data class SimCard(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val parentAssetId: String?,
    val parentMsisdn: String?,
    val pin1: String?,
    val pin2: String?,
    val puk1: String?,
    val puk2: String?,
    val imsi: String?,
    val iccid: String?,
    val msisdn: String?,
    val eSim: Boolean?,
    val type: SimCardType?,
    val status: SimCardStatus?,
    @Embedded val deviceInfo: DeviceInfo?,
) {
    constructor() : this(
        0L,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    enum class SimCardType {
        MAIN, EXTRA
    }

    enum class SimCardStatus {
        ACTIVE, DELIVERY, ACTIVATION_REQUIRED
    }

    /**
     * Without a prefix, brand, model and imei become columns of sim_cards under these exact names.
     */
    data class DeviceInfo(
        val brand: String?,
        val model: String?,
        val imei: String?
    ){
        constructor(): this(null, null, null)
    }
}
