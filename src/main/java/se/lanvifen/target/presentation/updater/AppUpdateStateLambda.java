/*
 * Forwards a single argument to one of two handlers. The stored target is cast to a type chosen by
 * kind.
 */
package se.lanvifen.target.presentation.updater;

import g1.z0_2;

import nk.k;

import oc.a_2;

public final class AppUpdateStateLambda implements k {
    public final int kind;
    /**
     * Typed Object because its real type depends on kind: AppUpdateState for kind 0 and z0_2
     * otherwise. A mismatch throws ClassCastException inside invoke.
     */
    public final Object target;

    public AppUpdateStateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0 casts arg to oc.a_2 for onFlexibleUpdateDeclined, and other values cast it to
        // g.a_2 for forwardActivityResult.
        switch (kind) {
            case 0:
                return AppUpdateState$appUpdate$1$1$2.onFlexibleUpdateDeclined((AppUpdateState) target, (a_2) arg);
            default:
                return IAppUpdateStateKt.forwardActivityResult((z0_2) target, (g.a_2) arg);
        }
    }
}
