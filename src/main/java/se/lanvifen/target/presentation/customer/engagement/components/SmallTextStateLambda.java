/*
 * Holds an s_2 state and calls one of three RowsKt buildingBlocksScreenPreview slot functions with
 * it, plus the two invoke arguments cast to g1.l and Integer.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import s1.s_2;

public final class SmallTextStateLambda implements nk.n_2 {
    public final int caseIndex;
    public final s_2 state;

    public SmallTextStateLambda(s_2 state, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        // The mapping runs backwards: 0 gives slot C, 1 gives slot B, and 2 or any other value
        // gives slot A.
        switch (caseIndex) {
            case 0: {
                obj = RowsKt.buildingBlocksScreenPreviewSlotC(state, (g1.l) arg1, (Integer) arg2);
                break;
            }
            case 1: {
                obj = RowsKt.buildingBlocksScreenPreviewSlotB(state, (g1.l) arg1, (Integer) arg2);
                break;
            }
            default: {
                obj = RowsKt.buildingBlocksScreenPreviewSlotA(state, (g1.l) arg1, (Integer) arg2);
                break;
            }
        }
        return obj;
    }
}
