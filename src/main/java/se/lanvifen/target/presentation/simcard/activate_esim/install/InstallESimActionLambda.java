/*
 * Wraps eleven no-argument handlers behind the a_2 interface, so one class serves the install
 * screen and sheet buttons. Each call passes the stored view model to the chosen handler and
 * returns that handler's result unchanged.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import nk.a_2;

public final class InstallESimActionLambda implements a_2 {
    // Selects which click handler this instance runs.
    public final int variant;
    public final IInstallESimViewModel viewModel;

    public InstallESimActionLambda(IInstallESimViewModel iInstallESimViewModel, int variant) {
        this.variant = variant;
        this.viewModel = iInstallESimViewModel;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 9 each pick their own handler. Any other value, such as 10, 11 or -1, falls
        // to onBackClick, so a new handler needs its own case ahead of default.
        switch (variant) {
            case 0:
                return InstallESimScreenKt.onInstallClick(viewModel);
            case 1:
                return InstallESimScreenKt.onCloseClick(viewModel);
            case 2:
                return InstallESimScreenKt.onRetryClick(viewModel);
            case 3:
                return InstallESimSheetScreenKt.onSheetInstallClick(viewModel);
            case 4:
                return InstallESimSheetScreenKt.onSheetCloseClick(viewModel);
            case 5:
                return InstallESimSheetScreenKt.onOpenSettingsClick(viewModel);
            case 6:
                return InstallESimSheetScreenKt.onShowQrCodeClick(viewModel);
            case 7:
                return InstallESimSheetScreenKt.onShowManualInstallClick(viewModel);
            case 8:
                return InstallESimSheetScreenKt.onHelpClick(viewModel);
            case 9:
                return InstallESimSheetScreenKt.onDismissClick(viewModel);
            default:
                return InstallESimSheetScreenKt.onBackClick(viewModel);
        }
    }
}
