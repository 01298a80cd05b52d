/*
 * Adapts two scoped content functions to the three-argument o_2 interface. The stored view state
 * and view model are paired with the scope, composer and flags passed at call time.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import androidx.compose.foundation.lazy.a_2;

import app.functions.y_2;

import g1.l;

import nk.o_2;

public final class InstallESimItemLambda implements o_2 {
    // Selects which scoped content body this instance runs.
    public final int variant;
    public final IInstallESimViewModel.ViewState viewState;
    public final IInstallESimViewModel viewModel;

    public InstallESimItemLambda(IInstallESimViewModel.ViewState viewState, IInstallESimViewModel iInstallESimViewModel, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.viewModel = iInstallESimViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The scope is cast inside each branch because the targets expect different types: variant
        // 0 needs y_2 and every other value needs the lazy a_2 scope. A mismatch throws
        // ClassCastException.
        switch (variant) {
            case 0:
                {
                    y_2 scope = (y_2) scopeArg;
                    l composer = (l) composerArg;
                    // A null flags value throws NullPointerException here on unboxing.
                    int flags = (Integer) flagsArg;
                    return InstallESimScreenKt.screenBodyContent(viewState, viewModel, scope, composer, flags);
                }
            default:
                {
                    a_2 itemScope = (a_2) scopeArg;
                    l composer = (l) composerArg;
                    int flags = (Integer) flagsArg;
                    return InstallESimScreenKt.currentDeviceLazyItem(viewState, viewModel, itemScope, composer, flags);
                }
        }
    }
}
