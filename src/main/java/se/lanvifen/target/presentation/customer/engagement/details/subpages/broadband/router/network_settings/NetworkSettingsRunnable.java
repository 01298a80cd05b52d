/*
 * Binds a NetworkSettingsViewModel to an int id so one Action2 class can run either of two view
 * model callbacks, selected anew on each run.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

import functional.Action2;

public final class NetworkSettingsRunnable implements Action2 {
    public final int id;
    public final NetworkSettingsViewModel viewModel;

    public NetworkSettingsRunnable(NetworkSettingsViewModel networkSettingsViewModel, int n) {
        this.id = n;
        this.viewModel = networkSettingsViewModel;
    }

    // Runs the view model action selected by id.
    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                NetworkSettingsViewModel.resetLoadingState(this.viewModel);
                return;
            }
            // Every id except 0 reaches this branch, including negative ones.
            default: {
                NetworkSettingsViewModel.resetStartLoadingState(this.viewModel);
                return;
            }
        }
    }
}
