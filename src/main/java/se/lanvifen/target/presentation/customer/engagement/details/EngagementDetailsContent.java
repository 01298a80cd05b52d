/*
 * Bundles a view model and a StateHolder into a three-argument function that callers invoke with a
 * ContentPadding, a Composer and an Integer. An int chosen at construction decides which of two
 * static content helpers in EngagementDetailsScreenKt gets the stored values and the call
 * arguments. Nothing is held apart from the three final fields.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import layout.ContentPadding;

import runtime.StateHolder;

public final class EngagementDetailsContent implements Function3 {
    public final int $callingDataSelector;
    public final StateHolder $ratingReason;
    public final IEngagementDetailsViewModel $viewModel;

    /**
     * The selector comes last in the parameter list but is the field that drives dispatch in
     * invoke.
     */
    public EngagementDetailsContent(IEngagementDetailsViewModel iEngagementDetailsViewModel, StateHolder stateHolder, int i) {
        this.$callingDataSelector = i;
        this.$viewModel = iEngagementDetailsViewModel;
        this.$ratingReason = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 reaches the loading-box helper. Every other value, including negatives, falls
        // through to the pull-to-refresh helper. The third argument is unboxed, so a null there
        // throws instead of reaching either helper.
        switch (this.$callingDataSelector) {
            case 0:
                return EngagementDetailsScreenKt.loadingBoxContent$lambda$0(this.$viewModel, this.$ratingReason, (ContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return EngagementDetailsScreenKt.pullToRefreshBoxContent$lambda$1(this.$viewModel, this.$ratingReason, (ContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
