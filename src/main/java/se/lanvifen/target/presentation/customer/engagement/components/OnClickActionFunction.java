/*
 * Captures an OnClickAction and, on invoke, hands it to one of three RowsKt functions together
 * with the argument cast to IClickAction. Index 0 calls onClickActionClick, 1 calls
 * notifyClickActionTwo, and every other value calls notifyClickAction.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class OnClickActionFunction implements nk.k {
    public final int caseIndex;
    public final OnClickAction clickAction;

    public OnClickActionFunction(OnClickAction onClickAction, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.clickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object arg1) {
        Object obj;
        // Indices are not range-checked, so -1 or 7 behave exactly like 2. A null argument passes
        // the cast and reaches RowsKt.
        switch (caseIndex) {
            case 0: {
                obj = RowsKt.onClickActionClick(clickAction, (IClickAction) arg1);
                break;
            }
            case 1: {
                obj = RowsKt.notifyClickActionTwo(clickAction, (IClickAction) arg1);
                break;
            }
            default: {
                obj = RowsKt.notifyClickAction(clickAction, (IClickAction) arg1);
                break;
            }
        }
        return obj;
    }
}
