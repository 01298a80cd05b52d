/*
 * Disposable handle in which the meaning of target and payload depends on kind, so the caller must
 * pair them correctly. Kind 0 needs a HandlerDispatcher with a Runnable; any other kind needs a
 * path String with a SwitchActionLambda.
 */
package uncaught;

import coroutinecore.DisposableHandle;

import app.core.SwitchActionLambda;

import filewatch.FileObserverRegistry;

import java.util.LinkedHashMap;

public final class DisposableTask implements DisposableHandle {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DisposableTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Kind 0 removes a runnable posted to a handler; any other kind detaches a listener from a watched path.
    @Override // coroutinecore.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.target;
                Runnable runnable = (Runnable) this.payload;
                // removeCallbacks drops every pending posting of this runnable from the handler's
                // queue.
                handlerDispatcher.handler.removeCallbacks(runnable);
                return;
            default:
                String path = (String) this.target;
                SwitchActionLambda lambda = (SwitchActionLambda) this.payload;
                // The lookup, the removal and the possible deletion of the map entry run as one
                // step under FileObserverRegistry.LOCK.
                synchronized (FileObserverRegistry.LOCK) {
                    LinkedHashMap registries = FileObserverRegistry.BY_PATH;
                    FileObserverRegistry fileObserverRegistry = (FileObserverRegistry) registries.get(path);
                    // An unknown path is ignored, so disposing after the registry was removed does
                    // nothing.
                    if (fileObserverRegistry != null) {
                        fileObserverRegistry.listeners.remove(lambda);
                        // When the last listener is gone, the registry is removed from BY_PATH and
                        // stopped, so a later listener for that path needs a new registry.
                        if (fileObserverRegistry.listeners.isEmpty()) {
                            registries.remove(path);
                            fileObserverRegistry.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
