/*
 * Start, stop and destroy callbacks that a ListenerRegistry relays to its listeners.
 */
package app.lifecycle;

public interface LifecycleListener {
  void onDestroy();

  void onStart();

  void onStop();
}
