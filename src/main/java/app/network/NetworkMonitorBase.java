/*
 * Base for network monitors. It holds the owning NetworkMonitor, a ConnectivityReceiver bound to
 * this monitor and a connected flag. start and stop do nothing unless overridden.
 */
package app.network;


public abstract class NetworkMonitorBase {
    public final NetworkMonitor owner;
    public final ConnectivityReceiver receiver;
    public boolean connected;

    public NetworkMonitorBase(NetworkMonitor owner) {
        this.owner = owner;
        this.receiver = new ConnectivityReceiver(this);
    }

    public void stop() {
        // Default implementation
    }

    public void start() {
        // Default implementation
    }

    public abstract boolean isConnected();

}
