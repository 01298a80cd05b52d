/*
 * Holds a view model, a position and an index. Each two-argument invoke() converts its arguments
 * and forwards them, with the stored model and position, to the content or fallback slot function
 * in InvoiceDetailsScreenKt.
 */
package se.lanvifen.target.presentation.invoices.details;

import g1.l;

import nk.n_2;

// Shared two-argument lambda over the view model; index selects which body runs.
public final class InvoiceDetailsSlotFunction implements n_2 {
    public final int index;
    public final IInvoiceDetailsViewModel model;
    public final int position;

    /**
     * The second parameter becomes position and the third becomes index, so swapping them still
     * compiles but changes which slot body runs.
     */
    public InvoiceDetailsSlotFunction(IInvoiceDetailsViewModel iInvoiceDetailsViewModel, int i, int i2) {
        this.index = i2;
        this.model = iInvoiceDetailsViewModel;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        l composer = (l) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoiceDetailsScreenKt.invoiceDetailsSlotContent(this.model, this.position, composer, intValue);
            default:
                return InvoiceDetailsScreenKt.invoiceDetailsSlotFallback(this.model, this.position, composer, intValue);
        }
    }
}
