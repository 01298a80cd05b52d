/*
 * Supplies a label on demand from a single filter view state. Each invoke recomputes the period,
 * usage type, region or date range label, chosen by the selector, so the result reflects the state
 * object held at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import nk.Function0;

public final class CallHistoryFilterStateSupplier implements Function0 {
    public final ICallHistoryViewModel.FilterViewState state;
    public final int selector;

    public CallHistoryFilterStateSupplier(ICallHistoryViewModel.FilterViewState filterViewState, int i) {
        this.selector = i;
        this.state = filterViewState;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // Values 0 to 2 pick a specific label; anything else yields the date range label.
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.periodLabel(this.state);
            case 1:
                return CallHistorySheetScreenKt.usageTypeLabel(this.state);
            case 2:
                return CallHistorySheetScreenKt.regionLabel(this.state);
            default:
                return CallHistorySheetScreenKt.dateRangeLabel(this.state);
        }
    }
}
