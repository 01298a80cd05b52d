/*
 * Holds a view state, a view model and a flags int. On each invoke it forwards them, with the two
 * cast arguments, to one of two functions in InvoicePaymentSheetKt and returns that function's
 * result unchanged.
 */
package se.lanvifen.target.presentation.invoices.details;

import g1.l;

import nk.n_2;

// Invokes one of two payment sheet composables, selected by switchingField.
public final class InvoiceSheetComposable implements n_2 {
    public final int switchingField;
    public final IInvoiceDetailsViewModel.ViewState viewState;
    public final IInvoiceDetailsViewModel viewModel;
    public final int changedFlags;

    /**
     * The fourth parameter is the selector and the third is changedFlags: (state, vm, 4, 0) stores
     * changedFlags 4 and selects cardsSectionWithArgs$lambda$36.
     */
    public InvoiceSheetComposable(IInvoiceDetailsViewModel.ViewState viewState, IInvoiceDetailsViewModel iInvoiceDetailsViewModel, int i, int i2) {
        this.switchingField = i2;
        this.viewState = viewState;
        this.viewModel = iInvoiceDetailsViewModel;
        this.changedFlags = i;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        l composer = (l) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoicePaymentSheetKt.cardsSectionWithArgs$lambda$36(this.viewState, this.viewModel, this.changedFlags, composer, iIntValue);
            // Any selector other than 0, including negatives, picks
            // choosePaymentMethodWithArgs$lambda$35.
            default:
                return InvoicePaymentSheetKt.choosePaymentMethodWithArgs$lambda$35(this.viewState, this.viewModel, this.changedFlags, composer, iIntValue);
        }
    }
}
