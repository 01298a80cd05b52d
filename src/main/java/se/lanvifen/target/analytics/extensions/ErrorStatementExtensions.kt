/*
 * Turns any Throwable into ErrorStatementValues for analytics, taking the error fields from the
 * exception itself when its type is known and falling back to the caller's arguments otherwise.
 */
package se.lanvifen.target.analytics.extensions

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorException
import se.lanvifen.target.data.remote.common.exceptions.isZalandoModel

fun Throwable.toErrorStatementValues(
    errorCode: String? = null,
    errorMessage: String? = null,
    errorStatus: String? = null
): ErrorStatementValues {
    // Branches are tried in order. A T2ApiErrorException whose isZalandoModel is null or false
    // falls through to the later branches. The caller's arguments are only read in the last
    // branch, where a null errorCode becomes the class simple name and a null errorMessage becomes
    // the throwable's message.
    return when {
        // Zalando model response
        this is T2ApiErrorException && isZalandoModel == true -> with(this) {
            ErrorStatementValues(
                errorCode = response.type,
                errorStatus = response.status.toString(),
                errorMessage = response.mappedMessage
            )
        }
        // Analytics pattern
        this is AnalyticsException -> with(this) {
            ErrorStatementValues(
                errorCode = this.errorCode,
                errorStatus = this.errorStatus,
                errorMessage = this.errorMessage
            )
        }
        // No pattern
        else -> ErrorStatementValues(
            errorCode = errorCode ?: this.javaClass.simpleName,
            errorStatus = errorStatus,
            errorMessage = errorMessage ?: this.message,
        )
    }
}
