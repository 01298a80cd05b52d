/*
 * Describes one call history entry with its target number, usage type, duration in seconds, cost,
 * region and date.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and only type and region are non-null here.
 */
@Parcelize
data class CustomerCallHistoryItems(
    val targetMsisdn: String?,
    val type: UsageType,
    val durationInSec: Int?,
    val cost: Double?,
    val region: CallHistoryRegion,
    val date: Date?
) : Parcelable
