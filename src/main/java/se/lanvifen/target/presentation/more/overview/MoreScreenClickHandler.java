/*
 * Binds an IMoreViewModel to a fixed index so that one OnClickAction type can stand in for eleven
 * different More-screen click handlers in MoreScreenKt. onClick forwards the received
 * IClickAction, together with the stored model, to the handler picked by index. Nothing is
 * returned or stored.
 */
package se.lanvifen.target.presentation.more.overview;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

/** Forwards a click to one of the MoreScreen click handlers, chosen by {@code index}. */
public final class MoreScreenClickHandler implements OnClickAction {
    /**
     * Fixed at construction, this index selects the handler for every later click.
     */
    public final int index;
    public final IMoreViewModel model;

    public MoreScreenClickHandler(IMoreViewModel iMoreViewModel, int index) {
        this.index = index;
        this.model = iMoreViewModel;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        // Indices 0 through 9 each map to one named handler. Index 10 and any other value,
        // including negatives, fall to the default and reach onAddProductClicked, so an
        // out-of-range index behaves as the add-product click without any error.
        switch (this.index) {
            case 0:
                MoreScreenKt.onConsentClicked(this.model, iClickAction);
                return;
            case 1:
                MoreScreenKt.onDeveloperSettingsClicked(this.model, iClickAction);
                return;
            case 2:
                MoreScreenKt.onStoreClicked(this.model, iClickAction);
                return;
            case 3:
                MoreScreenKt.onWebShopClicked(this.model, iClickAction);
                return;
            case 4:
                MoreScreenKt.onHelpClicked(this.model, iClickAction);
                return;
            case 5:
                MoreScreenKt.onFeedbackClicked(this.model, iClickAction);
                return;
            case 6:
                MoreScreenKt.onAboutAppClicked(this.model, iClickAction);
                return;
            case 7:
                MoreScreenKt.onLoginClicked(this.model, iClickAction);
                return;
            case 8:
                MoreScreenKt.onProfileClicked(this.model, iClickAction);
                return;
            case 9:
                MoreScreenKt.onOrderStatusClicked(this.model, iClickAction);
                return;
            default:
                MoreScreenKt.onAddProductClicked(this.model, iClickAction);
                return;
        }
    }
}
