/*
 * Packs thirteen view-model actions for the invoice dispatch screen, its email and bank dialogs
 * and its sheet into one no-argument invoke. The id fixed at construction selects the action, and
 * the action's return value is passed back unchanged.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

public final class InvoiceDispatchSupplier implements nk.a_2 {
    public final int id;
    public final IInvoiceDispatchViewModel viewModel;

    public InvoiceDispatchSupplier(IInvoiceDispatchViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 call screen-level functions and ids 7 onward call sheet-level ones, which
        // decides where a new case belongs.
        switch (this.id) {
            case 0:
                return InvoiceDispatchScreenKt.resetEmailInputAction(this.viewModel);
            case 1:
                return InvoiceDispatchScreenKt.changeDeliveryMethodClick(this.viewModel);
            case 2:
                return InvoiceDispatchScreenKt.closeInvoiceSheet(this.viewModel);
            case 3:
                return InvoiceDispatchScreenKt.dismissEmailDialogSaved(this.viewModel);
            case 4:
                return InvoiceDispatchScreenKt.dismissEmailDialog(this.viewModel);
            case 5:
                return InvoiceDispatchScreenKt.dismissBanksDialogSaved(this.viewModel);
            case 6:
                return InvoiceDispatchScreenKt.dismissBanksDialog(this.viewModel);
            case 7:
                return InvoiceDispatchSheetKt.dismissSheetAndRefresh(this.viewModel);
            case 8:
                return InvoiceDispatchSheetKt.acknowledgeSheet(this.viewModel);
            case 9:
                return InvoiceDispatchSheetKt.confirmSheetAndRefresh(this.viewModel);
            case 10:
                return InvoiceDispatchSheetKt.cancelSheet(this.viewModel);
            case 11:
                return InvoiceDispatchSheetKt.dismissSheetKeepState(this.viewModel);
            // Id 12, and any id outside 0 to 11 including negatives, lands on closeSheetQuietly,
            // so a mistyped id runs that action instead of failing.
            default:
                return InvoiceDispatchSheetKt.closeSheetQuietly(this.viewModel);
        }
    }
}
