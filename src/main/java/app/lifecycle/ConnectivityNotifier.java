/*
 * Delivers a connectivity change to every listener currently in the registry's callback set, and
 * asserts that it runs on the main thread.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import util.ThreadUtil;

public final class ConnectivityNotifier implements ConnectivityListener {
  public final ConnectivityRegistry registry;

  public ConnectivityNotifier(ConnectivityRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void onConnectivityChanged(boolean connected) {
    ThreadUtil.assertMainThread();
    ArrayList snapshot;
    synchronized (this.registry) {
      // The set is copied under the registry lock, so listeners can be added or removed during
      // dispatch; the callbacks themselves run outside the lock.
      snapshot = new ArrayList((HashSet) this.registry.callbacks);
    }

    Iterator iterator = snapshot.iterator();
    while (iterator.hasNext()) {
      ((ConnectivityListener) iterator.next()).onConnectivityChanged(connected);
    }
  }
}
