/*
 * Holds one usage history record: its numbers, its period, data totals for Sweden, EU and other
 * regions, and per-number entries.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import java.util.Date

data class CustomerDataUsagesDTO(
    val msisdn: List<String>?,
    val startDate: Date?,
    val endDate: Date?,
    val totalDataVolumeSweden: UsageAmountModel?,
    val totalDataVolumeEu: UsageAmountModel?,
    val totalDataVolumeOther: UsageAmountModel?,
    val usageEntries: List<CustomerUsagesItem>?
)
