/*
 * Forwards a filter event to one of three CallHistorySheetScreenKt handlers, for the period, usage
 * or region filter. Every branch gets the same four state holders in constructor order, plus the
 * event argument cast to y1.b_2, so only the selector decides which filter reacts.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.z0_2;

import nk.Function1;

public final class CallHistoryFilterSheetCallback implements Function1 {
    public final z0_2 first;
    public final int selector;
    public final z0_2 second;
    public final z0_2 third;
    public final z0_2 fourth;

    public CallHistoryFilterSheetCallback(z0_2 updateState, z0_2 updateState2, z0_2 updateState3, z0_2 updateState4, int i) {
        this.selector = i;
        this.first = updateState;
        this.second = updateState2;
        this.third = updateState3;
        this.fourth = updateState4;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        // Any selector other than 0 or 1 goes to the region handler.
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.onPeriodFilterEvent(this.first, this.second, this.third, this.fourth, (y1.b_2) obj);
            case 1:
                return CallHistorySheetScreenKt.onUsageFilterEvent(this.first, this.second, this.third, this.fourth, (y1.b_2) obj);
            default:
                return CallHistorySheetScreenKt.onRegionFilterEvent(this.first, this.second, this.third, this.fourth, (y1.b_2) obj);
        }
    }
}
