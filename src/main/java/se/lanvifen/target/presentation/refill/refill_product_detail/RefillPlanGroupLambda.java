/*
 * Adapts three plan-group rendering functions to one three-argument invoke. The first argument is
 * cast to y_2 and passed as a scope, the second is cast to l, and the third is unboxed to an int.
 * The plan group and view model are fixed per instance, and switchIndex picks the header, content
 * or specifications renderer.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import app.functions.y_2;

import g1.l;

import nk.o_2;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;

// Shared body for several scoped composable lambdas; switchIndex selects which one runs.
public final class RefillPlanGroupLambda implements o_2 {
    public final int switchIndex;
    public final GetRefillOptionsResponse.RefillPlanGroup planGroup;
    public final IRefillProductDetailViewModel model;

    /**
     * The index comes last as a bare int and is stored unchecked, so out-of-range values reach the
     * default branch.
     */
    public RefillPlanGroupLambda(GetRefillOptionsResponse.RefillPlanGroup refillPlanGroup, IRefillProductDetailViewModel iRefillProductDetailViewModel, int i) {
        this.switchIndex = i;
        this.planGroup = refillPlanGroup;
        this.model = iRefillProductDetailViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int currentSwitchIndex = this.switchIndex;
        y_2 layoutScope = (y_2) scope;
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (currentSwitchIndex) {
            case 0:
                return RefillProductDetailScreenKt.planGroupHeader(this.planGroup, this.model, layoutScope, composer, changed);
            case 1:
                return RefillProductDetailScreenKt.planGroupContent(this.planGroup, this.model, layoutScope, composer, changed);
            // Indices other than 0 and 1 land here, in the specifications sheet rather than the
            // product detail screen.
            default:
                return RefillSpecificationsSheetKt.planGroupSpecifications(this.planGroup, this.model, layoutScope, composer, changed);
        }
    }
}
