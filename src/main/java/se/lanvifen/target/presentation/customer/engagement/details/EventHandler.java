/*
 * Adapts a one-argument k call into EngagementDetailsScreenContent$lambda$4, casting the argument
 * to BaseEvent, so any other type throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import nk.k;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class EventHandler implements k {
    @Override
    public final Object invoke(Object event) {
        return EngagementDetailsScreenKt.EngagementDetailsScreenContent$lambda$4((BaseEvent) event);
    }
}
