/*
 * Zero-argument callback that runs one back or close action against the held view model and
 * returns that action's result. Indices 0 and 1 use the product detail screen's back and close
 * actions, and index 2 uses the specifications sheet's back action.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import nk.a_2;

// Shared body for several callbacks; switchIndex selects which one runs.
public final class RefillProductDetailLambda implements a_2 {
    public final int switchIndex;
    public final IRefillProductDetailViewModel model;

    public RefillProductDetailLambda(IRefillProductDetailViewModel model, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return RefillProductDetailScreenKt.invokeOnBackClicked(this.model);
            case 1:
                return RefillProductDetailScreenKt.invokeOnCloseClicked(this.model);
            case 2:
                return RefillSpecificationsSheetKt.invokeOnBackClicked(this.model);
            // Covers index 3 and every out-of-range value, closing the specifications sheet.
            default:
                return RefillSpecificationsSheetKt.invokeOnCloseSpecifications(this.model);
        }
    }
}
