/*
 * Forwards Android connectivity callbacks to a NetworkStateMonitor, which then asks its
 * NetworkMonitor to refresh the network state. One class serves two roles, chosen by kind. Kind 1
 * is the callback for the cellular request made in start(), and it logs each event through Timber.
 * Every other kind acts as the default-network callback, which also keeps the monitor's connected
 * flag current. Both kinds share the monitor's connected field and end most events with
 * manager.refreshNetworkState().
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import timber.log.Timber;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    /**
     * 1 selects the logging branches used for the cellular request. The monitor builds its default
     * callback with 0, and any value other than 1 takes the default branches.
     */
    public final int kind;
    public final NetworkStateMonitor owner;

    public NetworkCallbackListener(NetworkStateMonitor owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder("onAvailable() called with: network = [");
                builder.append(network);
                builder.append("]");
                Timber.d(builder.toString(), new Object[0]);
                // Both kinds mark the monitor connected before refreshing, so the refresh reads
                // the new flag.
                this.owner.connected = true;
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.connected = true;
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    /**
     * Capability and link changes never touch the connected flag; the refresh alone reacts to
     * them.
     */
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder("onCapabilitiesChanged() called with: network = [");
                builder.append(network);
                builder.append("], networkCapabilities = [");
                builder.append(networkCapabilities);
                builder.append("]");
                Timber.d(builder.toString(), new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder("onLinkPropertiesChanged() called with: network = [");
                builder.append(network);
                builder.append("], linkProperties = [");
                builder.append(linkProperties);
                builder.append("]");
                Timber.d(builder.toString(), new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder("onLosing() called with: network = [");
                builder.append(network);
                builder.append("], maxMsToLive = [");
                builder.append(maxMsToLive);
                builder.append("]");
                Timber.d(builder.toString(), new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
            // Here only the default kind skips the refresh and leaves the event to the platform's
            // base implementation. For the default network, no refresh happens until a later event
            // such as onLost.
            default:
                super.onLosing(network, maxMsToLive);
                return;
        }
    }

    /**
     * A lost default network marks the monitor disconnected before the refresh, so the refresh
     * sees the updated flag. Kind 1 only loses the cellular network, which other networks may
     * outlive, so it leaves the flag as is.
     */
    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 1:
                Timber.d("Listener21Impl: onLost() called with: network =  [%1$s]", new Object[]{network});
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.connected = false;
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    /**
     * Neither kind changes the flag when no network can be found; both only refresh.
     */
    @Override
    public final void onUnavailable() {
        switch (this.kind) {
            case 1:
                Timber.d("onUnavailable() called with: ", new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.manager.refreshNetworkState();
                return;
        }
    }
}
