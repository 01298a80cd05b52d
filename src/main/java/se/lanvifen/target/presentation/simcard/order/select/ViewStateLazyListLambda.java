/*
 * Stores a view state. When invoked with three arguments, it passes the state together with those
 * arguments to ongoingSimOrderItem or simInfoItem in SelectSimTypeScreenKt.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import androidx.compose.foundation.lazy.a_2;

import g1.l;

import nk.o_2;

public final class ViewStateLazyListLambda implements o_2 {
    public final int kind;
    public final ISelectSimTypeViewModel.ViewState state;

    public ViewStateLazyListLambda(ISelectSimTypeViewModel.ViewState viewState, int kind) {
        this.kind = kind;
        this.state = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        ISelectSimTypeViewModel.ViewState viewState = this.state;
        // The casts expect the arguments in the order a_2, l, Integer. Any other order throws
        // ClassCastException before dispatch.
        a_2 scope = (a_2) p1;
        l composer = (l) p2;
        int flags = ((Integer) p3).intValue();
        // kind 0 selects ongoingSimOrderItem, and every other value selects simInfoItem.
        switch (kind) {
            case 0:
                return SelectSimTypeScreenKt.ongoingSimOrderItem(viewState, scope, composer, flags);
            default:
                return SelectSimTypeScreenKt.simInfoItem(viewState, scope, composer, flags);
        }
    }
}
