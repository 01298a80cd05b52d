/*
 * Pairs a start callback with a config. On invocation it converts them through IAppUpdateStateKt
 * into either the immediate or the flexible form and returns the result.
 */
package se.lanvifen.target.presentation.updater;

import nk.a_2;
import nk.n_2;

import sc.j_2;

public final class AppUpdateStateFlowLambda implements a_2 {
    public final j_2 config;
    public final int kind;
    public final n_2 startCallback;

    /**
     * The constructor takes the callback before the config even though the fields are declared
     * config first, so callers must follow this parameter order.
     */
    public AppUpdateStateFlowLambda(n_2 startCallback, j_2 config, int kind) {
        this.kind = kind;
        this.startCallback = startCallback;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        n_2 startCallback = this.startCallback;
        j_2 config = this.config;
        // kind 0 yields toImmediateStartCallback, and any other kind yields
        // toFlexibleStartCallback.
        switch (kind) {
            case 0:
                return IAppUpdateStateKt.toImmediateStartCallback(startCallback, config);
            default:
                return IAppUpdateStateKt.toFlexibleStartCallback(startCallback, config);
        }
    }
}
