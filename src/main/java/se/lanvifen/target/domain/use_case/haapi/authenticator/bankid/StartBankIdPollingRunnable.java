package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

// Shared action: switchCase selects which StartBankIdPollingUseCase callback is invoked.
public final class StartBankIdPollingRunnable implements vi.a_2 {

	public final int switchCase;
	public final BankIdFlowState provider;

	public StartBankIdPollingRunnable(BankIdFlowState provider, int switchCase) {
		this.switchCase = switchCase;
		this.provider = provider;
	}

	/**
	 * Exactly one callback runs per call, since each case ends in break.
	 */
	@Override
	public void run() {
		switch (switchCase) {
			case 0: {
				StartBankIdPollingUseCase.startPolling(provider);
				break;
			}
			default: {
				StartBankIdPollingUseCase.cancelPolling(provider);
				break;
			}
		}
	}
}
