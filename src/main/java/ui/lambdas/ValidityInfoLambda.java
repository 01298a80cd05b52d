/*
 * Stores one untyped value and two ints. invoke passes them, with its two call arguments, to the
 * validity-info text function when id is 0 and to the invoice payment sheet function for any other
 * id.
 */
package ui.lambdas;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.widget.engagement.presentation.base.column.ValidityInfoTextKt;

import x5.h_2;

public final class ValidityInfoLambda implements n_2 {
    /**
     * Cast to h_2 for id 0 and to IInvoiceDetailsViewModel otherwise, so it must be constructed
     * with the type its id expects.
     */
    public final Object first;
    public final int firstInt;
    public final int secondInt;
    // Selects which call invoke performs.
    public final int id;

    public ValidityInfoLambda(Object first, int firstInt, int secondInt, int id) {
        this.id = id; this.first = first; this.firstInt = firstInt; this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: return ValidityInfoTextKt.composeValidityInfoText((h_2) this.first, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            default: return InvoicePaymentSheetKt.invoicePaymentSheetWithArgs((IInvoiceDetailsViewModel) this.first, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
        }
    }
}
