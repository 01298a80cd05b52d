/*
 * run() forwards the stored BankIdFlowState to one of two CancelBankIdUseCase static callbacks,
 * chosen by switchCase: 0 runs cleanup, and any other value runs cancel.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

// Shared action: switchCase selects which CancelBankIdUseCase callback is invoked.
public final class CancelBankIdRunnable implements vi.a_2 {

	public final int switchCase;
	public final BankIdFlowState provider;

	public CancelBankIdRunnable(BankIdFlowState provider, int switchCase) {
		this.switchCase = switchCase;
		this.provider = provider;
	}

	@Override
	public void run() {
		switch (switchCase) {
			case 0: {
				CancelBankIdUseCase.runCleanupAction(provider);
				break;
			}
			// Every value except 0, negatives included, lands here.
			default: {
				CancelBankIdUseCase.runCancelAction(provider);
				break;
			}
		}
	}
}
