/*
 * Stores two strings, annotated text and an action. When invoked with one receiver it casts that
 * to z_2 and passes it last, after the stored values, to a checkbox-semantics function chosen by
 * caseId.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import c3.g_2;

import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;

import z2.z_2;

public final class DuoInviteWebAction implements nk.k {
    public final int caseId;
    /**
     * firstText and secondText are both Strings and are passed in this fixed order. Swapping them
     * at construction is not detected.
     */
    public final String firstText;
    public final g_2 annotatedText;
    public final String secondText;
    public final nk.a_2 action;

    public DuoInviteWebAction(String firstText, g_2 annotatedText, String secondText, nk.a_2 action, int caseId) {
        this.caseId = caseId;
        this.firstText = firstText;
        this.annotatedText = annotatedText;
        this.secondText = secondText;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver) {
        // 0 uses the invite screen's applyCheckboxSemantics; any other value uses the demo
        // screen's version. A receiver that is not a z_2 throws ClassCastException before either
        // runs.
        switch (this.caseId) {
            case 0:
                g_2 annotatedText = this.annotatedText;
                nk.a_2 actionCallback = this.action;
                z_2 semanticsPropertyReceiver = (z_2) receiver;
                return InviteDuoScreenKt.applyCheckboxSemantics(this.firstText, annotatedText, this.secondText, actionCallback, semanticsPropertyReceiver);
            default:
                g_2 demoAnnotatedText = this.annotatedText;
                nk.a_2 demoActionCallback = this.action;
                z_2 demoSemanticsReceiver = (z_2) receiver;
                return DemoWebViewScreenKt.applyDemoCheckboxSemantics(this.firstText, demoAnnotatedText, this.secondText, demoActionCallback, demoSemanticsReceiver);
        }
    }
}
