/*
 * Holds a modifier and a view model. On each invoke it casts its three arguments and forwards
 * them, with both fields, to one of two static InvoiceListScreenKt functions chosen by variant. It
 * returns that function's result unchanged.
 */
package se.lanvifen.target.presentation.invoices.list;

import app.functions.t_2;

import g1.l;

import nk.o_2;

import s1.s_2;

public final class InvoiceListContentLambda implements o_2
{
    public final int variant;
    public final s_2 modifier;
    public final IInvoiceListViewModel viewModel;
    
    public InvoiceListContentLambda(final int variant, final s_2 modifier, final IInvoiceListViewModel viewModel) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int variant = this.variant;
        final t_2 pullRefreshState = (t_2)p0;
        final l composer = (l)p1;
        // The third argument is unboxed, so a null there throws NullPointerException before either
        // branch runs.
        final int intValue = (Integer)p2;
        switch (variant) {
            // Every variant other than 0, such as 1 or -1, lands here.
            default: {
                final s_2 modifier = this.modifier;
                return InvoiceListScreenKt.purchaseHistoryPullContent(modifier, viewModel, pullRefreshState, composer, intValue);
            }
            case 0: {
                final s_2 modifier = this.modifier;
                return InvoiceListScreenKt.invoicePullContent(modifier, viewModel, pullRefreshState, composer, intValue);
            }
        }
    }
}
