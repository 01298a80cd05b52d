/*
 * Maps a three-argument callback (scope, composer, changed flags) to one of two
 * CollectiveInvoiceScreenKt lambdas. Selector 0 casts the scope to y_2 and runs lambda$0, and any
 * other value casts it to t_2 and runs lambda$1. The captured view model and state delegate are
 * forwarded on every call.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

public final class CollectiveInvoiceScreenContent implements o_2 {
    // Selects which content lambda this instance runs.
    public final int index;
    public final ICollectiveInvoiceViewModel viewModel;
    public final q2_2 $state$delegate;

    /**
     * Unlike AutoPaymentAccountsContent, the view model comes before the state here, and 0 selects
     * the y_2 scope rather than t_2.
     */
    public CollectiveInvoiceScreenContent(ICollectiveInvoiceViewModel iCollectiveInvoiceViewModel, q2_2 composeState, int i) {
        this.index = i;
        this.viewModel = iCollectiveInvoiceViewModel;
        this.$state$delegate = composeState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.index) {
            case 0:
                {
                    y_2 boxScope = (y_2) scope;
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return CollectiveInvoiceScreenKt.CollectiveInvoiceScreen$lambda$0(viewModel, $state$delegate, boxScope, composer2, intValue);
                }
            default:
                {
                    t_2 layoutScope = (t_2) scope;
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return CollectiveInvoiceScreenKt.CollectiveInvoiceScreen$lambda$1(viewModel, $state$delegate, layoutScope, composer2, intValue);
                }
        }
    }
}
