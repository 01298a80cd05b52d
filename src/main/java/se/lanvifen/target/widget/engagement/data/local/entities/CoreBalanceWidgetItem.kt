/*
 * Holds one cached balance snapshot per subscriber, with msisdn as the primary key, so a later
 * insert for the same msisdn replaces the row. Only msisdn, currentSurfAvailable and lastUpdated
 * are non-null.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "coreBalanceWidgetItem")
data class CoreBalanceWidgetItem(
    @PrimaryKey val msisdn: String,
    val currentSurfAvailable: Double,
    val monetaryBalance: Double?,
    val daysLeft: Int?,
    val currentBoostRemaining: Long?,
    val currentBoostPercentage: Float?,
    val currentSurfPercentageData: Float?,
    val expireDaysLeft: Int?,
    val renewalDaysLeft: Int?,
    val renewalAmount: Double?,
    val isUnlimited: Boolean?,
    val isActive: Boolean?,
    val isRoaming: Boolean?,
    val hasSurfForLocation: Boolean?,
    val lastUpdated: Date
)
