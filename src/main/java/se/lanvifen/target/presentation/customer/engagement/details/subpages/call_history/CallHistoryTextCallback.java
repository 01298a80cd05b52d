/*
 * Passes a stored enabled flag, title and subtitle, together with the argument cast to z2.z_2, to
 * one of two functions: the call history option semantics builder or the duo invite one, chosen by
 * the selector.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;

import z2.z_2;

import nk.Function1;

public final class CallHistoryTextCallback implements Function1 {
    public final boolean enabled;
    public final int selector;
    public final String title;
    public final String subtitle;

    /**
     * The argument order differs from the field order: title, selector, subtitle, then enabled.
     */
    public CallHistoryTextCallback(String str, int i, String str2, boolean z) {
        this.selector = i;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        // Selector 0 means the call history option; any other value uses the duo invite function.
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.optionSemantics(this.enabled, this.title, this.subtitle, (z_2) obj);
            default:
                return InviteDuoScreenKt.inviteSemantics(this.enabled, this.title, this.subtitle, (z_2) obj);
        }
    }
}
