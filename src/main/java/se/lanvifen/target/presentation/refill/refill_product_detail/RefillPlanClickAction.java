/*
 * Routes a click on a refill plan to one of two static handlers, passing the captured view model,
 * the captured plan and the incoming click action. Index 0 goes to the product detail screen
 * handler, and every other value goes to the specifications sheet handler.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

// Shared body for several plan click handlers; switchIndex selects which one runs.
public final class RefillPlanClickAction implements OnClickAction {
    public final int switchIndex;
    public final IRefillProductDetailViewModel model;
    public final GetRefillOptionsResponse.RefillPlan plan;

    public RefillPlanClickAction(IRefillProductDetailViewModel model, GetRefillOptionsResponse.RefillPlan plan, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
        this.plan = plan;
    }

    /**
     * Returns nothing and passes the click action on as received, so the chosen handler decides
     * what a null action means.
     */
    @Override
    public final void onClick(IClickAction clickAction) {
        switch (this.switchIndex) {
            case 0:
                RefillProductDetailScreenKt.onPlanClickAction(this.model, this.plan, clickAction);
                return;
            default:
                RefillSpecificationsSheetKt.onPlanClickAction(this.model, this.plan, clickAction);
                return;
        }
    }
}
