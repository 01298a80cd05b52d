/*
 * Forwards a click action, together with the stored view model, to one of three static handlers in
 * InvoiceDispatchScreenKt, chosen by the index fixed at construction.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

// Shared click handler; the index selects which screen handler receives the action.
public final class InvoiceDispatchOnClickAction implements OnClickAction {

	public final int index;

	public final IInvoiceDispatchViewModel viewModel;


	public InvoiceDispatchOnClickAction(IInvoiceDispatchViewModel viewModel, int index) {
		this.index = index;
		this.viewModel = viewModel;
	}

	@Override
	public final void onClick(IClickAction action) {
		switch (index) {
			case 0: {
				InvoiceDispatchScreenKt.onScreenClickAction(viewModel, action);
				break;
			}
			case 1: {
				InvoiceDispatchScreenKt.onContentClickAction(viewModel, action);
				break;
			}
			// Any index other than 0 or 1 lands here, including negatives; index 7, for example,
			// calls onSheetClickAction.
			default: {
				InvoiceDispatchScreenKt.onSheetClickAction(viewModel, action);
				break;
			}
		}
		
	}

}
