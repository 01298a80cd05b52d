/*
 * Maps the Throwable passed to apply through one of two static mappers in
 * EngagementListViewModel$observeEngagements$1. Variant 0 uses mapErrorToResult and any other
 * value uses mapErrorToDefault.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import functional.o_2;

public final class ObserveEngagementsErrorMapper implements o_2 {
    // selects which error mapping is applied
    public final int variant;

    public ObserveEngagementsErrorMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        Throwable excTr = (Throwable) obj;
        return switch (variant) { case 0 -> EngagementListViewModel$observeEngagements$1.mapErrorToResult(excTr);
            default -> EngagementListViewModel$observeEngagements$1.mapErrorToDefault(excTr); };
    }
}
