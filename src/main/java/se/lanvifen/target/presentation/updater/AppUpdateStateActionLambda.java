/*
 * Holds an AppUpdateState. When invoked with no arguments, it calls one of two helpers on
 * AppUpdateState$appUpdate$1$1$2$3 for that state and returns the helper's result.
 */
package se.lanvifen.target.presentation.updater;

import nk.a_2;

public final class AppUpdateStateActionLambda implements a_2 {
    public final int kind;
    public final AppUpdateState appUpdateState;

    public AppUpdateStateActionLambda(AppUpdateState appUpdateState, int kind) {
        this.kind = kind;
        this.appUpdateState = appUpdateState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppUpdateState appUpdateState = this.appUpdateState;
        // kind 0 runs openPlayStoreAndIncrement, and any other value runs incrementUpdateKey.
        switch (kind) {
            case 0:
                return AppUpdateState$appUpdate$1$1$2$3.openPlayStoreAndIncrement(appUpdateState);
            default:
                return AppUpdateState$appUpdate$1$1$2$3.incrementUpdateKey(appUpdateState);
        }
    }
}
