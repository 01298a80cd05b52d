/*
 * Lists the refill payment states. Only PaymentSuccess and Success set isSuccess to true; every
 * other state keeps the false default.
 */
package se.landetor.app.model.tanka

import se.lanvifen.target.data.di.Default

enum class RefillPaymentStatus(val isSuccess: Boolean = false) {
    Processing,
    Scheduled,
    PaymentSuccess(isSuccess = true),
    Success(isSuccess = true),
    PaymentFailed,
    RefillFailed,
    FraudIsSuspected,
    TechnicalError,
    @Default NotSet, // not successful default state
    TooManyPaymentAttempts,
    PartialSuccess,
}
