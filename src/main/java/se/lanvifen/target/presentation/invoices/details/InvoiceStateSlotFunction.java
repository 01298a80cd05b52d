/*
 * Holds a view state, a position and an index. Each two-argument invoke() forwards them to the
 * content or fallback slot function in InvoiceDetailsScreenKt; index 1, or any other non-zero
 * value, picks the fallback.
 */
package se.lanvifen.target.presentation.invoices.details;

import g1.l;

import nk.n_2;

// Shared two-argument lambda over the view state; index selects which body runs.
public final class InvoiceStateSlotFunction implements n_2 {
    public final int index;
    public final int position;
    public final IInvoiceDetailsViewModel.ViewState state;

    public InvoiceStateSlotFunction(IInvoiceDetailsViewModel.ViewState viewState, int i, int i2) {
        this.index = i2;
        this.state = viewState;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        l composer = (l) obj;
        // Converted before the switch, so a null or non-Integer second argument fails for both
        // branches alike.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoiceDetailsScreenKt.invoiceStateSlotContent(this.state, this.position, composer, intValue);
            default:
                return InvoiceDetailsScreenKt.invoiceStateSlotFallback(this.state, this.position, composer, intValue);
        }
    }
}
