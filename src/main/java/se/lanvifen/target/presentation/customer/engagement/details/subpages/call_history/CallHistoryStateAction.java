/*
 * Holds one target object and runs one of two actions on it: closing the date range picker through
 * a state holder, or showing the filter sheet on a CallHistoryViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.z0_2;

import nk.Function0;

public final class CallHistoryStateAction implements Function0 {
    public final int selector;
    public final Object target;

    public CallHistoryStateAction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // The target is cast only when invoke runs, so it must match the selector's branch.
        switch (this.selector) {
            case 0:
                return CallHistoryScreenKt.dismissDateRangePicker((z0_2) this.target);
            default:
                return CallHistoryViewModel.showFilterSheet((CallHistoryViewModel) this.target);
        }
    }
}
