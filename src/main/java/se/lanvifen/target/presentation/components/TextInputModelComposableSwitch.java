/*
 * Holds a TextInputModel and, on each two-argument invoke, passes it with the cast arguments to
 * one of two methods. Selector 0 calls TextInputFieldKt.h, and any other selector calls
 * TextInputFieldKt.k.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class TextInputModelComposableSwitch implements nk.n_2 {
    public final int selector;
    public final TextInputModel model$inlined;

    public TextInputModelComposableSwitch(TextInputModel textInputModel, int i) {
        this.selector = i;
        this.model$inlined = textInputModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        // A non-Integer or null second argument fails here, before either target runs.
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return TextInputFieldKt.h(this.model$inlined, composer, changed);
            default:
                return TextInputFieldKt.k(this.model$inlined, composer, changed);
        }
    }
}
