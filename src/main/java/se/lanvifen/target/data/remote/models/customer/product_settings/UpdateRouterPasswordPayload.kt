/*
 * Carries a required new password; frequency is optional and defaults to null.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class UpdateRouterPasswordPayload(
    val frequency: Frequency? = null,
    val password: String
)
