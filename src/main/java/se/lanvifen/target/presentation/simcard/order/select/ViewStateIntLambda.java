/*
 * Captures a view state and an index, and when invoked with two more arguments calls one of three
 * SelectSimTypeScreenKt functions selected by kind.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import g1.l;

import nk.n_2;

public final class ViewStateIntLambda implements n_2 {
    public final int idx;
    public final int kind;
    public final ISelectSimTypeViewModel.ViewState state;

    /**
     * The parameter order is viewState, idx, kind. Swapping the two ints still compiles but
     * changes which function runs and what index it receives.
     */
    public ViewStateIntLambda(ISelectSimTypeViewModel.ViewState viewState, int idx, int kind) {
        this.kind = kind;
        this.state = viewState;
        this.idx = idx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ISelectSimTypeViewModel.ViewState viewState = this.state;
        int idx = this.idx;
        l composer = (l) p1;
        // The second argument is unboxed here, so a null or non-Integer value fails before any
        // target function runs.
        int flags = ((Integer) p2).intValue();
        // 0 calls simInfoView and 1 calls ongoingSimOrderContent. Any other kind calls
        // ongoingSimOrderView.
        switch (kind) {
            case 0:
                return SelectSimTypeScreenKt.simInfoView(viewState, idx, composer, flags);
            case 1:
                return SelectSimTypeScreenKt.ongoingSimOrderContent(viewState, idx, composer, flags);
            default:
                return SelectSimTypeScreenKt.ongoingSimOrderView(viewState, idx, composer, flags);
        }
    }
}
