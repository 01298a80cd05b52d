/*
 * Emits one of two sheet events through the no-argument a_2 interface, using the stored l1_2 sheet
 * scope and view state.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import nk.a_2;

import app.util3.l1_2;

public final class InstallESimSheetLambda implements a_2 {
    // Selects which sheet action this instance runs.
    public final int variant;
    public final l1_2 sheetScope;
    public final IInstallESimViewModel.ViewState viewState;

    public InstallESimSheetLambda(l1_2 sheetScope, IInstallESimViewModel.ViewState state, int variant) {
        this.variant = variant;
        this.sheetScope = sheetScope;
        this.viewState = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 calls emitSmdpAddressEvent; any other value calls emitActivationCodeEvent.
        switch (variant) {
            case 0:
                return InstallESimSheetScreenKt.emitSmdpAddressEvent(sheetScope, viewState);
            default:
                return InstallESimSheetScreenKt.emitActivationCodeEvent(sheetScope, viewState);
        }
    }
}
