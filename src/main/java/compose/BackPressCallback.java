/*
 * Platform back-press callback that, on each press, runs whatever Function0 the State holds at
 * that moment. A newer lambda therefore takes effect without registering the callback again.
 */
package compose;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    public final State callback;

    public BackPressCallback(State callback, boolean enabled) {
        // enabled is handed to OnBackPressedCallback as its initial enabled state.
        super(enabled);
        this.callback = callback;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ((Function0) this.callback.getValue()).invoke();
    }
}
