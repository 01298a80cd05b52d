/*
 * Holds one boolean flag and two untyped slots that different methods cast to different types. The
 * slots can be a callback set and network monitor (the connectivity singleton), a channel and
 * launched job, a remote call payload, a selection controller and stored range, a task queue and
 * its lock, or a wrapped result observer and subscribe consumer. Each user must build it with the
 * objects its methods cast to, or the casts fail with ClassCastException. Depending on the path,
 * the flag means registered, draining, selection still valid, or already failed.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Parcel;
import android.util.Log;

import adjust.SelectionAdjustment;

import api.ApiClient;

import app.coroutine.SuspendLambda;

import binder.BinderProxy;
import binder.ServiceClient;

import channels.BufferedChannel;
import channels.OverflowPolicy;

import contexts.ContextBoundTask;

import coroutines.CancellableScope;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import disposables.DisposableHandle;

import functional.ObjectConsumer;

import functions.Function2;

import handles.HandleKind;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import layout.LayoutPosition;

import network.DefaultNetworkCallback;

import noops.NoOpHandle;

import parcels.ParcelHelper;

import payloads.PayloadHolder;

import plugins.ErrorPlugins;

import reactive.ResultObserver;

import records.ParcelableRecord;

import remote.RemoteCall;

import selection.SelectionController;

import suppliers.MemoizedSupplier;

import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskListener;

import text.RangeValue;

public final class ConnectivityRegistry implements ResultObserver {
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built singleton.
   */
  public static volatile ConnectivityRegistry INSTANCE;
  public boolean connected;
  public Object callbacks;
  public Object connectivityMonitor;

  public ConnectivityRegistry(String connectivityMonitor, String callbacks, boolean connected) {
    this.connectivityMonitor = connectivityMonitor;
    this.callbacks = callbacks;
    this.connected = connected;
  }

  public ConnectivityRegistry() {
  }

  public ConnectivityRegistry(CoroutineScope scope, boolean connected, Function2 block) {
    this.connected = connected;
    this.connectivityMonitor = com.bumptech.glide.d_2.a(-2, 4, OverflowPolicy.SUSPEND);
    // The launched job is stored so cancel can stop it; the lambda is given this object.
    this.callbacks = CoroutineBuilders.launch(scope, null, null, new SuspendLambda(block, this, null, 22), 3);
  }

  public ConnectivityRegistry(Object connectivityMonitor) {
    this.connectivityMonitor = connectivityMonitor;
  }

  /**
   * Double-checked locking: the unlocked read avoids locking once the instance exists, and the
   * second check stops two threads from both building one.
   */
  public static ConnectivityRegistry getInstance(Context context) {
    if (INSTANCE == null) {
      synchronized (ConnectivityRegistry.class) {
        if (INSTANCE == null) {
          // The singleton keeps the application context, whichever context first called it.
          Context applicationContext = context.getApplicationContext();
          ConnectivityRegistry registry = new ConnectivityRegistry();
          registry.callbacks = new HashSet();
          ContextBoundTask task = new ContextBoundTask(applicationContext, 28, false);
          MemoizedSupplier supplier = new MemoizedSupplier(task);
          ConnectivityNotifier notifier = new ConnectivityNotifier(registry);
          // The monitor pairs a memoized supplier, whose value registerNetworkCallback casts to
          // ConnectivityManager, with the notifier that fans changes out to the callback set.
          com.google.firebase.messaging.p_2 monitor = new com.google.firebase.messaging.p_2(supplier, notifier);
          registry.connectivityMonitor = monitor;
          INSTANCE = registry;
        }
      }
    }

    return INSTANCE;
  }

  @Override
  public void onResult(Object value) {
    // Once a subscribe failure has set the flag, later results are dropped instead of reaching the
    // wrapped observer.
    if (this.connected) {
      return;
    }

    ((ResultObserver) this.connectivityMonitor).onResult(value);
  }

  /**
   * Closes the channel with a CancellationException and then cancels the job; valid only for
   * objects built by the coroutine constructor.
   */
  public void cancel() {
    ((BufferedChannel) this.connectivityMonitor).close(true, new CancellationException("onBack cancelled"));
    ((CancellableScope) this.callbacks).cancel(null);
  }

  public void sendRecord(ApiClient client, TaskCompletion completion) {
    try {
      PayloadHolder holder = (PayloadHolder) ((RemoteCall) this.callbacks).payload;
      BinderProxy proxy = (BinderProxy) ((ServiceClient) client).getService();
      ParcelableRecord record = (ParcelableRecord) holder.record;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.descriptor);
      int marker = ParcelHelper.MARKER;
      // Writes a presence marker, 0 for a null record or 1 followed by the record's fields, so the
      // receiver can tell the two cases apart.
      if (record == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        record.writeToParcel(parcel, 0);
      }

      try {
        // No reply parcel is passed, so nothing is read back; the finally block recycles the
        // request parcel even if the transaction throws.
        proxy.remote.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }

      completion.setResult(null);
    } catch (Throwable thrown) {
      // Any throwable, checked ones included, is rethrown unchanged without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Called by ConnectivityMonitor.onStart while it holds this object's lock; it does nothing if a
   * callback is already registered or no listener is waiting.
   */
  public void registerNetworkCallback() {
    if (!this.connected && !((HashSet) this.callbacks).isEmpty()) {
      com.google.firebase.messaging.p_2 monitor = (com.google.firebase.messaging.p_2) this.connectivityMonitor;
      MemoizedSupplier supplier = (MemoizedSupplier) monitor.o;
      Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
      boolean hasNetwork;
      if (activeNetwork != null) {
        hasNetwork = true;
      } else {
        hasNetwork = false;
      }

      // The monitor's state is set from getActiveNetwork before registering: true when a network
      // exists, false when it returns null.
      monitor.m = hasNetwork;

      boolean registered;
      try {
        ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) monitor.p);
      } catch (RuntimeException e) {
        if (Log.isLoggable("ConnectivityMonitor", 5)) {
          Log.w("ConnectivityMonitor", "Failed to register callback", e);
        }

        // A RuntimeException from registration is logged at WARN (level 5) when that level is
        // enabled. The flag stays false, so a later onStart retries and onStop skips
        // unregistering.
        registered = false;
        this.connected = registered;
        return;
      }

      registered = true;
      this.connected = registered;
    }
  }

  /**
   * Puts the controller's selection back to the stored range, but only while the flag still says
   * that range is valid.
   */
  public void unregister() {
    if (this.connected) {
      SelectionController.restore((SelectionController) this.callbacks, (RangeValue) this.connectivityMonitor);
    }
  }

  /**
   * The future is stored under the lock only while the flag is unset; once the flag is set, a
   * later future is ignored.
   */
  public void setFuture(ScheduledFuture future) {
    synchronized (this.connectivityMonitor) {
      if (!this.connected) {
        this.callbacks = future;
      }
    }
  }

  /**
   * When the new selection differs from the stored range, the flag is cleared so unregister no
   * longer restores it. A collapsed result drags the cursor handle; any other result drags the
   * selection handle.
   */
  public long updateSelection(LayoutPosition position, long offset, boolean flag, SelectionAdjustment adjustment) {
    SelectionController controller = (SelectionController) this.callbacks;
    long result = SelectionController.computeSelection(controller, position, offset, flag, false, adjustment, false);
    if (!RangeValue.sameRange(result, (RangeValue) this.connectivityMonitor)) {
      this.connected = false;
    }

    HandleKind handle;
    if (RangeValue.isCollapsed(result)) {
      handle = HandleKind.Cursor;
    } else {
      handle = HandleKind.Selection;
    }

    controller.setDraggingHandle(handle);
    return result;
  }

  public void enqueue(TaskListener listener) {
    synchronized (this.connectivityMonitor) {
      if ((ArrayDeque) this.callbacks == null) {
        this.callbacks = new ArrayDeque();
      }

      ((ArrayDeque) this.callbacks).add(listener);
    }
  }

  /**
   * Single-drainer loop. The flag marks a drain in progress, so a concurrent or reentrant call
   * returns at once and the active drainer handles its listeners. Example: with A and B queued,
   * the first call sets the flag, runs A, then B, then sees an empty poll and clears the flag. If
   * no queue exists yet, it returns without setting the flag.
   */
  public void drainQueue(PendingTask task) {
    synchronized (this.connectivityMonitor) {
      if ((ArrayDeque) this.callbacks == null) {
        return;
      }

      boolean draining = this.connected;
      if (draining) {
        return;
      }

      this.connected = true;
    }

    while (true) {
      TaskListener listener;
      synchronized (this.connectivityMonitor) {
        listener = (TaskListener) ((ArrayDeque) this.callbacks).poll();
        if (listener == null) {
          // The flag is cleared under the same lock as the empty poll, so a listener enqueued
          // afterwards waits for the next drainQueue call rather than being lost in between.
          this.connected = false;
          return;
        }
      }

      // Listeners run outside the lock, so one can enqueue more work without deadlock.
      listener.onComplete(task);
    }
  }

  @Override
  public void onError(Throwable error) {
    // After a subscribe failure the observer has already received onError, so later errors go to
    // the global error reporter instead.
    if (this.connected) {
      ErrorPlugins.reportError(error);
    } else {
      ((ResultObserver) this.connectivityMonitor).onError(error);
    }
  }

  /**
   * Runs the subscribe consumer before forwarding. If the consumer throws, the flag is set and the
   * upstream handle disposed. Downstream then gets a no-op handle and then the error, so it still
   * sees onSubscribe before onError.
   */
  @Override
  public void onSubscribe(DisposableHandle handle) {
    ResultObserver observer = (ResultObserver) this.connectivityMonitor;
    try {
      ((ObjectConsumer) this.callbacks).accept(handle);
    } catch (Throwable e) {
      android.support.v4.media.session.a_2.A(e);
      this.connected = true;
      handle.dispose();
      observer.onSubscribe(NoOpHandle.INSTANCE);
      observer.onError(e);
      return;
    }

    observer.onSubscribe(handle);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
