/*
 * Carries only a required, non-nullable Frequency value, unlike the password and SSID payloads.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class UpdateRouterPayload(
    val frequency: Frequency
)
