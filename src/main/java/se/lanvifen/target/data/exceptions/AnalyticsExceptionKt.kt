/*
 * Extension properties that read the error code, message and status from any Throwable. Each
 * returns the matching field when the receiver is an AnalyticsException and null for every other
 * throwable, so callers need no cast or type check.
 */
package se.lanvifen.target.data.exceptions

val Throwable.errorCode: String?
    get() {
        return when (this) {
            is AnalyticsException -> {
                this.errorCode
            }
            else -> {
                null
            }
        }
    }

val Throwable.errorMessage: String?
    get() {
        return when (this) {
            is AnalyticsException -> {
                this.errorMessage
            }
            else -> {
                null
            }
        }
    }

val Throwable.errorStatus: String?
    get() {
        return when (this) {
            is AnalyticsException -> {
                this.errorStatus
            }
            else -> {
                null
            }
        }
    }
