package se.lanvifen.target.data.remote.models.invoices

/**
 * Status for the user's currently used payment method.
 */
enum class PaymentMethodStatus {

    /**
     * User has no payment method.
     */
    NONE,

    /**
     * User has an active, valid payment method.
     */
    ACTIVE,

    /**
     * User has an active, valid payment method that will expire soon.
     */
    ACTIVE_EXPIRES_SOON,

    /**
     * User has an expired payment method.
     */
    EXPIRED,

    /**
     * This user's payment method is not available.
     */
    NOT_AVAILABLE,
}
