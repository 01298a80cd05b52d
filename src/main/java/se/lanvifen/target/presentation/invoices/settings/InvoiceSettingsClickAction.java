/*
 * Routes a click to one of five InvoiceSettingsScreenKt handlers picked by variant, passing along
 * the stored view model, the stored string and the incoming click action. Nothing is returned.
 */
package se.lanvifen.target.presentation.invoices.settings;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class InvoiceSettingsClickAction implements OnClickAction
{
    public final int variant;
    public final IInvoiceSettingsViewModel viewModel;
    public final String value;
    
    /**
     * The string is stored as given and handed unchanged to whichever handler the variant selects.
     */
    public InvoiceSettingsClickAction(final IInvoiceSettingsViewModel viewModel, final String value, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.value = value;
    }
    
    @Override
    public final void onClick(final IClickAction clickAction) {
        switch (this.variant) {
            // Only 0 to 3 have their own cases, so 4, 5 or a negative variant all reach
            // onMyCardsClick.
            default: {
                InvoiceSettingsScreenKt.onMyCardsClick(this.viewModel, this.value, clickAction);
                return;
            }
            // Case order in the switch does not matter, because each case returns and no branch
            // falls through into another.
            case 3: {
                InvoiceSettingsScreenKt.onMaxPriceClick(this.viewModel, this.value, clickAction);
                return;
            }
            case 2: {
                InvoiceSettingsScreenKt.onInvoiceDispatchClick(this.viewModel, this.value, clickAction);
                return;
            }
            case 1: {
                InvoiceSettingsScreenKt.onAutoPaymentClick(this.viewModel, this.value, clickAction);
                return;
            }
            case 0: {
                InvoiceSettingsScreenKt.onCollectiveInvoiceClick(this.viewModel, this.value, clickAction);
                return;
            }
        }
    }
}
