/*
 * Packages drop-down reactions as no-argument actions. invoke hands the stored Function1 and state
 * holder to the handler for an item being selected or for the drop-down being dismissed, chosen by
 * the selector.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.z0_2;

import nk.Function0;
import nk.Function1;

public final class CallHistorySheetSupplier implements Function0 {
    public final Function1 action;
    public final int selector;
    public final z0_2 state;

    public CallHistorySheetSupplier(int i, z0_2 updateState, Function1 function1) {
        this.selector = i;
        this.action = function1;
        this.state = updateState;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // Selector 0 means selection; any other value is treated as dismissal.
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.onDropDownItemSelected(this.action, this.state);
            default:
                return CallHistorySheetScreenKt.onDropDownDismissed(this.action, this.state);
        }
    }
}
