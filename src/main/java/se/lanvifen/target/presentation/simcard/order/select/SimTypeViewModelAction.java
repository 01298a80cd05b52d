/*
 * Wraps one no-argument action on the model, picked by kind, and returns whatever the chosen
 * function returns.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import nk.a_2;

public final class SimTypeViewModelAction implements a_2 {
    public final int kind;
    public final ISelectSimTypeViewModel model;

    public SimTypeViewModelAction(ISelectSimTypeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ISelectSimTypeViewModel model = this.model;
        // 0 calls onSheetDismissed and 1 calls refreshSimTypes. Every other value, such as 2, goes
        // to invokeHelpCloseClicked, which lives in SelectSimTypeSheetScreenKt rather than
        // SelectSimTypeScreenKt.
        switch (kind) {
            case 0:
                return SelectSimTypeScreenKt.onSheetDismissed(model);
            case 1:
                return SelectSimTypeScreenKt.refreshSimTypes(model);
            default:
                return SelectSimTypeSheetScreenKt.invokeHelpCloseClicked(model);
        }
    }
}
