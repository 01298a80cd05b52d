/*
 * Draw listener that FragmentDrawRegistry attaches to an activity's decor view; each draw pass
 * only posts a task to the main handler and does no other work.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import app.messaging.TaskRunnable;

import util.ThreadUtil;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
  public final FragmentDrawRegistry fragmentDrawRegistry;
  public final View view;

  public DrawListener(FragmentDrawRegistry fragmentDrawRegistry, View view) {
    this.fragmentDrawRegistry = fragmentDrawRegistry;
    this.view = view;
  }

  @Override
  public void onDraw() {
    // The task is given this listener, which carries both the registry and the view.
    TaskRunnable task = new TaskRunnable(this, false, this, 15);
    ThreadUtil.mainHandler().post(task);
  }
}
