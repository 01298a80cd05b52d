/*
 * Task bound to the concrete RefillProductDetailViewModel rather than its interface. run calls one
 * of the view model's static completion hooks: index 0 runs onLoadFinished, and any other value
 * runs onRefreshFinished.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import functional.a_2;

// Shared body for several view model actions; switchIndex selects which one runs.
public final class RefillProductDetailRunnable implements a_2 {
    public final int switchIndex;
    public final RefillProductDetailViewModel viewModel;

    /**
     * The index follows the view model as a plain int and is not range checked.
     */
    public RefillProductDetailRunnable(RefillProductDetailViewModel refillProductDetailViewModel, int i) {
        this.switchIndex = i;
        this.viewModel = refillProductDetailViewModel;
    }

    @Override
    public final void run() {
        int currentSwitchIndex = this.switchIndex;
        switch (currentSwitchIndex) {
            case 0:
                RefillProductDetailViewModel.onLoadFinished(this.viewModel);
                return;
            default:
                RefillProductDetailViewModel.onRefreshFinished(this.viewModel);
                return;
        }
    }
}
