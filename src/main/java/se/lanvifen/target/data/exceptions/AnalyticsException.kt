package se.lanvifen.target.data.exceptions

/**
 * A failure that carries the error code, status and message it is reported to analytics with
 * (see toErrorStatementValues).
 */
open class AnalyticsException(
    val errorCode: String?,
    val errorStatus: String?,
    val errorMessage: String?,
) : Exception(errorMessage)
