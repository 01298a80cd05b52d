/*
 * A two-argument callback that re-invokes either the max-price screen or the sheet recompose
 * function with the view state, view model and changed value captured at construction. The first
 * argument is cast to l and the second is unboxed from Integer before dispatch. Kind 0 picks the
 * screen and any other kind picks the sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import g1.l;

import nk.n_2;

public final class MaxPriceScreenOrSheetLambda implements n_2 {
    public final int changed;
    public final int kind;
    public final IMaxPriceViewModel.ViewState viewState;
    public final IMaxPriceViewModel viewModel;

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        int flags = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return MaxPriceScreenKt.maxPriceScreenRecompose(this.viewState, this.viewModel, this.changed, composer, flags);
            default:
                return MaxPriceSheetKt.maxPriceSheetRecompose(this.viewState, this.viewModel, this.changed, composer, flags);
        }
    }

    /**
     * The constructor takes changed before kind, the reverse of the order in which the fields are
     * assigned below.
     */
    public MaxPriceScreenOrSheetLambda(IMaxPriceViewModel.ViewState viewState, IMaxPriceViewModel iMaxPriceViewModel, int i, int i2) {
        this.kind = i2;
        this.viewState = viewState;
        this.viewModel = iMaxPriceViewModel;
        this.changed = i;
    }
}
