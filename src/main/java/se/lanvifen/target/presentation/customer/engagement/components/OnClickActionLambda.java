/*
 * Binds a Block and an OnClickAction to one of six RowsKt click handlers chosen by index, and
 * calls that handler with both when invoked with no arguments. Indices 0 to 4 select the footer,
 * message, list item, right icon and header handlers; any other value selects
 * onSmallTextButtonClick.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class OnClickActionLambda implements nk.a_2 {
    public final int caseIndex;
    public final OnClickAction clickAction;
    public final Block block;

    // Defaults to the list item click.
    public OnClickActionLambda(Block block, OnClickAction onClickAction) {
        super();
        caseIndex = 2;
        clickAction = onClickAction;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // All inputs come from the final fields, so an instance triggers the same handler with the
        // same block and action on every call.
        switch (caseIndex) {
            case 0: {
                obj = RowsKt.onListFooterClick(block, clickAction);
                break;
            }
            case 1: {
                obj = RowsKt.onMessageClick(block, clickAction);
                break;
            }
            case 2: {
                final OnClickAction onClickAction = clickAction;
                obj = RowsKt.onListItemClick(block, onClickAction);
                break;
            }
            case 3: {
                obj = RowsKt.onRightIconClick(block, clickAction);
                break;
            }
            case 4: {
                obj = RowsKt.onListHeaderClick(block, clickAction);
                break;
            }
            default: {
                obj = RowsKt.onSmallTextButtonClick(block, clickAction);
                break;
            }
        }
        return obj;
    }

    /**
     * Takes an explicit index; the field assignment order differs from the other constructor,
     * which has no effect because none depends on another.
     */
    public OnClickActionLambda(Block block, OnClickAction onClickAction, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.block = block;
        clickAction = onClickAction;
    }
}
