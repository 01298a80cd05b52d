/*
 * Defers a TestBankIdViewModel reset until run() is called. The view model and which reset to run
 * are both fixed at construction.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id;

import functional.a_2;

// Shared action class; variant selects which view model reset runs.
public final class TestBankIdActionRunnable implements a_2 {
	public final int variant;
	public final TestBankIdViewModel viewModel;

	public TestBankIdActionRunnable(TestBankIdViewModel viewModel, int variant) {
		this.variant = variant;
		this.viewModel = viewModel;
	}

	@Override
	public final void run() {
		// Only variant 0 picks the polling reset. Every other value, including negatives, falls
		// through to the device signing reset.
		switch(this.variant) {
			case 0:
				TestBankIdViewModel.resetPollingState(this.viewModel);
				break;
			default:
				TestBankIdViewModel.resetDeviceSigningLoading(this.viewModel);
				break;
		}
	}
}
