/*
 * Picks a request manager for a context. On the main thread an a0_2 context gets a manager from
 * MultiHandler tied to its lifecycle, and wrapper contexts are unwrapped to their base. Background
 * threads, Application and other contexts share one lazily created application-wide manager.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.v_2;

import app.messaging.MultiHandler;

import bitmaps.HardwareBitmapFlags;

import collections.CompactMap;

import components.IndexedComponent;

import java.util.Iterator;
import java.util.List;

import lifecycle.Lifecycle;

import registries.IndexedRegistry;

import util.ThreadUtil;

public final class RequestManagerRetriever implements Handler.Callback {
  /**
   * Shared consumer with variant 0, passed to the MultiHandler built below.
   */
  public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer(0);
  public volatile com.bumptech.glide.k requestManager;
  public final MultiHandler requestManagerFactory;
  public final FragmentRegistry fragmentRegistry;
  public final CompactMap pendingRequestManagerFragments;

  public RequestManagerRetriever() {
    this.pendingRequestManagerFragments = new CompactMap(0);
    this.requestManagerFactory = new MultiHandler(EMPTY_CONSUMER);
    // The draw-based registry is used only when hardware bitmaps are both supported and allowed;
    // otherwise an IndexedRegistry is used.
    if (HardwareBitmapFlags.SUPPORTED && HardwareBitmapFlags.ALLOWED) {
      this.fragmentRegistry = new FragmentDrawRegistry();
    } else {
      this.fragmentRegistry = new IndexedRegistry(29);
    }

  }

  /**
   * Follows ContextWrapper base contexts until an Activity appears. It returns null when the chain
   * ends in a non-wrapper, as an application context's base does.
   */
  public static Activity getActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    } else {
      return context instanceof ContextWrapper ? getActivity(((ContextWrapper) context).getBaseContext()) : null;
    }
  }

  /**
   * Recursively maps each fragment's view to its fragment and descends into the list obtained from
   * that fragment. Null fragments, and fragments with no view along with their children, are
   * skipped.
   */
  public static void findFragmentViews(List fragments, CompactMap views) {
    if (fragments != null) {
      Iterator iterator = fragments.iterator();
      while (iterator.hasNext()) {
        v_2 fragment = (v_2) iterator.next();
        if (fragment != null) {
          View view = fragment.Q;
          if (view != null) {
            views.put(view, fragment);
            findFragmentViews(fragment.g().c.E(), views);
          }
        }
      }
    }

  }

  public final com.bumptech.glide.k getRequestManager(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("You cannot start a load on a null Context");
    }

    char[] chars = ThreadUtil.CHARS;
    // Lifecycle-scoped managers are chosen only on the main thread and never for an Application
    // context.
    if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
      if (context instanceof a0_2) {
        return this.getRequestManagerFor((a0_2) context);
      }

      // Unwraps one layer and retries, so a wrapper around an a0_2 reaches the branch above. Any
      // other context falls through to the application-wide manager.
      if (context instanceof ContextWrapper
              && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
        return this.getRequestManager(((ContextWrapper) context).getBaseContext());
      }
    }

    // Double-checked locking on this; the volatile field makes the fully built manager visible to
    // other threads.
    if (this.requestManager == null) {
      synchronized (this) {
        if (this.requestManager == null) {
          com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(context.getApplicationContext());
          IndexedComponent component = new IndexedComponent(29);
          ModelFactory node = new ModelFactory();
          Context applicationContext = context.getApplicationContext();
          this.requestManager = new com.bumptech.glide.k(glide, component, node, applicationContext);
        }
      }
    }

    return this.requestManager;
  }

  public final com.bumptech.glide.k getRequestManagerFor(a0_2 activity) {
    char[] chars = ThreadUtil.CHARS;
    // Off the main thread the activity's lifecycle is not used, and the application-wide manager
    // is returned.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      return this.getRequestManager(activity.getApplicationContext());
    } else if (activity.isDestroyed()) {
      throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
    } else {
      // Registration comes before manager creation, so a draw registry attaches its decor-view
      // listener once per activity.
      this.fragmentRegistry.registerFragment(activity);
      Activity found = getActivity(activity);
      boolean notFinishing;
      // True when no Activity is found in the wrapper chain or the one found is not finishing.
      if (found == null || !found.isFinishing()) {
        notFinishing = true;
      } else {
        notFinishing = false;
      }

      com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(activity.getApplicationContext());
      Lifecycle lifecycle = activity.getLifecycle();
      r0_2 fragmentManager = activity.getSupportFragmentManager();
      return this.requestManagerFactory.getOrCreateRequestManager(activity, glide, lifecycle, fragmentManager, notFinishing);
    }
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Returning false tells Handler that the message was not handled here, so its own
    // handleMessage still runs.
    return false;
  }
}
