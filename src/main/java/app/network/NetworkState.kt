/*
 * Immutable network snapshot whose data-class equality lets the monitor drop repeated readings.
 */
package app.network

data class NetworkState(
    val ip: String,
    val isConnected: Boolean,
    val isMobileDataConnected: Boolean,
    val isMobileProviderNetworkConnected: Boolean,
    val isMobileDataEnabledByUser: Boolean,
    val networkType: String
)
