/*
 * Lists the five states a payment-method registration can report.
 */
package se.lanvifen.target.data.remote.models.payment

enum class RegisterPaymentMethodStatus {
    NONE,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED,
    UNKNOWN
}
