/*
 * Holds one page of call history items together with the first, previous, self, next and last link
 * strings. Every field is nullable.
 */
package se.lanvifen.target.data.remote.models.customer.usages

data class CustomerCallHistoryItemsT2ApiPaginationResponse(
    val first: String?,
    val previous: String?,
    val self: String?,
    val next: String?,
    val last: String?,
    val items: List<CustomerCallHistoryItems>?
)
