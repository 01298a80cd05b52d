/*
 * Wraps an IInvoiceDetailsViewModel with an index, and each no-argument invoke() passes that model
 * to one static handler. Indexes 0 to 4 go to InvoiceDetailsScreenKt and 5 onward go to
 * InvoicePaymentSheetKt. The same stored model is reused on every call.
 */
package se.lanvifen.target.presentation.invoices.details;

import nk.a_2;

// Shared no-argument lambda over the view model; index selects which body runs.
public final class InvoiceDetailsSupplier implements a_2 {
    public final int index;
    /**
     * Never reassigned; null is not rejected here and would be passed straight to the chosen
     * handler.
     */
    public final IInvoiceDetailsViewModel model;

    public InvoiceDetailsSupplier(IInvoiceDetailsViewModel iInvoiceDetailsViewModel, int i) {
        this.index = i;
        this.model = iInvoiceDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // Example: new InvoiceDetailsSupplier(model, 2).invoke() runs onPayClicked(model). Index
        // 12, and any value not listed below, runs closeErrorSheet(model) through the default
        // branch.
        switch (this.index) {
            case 0:
                return InvoiceDetailsScreenKt.closeInvoiceDetails(this.model);
            case 1:
                return InvoiceDetailsScreenKt.retryInvoiceLoad(this.model);
            case 2:
                return InvoiceDetailsScreenKt.onPayClicked(this.model);
            case 3:
                return InvoiceDetailsScreenKt.openPaymentSheet(this.model);
            case 4:
                return InvoiceDetailsScreenKt.onRefreshClicked(this.model);
            case 5:
                return InvoicePaymentSheetKt.cancelLoadingClicked(this.model);
            case 6:
                return InvoicePaymentSheetKt.closeSwishErrorSheet(this.model);
            case 7:
                return InvoicePaymentSheetKt.closeInvoiceSheet(this.model);
            case 8:
                return InvoicePaymentSheetKt.closeSheetClicked(this.model);
            case 9:
                return InvoicePaymentSheetKt.cancelPaymentClicked(this.model);
            case 10:
                return InvoicePaymentSheetKt.dismissPaymentSheet(this.model);
            case 11:
                return InvoicePaymentSheetKt.tryAgainInvoicePayment(this.model);
            default:
                return InvoicePaymentSheetKt.closeErrorSheet(this.model);
        }
    }
}
