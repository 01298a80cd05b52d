/*
 * Holds a callback, an invoice and an index. Each invoke() passes the same callback and invoice to
 * one of three InvoiceDetailsScreenKt functions, chosen by the index.
 */
package se.lanvifen.target.presentation.invoices.details;

import nk.a_2;
import nk.k;

import se.lanvifen.target.data.remote.models.invoices.Invoice;

// Shared no-argument lambda over a callback and an invoice; index selects which body runs.
public final class InvoiceDetailsActionSupplier implements a_2 {
    public final k callback;
    public final int index;
    public final Invoice invoice;

    public InvoiceDetailsActionSupplier(k function1, Invoice invoice, int i) {
        this.index = i;
        this.callback = function1;
        this.invoice = invoice;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InvoiceDetailsScreenKt.onInvoiceActionLoaded(this.callback, this.invoice);
            case 1:
                return InvoiceDetailsScreenKt.onInvoiceAction(this.callback, this.invoice);
            // Index 2 lands here, and so does any other value outside 0 and 1, negatives included.
            default:
                return InvoiceDetailsScreenKt.onInvoiceDefaultAction(this.callback, this.invoice);
        }
    }
}
