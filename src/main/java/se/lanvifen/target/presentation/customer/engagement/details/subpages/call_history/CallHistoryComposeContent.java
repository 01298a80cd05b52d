/*
 * Adapts a two-argument composable callback to one of two sheet slot renderers. invoke unpacks the
 * Composer and the integer argument, and the selector fixed at construction picks which
 * CallHistorySheetScreenKt function draws with the stored view model and state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.Composer;
import g1.q2_2;

import nk.Function2;

public final class CallHistoryComposeContent implements Function2 {
    public final CallHistoryViewModelCompose compose;
    public final int selector;
    public final q2_2 state;

    public CallHistoryComposeContent(CallHistoryViewModelCompose callHistoryViewModelCompose, q2_2 composeState, int i) {
        this.selector = i;
        this.compose = callHistoryViewModelCompose;
        this.state = composeState;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Selector 0 renders the top content; any other value, not only 1, falls through to the
        // bottom content.
        switch (this.selector) {
            case 0:
                return CallHistorySheetScreenKt.sheetTopContent(this.compose, this.state, composer, intValue);
            default:
                return CallHistorySheetScreenKt.sheetBottomContent(this.compose, this.state, composer, intValue);
        }
    }
}
