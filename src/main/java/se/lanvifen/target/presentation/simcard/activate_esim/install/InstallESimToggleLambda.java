/*
 * Forwards a boolean result to one of two view model result handlers through the one-argument k
 * interface.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import nk.k;

public final class InstallESimToggleLambda implements k {
    // Selects which result handler this instance runs.
    public final int variant;
    public final InstallESimViewModel viewModel;

    public InstallESimToggleLambda(InstallESimViewModel installESimViewModel, int variant) {
        this.variant = variant;
        this.viewModel = installESimViewModel;
    }

    @Override
    public final Object invoke(Object resultArg) {
        int variant = this.variant;
        // Unboxing happens before the switch, so a null or non-Boolean argument fails for either
        // variant. Variant 0 selects the installed handler and any other value selects the
        // downloaded handler.
        boolean result = (Boolean) resultArg;
        switch (variant) {
            case 0:
                return InstallESimViewModel.onSubscriptionInstalledResult(viewModel, result);
            default:
                return InstallESimViewModel.onSubscriptionDownloadedResult(viewModel, result);
        }
    }
}
