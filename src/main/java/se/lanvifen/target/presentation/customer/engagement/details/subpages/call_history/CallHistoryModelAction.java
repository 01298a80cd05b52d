/*
 * Packages a no-argument action on the call history view model, chosen by the selector: react to
 * the sheet being hidden, refresh after an error, or handle the sheet being dismissed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import nk.Function0;

public final class CallHistoryModelAction implements Function0 {
    public final int selector;
    public final ICallHistoryViewModel model;

    public CallHistoryModelAction(ICallHistoryViewModel iCallHistoryViewModel, int i) {
        this.selector = i;
        this.model = iCallHistoryViewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // Any selector other than 0 or 1, including negatives, triggers the dismissal handler.
        switch (this.selector) {
            case 0:
                return CallHistoryScreenKt.onSheetHidden(this.model);
            case 1:
                return CallHistoryScreenKt.refreshOnError(this.model);
            default:
                return CallHistorySheetScreenKt.onSheetDismissed(this.model);
        }
    }
}
