package se.lanvifen.target.data.remote.models.customer.usages

import se.lanvifen.target.data.util.extensions.formatAsSimpleDate

/**
 * Get [CustomerCallHistoryItems.date] formatted as a simple date string.
 */
fun CustomerCallHistoryItems.dateAsText(): String? {
    // A null date gives null, not a formatted string.
    return date?.formatAsSimpleDate()
}
