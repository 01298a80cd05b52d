/*
 * Runs one of two view model completion handlers through the void run() of functional.a_2, passing
 * the stored view model.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import functional.a_2;

public final class InstallESimClickAction implements a_2 {
    // Selects which completion handler this instance runs.
    public final int variant;
    public final InstallESimViewModel viewModel;

    public InstallESimClickAction(InstallESimViewModel installESimViewModel, int variant) {
        this.variant = variant;
        this.viewModel = installESimViewModel;
    }

    @Override
    public final void run() {
        // Only 0 selects onOtherDeviceDoneClose; every other value, such as 1 or -1, runs
        // onInstallFlowFinished.
        switch (variant) {
            case 0:
                InstallESimViewModel.onOtherDeviceDoneClose(viewModel);
                return;
            default:
                InstallESimViewModel.onInstallFlowFinished(viewModel);
                return;
        }
    }
}
