/*
 * Combines a stored view state and model with three call arguments and forwards all five to
 * simChoiceItem or simHelpItem in SelectSimTypeScreenKt, depending on kind.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import androidx.compose.foundation.lazy.a_2;

import g1.l;

import nk.o_2;

public final class ViewStateModelLazyListLambda implements o_2 {
    public final int kind;
    public final ISelectSimTypeViewModel model;
    public final ISelectSimTypeViewModel.ViewState state;

    /**
     * Unlike the two-argument variants in this package, this one carries no index.
     */
    public ViewStateModelLazyListLambda(ISelectSimTypeViewModel.ViewState viewState, ISelectSimTypeViewModel model, int kind) {
        this.kind = kind;
        this.state = viewState;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        ISelectSimTypeViewModel.ViewState viewState = this.state;
        ISelectSimTypeViewModel model = this.model;
        a_2 scope = (a_2) p1;
        l composer = (l) p2;
        // The third argument is unboxed to an int, so null there throws NullPointerException and a
        // non-Integer throws ClassCastException.
        int flags = ((Integer) p3).intValue();
        // kind 0 selects simChoiceItem, and every other value selects simHelpItem.
        switch (kind) {
            case 0:
                return SelectSimTypeScreenKt.simChoiceItem(viewState, model, scope, composer, flags);
            default:
                return SelectSimTypeScreenKt.simHelpItem(viewState, model, scope, composer, flags);
        }
    }
}
