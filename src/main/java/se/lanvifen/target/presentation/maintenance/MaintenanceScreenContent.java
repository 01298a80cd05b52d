/*
 * Captures text data and a state object so that a two-argument call can render through
 * MaintenanceScreenKt.showEmptyState with the composer and flags it receives.
 */
package se.lanvifen.target.presentation.maintenance;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import nk.n_2;

import se.lanvifen.target.presentation.base.TextData;

public final class MaintenanceScreenContent implements n_2 {
    public final TextData textData;
    public final q2_2 state;

    /**
     * The z0_2 passed in is stored in the q2_2-typed field, so it must be usable as that type.
     */
    public MaintenanceScreenContent(TextData textData, z0_2 updateState) {
        this.textData = textData;
        this.state = updateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        // The second argument must be a non-null Integer, because null fails on unboxing with
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        return MaintenanceScreenKt.showEmptyState(this.textData, this.state, composer, intValue);
    }
}
