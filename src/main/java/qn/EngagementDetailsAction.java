/*
 * Deferred callback that, when invoked, passes the stored view model to one of nine handlers
 * picked by an integer code and returns that handler's result; codes 0 to 4 go to refill-sheet
 * handlers, and 5 to 7 go to details-screen handlers.
 */
package qn;

import nk.ActionCallback;

import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.refill.RefillBottomSheetKt;

public final class EngagementDetailsAction implements ActionCallback {
    public final IEngagementDetailsViewModel model;
    /**
     * Set once at construction, so an instance always calls the same handler. Any code other than
     * 0 to 7, negative ones included, falls to the details dismiss handler.
     */
    public final int kind;

    public EngagementDetailsAction(IEngagementDetailsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return RefillBottomSheetKt.onRefillSheetDismiss(this.model);
            case 1:
                return RefillBottomSheetKt.onRefillSheetConfirm(this.model);
            case 2:
                return RefillBottomSheetKt.onRefillSheetSelect(this.model);
            case 3:
                return RefillBottomSheetKt.onRefillSheetClose(this.model);
            case 4:
                return RefillBottomSheetKt.onRefillSheetRetry(this.model);
            case 5:
                return EngagementDetailsScreenKt.onDetailsRefresh(this.model);
            case 6:
                return EngagementDetailsScreenKt.onDetailsBack(this.model);
            case 7:
                return EngagementDetailsScreenKt.onDetailsRetry(this.model);
            default:
                return EngagementDetailsScreenKt.onDetailsDismiss(this.model);
        }
    }
}
