/*
 * Maps HAAPI polling status strings to enum constants by exact match on each constant's value.
 */
package se.curity.identityserver.haapi.android.sdk.models

import se.curity.identityserver.haapi.android.sdk.internal.ModelException

/**
 * All possible polling statuses from HAAPI.
 */
enum class PollingStatus(val value: String) {

    PENDING("pending"),
    DONE("done"),
    FAILED("failed");

    companion object {
        /**
         * Throws ModelException when nothing matches; the comparison is case-sensitive.
         */
        fun from(status: String) =
            values().firstOrNull { it.value == status } ?: throw ModelException("No polling status for: $status")
    }
}
