/*
 * Holds a ViewState, a view model and a captured int. On invoke it forwards them, with the two
 * call arguments, to one of five functions chosen by index. Indexes 0 to 3 go to
 * ReplaceSimCardScreenKt, and any other index goes to
 * ReplaceSimSheetScreenKt.invokeReplaceSimSheet.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import g1.l;

import nk.n_2;

public final class ReplaceSimCardStateLambda implements n_2 {
    /**
     * Set once by the constructor and passed unchanged to every target. It is kept apart from the
     * per-call flags that invoke reads from its second argument.
     */
    public final int $$changed;
    public final int index;
    public final IReplaceSimCardViewModel.ViewState state;
    public final IReplaceSimCardViewModel model;

    public ReplaceSimCardStateLambda(IReplaceSimCardViewModel.ViewState viewState, IReplaceSimCardViewModel iReplaceSimCardViewModel, int changed, int index) {
        this.index = index;
        this.state = viewState;
        this.model = iReplaceSimCardViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed before the switch, so a null there throws
        // NullPointerException whatever the index.
        int changedFlags = (Integer) changedArg;
        IReplaceSimCardViewModel.ViewState viewState = this.state;
        IReplaceSimCardViewModel iReplaceSimCardViewModel = this.model;
        int changed = this.$$changed;
        l composer = (l) composerArg;
        switch (this.index) {
            case 0:
                return ReplaceSimCardScreenKt.replaceSimViewBody(viewState, iReplaceSimCardViewModel, changed, composer, changedFlags);
            case 1:
                return ReplaceSimCardScreenKt.physicalSimViewRestart(viewState, iReplaceSimCardViewModel, changed, composer, changedFlags);
            case 2:
                return ReplaceSimCardScreenKt.replaceSimButtonRestart(viewState, iReplaceSimCardViewModel, changed, composer, changedFlags);
            case 3:
                return ReplaceSimCardScreenKt.esimPaperViewRestart(viewState, iReplaceSimCardViewModel, changed, composer, changedFlags);
            default:
                return ReplaceSimSheetScreenKt.invokeReplaceSimSheet(viewState, iReplaceSimCardViewModel, changed, composer, changedFlags);
        }
    }
}
