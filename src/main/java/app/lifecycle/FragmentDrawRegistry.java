/*
 * Attaches one DrawListener to the decor view of each activity passed in, skipping activities
 * already seen and doing nothing once isDestroyed is set.
 */
package app.lifecycle;

import android.view.View;

import androidx.fragment.app.a0_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FragmentDrawRegistry implements FragmentRegistry {
  public volatile boolean isDestroyed;
  /**
   * Backed by a WeakHashMap, so the set holds no strong reference to an activity and its entry
   * goes away once the activity is collected.
   */
  public final Set<a0_2> ready = Collections.newSetFromMap(new WeakHashMap<>());

  @Override
  public void registerFragment(final a0_2 activity) {
    if (this.isDestroyed) {
      return;
    }

    // add returns false for an activity already present, so each live activity gets at most one
    // draw listener.
    if (!this.ready.add(activity)) {
      return;
    }

    final View decorView = activity.getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnDrawListener(new DrawListener(this, decorView));
  }
}
