/*
 * Captures a view state, the model and an index so that a later two-argument call can reach one of
 * four functions: three in SelectSimTypeScreenKt and the last in SelectSimTypeSheetScreenKt. Each
 * target receives the captured values first and then the two call arguments.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import g1.l;

import nk.n_2;

public final class ViewStateModelLambda implements n_2 {
    public final int idx;
    public final int kind;
    public final ISelectSimTypeViewModel model;
    public final ISelectSimTypeViewModel.ViewState state;

    public ViewStateModelLambda(ISelectSimTypeViewModel.ViewState viewState, ISelectSimTypeViewModel model, int idx, int kind) {
        this.kind = kind;
        this.state = viewState;
        this.model = model;
        // idx is only forwarded and never read here, so its valid range is whatever the target
        // functions accept.
        this.idx = idx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ISelectSimTypeViewModel.ViewState viewState = this.state;
        ISelectSimTypeViewModel model = this.model;
        int idx = this.idx;
        l composer = (l) p1;
        // A null second argument throws NullPointerException here, before any target runs.
        int flags = ((Integer) p2).intValue();
        // 0, 1 and 2 map to selectSimType, simChoiceView and simHelpView. Any other kind, such as
        // 3 or -1, reaches invokeSelectSimTypeSheet.
        switch (kind) {
            case 0:
                return SelectSimTypeScreenKt.selectSimType(viewState, model, idx, composer, flags);
            case 1:
                return SelectSimTypeScreenKt.simChoiceView(viewState, model, idx, composer, flags);
            case 2:
                return SelectSimTypeScreenKt.simHelpView(viewState, model, idx, composer, flags);
            default:
                return SelectSimTypeSheetScreenKt.invokeSelectSimTypeSheet(viewState, model, idx, composer, flags);
        }
    }
}
