/*
 * Back callback that drives a ConnectivityRegistry through a back gesture. A start builds a fresh
 * registry from the BinaryFunction currently in handleFactory, and progress events are offered to
 * that registry's channel. A completed press closes the channel, and a cancel cancels the
 * registry. The handle field is the only state shared across these callbacks.
 */
package compose;

import backpress.BackEvent;

import backpress.BackPressedCallback;

import runtime.UpdateState;

import channels.BufferedChannel;

import functions.BinaryFunction;

import app.lifecycle.ConnectivityRegistry;

import coroutinecore.CoroutineScope;

public final class BackPressHandle extends BackPressedCallback {
    /**
     * Null until the first start or press. After a cancel it still refers to the cancelled
     * registry; only handleOnBackStarted replaces it every time.
     */
    public ConnectivityRegistry handle;
    public final UpdateState handleFactory;
    public final CoroutineScope scope;

    public BackPressHandle(boolean enabled, CoroutineScope coroutineScope, UpdateState updateState) {
        super(enabled);
        this.scope = coroutineScope;
        this.handleFactory = updateState;
    }

    @Override // backpress.BackPressedCallback
    public final void handleOnBackCancelled() {
        ConnectivityRegistry connectivityRegistry = this.handle;
        if (connectivityRegistry != null) {
            connectivityRegistry.cancel();
        }
    }

    @Override // backpress.BackPressedCallback
    public final void handleOnBackPressed() {
        ConnectivityRegistry connectivityRegistry = this.handle;
        // A registry whose connected flag is already false is cancelled and dropped, so a press
        // that follows an earlier press gets a new registry.
        if (connectivityRegistry != null && !connectivityRegistry.connected) {
            connectivityRegistry.cancel();
            this.handle = null;
        }
        if (this.handle == null) {
            // The new registry is created with false as its second argument, whereas
            // handleOnBackStarted passes true.
            this.handle = new ConnectivityRegistry(this.scope, false, (BinaryFunction) this.handleFactory.getValue());
        }
        ConnectivityRegistry connectivityRegistry2 = this.handle;
        if (connectivityRegistry2 != null) {
            ((BufferedChannel) connectivityRegistry2.connectivityMonitor).close(null);
            connectivityRegistry2.connected = false;
        }
    }

    @Override // backpress.BackPressedCallback
    public final void handleOnBackProgressed(BackEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        // Progress events that arrive while handle is null are ignored.
        ConnectivityRegistry connectivityRegistry = this.handle;
        if (connectivityRegistry != null) {
            ((BufferedChannel) connectivityRegistry.connectivityMonitor).trySend(backEvent);
        }
    }

    @Override // backpress.BackPressedCallback
    public final void handleOnBackStarted(BackEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        ConnectivityRegistry connectivityRegistry = this.handle;
        if (connectivityRegistry != null) {
            // A registry from an earlier gesture is cancelled before the field is overwritten,
            // each time a gesture starts.
            connectivityRegistry.cancel();
        }
        this.handle = new ConnectivityRegistry(this.scope, true, (BinaryFunction) this.handleFactory.getValue());
    }
}
