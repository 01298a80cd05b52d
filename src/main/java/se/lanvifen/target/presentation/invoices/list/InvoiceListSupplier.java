/*
 * Wraps an IInvoiceListViewModel and a selector as an nk.a_2 with no arguments. Each invoke hands
 * the view model to one of three InvoiceListScreenKt functions and returns what that function
 * returns.
 */
package se.lanvifen.target.presentation.invoices.list;

// Runs one of several invoice list actions on the view model, selected by switchingField.
public final class InvoiceListSupplier implements nk.a_2 {
    public final IInvoiceListViewModel viewModel;
    public final int switchingField;

    /**
     * Here the selector is the first parameter: new InvoiceListSupplier(1, vm) picks the
     * refreshInvoicesAction branch.
     */
    public InvoiceListSupplier(int i, IInvoiceListViewModel iInvoiceListViewModel) {
        this.switchingField = i;
        this.viewModel = iInvoiceListViewModel;
    }

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return InvoiceListScreenKt.retryOnError$lambda$37(this.viewModel);
            case 1:
                return InvoiceListScreenKt.refreshInvoicesAction$lambda$44(this.viewModel);
            // Every selector except 0 and 1 triggers refreshPurchaseHistoryAction$lambda$49.
            default:
                return InvoiceListScreenKt.refreshPurchaseHistoryAction$lambda$49(this.viewModel);
        }
    }
}
