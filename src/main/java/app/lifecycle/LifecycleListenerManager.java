/*
 * Relays events from a Lifecycle to a set of LifecycleListener objects. It observes the lifecycle
 * from construction until destroy, and forwards start, stop and destroy events to every listener
 * in the set.
 */
package app.lifecycle;

import java.util.HashSet;
import java.util.Iterator;

import lifecycle.Lifecycle;
import lifecycle.LifecycleEvent;
import lifecycle.LifecycleObserver;
import lifecycle.LifecycleOwner;
import lifecycle.LifecycleState;
import lifecycle.OnLifecycleEvent;

import util.ThreadUtil;

public final class LifecycleListenerManager implements ListenerRegistry, LifecycleObserver {
  public final HashSet listeners = new HashSet();
  public final Lifecycle lifecycle;

  public LifecycleListenerManager(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    // Registers in the constructor, so events are relayed from creation on without a separate
    // start call.
    lifecycle.addObserver(this);
  }

  @Override
  public void addListener(LifecycleListener listener) {
    this.listeners.add(listener);
    Lifecycle current = this.lifecycle;
    // A new listener is told the current state at once. DESTROYED gets onDestroy, STARTED or later
    // gets onStart, and earlier states such as CREATED get onStop.
    if (current.getCurrentState() == LifecycleState.DESTROYED) {
      listener.onDestroy();
    } else if (current.getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    this.listeners.remove(listener);
  }

  @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
  public void onDestroy(LifecycleOwner owner) {
    // Iterates a snapshot of the set, so listeners can add or remove listeners during dispatch.
    Iterator iterator = ThreadUtil.snapshot(this.listeners).iterator();

    while (iterator.hasNext()) {
      ((LifecycleListener) iterator.next()).onDestroy();
    }

    // Stops observing after destroy; listeners stay in the set, but no more events reach them.
    owner.getLifecycle().removeObserver(this);
  }

  @OnLifecycleEvent(LifecycleEvent.ON_START)
  public void onStart(LifecycleOwner owner) {
    Iterator iterator = ThreadUtil.snapshot(this.listeners).iterator();

    while (iterator.hasNext()) {
      ((LifecycleListener) iterator.next()).onStart();
    }
  }

  @OnLifecycleEvent(LifecycleEvent.ON_STOP)
  public void onStop(LifecycleOwner owner) {
    Iterator iterator = ThreadUtil.snapshot(this.listeners).iterator();

    while (iterator.hasNext()) {
      ((LifecycleListener) iterator.next()).onStop();
    }
  }
}
