package compose;

import backpress.BackPressedCallback;

import runtime.UpdateState;

import functions.ActionCallback;

public final class BackPressCallback extends BackPressedCallback {
    public final UpdateState callback;

    public BackPressCallback(UpdateState updateState, boolean enabled) {
        super(enabled);
        this.callback = updateState;
    }

    /**
     * The action is read from state at press time, so updates made after construction take effect.
     */
    @Override // backpress.BackPressedCallback
    public final void handleOnBackPressed() {
        ((ActionCallback) this.callback.getValue()).invoke();
    }
}
