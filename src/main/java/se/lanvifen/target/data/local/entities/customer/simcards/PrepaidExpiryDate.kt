package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.ColumnInfo
import java.util.Date

/**
 * Expiry date of a prepaid SIM card
 */
data class PrepaidExpiryDate(
    @ColumnInfo(name = "expiryDate") val expiryDate: Date?,
)
