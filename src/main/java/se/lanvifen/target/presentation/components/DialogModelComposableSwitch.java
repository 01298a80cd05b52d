/*
 * Binds a DialogModel and a selector at construction. On each two-argument invoke it passes that
 * model first, then the cast arguments, to T2DialogKt.h, T2DialogKt.e or T2DialogKt.p.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class DialogModelComposableSwitch implements nk.n_2 {
    public final int selector;
    public final DialogModel model$inlined;

    public DialogModelComposableSwitch(DialogModel dialogModel, int i) {
        this.selector = i;
        this.model$inlined = dialogModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        // Selector 0 picks h, 1 picks e, and every other value picks p.
        switch (i) {
            case 0:
                return T2DialogKt.h(this.model$inlined, composer, changed);
            case 1:
                return T2DialogKt.e(this.model$inlined, composer, changed);
            default:
                return T2DialogKt.p(this.model$inlined, composer, changed);
        }
    }
}
