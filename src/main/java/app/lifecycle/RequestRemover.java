/*
 * Lifecycle listener that, on destroy, removes its lifecycle's entry from the MultiHandler's
 * manager map, so a later lookup for that lifecycle finds none. Start and stop do nothing.
 */
package app.lifecycle;

import app.messaging.MultiHandler;

import java.util.HashMap;

import lifecycle.Lifecycle;

public final class RequestRemover implements LifecycleListener {
  public final MultiHandler handler;
  public final Lifecycle lifecycle;

  public RequestRemover(MultiHandler handler, Lifecycle lifecycle) {
    this.handler = handler;
    this.lifecycle = lifecycle;
  }

  @Override
  public void onDestroy() {
    ((HashMap) this.handler.managers).remove(this.lifecycle);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }
}
