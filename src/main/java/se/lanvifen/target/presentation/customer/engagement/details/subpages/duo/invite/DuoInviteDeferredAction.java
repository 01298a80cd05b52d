/*
 * Captures a callback, a text and a state, then hands them to one of three selection handlers,
 * chosen by caseId, when invoke runs with no arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import g1.z0_2;

import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;

public final class DuoInviteDeferredAction implements nk.a_2 {
    public final int caseId;
    public final nk.k callback;
    public final String text;
    public final z0_2 state;

    public DuoInviteDeferredAction(nk.k callback, String text, z0_2 state, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0 goes to invokeSelectAndClose, 1 to onLimitSelected, and every other value, for example
        // 2 or 7, to onLimitConfirmed. All three get the same values in the same order.
        switch (this.caseId) {
            case 0:
                return InviteDuoScreenKt.invokeSelectAndClose(this.callback, this.text, this.state);
            case 1:
                return MaxPriceScreenKt.onLimitSelected(this.callback, this.text, this.state);
            default:
                return MaxPriceScreenKt.onLimitConfirmed(this.callback, this.text, this.state);
        }
    }
}
