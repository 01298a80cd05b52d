/*
 * Holds one msisdn's call history for a start and end date, with page and item totals and the
 * nested paginated list of calls. Every field is nullable.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import java.util.Date

data class CustomerCallHistoryDTO(
    val msisdn: String?,
    val startDate: Date?,
    val endDate: Date?,
    val totalPages: Int?,
    val totalItems: Int?,
    val callTransaction: CustomerCallHistoryItemsT2ApiPaginationResponse?
)
