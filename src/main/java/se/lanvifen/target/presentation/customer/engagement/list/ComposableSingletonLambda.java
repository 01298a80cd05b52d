/*
 * Routes a two-argument invoke to one of two content functions in
 * ComposableSingletons$EngagementListScreenKt, chosen by a variant number fixed at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import g1.l;

import nk.n_2;

public final class ComposableSingletonLambda implements n_2 {
    public final int variant;

    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        l composer = (l) obj;
        int changed = (Integer) obj2;
        // Only variant 0 selects primaryContent; every other value, negative ones included,
        // selects secondaryContent.
        return variant != 0 ? ComposableSingletons$EngagementListScreenKt.secondaryContent(composer, changed) : ComposableSingletons$EngagementListScreenKt.primaryContent(composer, changed);
    }
}
