/*
 * Four deferred results sit behind one get(). The case number fixed at construction picks which
 * static helper receives target, or whether target itself is returned. Each number must be paired
 * with a target of the matching type, because get() casts without checking and a mismatch throws
 * ClassCastException.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import se.lanvifen.target.domain.model.session.SessionState;

import functional.q_2;

// Shared supplier: switchCase selects which captured callback is invoked.
public final class AuthenticatorStateProvider implements q_2 {

	public final int switchCase;
	public final Object target;

	public AuthenticatorStateProvider(Object target, int switchCase) {
		this.switchCase = switchCase;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (switchCase) {
			case 0: {
				return LoginAppleReviewUseCase.restartHaapi((LoginAppleReviewUseCase) target);
			}
			case 1: {
				return LoginSkipBankIdUseCase.restartHaapi((LoginSkipBankIdUseCase) target);
			}
			case 2: {
				return LoginWithEmailAuthenticatorUseCase.clearAndStartRepository((LoginWithEmailAuthenticatorUseCase) target);
			}
			// Any value other than 0 to 2, negatives included, returns target unchanged as a
			// SessionState.
			default: {
				return ((SessionState) target);
			}
		}
	}
}
