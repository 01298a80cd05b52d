/*
 * Bridges a three-argument invoke to one of two accounts-screen content functions. The constructor
 * used fixes which one runs, and both get the same navigation controller and view model, in
 * swapped parameter order.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

public final class InvoiceDispatchAccountsContentLambda implements o_2 {
    public final int id;
    public final q2_2 navController;
    public final IInvoiceDispatchAccountsViewModel viewModel;

    public InvoiceDispatchAccountsContentLambda(q2_2 navController, IInvoiceDispatchAccountsViewModel viewModel) {
        this.id = 0;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                // The first argument is cast to y_2 and passed, with the composer and the unboxed
                // int, to the accounts list content function.
                y_2 boxScope = (y_2) obj;
                l composer = (l) obj2;
                int intValue = (Integer) obj3;
                return InvoiceDispatchAccountsScreenKt.accountsListContent(this.navController, this.viewModel, boxScope, composer, intValue);
            default:
                t_2 columnScope = (t_2) obj;
                l composer2 = (l) obj2;
                int intValue2 = (Integer) obj3;
                return InvoiceDispatchAccountsScreenKt.pullToRefreshContent(this.viewModel, this.navController, columnScope, composer2, intValue2);
        }
    }

    /**
     * Holds the same fields as the first constructor, but the swapped parameter order selects id 1
     * and so the pull-to-refresh branch.
     */
    public InvoiceDispatchAccountsContentLambda(IInvoiceDispatchAccountsViewModel viewModel, q2_2 navController) {
        this.id = 1;
        this.viewModel = viewModel;
        this.navController = navController;
    }
}
