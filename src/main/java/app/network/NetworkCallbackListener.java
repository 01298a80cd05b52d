package app.network;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import timber.log.Timber;

/**
 * Network callback feeding changes back to its NetworkStateMonitor. Kind 1 is the
 * requested-network callback from start() and logs every event at debug level before acting. Other
 * kinds, such as the default-network callback, act without logging.
 */
public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final NetworkStateMonitor owner;

    public NetworkCallbackListener(NetworkStateMonitor owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A new network marks the monitor connected before the refresh, so the refresh sees the
     * updated flag.
     */
    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                String str = "onAvailable() called with: network = [";
                String str2 = "]";
                StringBuilder builder = new StringBuilder(str);
                builder.append(network);
                builder.append(str2);
                String sb = builder.toString();
                Timber.d(sb, new Object[0]);
                NetworkStateMonitor networkStateMonitor = this.owner;
                networkStateMonitor.connected = true;
                networkStateMonitor.manager.refreshNetworkState();
                return;
            default:
                NetworkStateMonitor networkStateMonitor2 = this.owner;
                networkStateMonitor2.connected = true;
                networkStateMonitor2.manager.refreshNetworkState();
                return;
        }
    }

    /**
     * Capability changes can alter whether a network has internet or cellular transport, so the
     * state is recomputed.
     */
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                String str = "onCapabilitiesChanged() called with: network = [";
                String str2 = "], networkCapabilities = [";
                String str3 = "]";
                StringBuilder builder = new StringBuilder(str);
                builder.append(network);
                builder.append(str2);
                builder.append(networkCapabilities);
                builder.append(str3);
                String sb = builder.toString();
                Timber.d(sb, new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        int i = this.kind;
        NetworkStateMonitor networkStateMonitor = this.owner;
        switch (i) {
            case 1:
                String str = "onLinkPropertiesChanged() called with: network = [";
                String str2 = "], linkProperties = [";
                String str3 = "]";
                StringBuilder builder = new StringBuilder(str);
                builder.append(network);
                builder.append(str2);
                builder.append(linkProperties);
                builder.append(str3);
                String sb = builder.toString();
                Timber.d(sb, new Object[0]);
                networkStateMonitor.manager.refreshNetworkState();
                return;
            default:
                networkStateMonitor.manager.refreshNetworkState();
                return;
        }
    }

    /**
     * Only kind 1 refreshes on a network that is about to drop. Other kinds leave it to the
     * platform default and wait for onLost.
     */
    @Override
    public void onLosing(Network network, int maxMsToLive) {
        switch (this.kind) {
            case 1:
                String str = "onLosing() called with: network = [";
                String str2 = "], maxMsToLive = [";
                String str3 = "]";
                StringBuilder builder = new StringBuilder(str);
                builder.append(network);
                builder.append(str2);
                builder.append(maxMsToLive);
                builder.append(str3);
                String sb = builder.toString();
                Timber.d(sb, new Object[0]);
                this.owner.manager.refreshNetworkState();
                return;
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
                Object[] objArr = {network};
                Timber.d("Listener21Impl: onLost() called with: network =  [%1$s]", objArr);
                this.owner.manager.refreshNetworkState();
                return;
            default:
                this.owner.connected = false;
                this.owner.manager.refreshNetworkState();
                return;
        }
    }

    /**
     * Called when a requested network cannot be provided; the state is still refreshed so it stays
     * current.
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
