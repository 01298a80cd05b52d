package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by NetworkStateMonitor for CONNECTIVITY_CHANGE: sets the monitor's connected flag from
 * the active network, then refreshes the network state.
 */
class ConnectivityReceiver(private val monitor: NetworkMonitorBase) : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        monitor.connected = monitor.owner.connectivityManager?.activeNetworkInfo?.isConnected == true
        monitor.owner.refreshNetworkState()
    }
}
