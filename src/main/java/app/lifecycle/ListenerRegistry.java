/*
 * Adds and removes lifecycle listeners; LifecycleListenerManager replays the current state to each
 * listener it adds.
 */
package app.lifecycle;

public interface ListenerRegistry {
  void addListener(LifecycleListener listener);

  void removeListener(LifecycleListener listener);
}
