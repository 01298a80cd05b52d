/*
 * Holds optional error fields, and Flow.addParameterError copies each non-null field into a flow's
 * bundle without lowercasing it.
 */
package se.lanvifen.target.analytics.core

data class ErrorStatementValues(
        val errorCode: String?,

        val errorStatus: String?,

        val errorMessage: String?,
) {
    override fun toString(): String =
            "ErrorStatementValues(errorCode = $errorCode, errorStatus = $errorStatus, errorMessage = $errorMessage)"
}
