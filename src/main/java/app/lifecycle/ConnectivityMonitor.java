/*
 * Lifecycle listener that ties one connectivity listener to the shared ConnectivityRegistry.
 * onStart adds the listener to the registry's callback set and asks the registry to register its
 * default-network callback. onStop removes the listener and, once the set is empty and a
 * registration is active, unregisters that callback from ConnectivityManager. Both paths lock on
 * the registry, so the set and its connected flag change together. onDestroy does nothing.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

import network.DefaultNetworkCallback;

import suppliers.MemoizedSupplier;

public final class ConnectivityMonitor implements ManagedListener {
  public final Context context;
  public final com.bumptech.glide.j_2 listener;

  public ConnectivityMonitor(Context context, com.bumptech.glide.j_2 listener) {
    // Only the application context is kept, so this object never refers to the activity or wrapper
    // context it was given.
    this.context = context.getApplicationContext();
    this.listener = listener;
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onStart() {
    ConnectivityRegistry registry = ConnectivityRegistry.getInstance(this.context);
    com.bumptech.glide.j_2 listener = this.listener;
    synchronized (registry) {
      ((HashSet) registry.callbacks).add(listener);
      registry.registerNetworkCallback();
    }
  }

  @Override
  public void onStop() {
    ConnectivityRegistry registry = ConnectivityRegistry.getInstance(this.context);
    com.bumptech.glide.j_2 listener = this.listener;
    synchronized (registry) {
      ((HashSet) registry.callbacks).remove(listener);
      // Unregisters only after a successful registration (connected true) and only when the last
      // listener has left, so a failed registration is never unregistered.
      if (registry.connected && ((HashSet) registry.callbacks).isEmpty()) {
        com.google.firebase.messaging.p_2 monitor = (com.google.firebase.messaging.p_2) registry.connectivityMonitor;
        ((ConnectivityManager) ((MemoizedSupplier) monitor.o).get()).unregisterNetworkCallback((DefaultNetworkCallback) monitor.p);
        // Clearing the flag lets a later onStart register the callback again.
        registry.connected = false;
      }

    }
  }
}
