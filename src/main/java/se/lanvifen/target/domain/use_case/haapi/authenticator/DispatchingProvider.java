/*
 * One of two calls is deferred until get() runs. The stored target and argument are cast and
 * passed to the static method that switchCase picks, and that method's return value becomes the
 * result. Nothing is computed at construction.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import se.lanvifen.target.data.local.entities.session.Session;
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel;

import functional.q_2;

// Shared supplier: switchCase selects which captured callback is invoked.
public final class DispatchingProvider implements q_2 {

	public final int switchCase;
	public final Object target;
	public final Object argument;

	public DispatchingProvider(Object target, int switchCase, Object argument) {
		this.switchCase = switchCase;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public Object get() {
		switch (switchCase) {
			case 0: {
				return LoginAnonymouslyUseCase.saveAnonymousToken((LoginAnonymouslyUseCase) target, (Session.Action) argument);
			}
			// Every value except 0 falls through here, so target must be a RefillVoucherViewModel
			// and argument a RefillOrderRequest, or the casts throw ClassCastException.
			default: {
				return RefillVoucherViewModel.createRefillOrder((RefillVoucherViewModel) target, (RefillOrderRequest) argument);
			}
		}
	}
}
