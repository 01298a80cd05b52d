/*
 * Body for updateCustomerConsent, holding only whether the consent is enabled.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class UpdateConsent(
    val enabled: Boolean
)
