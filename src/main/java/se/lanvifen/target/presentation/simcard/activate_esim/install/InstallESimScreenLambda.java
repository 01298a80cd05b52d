/*
 * Adapts six content restart functions to the two-argument n_2 interface. Each instance keeps the
 * view state, view model and changed value it was built with. It replays them, together with the
 * composer and flags of each call, into the selected target.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import g1.l;

import nk.n_2;

public final class InstallESimScreenLambda implements n_2 {
    // Selects which composable restart body this instance runs.
    public final int variant;
    public final IInstallESimViewModel.ViewState viewState;
    public final IInstallESimViewModel viewModel;
    /**
     * Passed unchanged to every target as the argument after the view model; this class never
     * reads or alters it.
     */
    public final int changed;

    public InstallESimScreenLambda(IInstallESimViewModel.ViewState viewState, IInstallESimViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        l composer = (l) composerArg;
        int flags = (Integer) flagsArg;
        // Variants 0 to 4 target InstallESimScreenKt; any other value, such as 5 or -1, reaches
        // sheetContentRecompose.
        switch (variant) {
            case 0:
                return InstallESimScreenKt.otherDeviceContentRecompose(viewState, viewModel, this.changed, composer, flags);
            case 1:
                return InstallESimScreenKt.currentDeviceContentRecompose(viewState, viewModel, this.changed, composer, flags);
            case 2:
                return InstallESimScreenKt.installStepsRecompose(viewState, viewModel, this.changed, composer, flags);
            case 3:
                return InstallESimScreenKt.installInstructionsRecompose(viewState, viewModel, this.changed, composer, flags);
            case 4:
                return InstallESimScreenKt.installESimContentRecompose(viewState, viewModel, this.changed, composer, flags);
            default:
                return InstallESimSheetScreenKt.sheetContentRecompose(viewState, viewModel, this.changed, composer, flags);
        }
    }
}
