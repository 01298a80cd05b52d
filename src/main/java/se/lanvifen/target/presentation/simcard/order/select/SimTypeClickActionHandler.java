/*
 * Sends a click to one of three handlers in SelectSimTypeScreenKt, chosen by the kind fixed at
 * construction, and passes the model and the clicked action along unchanged.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class SimTypeClickActionHandler implements OnClickAction {
    public final int kind;
    public final ISelectSimTypeViewModel model;

    public SimTypeClickActionHandler(ISelectSimTypeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        // Only 0 and 1 are matched exactly. Every other value lands in the default branch, so kind
        // 2, kind 5 or a negative kind all call orderPaperESimClick.
        switch (this.kind) {
            case 0:
                SelectSimTypeScreenKt.showHelpClick(model, iClickAction);
                return;
            case 1:
                SelectSimTypeScreenKt.orderDigitalESimClick(model, iClickAction);
                return;
            default:
                SelectSimTypeScreenKt.orderPaperESimClick(model, iClickAction);
                return;
        }
    }
}
