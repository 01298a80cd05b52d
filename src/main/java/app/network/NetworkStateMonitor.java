/*
 * Tracks whether a cellular network with internet access exists and feeds events back to a
 * NetworkMonitor. register() listens for connectivity broadcasts and the default network. start()
 * and stop() add and remove a standing cellular network request, and isConnected() scans all
 * networks. owner and manager are the same object, passed once through the constructor.
 */
package app.network;

import android.content.IntentFilter;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public final class NetworkStateMonitor extends NetworkMonitorBase {
    /**
     * Set only while a cellular request is active; null means stop() has nothing to unregister.
     */
    public NetworkCallbackListener callback;
    public final NetworkMonitor manager;

    public final NetworkCallbackListener defaultCallback;


    public NetworkStateMonitor(NetworkMonitor manager) {
        super(manager);
        this.defaultCallback = new NetworkCallbackListener(this, 0);
        this.manager = manager;
    }

    /**
     * Connected means some network has cellular transport (TRANSPORT_CELLULAR) and the INTERNET
     * capability. Networks with null capabilities, for example ones already gone, are skipped.
     */
    @Override
    public final boolean isConnected() {
        NetworkMonitor networkManager = this.manager;
        for (Network network : networkManager.connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = networkManager.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                boolean hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && hasCapability) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void stop() {
        NetworkCallbackListener networkCallbackListener = this.callback;
        if (networkCallbackListener != null) {
            this.manager.connectivityManager.unregisterNetworkCallback(networkCallbackListener);
            // Clearing the field makes a second stop() a no-op instead of unregistering again.
            this.callback = null;
        }
    }

    @Override
    public final void start() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();
        NetworkCallbackListener networkCallbackListener = new NetworkCallbackListener(this, 1);
        this.callback = networkCallbackListener;
        // The request stays active until this callback is unregistered in stop().
        this.manager.connectivityManager.requestNetwork(request, networkCallbackListener);
    }

    public final void register() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        NetworkMonitor owner = this.owner;
        owner.context.registerReceiver(this.receiver, filter);
        NetworkInfo activeNetworkInfo = owner.connectivityManager.getActiveNetworkInfo();
        // Seeding the flag before the refresh gives it a value to read before any default-network
        // callback has fired.
        this.connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        owner.refreshNetworkState();
        // defaultCallback is kind 0, so from here on it sets connected when the default network
        // becomes available or is lost.
        this.manager.connectivityManager.registerDefaultNetworkCallback(this.defaultCallback);
    }
}
