/*
 * Wraps a FactoryResetViewModel and an int id so one Action2 class can run either of two view
 * model callbacks, picked from id again on each call to run.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset;

import functional.Action2;

public final class FactoryResetRunnable implements Action2 {
    public final int id;
    public final FactoryResetViewModel viewModel;

    public FactoryResetRunnable(FactoryResetViewModel factoryResetViewModel, int n) {
        this.id = n;
        this.viewModel = factoryResetViewModel;
    }

    // Runs the view model action selected by id.
    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                FactoryResetViewModel.resetLoadingState(this.viewModel);
                return;
            }
            // Any id other than 0, such as 1, 7 or -1, lands here.
            default: {
                FactoryResetViewModel.navigateToSuccess(this.viewModel);
                return;
            }
        }
    }
}
