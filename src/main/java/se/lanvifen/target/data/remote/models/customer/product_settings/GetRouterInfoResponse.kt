/*
 * Holds router status fields, all nullable, and derives whether Wi-Fi is available and whether
 * router or Wi-Fi settings can be edited.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class GetRouterInfoResponse(
    val bandSteeringEnabled: Boolean?,
    val capabilities: RouterCapabilitiesModel?,
    val ip: String?,
    val macAddress: String?,
    val routerInformation: List<WifiInfoModel>?,
    val sysName: String?
) {

    fun isWifiAvailable(): Boolean {
        // A null list, or no entry with a non-empty SSID, gives false.
        return routerInformation?.any { it.isAvailable() } == true
    }

    fun isRouterEditable(): Boolean {
        return when {
            // Enabled band steering forces false before any capability is checked; otherwise one
            // true capability is enough.
            bandSteeringEnabled == true -> false
            capabilities?.wifiManagement == true -> true
            capabilities?.bandSteering == true -> true
            capabilities?.factoryReset == true -> true
            capabilities?.reboot == true -> true
            else -> false
        }
    }

    fun isWifiEditable(): Boolean {
        return when {
            bandSteeringEnabled == true -> false
            capabilities?.wifiManagement == true -> true
            else -> false
        }
    }
}
