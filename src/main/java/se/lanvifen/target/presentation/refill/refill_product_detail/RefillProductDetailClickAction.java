/*
 * Dispatches a click action, together with the held view model, to one of four static handlers.
 * Indices 0, 1 and 2 select the general, link and info handlers of the product detail screen. Any
 * other value goes to the specifications sheet handler. No plan is carried, only the model.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

// Shared body for several click handlers; switchIndex selects which one runs.
public final class RefillProductDetailClickAction implements OnClickAction {
    public final int switchIndex;
    public final IRefillProductDetailViewModel model;

    /**
     * The index is stored without a range check, so negative values and values above 2 all take
     * the default branch.
     */
    public RefillProductDetailClickAction(IRefillProductDetailViewModel model, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
    }

    @Override
    public final void onClick(IClickAction clickAction) {
        switch (this.switchIndex) {
            case 0:
                RefillProductDetailScreenKt.onClickAction(this.model, clickAction);
                return;
            case 1:
                RefillProductDetailScreenKt.onLinkClickAction(this.model, clickAction);
                return;
            case 2:
                RefillProductDetailScreenKt.onInfoClickAction(this.model, clickAction);
                return;
            default:
                RefillSpecificationsSheetKt.onClickAction(this.model, clickAction);
                return;
        }
    }
}
