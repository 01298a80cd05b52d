/*
 * Region filters for call history, sent as the callHistoryRegion query value.
 */
package se.lanvifen.target.data.remote.models.customer.usages

enum class RequestCallHistoryRegion {
    SWEDEN,
    TO_ABROAD,
    FROM_ABROAD,
    RECEIVED_ABROAD,
    OTHER,
    ALL,
}
