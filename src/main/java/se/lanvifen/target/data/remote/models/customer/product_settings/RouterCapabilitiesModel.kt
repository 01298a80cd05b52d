/*
 * Nullable capability flags; GetRouterInfoResponse treats a null flag the same as false.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class RouterCapabilitiesModel(
    val bandSteering: Boolean?,
    val factoryReset: Boolean?,
    val reboot: Boolean?,
    val wifiManagement: Boolean?
)
