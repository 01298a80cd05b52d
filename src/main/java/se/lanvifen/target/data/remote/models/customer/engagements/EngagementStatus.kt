/*
 * Holds a status with its reason and optional start, end and reactivation dates, and derives three
 * blocking flags and a display text from the status and reason pair alone; the dates take no part
 * in them.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date
import se.lanvifen.target.data.di.Default

data class EngagementStatus(
    val status: Status,
    val statusReason: StatusReason,
    val startDate: Date?,
    val endDate: Date?,
    val reactivationDate: Date?
) {
    enum class Status {
        ACTIVE,
        SUSPENDED,
        INACTIVE,
        FUTURE_ACTIVATION,
        FUTURE_CANCELLATION,
        @Default Unknown
    }

    enum class StatusReason {
        PLANNED_FREEZE,
        FROZEN,
        NOT_PAID_INVOICE,
        STOLEN,
        NOT_IN_USE,
        REACHED_SPENDING_LIMIT,
        CHANGE_PRICEPLAN,
        @Default UNKNOWN
    }

    val isHardwareBlocked get() = status == Status.SUSPENDED

    val isRoamingBlocked get() = status == Status.FUTURE_ACTIVATION && statusReason == StatusReason.FROZEN

    val isSimLocked get() = status == Status.SUSPENDED && statusReason == StatusReason.STOLEN

    /**
     * For example, SUSPENDED with STOLEN gives "SUSPENDED - STOLEN", while ACTIVE with any reason,
     * or any status with UNKNOWN, gives only the status name.
     */
    fun statusText() = if (status == Status.ACTIVE || statusReason == StatusReason.UNKNOWN) {
        status.name
    } else {
        "${status.name} - ${statusReason.name}"
    }
}
