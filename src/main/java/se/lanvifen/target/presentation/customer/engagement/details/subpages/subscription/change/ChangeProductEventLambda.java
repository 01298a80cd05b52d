/*
 * Casts its single argument to BaseEvent and returns ChangeProductScreenKt.ignoreEvent's result; a
 * non-BaseEvent argument throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.Function1;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class ChangeProductEventLambda implements Function1 {
    @Override // nk.Function1
    public final Object invoke(Object value) {
        return ChangeProductScreenKt.ignoreEvent((BaseEvent) value);
    }
}
