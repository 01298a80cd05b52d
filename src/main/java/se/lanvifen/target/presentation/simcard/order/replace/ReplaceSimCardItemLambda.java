/*
 * Chooses between two item functions by index, giving each the stored ViewState and view model
 * plus the three invoke arguments. Index 0 treats the first argument as y_2 and calls
 * deliveryAddressItem. Any other index treats it as androidx.compose.foundation.lazy.a_2 and calls
 * replaceSimLazyItem.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import app.functions.y_2;

import g1.l;

import nk.o_2;

public final class ReplaceSimCardItemLambda implements o_2 {
    public final int index;
    public final IReplaceSimCardViewModel.ViewState state;
    public final IReplaceSimCardViewModel model;

    public ReplaceSimCardItemLambda(IReplaceSimCardViewModel.ViewState viewState, IReplaceSimCardViewModel iReplaceSimCardViewModel, int index) {
        this.index = index;
        this.state = viewState;
        this.model = iReplaceSimCardViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        IReplaceSimCardViewModel.ViewState viewState = this.state;
        IReplaceSimCardViewModel iReplaceSimCardViewModel = this.model;
        switch (this.index) {
            case 0:
                // The first argument's type must match the branch. For example, an
                // androidx.compose.foundation.lazy.a_2 passed with index 0 fails this cast with
                // ClassCastException.
                y_2 boxScope = (y_2) scopeArg;
                l composer = (l) composerArg;
                // Unboxing here throws NullPointerException if the third argument is null, and the
                // default branch does the same.
                int changedFlags = (Integer) changedArg;
                return ReplaceSimCardScreenKt.deliveryAddressItem(viewState, iReplaceSimCardViewModel, boxScope, composer, changedFlags);
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                l composer2 = (l) composerArg;
                int changedFlags2 = (Integer) changedArg;
                return ReplaceSimCardScreenKt.replaceSimLazyItem(viewState, iReplaceSimCardViewModel, itemScope, composer2, changedFlags2);
        }
    }
}
