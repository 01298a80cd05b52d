/*
 * Body returned by getUsageHistory, holding a list of CustomerDataUsagesDTO records.
 */
package se.lanvifen.target.data.remote.models.customer.usages

data class UsageHistoryMsisdnsResponse(
    val items: List<CustomerDataUsagesDTO>
)
