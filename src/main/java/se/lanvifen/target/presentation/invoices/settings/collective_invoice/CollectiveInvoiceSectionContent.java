/*
 * Runs CollectiveInvoiceScreen$lambda$2 for selector 0 or lambda$3 for any other value. Both
 * receive the y_2 scope, view state and view model captured at construction, then the captured
 * $$changed and the incoming changed value. The section therefore always runs against the scope it
 * was created with.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import app.functions.y_2;

import g1.l;

import nk.n_2;

public final class CollectiveInvoiceSectionContent implements n_2 {
    // Selects which section lambda this instance runs.
    public final int index;
    public final y_2 scope;
    public final ICollectiveInvoiceViewModel.ViewState state;
    public final ICollectiveInvoiceViewModel viewModel;
    public final int $$changed;

    /**
     * Only position tells the last two ints apart: the fourth argument is stored as $$changed and
     * the fifth is the selector.
     */
    public CollectiveInvoiceSectionContent(y_2 boxScope, ICollectiveInvoiceViewModel.ViewState viewState,
    ICollectiveInvoiceViewModel iCollectiveInvoiceViewModel,
    int i, int i2) {
        this.index = i2;
        this.scope = boxScope;
        this.state = viewState;
        this.viewModel = iCollectiveInvoiceViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                {
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return CollectiveInvoiceScreenKt.CollectiveInvoiceScreen$lambda$2(scope,
                            state,
                            viewModel,
                            $$changed,
                            composer2,
                            intValue);
                }
            // Reached by 1 and by any other nonzero selector.
            default:
                {
                    l composer2 = (l) composer;
                    int intValue = ((Integer) changed).intValue();
                    return CollectiveInvoiceScreenKt.CollectiveInvoiceScreen$lambda$3(scope,
                            state,
                            viewModel,
                            $$changed,
                            composer2,
                            intValue);
                }
        }
    }
}
