/*
 * A side effect is deferred: run() forwards the captured target and argument to one of four static
 * handlers picked by switchCase and returns nothing. Cases 0 to 2 treat argument as a String and
 * the default treats it as an Invoice, so the argument given to the constructor must fit the case
 * it is paired with.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel;

import functional.a_2;

// Shared action: switchCase selects which captured callback is invoked.
public final class DispatchingRunnable implements a_2 {

	public final int switchCase;
	public final Object target;
	public final Object argument;

	public DispatchingRunnable(Object target, int switchCase, Object argument) {
		this.switchCase = switchCase;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public void run() {
		// Each case ends in break, so exactly one handler runs per call.
		switch (switchCase) {
			case 0: {
				LoginSkipBankIdUseCase.validateUserName((LoginSkipBankIdUseCase) target, (String) argument);
				break;
			}
			case 1: {
				DuoConnectionViewModel.confirmCancelDuo((DuoConnectionViewModel) target, (String) argument);
				break;
			}
			case 2: {
				DuoPendingInvitationViewModel.handleConfirmCancel((DuoPendingInvitationViewModel) target, (String) argument);
				break;
			}
			// Handles 3 and any other unmatched value, negatives included; a target that is not an
			// InvoiceDetailsViewModel makes the cast throw before the handler is reached.
			default: {
				InvoiceDetailsViewModel.onAutoPaymentInvoiceLoaded((InvoiceDetailsViewModel) target, (Invoice) argument);
				break;
			}
		}
	}
}
