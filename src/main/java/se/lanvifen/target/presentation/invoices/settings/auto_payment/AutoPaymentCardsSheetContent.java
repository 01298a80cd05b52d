/*
 * Runs AutoPaymentCardsSheet$lambda$17 when the selector is 0 and lambda$18 for any other value.
 * Either way it passes the captured view model and state holder, plus the composer and unboxed
 * changed flags.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import g1.l;
import g1.q2_2;

import nk.n_2;

public final class AutoPaymentCardsSheetContent implements n_2 {
    // Selects which sheet content lambda this instance runs.
    public final int index;
    public final AutoPaymentCardsViewModelCompose composeViewModel;
    public final q2_2 composeState;

    /**
     * The selector is the last argument, and both branches share the same view model and state.
     */
    public AutoPaymentCardsSheetContent(AutoPaymentCardsViewModelCompose autoPaymentCardsViewModelCompose,
    q2_2 composeState, int i) {
        this.index = i;
        this.composeViewModel = autoPaymentCardsViewModelCompose;
        this.composeState = composeState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i321 = this.index;
        l composer2 = (l) composer;
        // A null changed argument throws NullPointerException on unboxing before any branch runs.
        int intValue = ((Integer) changed).intValue();
        switch (i321) {
            case 0:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$17(composeViewModel,
                        composeState,
                        composer2,
                        intValue);
            default:
                return AutoPaymentCardsSheetKt.AutoPaymentCardsSheet$lambda$18(composeViewModel,
                        composeState,
                        composer2,
                        intValue);
        }
    }
}
