/*
 * Routes a click on the collective invoice screen to one of two screen handlers, chosen by the id
 * fixed at construction, and passes along the view model and the click payload.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class CollectiveInvoiceClickAction implements OnClickAction {
    public final int id;
    public final ICollectiveInvoiceViewModel viewModel;

    public CollectiveInvoiceClickAction(ICollectiveInvoiceViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        switch (this.id) {
            case 0:
                CollectiveInvoiceScreenKt.handleInvoiceDispatchClick(this.viewModel, iClickAction);
                return;
            // Any id other than 0, negatives included, falls through to the account chooser
            // handler, so an unexpected id still reaches a handler.
            default:
                CollectiveInvoiceScreenKt.handleChooseAccountClick(this.viewModel, iClickAction);
                return;
        }
    }
}
