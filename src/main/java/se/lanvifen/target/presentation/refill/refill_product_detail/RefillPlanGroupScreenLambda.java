/*
 * Forwards a two-argument invoke to one of four plan-group renderers: three in the product detail
 * screen and one in the specifications sheet. The view model, plan group and flags int are
 * captured once. At call time the first argument is cast to l and the second is unboxed, and all
 * five values go to the method that switchIndex names.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import g1.l;

import nk.n_2;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;

// Shared body for several composable lambdas; switchIndex selects which one runs.
public final class RefillPlanGroupScreenLambda implements n_2 {
    public final int switchIndex;
    public final IRefillProductDetailViewModel model;
    public final GetRefillOptionsResponse.RefillPlanGroup planGroup;
    /**
     * Fixed at construction and passed on unchanged as the third argument. It is separate from the
     * per-call changed value.
     */
    public final int changedFlags;

    public RefillPlanGroupScreenLambda(IRefillProductDetailViewModel model, GetRefillOptionsResponse.RefillPlanGroup planGroup, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
        this.planGroup = planGroup;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentSwitchIndex = this.switchIndex;
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (currentSwitchIndex) {
            case 0:
                return RefillProductDetailScreenKt.planGroupSection(this.model, this.planGroup, this.changedFlags, composer, changed);
            case 1:
                return RefillProductDetailScreenKt.planGroupCard(this.model, this.planGroup, this.changedFlags, composer, changed);
            case 2:
                return RefillProductDetailScreenKt.planGroupList(this.model, this.planGroup, this.changedFlags, composer, changed);
            // Index 3, and any value outside 0 to 2, reaches specificationsSheet.
            default:
                return RefillSpecificationsSheetKt.specificationsSheet(this.model, this.planGroup, this.changedFlags, composer, changed);
        }
    }
}
