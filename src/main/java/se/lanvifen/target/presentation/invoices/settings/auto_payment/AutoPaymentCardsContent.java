/*
 * Maps a two-argument callback (composer, changed flags) to one of four static content functions
 * chosen by the selector. Values 0 to 2 go to AutoPaymentCardsScreenKt and any other value goes to
 * AutoPaymentCardsSheet$lambda$16. Each call passes the captured state, the view model and the
 * captured $$changed along with the incoming changed value.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import g1.l;

import nk.n_2;

public final class AutoPaymentCardsContent implements n_2 {
    // Selects which content lambda this instance runs.
    public final int index;
    public final IAutoPaymentCardsViewModel.ViewState state;
    public final IAutoPaymentCardsViewModel viewModel;
    public final int $$changed;

    /**
     * Both trailing ints are plain int, so swapping them still compiles: the third argument
     * becomes $$changed and the fourth is the selector.
     */
    public AutoPaymentCardsContent(IAutoPaymentCardsViewModel.ViewState viewState, IAutoPaymentCardsViewModel iAutoPaymentCardsViewModel, int i, int i32) {
        this.index = i32;
        this.state = viewState;
        this.viewModel = iAutoPaymentCardsViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i321 = this.index;
        // The casts run before the switch, so a wrong composer type or a null changed fails for
        // every selector.
        l composer2 = (l) composer;
        int intValue = ((Integer) changed).intValue();
        switch (i321) {
            case 0:
                return AutoPaymentCardsScreenKt.autoPaymentButtonContent(state,
                        viewModel, $$changed, composer2, intValue);
            case 1:
                return AutoPaymentCardsScreenKt.cardListContent(state,
                        viewModel, $$changed, composer2, intValue);
            case 2:
                return AutoPaymentCardsScreenKt.autoPaymentCardsContent(state,
                        viewModel, $$changed, composer2, intValue);
            default:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$16(state,
                        viewModel, $$changed, composer2, intValue);
        }
    }
}
