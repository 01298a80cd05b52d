/*
 * Stores a ViewState, a view model, a String and an int. On invoke it passes all four, plus the
 * two call arguments, to deliveryAddressBody when the index is 0 and to deliveryAddressRestart for
 * any other index. The text is passed on as given, with no null or empty check here.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import g1.l;

import nk.n_2;

public final class ReplaceSimCardTextLambda implements n_2 {
    public final int $$changed;
    public final int index;
    public final String text;
    public final IReplaceSimCardViewModel.ViewState state;
    public final IReplaceSimCardViewModel model;

    public ReplaceSimCardTextLambda(IReplaceSimCardViewModel.ViewState viewState, IReplaceSimCardViewModel iReplaceSimCardViewModel, String text, int changed, int index) {
        this.index = index;
        this.state = viewState;
        this.model = iReplaceSimCardViewModel;
        this.text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        IReplaceSimCardViewModel.ViewState viewState = this.state;
        IReplaceSimCardViewModel iReplaceSimCardViewModel = this.model;
        String text = this.text;
        int changed = this.$$changed;
        switch (index) {
            case 0:
                l composer = (l) composerArg;
                // Both branches cast the first argument to l and unbox the second. A wrong-typed
                // first argument therefore throws ClassCastException, and a null second argument
                // throws NullPointerException, for every index.
                int changedFlags = (Integer) changedArg;
                return ReplaceSimCardScreenKt.deliveryAddressBody(viewState, iReplaceSimCardViewModel, text, changed, composer, changedFlags);
            default:
                l composer2 = (l) composerArg;
                int changedFlags2 = (Integer) changedArg;
                return ReplaceSimCardScreenKt.deliveryAddressRestart(viewState, iReplaceSimCardViewModel, text, changed, composer2, changedFlags2);
        }
    }
}
