/*
 * Models a payment poll result: a transaction ID, a status from a fixed set, and an optional list
 * of errors whose fields may each be null.
 */
package se.lanvifen.target.data.remote.models.invoices

data class PollPaymentResponse(
    val transactionId: String,
    val status: Status,
    val errors: List<TransactionError>?
) {
    data class TransactionError(
        val errorCode: String? = null,

        val userMessage: String? = null,

        val error: String? = null,
    )

    enum class Status{
        NONE,
        IN_PROGRESS,
        CHARGED,
        REFUNDED,
        FAILED,
        UNKNOWN
    }

}
