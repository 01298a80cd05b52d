/*
 * Carries a view state, a model and an int, and hands them from a two-argument invoke() to
 * SubscriptionScreenKt.e or o, together with the cast invoke arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import g1.l;

import nk.n_2;

// Shared lambda; caseIndex selects which screen function it forwards to.
public final class SubscriptionContentLambda implements n_2 {
    public final int caseIndex;
    public final ISubscriptionViewModel.ViewState viewState;
    public final ISubscriptionViewModel model;
    public final int moveFmcBenefitState;

    /**
     * The third argument is stored as moveFmcBenefitState and the fourth as caseIndex. For
     * example, (state, model, 1, 0) selects e and passes 1 through unchanged.
     */
    public SubscriptionContentLambda(ISubscriptionViewModel.ViewState viewState, ISubscriptionViewModel iSubscriptionViewModel, int i, int i2) {
        this.caseIndex = i2;
        this.viewState = viewState;
        this.model = iSubscriptionViewModel;
        this.moveFmcBenefitState = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return SubscriptionScreenKt.e(this.viewState, this.model, this.moveFmcBenefitState, (l) obj, ((Integer) obj2).intValue());
            // Only 0 selects e; every other value selects o.
            default:
                return SubscriptionScreenKt.o(this.viewState, this.model, this.moveFmcBenefitState, (l) obj, ((Integer) obj2).intValue());
        }
    }
}
