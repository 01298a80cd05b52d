/*
 * Turns a failure into the code, status and message fields that TargetFlow events carry. Parsed
 * API error responses keep the server's error code, HTTP status and message. Any other throwable
 * gets a fixed code and status, with its class name as the message.
 */
package se.lanvifen.target.analytics

import io.reactivex.exceptions.CompositeException
import se.lanvifen.target.data.remote.common.exceptions.T2ApiErrorResponseException

data class AnalyticsError(
    val code: String? = null,
    val status: String? = null,
    val message: String? = null,
) {

    companion object {

        /**
         * Sets a fixed code "A0" and status "-1", and uses the throwable's simple class name as
         * the message; every branch that is not a parsed API error ends here.
         */
        fun build(throwable: Throwable): AnalyticsError {
            return AnalyticsError(
                code = "A0",
                status = "-1",
                message = throwable.javaClass.simpleName
            )
        }

        fun getAnalyticsError(throwable: Throwable): AnalyticsError {
            // A null result sends the throwable on to the CompositeException and fallback branches
            // below.
            val apiError = T2ApiErrorResponseException.parse(throwable)
            return when {
                apiError != null -> {
                    AnalyticsError(
                        code = apiError.response.errorCode,
                        status = apiError.response.httpStatusCode.toString(),
                        message = apiError.message
                    )
                }
                throwable is CompositeException -> {
                    // Report the first wrapped exception when there is one
                    val error = throwable.exceptions.firstOrNull()
                    // An empty composite falls back to its own class name, so the message becomes
                    // "CompositeException".
                    error?.let { build(it) } ?: build(throwable)
                }
                else -> build(throwable)
            }
        }
    }
}
