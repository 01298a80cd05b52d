/*
 * Holds a checked flag, annotated text, an action and an int. Invoking it with a composer and an
 * Integer flag passes all of them to one of two checkbox-row functions, chosen by caseId.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import c3.g_2;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;

public final class DuoInviteBooleanContent implements n_2 {
    /**
     * 0 selects the invite row; any other value, such as 1 or -1, falls through to the demo row.
     */
    public final int caseId;
    public final boolean checked;
    public final g_2 annotatedText;
    public final nk.a_2 action;
    public final int changed;

    public DuoInviteBooleanContent(boolean checked, g_2 annotatedText, nk.a_2 action, int changed, int caseId) {
        this.caseId = caseId;
        this.checked = checked;
        this.annotatedText = annotatedText;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both branches cast composer to l and unbox flags with intValue, so a null flags throws
        // NullPointerException.
        switch (this.caseId) {
            case 0:
                return InviteDuoScreenKt.drawCheckboxRow(this.checked, this.annotatedText, this.action, this.changed, (l) composer, ((Integer) flags).intValue());
            default:
                return DemoWebViewScreenKt.drawDemoCheckboxRow(this.checked, this.annotatedText, this.action, this.changed, (l) composer, ((Integer) flags).intValue());
        }
    }
}
