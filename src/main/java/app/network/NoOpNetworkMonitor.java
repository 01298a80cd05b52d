/*
 * Monitor that starts nothing and always reports not connected.
 */
package app.network;

public final class NoOpNetworkMonitor extends NetworkMonitorBase {
    @Override
    public final boolean isConnected() {
        return false;
    }

    public NoOpNetworkMonitor(NetworkMonitor networkMonitor) {
        super(networkMonitor);
    }
}
