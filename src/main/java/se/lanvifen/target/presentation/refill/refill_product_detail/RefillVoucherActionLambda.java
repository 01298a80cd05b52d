/*
 * Runs one of five voucher-screen actions on a stored view model, chosen by classId; invoke takes
 * no arguments and returns that action's result.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import nk.a_2;

// Shared no-argument action; classId selects which voucher screen action runs.
public final class RefillVoucherActionLambda implements a_2 {
    public final int classId;
    public final IRefillVoucherViewModel viewModel;

    /**
     * The view model comes first and classId second, the reverse of the field order. Ids 0 to 3
     * each name an action, and any other value, negatives included, runs onSheetCancelled.
     */
    public RefillVoucherActionLambda(IRefillVoucherViewModel iRefillVoucherViewModel, int i) {
        this.classId = i;
        this.viewModel = iRefillVoucherViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RefillVoucherScreenKt.onSuccessSheetDismissed(this.viewModel);
            case 1:
                return RefillVoucherScreenKt.clearVoucherCode(this.viewModel);
            case 2:
                return RefillVoucherScreenKt.onSheetDismissed(this.viewModel);
            case 3:
                return RefillVoucherScreenKt.onSheetCloseRequested(this.viewModel);
            default:
                return RefillVoucherScreenKt.onSheetCancelled(this.viewModel);
        }
    }
}
