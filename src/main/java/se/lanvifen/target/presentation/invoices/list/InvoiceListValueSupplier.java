/*
 * Holds one untyped target and, on invoke, casts it to the type the chosen branch needs and
 * returns the result of that branch's call.
 */
package se.lanvifen.target.presentation.invoices.list;

import k0.c0_2;

import nk.a_2;

public final class InvoiceListValueSupplier implements a_2
{
    public final int variant;
    public final Object target;
    
    public InvoiceListValueSupplier(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Object target = this.target;
        switch (variant) {
            // Variants other than 0 cast target to InvoiceListViewModel, so a target of another
            // type throws ClassCastException here.
            default: {
                return InvoiceListViewModel.openInvoiceSettings((InvoiceListViewModel)target);
            }
            case 0: {
                return InvoiceListScreenKt$ViewPager$2$1.invoke((c0_2)target);
            }
        }
    }
}
