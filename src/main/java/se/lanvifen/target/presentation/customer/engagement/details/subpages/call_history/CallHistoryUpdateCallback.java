/*
 * Binds a boolean to one of two one-argument handlers. With selector 0 the argument is cast to
 * z1.w_2 for the sheet's enabled-state function; otherwise it is a String passed with the flag to
 * the app update result handler.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import se.lanvifen.target.presentation.updater.AppUpdateExtensionKt;

import nk.Function1;

public final class CallHistoryUpdateCallback implements Function1 {
    public final boolean enabled;
    public final int selector;

    /**
     * Here the selector comes first, before the flag.
     */
    public CallHistoryUpdateCallback(int i, boolean z) {
        this.selector = i;
        this.enabled = z;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.applyEnabledState(this.enabled, (z1.w_2) obj);
            default:
                return AppUpdateExtensionKt.onUpdateResult((String) obj, this.enabled);
        }
    }
}
