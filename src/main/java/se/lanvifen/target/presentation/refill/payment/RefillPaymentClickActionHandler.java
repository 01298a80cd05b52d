/*
 * Adapts OnClickAction so that each click passes the payment view model and the clicked
 * IClickAction to one of six functions. The stored id picks the target, and nothing is returned.
 */
package se.lanvifen.target.presentation.refill.payment;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

// Shared click handler; id selects which handler receives the action.
public final class RefillPaymentClickActionHandler implements OnClickAction {
    public final int id;
    /**
     * Both fields are final and fixed at construction, so one instance always routes clicks to the
     * same function.
     */
    public final IRefillPaymentViewModel viewModel;

    public RefillPaymentClickActionHandler(IRefillPaymentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction action) {
        // Ids 0 and 1 go to RefillConsentsSheetKt, and ids 2 through 4 go to
        // RefillPaymentScreenKt. Every other id, for example 5 or 10, falls to the default, which
        // also targets RefillPaymentScreenKt.
        int id = this.id;
        switch (id) {
            case 0:
                RefillConsentsSheetKt.c(this.viewModel, action);
                return;
            case 1:
                RefillConsentsSheetKt.e(this.viewModel, action);
                return;
            case 2:
                RefillPaymentScreenKt.j(this.viewModel, action);
                return;
            case 3:
                RefillPaymentScreenKt.b(this.viewModel, action);
                return;
            case 4:
                RefillPaymentScreenKt.u(this.viewModel, action);
                return;
            default:
                RefillPaymentScreenKt.c(this.viewModel, action);
                return;
        }
    }
}
