/*
 * Carries a required new SSID; frequency is optional and defaults to null.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class UpdateRouterSsidPayload(
    val frequency: Frequency? = null,
    val ssid: String
)
