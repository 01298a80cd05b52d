/*
 * A three-argument function object that serves three screen-content bodies. The two captured
 * objects and the flag are combined with the call's modifier or layout scope, the composer and the
 * change bits. The meaning and required types of first and second depend on index, so a mismatched
 * pair only fails when invoke casts them.
 */
package se.lanvifen.target.presentation;

import cl.y_2;

import g1.l;

import lazylist.x_2;

import java.util.List;

import nk.k;
import nk.o_2;

import s1.s_2;

import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;

// index selects which lambda body is run
public final class ScreenContentInvoker implements o_2 {
    /**
     * 0 selects the keyboard-scrollable modifier, 1 selects the payment-method sheet content, and
     * any other value selects the invoice list items.
     */
    public final int index;
    public final boolean flag;
    /**
     * Untyped. Index 0 needs a y_2, 1 needs an IInvoiceDetailsViewModel.RowId, and any other index
     * needs a List.
     */
    public final Object first;
    /**
     * Untyped. Index 0 needs an x_2, 1 needs a k callback, and any other index needs an
     * IInvoiceListViewModel.
     */
    public final Object second;

    public ScreenContentInvoker(boolean flag, Object first, Object second, int index) {
        this.index = index;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                {
                    y_2 scope = (y_2) this.first;
                    x_2 listState = (x_2) this.second;
                    // Only this branch treats the first call argument as an s_2 modifier. The
                    // other branches cast it to g0.y_2.
                    s_2 modifier = (s_2) obj;
                    l composer = (l) obj2;
                    int changed = (Integer) obj3;
                    return ModifierExtKt.lazyKeyboardScrollableComposed(flag, scope, listState, modifier, composer, changed);
                }
            case 1:
                {
                    IInvoiceDetailsViewModel.RowId rowId = (IInvoiceDetailsViewModel.RowId) this.first;
                    k callback = (k) this.second;
                    g0.y_2 layoutScope = (g0.y_2) obj;
                    l composer = (l) obj2;
                    int changed = (Integer) obj3;
                    // The flag is passed first in every branch. Here it goes to
                    // paymentMethodSheetContent alongside the row id and callback.
                    return InvoicePaymentSheetKt.paymentMethodSheetContent(flag, rowId, callback, layoutScope, composer, changed);
                }
            default:
                {
                    List items = (List) this.first;
                    IInvoiceListViewModel viewModel = (IInvoiceListViewModel) this.second;
                    g0.y_2 layoutScope = (g0.y_2) obj;
                    l composer = (l) obj2;
                    int changed = (Integer) obj3;
                    // Forwards the invoice list and view model unchanged. Any filtering or
                    // ordering of items happens in dataScreenItems.
                    return InvoiceListScreenKt.dataScreenItems(flag, items, viewModel, layoutScope, composer, changed);
                }
        }
    }
}
