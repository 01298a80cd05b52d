/*
 * Adapts spacerItem$lambda$7 of ComposableSingletons$EngagementDetailsScreenKt to the
 * three-argument o_2 interface, casting the arguments to LazyItemScope, l and int, in that order.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import g1.l;

import androidx.compose.foundation.lazy.LazyItemScope;

import nk.o_2;

public final class EngagementDetailsComposable implements o_2 {
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        return ComposableSingletons$EngagementDetailsScreenKt.spacerItem$lambda$7((LazyItemScope) scope, (l) composer, ((Integer) flags).intValue());
    }
}
