/*
 * Runs one of three refill-products actions on a stored view model, chosen by classId, and returns
 * that action's result.
 */
package se.lanvifen.target.presentation.refill.refill_products;

import nk.a_2;

// Shared no-argument action; classId selects which refill products action runs.
public final class RefillProductsActionLambda implements a_2 {
    public final int classId;
    public final IRefillProductsViewModel viewModel;

    /**
     * classId is the second parameter; any value other than 0 or 1, negatives included, runs
     * onRefillAsLastClick.
     */
    public RefillProductsActionLambda(IRefillProductsViewModel iRefillProductsViewModel, int i) {
        this.classId = i;
        this.viewModel = iRefillProductsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RefillProductsScreenKt.onPullRefresh(this.viewModel);
            case 1:
                return RefillProductsScreenKt.onRefreshRequested(this.viewModel);
            default:
                return RefillProductsScreenKt.onRefillAsLastClick(this.viewModel);
        }
    }
}
