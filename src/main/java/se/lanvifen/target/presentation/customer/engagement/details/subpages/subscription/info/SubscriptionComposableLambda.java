/*
 * Stores only a case number, then forwards its two invoke arguments, cast to l and unboxed from
 * Integer, to a or b on ComposableSingletons$SubscriptionScreenKt.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import g1.l;

import nk.n_2;

// Shared lambda; caseIndex selects which composable it forwards to.
public final class SubscriptionComposableLambda implements n_2 {
    public final int caseIndex;

    public SubscriptionComposableLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ComposableSingletons$SubscriptionScreenKt.a((l) obj, ((Integer) obj2).intValue());
            // Every caseIndex except 0, such as 1 or 5, calls b.
            default:
                return ComposableSingletons$SubscriptionScreenKt.b((l) obj, ((Integer) obj2).intValue());
        }
    }
}
