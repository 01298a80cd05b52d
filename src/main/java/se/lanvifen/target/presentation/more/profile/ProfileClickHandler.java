/*
 * Routes a click on a profile row to one of six ProfileScreenKt handlers, passing along the view
 * model fixed at construction and the click action received in onClick. The index chosen at
 * construction is the only thing that differs between instances.
 */
package se.lanvifen.target.presentation.more.profile;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class ProfileClickHandler implements OnClickAction {
    // Selects which click handler this instance forwards to.
    public final int index;
    public final IProfileViewModel viewModel;

    public ProfileClickHandler(IProfileViewModel iProfileViewModel, int index) {
        this.index = index;
        this.viewModel = iProfileViewModel;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        // Indexes 0 to 4 map one to one, and any other value, whether negative such as -1 or
        // larger such as 9, reaches onRemoveAccountClick.
        switch (this.index) {
            case 0:
                ProfileScreenKt.onLoginDetailsClick(this.viewModel, iClickAction);
                return;
            case 1:
                ProfileScreenKt.onContactsClick(this.viewModel, iClickAction);
                return;
            case 2:
                ProfileScreenKt.onCardsClick(this.viewModel, iClickAction);
                return;
            case 3:
                ProfileScreenKt.onNumbersClick(this.viewModel, iClickAction);
                return;
            case 4:
                ProfileScreenKt.onIntegritySettingsClick(this.viewModel, iClickAction);
                return;
            default:
                ProfileScreenKt.onRemoveAccountClick(this.viewModel, iClickAction);
                return;
        }
    }
}
