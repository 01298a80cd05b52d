/*
 * Casts its single argument to BaseEvent and returns SubscriptionScreenKt.m's result; any argument
 * that is not a BaseEvent throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import nk.k;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class SubscriptionEventLambda implements k {
    @Override
    public final Object invoke(Object obj) {
        return SubscriptionScreenKt.m((BaseEvent) obj);
    }
}
