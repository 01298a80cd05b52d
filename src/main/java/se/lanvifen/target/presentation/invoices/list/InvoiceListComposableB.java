/*
 * Captures a t_2 value, an s_2 modifier, an IInvoiceListViewModel and two flag ints. On each
 * invoke it forwards all five, with the cast arguments, to either the purchase history content or
 * the invoices content in InvoiceListScreenKt, as switchingField selects.
 */
package se.lanvifen.target.presentation.invoices.list;

import app.functions.t_2;

import g1.l;

import nk.n_2;

import s1.s_2;

// Invokes one of two invoice list content composables, selected by switchingField.
public final class InvoiceListComposableB implements n_2 {
    public final int switchingField;
    public final int changedFlags;
    public final int defaultFlags;
    public final s_2 modifier;
    public final IInvoiceListViewModel viewModel;
    public final t_2 contentStyle;

    /**
     * The t_2 value comes first and the selector comes last: (style, m, vm, 2, 0, 0) stores
     * changedFlags 2 and defaultFlags 0, and selects PurchaseHistoryContent$lambda$38.
     */
    public InvoiceListComposableB(t_2 contentStyle, s_2 modifier2, IInvoiceListViewModel iInvoiceListViewModel, int i, int i2, int i3) {
        this.switchingField = i3;
        this.contentStyle = contentStyle;
        this.modifier = modifier2;
        this.viewModel = iInvoiceListViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        l composer = (l) obj;
        // A null or non-Integer second argument fails here, before either content function is
        // called.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoiceListScreenKt.PurchaseHistoryContent$lambda$38(this.contentStyle, this.modifier, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
            // Any selector other than 0 picks InvoicesContent$lambda$13.
            default:
                return InvoiceListScreenKt.InvoicesContent$lambda$13(this.contentStyle, this.modifier, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
        }
    }
}
