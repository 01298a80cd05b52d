/*
 * A stateless no-argument invoke() that returns whatever SubscriptionScreenKt.r() returns.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import nk.a_2;

public final class SubscriptionEmptyLambda implements a_2 {
    @Override
    public final Object invoke() {
        return SubscriptionScreenKt.r();
    }
}
