/*
 * Managed listener whose start, stop and destroy callbacks all do nothing.
 */
package app.lifecycle;

public final class NoOpListener implements ManagedListener {
  @Override
  public void onDestroy() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }
}
