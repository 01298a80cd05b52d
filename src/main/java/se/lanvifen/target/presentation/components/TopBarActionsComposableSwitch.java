/*
 * Captures a TopBarActions value and a long tint. Invoke passes both, ahead of the cast invoke
 * arguments, to TopBarKt.f when the selector is 0 or TopBarKt.u otherwise.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

import se.lanvifen.target.presentation.base.TopBarActions;

public final class TopBarActionsComposableSwitch implements nk.n_2 {
    public final TopBarActions actions$inlined;
    public final int selector;
    /**
     * Kept as a primitive long and handed to TopBarKt unchanged. It is fixed at construction, so a
     * different tint needs a new instance.
     */
    public final long tint$inlined;

    public TopBarActionsComposableSwitch(TopBarActions topBarActions, long tint, int i) {
        this.selector = i;
        this.actions$inlined = topBarActions;
        this.tint$inlined = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return TopBarKt.f(this.actions$inlined, this.tint$inlined, composer, changed);
            default:
                return TopBarKt.u(this.actions$inlined, this.tint$inlined, composer, changed);
        }
    }
}
