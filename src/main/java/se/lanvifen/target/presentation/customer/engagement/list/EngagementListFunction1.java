/*
 * Serves five different single-argument callbacks for the engagement list screen from one class,
 * picking the target in EngagementListScreenKt by the variant given at construction. Each case
 * casts the argument to the type its target takes, and any value other than 0 to 3 runs
 * applyItemSemantics.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import nk.k;

import se.lanvifen.target.presentation.base.events.BaseEvent;

import z2.z_2;

public final class EngagementListFunction1 implements k {
    // selects which lambda body runs
    public final int variant;

    public EngagementListFunction1(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.variant) { case 0 -> EngagementListScreenKt.handleEvent((BaseEvent) obj);
            case 1 -> EngagementListScreenKt.applyListSemantics((z_2) obj);
            case 2 -> EngagementListScreenKt.applyHeaderSemantics((z_2) obj);
            case 3 -> EngagementListScreenKt.cardKey((IEngagementListViewModel.Card) obj);
            default -> EngagementListScreenKt.applyItemSemantics((z_2) obj); };
    }
}
