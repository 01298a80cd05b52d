/*
 * Implements OnClickAction by forwarding each click, with its IClickAction, to one of two static
 * handlers in SubscriptionSettingsViewScreenKt, together with the view model captured at
 * construction.
 */
package se.lanvifen.target.presentation.customer.settings;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class SubscriptionSettingsClickAction implements OnClickAction {
    public final ISubscriptionSettingsViewModel viewModel;
    // selects which click handler runs
    public final int variant;

    public SubscriptionSettingsClickAction(ISubscriptionSettingsViewModel iSubscriptionSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = iSubscriptionSettingsViewModel;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        // Only variant 0 reaches changeAliasAction. Every other value, not just 1, goes to the
        // general handleClickAction, so a wrong variant silently takes the general path.
        switch (this.variant) {
            case 0 -> {
                SubscriptionSettingsViewScreenKt.changeAliasAction(this.viewModel, iClickAction);
            }
            default -> {
                SubscriptionSettingsViewScreenKt.handleClickAction(this.viewModel, iClickAction);
            }
        }
    }
}
