/*
 * Runs one of four CallHistoryViewModel steps as a functional.a_2 callback that takes no argument
 * and returns nothing: clearing page loading, applying a refresh, resetting loading flags, or
 * refreshing top bar actions.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import functional.a_2;

public final class CallHistoryViewModelRunnable implements a_2 {
    public final CallHistoryViewModel model;
    public final int selector;

    public CallHistoryViewModelRunnable(CallHistoryViewModel callHistoryViewModel, int i) {
        this.selector = i;
        this.model = callHistoryViewModel;
    }

    @Override // vi.a_2
    public final void run() {
        // Any selector outside 0 to 2 refreshes the top bar actions. run returns nothing, so
        // callers see its effects only through the view model.
        switch (this.selector) {
            case 0:
                CallHistoryViewModel.clearPageLoading(this.model);
                return;
            case 1:
                CallHistoryViewModel.applyRefresh(this.model);
                return;
            case 2:
                CallHistoryViewModel.resetLoadingFlags(this.model);
                return;
            default:
                CallHistoryViewModel.refreshTopBarActions(this.model);
                return;
        }
    }
}
