/*
 * Turns the retry and close handlers in SubscriptionSettingsViewScreenKt into no-argument a_2
 * callbacks bound to one view model. Variant 0 calls onRetry and any other value calls onClose,
 * and invoke returns whatever that handler returns.
 */
package se.lanvifen.target.presentation.customer.settings;

import nk.a_2;

public final class SubscriptionSettingsViewSupplier implements a_2 {
    // selects which screen callback runs
    public final int variant;
    public final ISubscriptionSettingsViewModel viewModel;

    public SubscriptionSettingsViewSupplier(ISubscriptionSettingsViewModel iSubscriptionSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = iSubscriptionSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) { case 0 -> SubscriptionSettingsViewScreenKt.onRetry(this.viewModel);
            default -> SubscriptionSettingsViewScreenKt.onClose(this.viewModel); };
    }
}
