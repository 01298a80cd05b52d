/*
 * Adapts five preview restart functions to the two-argument n_2 interface. Each stores the compose
 * object and forwards it with the composer and flags received at call time.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import g1.l;

import nk.n_2;

public final class InstallESimComposeLambda implements n_2 {
    // Selects which preview restart body this instance runs.
    public final int variant;
    public final InstallESimViewModelCompose compose;

    public InstallESimComposeLambda(InstallESimViewModelCompose installESimViewModelCompose, int variant) {
        this.variant = variant;
        this.compose = installESimViewModelCompose;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Both casts run before the switch for every variant. A composer of the wrong type throws
        // ClassCastException, and a null flags value throws NullPointerException on unboxing.
        l composer = (l) composerArg;
        int flags = (Integer) flagsArg;
        // Variants 0 to 3 go to InstallESimScreenKt; any other value ends in the sheet preview.
        switch (variant) {
            case 0:
                return InstallESimScreenKt.currentDevicePreviewRecompose(compose, composer, flags);
            case 1:
                return InstallESimScreenKt.otherDevicePreviewRecompose(compose, composer, flags);
            case 2:
                return InstallESimScreenKt.loadingPreviewRecompose(compose, composer, flags);
            case 3:
                return InstallESimScreenKt.errorPreviewRecompose(compose, composer, flags);
            default:
                return InstallESimSheetScreenKt.sheetPreviewRecompose(compose, composer, flags);
        }
    }
}
