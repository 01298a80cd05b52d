/*
 * Captures two strings and an nk.a_2 action. On invoke it passes them in that order, followed by
 * the argument cast to z2.z_2, to one of three semantics functions: DataUsageKt for index 0,
 * InviteDuoScreenKt for 1, and DemoWebViewScreenKt otherwise.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;

public final class StringPairActionFunction implements nk.k {
    public final int caseIndex;
    public final nk.a_2 action;
    public final String first;
    public final String second;

    /**
     * The index comes last, after the strings and the action. The strings are stored and forwarded
     * unchecked, so swapping first and second at construction swaps them in every target call.
     */
    public StringPairActionFunction(String first, String second, nk.a_2 action, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1) {
        Object obj;
        switch (caseIndex) {
            case 0: {
                final String firstText = first;
                final String secondText = second;
                final nk.a_2 callback = action;
                obj = DataUsageKt.applyEntrySemantics(firstText, secondText, callback, (z2.z_2) arg1);
                break;
            }
            case 1: {
                obj = InviteDuoScreenKt.applyCheckboxLabelSemantics(first, second, action, (z2.z_2) arg1);
                break;
            }
            default: {
                obj = DemoWebViewScreenKt.applyCheckboxSemantics(first, second, action, (z2.z_2) arg1);
                break;
            }
        }
        return obj;
    }
}
