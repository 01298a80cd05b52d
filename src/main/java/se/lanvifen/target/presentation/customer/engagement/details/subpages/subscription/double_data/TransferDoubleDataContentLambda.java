/*
 * Holds a view state, a model and an int, and forwards them from a two-argument invoke() to one of
 * five static screen functions. The two invoke arguments are passed along too: the first cast to
 * l, the second unboxed to int.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import g1.l;

import nk.n_2;

// Shared lambda; caseIndex selects which screen function it forwards to.
public final class TransferDoubleDataContentLambda implements n_2 {
    public final int caseIndex;
    public final ITransferDoubleDataViewModel.ViewState viewState;
    public final ITransferDoubleDataViewModel model;
    public final int moveFmcBenefitState;

    /**
     * The third argument becomes moveFmcBenefitState and the fourth becomes caseIndex. For
     * example, (state, model, 2, 0) stores 2 and picks case 0, so swapping the two ints at a call
     * site quietly picks another branch.
     */
    public TransferDoubleDataContentLambda(ITransferDoubleDataViewModel.ViewState viewState, ITransferDoubleDataViewModel iTransferDoubleDataViewModel, int i, int i2) {
        this.caseIndex = i2;
        this.viewState = viewState;
        this.model = iTransferDoubleDataViewModel;
        this.moveFmcBenefitState = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The first argument must be an l and the second an Integer; anything else throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        l composer = (l) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return TransferDoubleDataScreenKt.j(this.viewState, this.model, this.moveFmcBenefitState, composer, i2);
            case 1:
                return TransferDoubleDataScreenKt.f(this.viewState, this.model, this.moveFmcBenefitState, composer, i2);
            case 2:
                return TransferDoubleDataScreenKt.g(this.viewState, this.model, this.moveFmcBenefitState, composer, i2);
            case 3:
                return TransferDoubleDataScreenKt.a(this.viewState, this.model, this.moveFmcBenefitState, composer, i2);
            // Any caseIndex other than 0 to 3 goes to the sheet screen's g instead of a
            // TransferDoubleDataScreenKt function.
            default:
                return TransferDoubleDataSheetScreenKt.g(this.viewState, this.model, this.moveFmcBenefitState, composer, i2);
        }
    }
}
