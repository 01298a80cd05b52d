/*
 * Adapts the view model to the OnClickAction interface. A click then carries its IClickAction to
 * one of two activation handlers, chosen by the int given at construction.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class ActivateESimClickAction implements OnClickAction {

    public final int index;
    public final IActivateESimViewModel model;

    public ActivateESimClickAction(IActivateESimViewModel iActivateESimViewModel, int index) {
        this.index = index;
        this.model = iActivateESimViewModel;
    }

    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction iClickAction) {
        // Only 0 selects the this-device handler. Every other value, such as 1 or -1, goes to the
        // other-device handler.
        switch (this.index) {
            case 0:
                ActivateESimScreenKt.onActivateThisDeviceClick(this.model, iClickAction);
                return;
            default:
                ActivateESimScreenKt.onActivateOtherDeviceClick(this.model, iClickAction);
                return;
        }
    }
}
