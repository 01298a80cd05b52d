/*
 * Captures a TopBarAction and forwards it, followed by the two cast invoke arguments, to
 * TopBarKt.h for selector 0 or TopBarKt.j for any other selector.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

import se.lanvifen.target.presentation.base.TopBarAction;

public final class TopBarActionComposableSwitch implements nk.n_2 {
    public final TopBarAction action$inlined;
    public final int selector;

    public TopBarActionComposableSwitch(TopBarAction topBarAction, int i) {
        this.selector = i;
        this.action$inlined = topBarAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        // Unboxing throws NullPointerException for a null second argument before TopBarKt is
        // reached.
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return TopBarKt.h(this.action$inlined, composer, changed);
            default:
                return TopBarKt.j(this.action$inlined, composer, changed);
        }
    }
}
