/*
 * Dispatches by index to one of six preview functions in ReplaceSimCardScreenKt. Each call passes
 * the stored ReplaceSimCardViewModelCompose and q2_2 value along with the two arguments given to
 * invoke. The constructor only stores its three arguments, so a bad value shows up only when
 * invoke runs.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import g1.l;
import g1.q2_2;

import nk.n_2;

public final class ReplaceSimCardComposeLambda implements n_2 {
    public final int index;
    public final ReplaceSimCardViewModelCompose compose;
    public final q2_2 state;

    public ReplaceSimCardComposeLambda(ReplaceSimCardViewModelCompose viewModelCompose, q2_2 composeState, int index) {
        this.index = index;
        this.compose = viewModelCompose;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the first argument to l and the second to Integer, so arguments of
        // other types throw ClassCastException whatever the index.
        switch (this.index) {
            case 0:
                return ReplaceSimCardScreenKt.physicalPreviewBody(this.compose, this.state, (l) composerArg, (Integer) changedArg);
            case 1:
                return ReplaceSimCardScreenKt.esimDigitalPreviewBody(this.compose, this.state, (l) composerArg, (Integer) changedArg);
            case 2:
                return ReplaceSimCardScreenKt.esimPaperPreviewContent(this.compose, this.state, (l) composerArg, (Integer) changedArg);
            case 3:
                return ReplaceSimCardScreenKt.physicalPreviewContent(this.compose, this.state, (l) composerArg, (Integer) changedArg);
            case 4:
                return ReplaceSimCardScreenKt.esimPaperPreviewBody(this.compose, this.state, (l) composerArg, (Integer) changedArg);
            // Index 5 reaches esimDigitalPreviewItem, and so does every value not in 0 to 4.
            default:
                return ReplaceSimCardScreenKt.esimDigitalPreviewItem(this.compose, this.state, (l) composerArg, (Integer) changedArg);
        }
    }
}
