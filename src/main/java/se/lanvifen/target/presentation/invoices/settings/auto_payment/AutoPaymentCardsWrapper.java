/*
 * Maps a two-argument callback (composer, changed flags) to one of three button content functions
 * in AutoPaymentCardsScreenKt. Selector 0 runs activateButtonContent, 1 runs
 * deActivateButtonContent, and any other value runs changeCardButtonContent. Each call forwards
 * the captured view state, the captured a_2 callback and two captured ints along with the incoming
 * changed value.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import g1.l;

import nk.a_2;
import nk.n_2;

public final class AutoPaymentCardsWrapper implements n_2 {
    // Selects which button content this instance runs.
    public final int index;
    public final IAutoPaymentCardsViewModel.ViewState state;
    public final a_2 actions;
    public final int $$changed;
    public final int $$default;

    /**
     * Go by position, not by parameter name: the second argument is the a_2 callback, the third is
     * stored in $$changed, the fourth in $$default and the fifth is the selector.
     */
    public AutoPaymentCardsWrapper(IAutoPaymentCardsViewModel.ViewState viewState, a_2 shortState, int function0, int i, int i32) {
        this.index = i32;
        this.state = viewState;
        this.actions = shortState;
        this.$$changed = function0;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                {
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return AutoPaymentCardsScreenKt.activateButtonContent(state,
                            actions,
                            $$changed,
                            $$default,
                            composer2,
                            intValue);
                }
            case 1:
                {
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return AutoPaymentCardsScreenKt.deActivateButtonContent(state,
                            actions,
                            $$changed,
                            $$default,
                            composer2,
                            intValue);
                }
            // Reached by 2 and by any other unlisted value, negatives included.
            default:
                {
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return AutoPaymentCardsScreenKt.changeCardButtonContent(state,
                            actions,
                            $$changed,
                            $$default,
                            composer2,
                            intValue);
                }
        }
    }
}
