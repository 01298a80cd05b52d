/*
 * Holds an InvoiceDetailsViewModel and a selector int; each call to run() passes that view model
 * to one of four static InvoiceDetailsViewModel methods, chosen by the selector.
 */
package se.lanvifen.target.presentation.invoices.details;

// Runs one of several view model callbacks, selected by switchingField.
public final class InvoiceDetailsAction implements vi.a_2 {
    public final InvoiceDetailsViewModel viewModel;
    public final int switchingField;

    public InvoiceDetailsAction(InvoiceDetailsViewModel invoiceDetailsViewModel, int i) {
        this.switchingField = i;
        this.viewModel = invoiceDetailsViewModel;
    }

    @Override // vi.a_2
    public final void run() {
        switch (this.switchingField) {
            case 0:
                InvoiceDetailsViewModel._PollingPause_onPollingPauseRequested_215_5fffb$lambda$0(this.viewModel);
                break;
            case 1:
                InvoiceDetailsViewModel.onCancelClickedInternal$lambda$14(this.viewModel);
                break;
            case 2:
                InvoiceDetailsViewModel.onOpenPaymentStarted$lambda$24(this.viewModel);
                break;
            // Any selector other than 0, 1 or 2 lands here, including 3 and negative values, so a
            // wrong selector runs onOpenPaymentSheetSelected$lambda$22 rather than failing.
            default:
                InvoiceDetailsViewModel.onOpenPaymentSheetSelected$lambda$22(this.viewModel);
                break;
        }
    }
}
