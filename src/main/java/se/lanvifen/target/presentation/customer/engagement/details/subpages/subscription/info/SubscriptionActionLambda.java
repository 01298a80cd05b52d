/*
 * Pairs an ISubscriptionViewModel with a case number behind a no-argument invoke(), which calls
 * one of five SubscriptionScreenKt functions with the model and returns its result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import nk.a_2;

// Shared lambda; caseIndex selects which screen function it forwards to.
public final class SubscriptionActionLambda implements a_2 {
    public final int caseIndex;
    public final ISubscriptionViewModel model;

    /**
     * The model comes first and the case number second, which is opposite to the field order.
     */
    public SubscriptionActionLambda(ISubscriptionViewModel iSubscriptionViewModel, int i) {
        this.caseIndex = i;
        this.model = iSubscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return SubscriptionScreenKt.a(this.model);
            case 1:
                return SubscriptionScreenKt.w(this.model);
            case 2:
                return SubscriptionScreenKt.c(this.model);
            case 3:
                return SubscriptionScreenKt.b(this.model);
            // Any caseIndex other than 0 to 3, for example 4 or -1, reaches t.
            default:
                return SubscriptionScreenKt.t(this.model);
        }
    }
}
