/*
 * Routes a click on the about screen to one of four AboutScreenKt handlers. Every handler receives
 * the same stored view model and view state plus the click action, and the index given at
 * construction decides which handler runs.
 */
package se.lanvifen.target.presentation.about;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class AboutScreenClickAction implements OnClickAction {
    public final int index;
    public final IAboutViewModel model;
    public final IAboutViewModel.ViewState state;

    public AboutScreenClickAction(IAboutViewModel iAboutViewModel, IAboutViewModel.ViewState viewState, int index) {
        this.index = index;
        this.model = iAboutViewModel;
        this.state = viewState;
    }

    // Selects the click handler of the about screen by index.
    @Override
    public final void onClick(IClickAction iClickAction) {
        // Index 0 leaves the switch and reaches onStateClick below. Index 1 calls
        // onStateSecondaryClick, 2 calls onStateOptionClick, and any other value, such as 3 or -1,
        // falls to onStateLinkClick.
        switch (this.index) {
            default: {
                AboutScreenKt.onStateLinkClick(this.model, this.state, iClickAction);
                return;
            }
            case 2: {
                AboutScreenKt.onStateOptionClick(this.model, this.state, iClickAction);
                return;
            }
            case 1: {
                AboutScreenKt.onStateSecondaryClick(this.model, this.state, iClickAction);
                return;
            }
            case 0: 
        }
        AboutScreenKt.onStateClick(this.model, this.state, iClickAction);
    }
}
