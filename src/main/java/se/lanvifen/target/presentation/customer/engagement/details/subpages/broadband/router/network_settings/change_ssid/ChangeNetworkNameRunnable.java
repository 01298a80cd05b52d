/*
 * Defers one of two static ChangeNetworkNameViewModel calls behind a no-argument run(). The kind
 * stored at construction picks which call runs.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

import functional.a_2;

public final class ChangeNetworkNameRunnable implements a_2 {
    public final int kind;
    public final ChangeNetworkNameViewModel model;

    @Override
    public final void run() {
        // Only kind 0 calls resetLoadingState. Every other value, negative ones included, calls
        // onSsidUpdateSucceeded, so an out-of-range kind still counts as success.
        switch (this.kind) {
            case 0:
                ChangeNetworkNameViewModel.resetLoadingState(this.model);
                return;
            default:
                ChangeNetworkNameViewModel.onSsidUpdateSucceeded(this.model);
                return;
        }
    }

    public ChangeNetworkNameRunnable(ChangeNetworkNameViewModel changeNetworkNameViewModel, int i) {
        this.kind = i;
        this.model = changeNetworkNameViewModel;
    }
}
