/*
 * Adapts two maintenance-screen calls to one single-argument callback. The id picks the call, and
 * target holds the object that call works on.
 */
package se.lanvifen.target.presentation.maintenance;

import g1.x0_2;

import k6.f_2;

import nk.k;

import y1.b_2;

public final class MaintenanceScreenCallback implements k {
    public final int id;
    public final Object target;

    public MaintenanceScreenCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 needs target as x0_2 and the argument as b_2. Any other id needs target as nk.a_2
        // and the argument as f_2, or the cast throws.
        switch (this.id) {
            case 0:
                return MaintenanceScreenKt$addBypass$2$1.advanceTapCounter((x0_2) this.target, (b_2) obj);
            default:
                return MaintenanceScreenKt.createPauseOrDisposeEffect((nk.a_2) this.target, (f_2) obj);
        }
    }
}
