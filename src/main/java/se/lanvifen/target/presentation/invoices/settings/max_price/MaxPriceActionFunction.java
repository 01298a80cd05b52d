/*
 * A no-argument callback that forwards to one of eight view-model handlers, chosen by the kind
 * fixed at construction, and returns whatever that handler returns. Kind 0 goes to the screen's
 * back handler and kinds 1 to 6 go to sheet handlers.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import nk.a_2;

public final class MaxPriceActionFunction implements a_2 {
    public final int kind;
    public final IMaxPriceViewModel viewModel;

    public MaxPriceActionFunction(IMaxPriceViewModel iMaxPriceViewModel, int i) {
        this.kind = i;
        this.viewModel = iMaxPriceViewModel;
    }

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MaxPriceScreenKt.onBackClick(this.viewModel);
            case 1:
                return MaxPriceSheetKt.onDismissClick(this.viewModel);
            case 2:
                return MaxPriceSheetKt.onConfirmClick(this.viewModel);
            case 3:
                return MaxPriceSheetKt.onCancelClick(this.viewModel);
            case 4:
                return MaxPriceSheetKt.onRetryClick(this.viewModel);
            case 5:
                return MaxPriceSheetKt.onRemoveLimitClick(this.viewModel);
            case 6:
                return MaxPriceSheetKt.onInfoClick(this.viewModel);
            // Catches every kind outside 0 to 6, including negatives, so an out-of-range kind
            // reaches onCloseClick instead of throwing.
            default:
                return MaxPriceSheetKt.onCloseClick(this.viewModel);
        }
    }
}
