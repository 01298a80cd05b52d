/*
 * Binds a DialogModel at construction. A no-argument invoke returns T2DialogKt.m of that model for
 * selector 0, or T2DialogKt.l of it for any other selector.
 */
package se.lanvifen.target.presentation.components;

public final class DialogModelThunkSwitch implements nk.a_2 {
    public final int selector;
    public final DialogModel model$inlined;

    public DialogModelThunkSwitch(DialogModel dialogModel, int i) {
        this.selector = i;
        this.model$inlined = dialogModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return T2DialogKt.m(this.model$inlined);
            default:
                return T2DialogKt.l(this.model$inlined);
        }
    }
}
