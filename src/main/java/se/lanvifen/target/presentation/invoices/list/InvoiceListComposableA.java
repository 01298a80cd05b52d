/*
 * Captures a modifier of type s_2, an IInvoiceListViewModel and two flag ints. On each invoke it
 * forwards them, with the cast arguments, to one of three static functions in InvoiceListScreenKt,
 * chosen by switchingField, and returns that function's result unchanged.
 */
package se.lanvifen.target.presentation.invoices.list;

import g1.l;

import nk.n_2;

import s1.s_2;

// Invokes one of several invoice list composables, selected by switchingField.
public final class InvoiceListComposableA implements n_2 {
    public final int switchingField;
    public final int changedFlags;
    public final int defaultFlags;
    public final s_2 modifier;
    public final IInvoiceListViewModel viewModel;

    /**
     * The selector is the last int: new InvoiceListComposableA(m, vm, 3, 0, 1) stores changedFlags
     * 3 and defaultFlags 0, and picks the ViewPagerContent branch.
     */
    public InvoiceListComposableA(s_2 modifier2, IInvoiceListViewModel iInvoiceListViewModel, int i, int i2, int i3) {
        this.switchingField = i3;
        this.modifier = modifier2;
        this.viewModel = iInvoiceListViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        l composer = (l) obj;
        // Unboxing fails with NullPointerException on a null second argument before any branch is
        // chosen.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoiceListScreenKt.InvoiceListErrorContent$lambda$9(this.modifier, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
            case 1:
                return InvoiceListScreenKt.ViewPagerContent$lambda$15(this.modifier, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
            // Every selector other than 0 and 1 picks InvoiceListLoginContent$lambda$3, so a bad
            // selector renders that content rather than failing.
            default:
                return InvoiceListScreenKt.InvoiceListLoginContent$lambda$3(this.modifier, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
        }
    }
}
