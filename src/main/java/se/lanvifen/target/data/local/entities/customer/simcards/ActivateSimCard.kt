/*
 * Room table activate_simcard, one row per SIM activation holding its ICCID, codes, link and QR
 * code, all in nullable columns.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the primary key and defaults to 0; inserts use IGNORE, so a row whose id already exists is
 * dropped.
 */
@Entity(tableName = "activate_simcard")
data class ActivateSimCard(
        @PrimaryKey @ColumnInfo(name = "id") val id: Long? = 0L,
        @ColumnInfo(name = "activationCode") val activationCode: String? = null,
        @ColumnInfo(name = "iccid") val iccid: String? = null,
        @ColumnInfo(name = "confirmationCode") val confirmationCode: String? = null,
        @ColumnInfo(name = "activationLink") val activationLink: String? = null,
        @ColumnInfo(name = "qrCode") val qrCode: String? = null
)
