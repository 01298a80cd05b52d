/*
 * Captures a z0_2 value and a model so a no-argument invoke() can run one of two MoreScreenKt
 * actions, each receiving both. Index 0 picks stateActionFirst; every other value picks
 * stateActionSecond.
 */
package se.lanvifen.target.presentation.more.overview;

import g1.z0_2;

import nk.a_2;

/** Runs one of two MoreScreen callbacks, chosen by {@code index}. */
public final class MoreScreenSlotLambda implements a_2 {
    public final int index;
    public final z0_2 scope;
    public final IMoreViewModel model;

    public MoreScreenSlotLambda(z0_2 state, IMoreViewModel iMoreViewModel, int index) {
        this.index = index;
        this.scope = state;
        this.model = iMoreViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MoreScreenKt.stateActionFirst(this.scope, this.model);
            default:
                return MoreScreenKt.stateActionSecond(this.scope, this.model);
        }
    }
}
