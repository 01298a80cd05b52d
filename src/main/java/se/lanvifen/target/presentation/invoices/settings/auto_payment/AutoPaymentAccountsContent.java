/*
 * Adapts a three-argument callback (scope, composer, changed flags) into a call to one of two
 * static functions in AutoPaymentAccountsScreenKt, picked by the int fixed at construction. Every
 * call passes the captured state delegate and view model through unchanged, together with the
 * unboxed changed value.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

public final class AutoPaymentAccountsContent implements o_2 {
    // Selects which content lambda this instance runs.
    public final int $$changed;
    public final q2_2 $state$delegate;
    public final IAutoPaymentAccountsViewModel $viewModel;

    public AutoPaymentAccountsContent(q2_2 composeState, IAutoPaymentAccountsViewModel iAutoPaymentAccountsViewModel, int i) {
        this.$$changed = i;
        this.$state$delegate = composeState;
        this.$viewModel = iAutoPaymentAccountsViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Selector 0 casts the scope to t_2, and every other value (for example 1 or -3) casts it
        // to y_2, so the caller must pass the scope type that matches its selector or the cast
        // throws ClassCastException.
        switch (this.$$changed) {
            case 0:
                {
                    t_2 layoutScope = (t_2) scope;
                    l composerInt41 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return AutoPaymentAccountsScreenKt.pullToRefreshBoxContent(this.$state$delegate, this.$viewModel, layoutScope, composerInt41, intValue);
                }
            default:
                {
                    y_2 boxScope = (y_2) scope;
                    l composerInt41 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return AutoPaymentAccountsScreenKt.AutoPaymentAccountsScreen$lambda$0(this.$state$delegate, this.$viewModel, boxScope, composerInt41, intValue);
                }
        }
    }
}
