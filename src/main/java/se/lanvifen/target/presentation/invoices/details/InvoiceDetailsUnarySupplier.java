/*
 * Binds an IInvoiceDetailsViewModel and an index. Each one-argument invoke() casts the argument to
 * the type the chosen handler expects before calling it. Because the cast sits inside each case, a
 * wrongly typed argument fails with ClassCastException only for the index that casts it.
 */
package se.lanvifen.target.presentation.invoices.details;

import g.a_2;

import nk.k;

// Shared one-argument lambda over the view model; index selects which body runs.
public final class InvoiceDetailsUnarySupplier implements k {
    public final int index;
    public final IInvoiceDetailsViewModel model;

    public InvoiceDetailsUnarySupplier(IInvoiceDetailsViewModel iInvoiceDetailsViewModel, int i) {
        this.index = i;
        this.model = iInvoiceDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return InvoiceDetailsScreenKt.onEmailChanged(this.model, (String) obj);
            case 1:
                // The cast target is g.a_2 from this file's import, which is a different type from
                // the nk.a_2 that the no-argument suppliers implement.
                return InvoiceDetailsScreenKt.onPaymentResultReceived(this.model, (a_2) obj);
            case 2:
                return InvoicePaymentSheetKt.selectPaymentMethodInCards(this.model, (IInvoiceDetailsViewModel.RowId) obj);
            case 3:
                return InvoicePaymentSheetKt.selectCardListItem(this.model, (IInvoiceDetailsViewModel.RowId) obj);
            case 4:
                return InvoicePaymentSheetKt.selectCardFromList(this.model, (IInvoiceDetailsViewModel.RowId) obj);
            case 5:
                // Unboxing makes a null argument throw NullPointerException here, whereas the
                // other cases let null pass through their casts.
                return InvoicePaymentSheetKt.saveCardToggled(this.model, ((Boolean) obj).booleanValue());
            case 6:
                return InvoicePaymentSheetKt.choosePaymentMethodSelect(this.model, (IInvoiceDetailsViewModel.RowId) obj);
            default:
                return InvoicePaymentSheetKt.choosePaymentMethodSelected(this.model, (IInvoiceDetailsViewModel.RowId) obj);
        }
    }
}
