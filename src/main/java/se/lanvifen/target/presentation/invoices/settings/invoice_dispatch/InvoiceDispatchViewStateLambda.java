/*
 * Forwards a captured view state, view model and changed int, together with the composer and
 * incoming int from a two-argument invoke, to one of three invoice dispatch functions. The id
 * picks the dispatch view, the delivery method list or the sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import g1.l;

import nk.n_2;

public final class InvoiceDispatchViewStateLambda implements n_2 {
    public final int id;
    public final IInvoiceDispatchViewModel.ViewState viewState;
    public final IInvoiceDispatchViewModel viewModel;
    public final int changed;

    public InvoiceDispatchViewStateLambda(IInvoiceDispatchViewModel.ViewState viewState, IInvoiceDispatchViewModel viewModel, int changed, int id) {
        this.id = id;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong-typed composer or a null int fails
        // the same way whatever the id.
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        switch (this.id) {
            case 0:
                IInvoiceDispatchViewModel.ViewState viewState = this.viewState;
                return InvoiceDispatchScreenKt.renderInvoiceDispatch(viewState, this.viewModel, this.changed, composer, intValue);
            case 1:
                IInvoiceDispatchViewModel.ViewState viewState2 = this.viewState;
                return InvoiceDispatchScreenKt.renderDeliveryMethodList(viewState2, this.viewModel, this.changed, composer, intValue);
            // Any id other than 0 and 1, negatives included, goes to the sheet render function.
            default:
                IInvoiceDispatchViewModel.ViewState viewState3 = this.viewState;
                return InvoiceDispatchSheetKt.renderSheet(viewState3, this.viewModel, this.changed, composer, intValue);
        }
    }
}
