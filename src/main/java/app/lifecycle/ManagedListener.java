/*
 * Marker subtype of LifecycleListener with no extra methods, implemented by ConnectivityMonitor
 * and NoOpListener.
 */
package app.lifecycle;

public interface ManagedListener extends LifecycleListener {
}
