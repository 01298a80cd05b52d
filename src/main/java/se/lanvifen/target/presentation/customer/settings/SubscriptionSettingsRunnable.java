/*
 * Exposes two static callbacks of SubscriptionSettingsViewModel as an a_2 run action bound to one
 * view model instance. Variant 0 calls onSuccess and any other value calls onRefreshed, with the
 * instance passed in because both targets are static.
 */
package se.lanvifen.target.presentation.customer.settings;

import functional.a_2;

public final class SubscriptionSettingsRunnable implements a_2 {
    // selects which view model callback runs
    public final int variant;
    public final SubscriptionSettingsViewModel viewModel;

    public SubscriptionSettingsRunnable(SubscriptionSettingsViewModel subscriptionSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = subscriptionSettingsViewModel;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0 -> {
                SubscriptionSettingsViewModel.onSuccess(this.viewModel);
            }
            default -> {
                SubscriptionSettingsViewModel.onRefreshed(this.viewModel);
            }
        }
    }
}
