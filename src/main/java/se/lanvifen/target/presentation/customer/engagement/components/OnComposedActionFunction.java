/*
 * Captures an OnComposedAction and forwards it to RowsKt with the single invoke argument cast to
 * IComposedAction. Index 0 calls notifyComposedAction, and every other index calls
 * onComposedActionClick.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;

public final class OnComposedActionFunction implements nk.k {
    public final int caseIndex;
    public final OnComposedAction composedAction;

    public OnComposedActionFunction(OnComposedAction onComposedAction, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.composedAction = onComposedAction;
    }

    @Override
    public final Object invoke(Object arg1) {
        Object obj;
        // Any nonzero index, negative included, takes the onComposedActionClick branch. A null
        // argument survives the cast and is passed on.
        switch (caseIndex) {
            case 0: {
                obj = RowsKt.notifyComposedAction(composedAction, (IComposedAction) arg1);
                break;
            }
            default: {
                obj = RowsKt.onComposedActionClick(composedAction, (IComposedAction) arg1);
                break;
            }
        }
        return obj;
    }
}
