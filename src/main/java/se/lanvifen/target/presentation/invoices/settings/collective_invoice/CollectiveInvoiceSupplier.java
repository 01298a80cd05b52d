/*
 * Packs seven view-model callbacks for the collective invoice screen and its sheets into one
 * no-argument invoke. The id given at construction picks which screen-level or sheet-level
 * function runs, and that function's return value is passed straight back.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

public final class CollectiveInvoiceSupplier implements nk.a_2 {
    public final int id;
    public final ICollectiveInvoiceViewModel viewModel;

    public CollectiveInvoiceSupplier(ICollectiveInvoiceViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CollectiveInvoiceScreenKt.refreshCollectiveInvoice(this.viewModel);
            case 1:
                return CollectiveInvoiceScreenKt.activateCollectiveInvoice(this.viewModel);
            case 2:
                return CollectiveInvoiceScreenKt.closeSheet(this.viewModel);
            case 3:
                return CollectiveInvoiceSheetKt.onLoadingSheetDismissed(this.viewModel);
            case 4:
                return CollectiveInvoiceSheetKt.onSuccessSheetDismissed(this.viewModel);
            case 5:
                return CollectiveInvoiceSheetKt.onErrorSheetDismissed(this.viewModel);
            // Ids from 6 upward, and any negative id, all land on the error sheet close handler,
            // so a new callback needs its own case above this default.
            default:
                return CollectiveInvoiceSheetKt.onErrorSheetCloseClicked(this.viewModel);
        }
    }
}
