package se.lanvifen.target.data.remote.models.customer.usages

import se.lanvifen.target.data.di.Default

enum class CallHistoryRegion {
    SWEDEN,
    TO_ABROAD,
    FROM_ABROAD,
    RECEIVED_ABROAD,
    /**
     * UNKNOWN is the only constant carrying the Default annotation.
     */
    @Default
    UNKNOWN
}
