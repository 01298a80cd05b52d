/*
 * Describes one router by equipment state, IP, MAC address and name.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class BroadbandRouterModel(
    val equipmentState: EquipmentState?,
    val ip: String?,
    val macAddress: String?,
    val name: String?,
) {
    /**
     * A router counts as available only when its IP is neither null nor empty, so "" returns
     * false.
     */
    fun isRouterAvailable(): Boolean {
       return !ip.isNullOrEmpty()
    }
}
