/*
 * Describes one Wi-Fi band; isAvailable looks only at the SSID, so a null or empty one means
 * unavailable.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class WifiInfoModel(
    val frequency: Frequency?,
    val ssid: String?,
    val wifiEnabled: Boolean?
) {
    fun isAvailable(): Boolean {
        return !(ssid.isNullOrEmpty())
    }
}
