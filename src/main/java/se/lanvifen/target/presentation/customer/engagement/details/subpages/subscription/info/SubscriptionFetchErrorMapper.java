/*
 * Casts its single argument to Throwable and returns what SubscriptionViewModel$fetchData$3.a
 * produces for it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import functional.o_2;

public final class SubscriptionFetchErrorMapper implements o_2 {
    @Override
    public final Object apply(Object obj) {
        return SubscriptionViewModel$fetchData$3.a((Throwable) obj);
    }
}
