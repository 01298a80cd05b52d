/*
 * One-argument function whose id picks the target: id 0 hands a BaseEvent to ignoreEvent$lambda$0,
 * and any other id hands a SemanticsPropertyReceiver to clearSemantics$lambda$0, returning that
 * call's result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import se.lanvifen.target.presentation.base.events.BaseEvent;

import z2.SemanticsPropertyReceiver;

import nk.Function1;

public final class EventFunction implements Function1 {
    public final int id;

    public EventFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i != 0) {
            return SelectSheetScreenKt.clearSemantics$lambda$0((SemanticsPropertyReceiver) obj);
        }
        return SelectProductScreenKt.ignoreEvent$lambda$0((BaseEvent) obj);
    }
}
