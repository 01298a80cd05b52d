/*
 * Turns a click into one of eleven callback handlers on the about, sheet, invoice-details, refill
 * and eSIM-install screens. Each handler receives only the stored ActionCallback and the click
 * action, and the index set at construction picks which one runs.
 */
package se.lanvifen.target.presentation.about;

import functions.ActionCallback;

import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt;

public final class SheetClickAction implements OnClickAction {
    public final int switching_field;
    /**
     * The only stored value the handlers see; every branch passes it on unchanged with the click
     * action.
     */
    public final ActionCallback action;

    /**
     * The index comes first here, whereas in ScreenClickAction it sits between the two stored
     * values.
     */
    public SheetClickAction(int index, ActionCallback actionCallback) {
        this.switching_field = index;
        this.action = actionCallback;
    }

    // Selects the click handler that runs the stored callback by switching_field.
    @Override
    public final void onClick(IClickAction iClickAction) {
        int index = this.switching_field;
        // Index 0 breaks out to the AboutScreenKt call after the switch, and indices 1 to 9 each
        // have their own case. Any other value, such as 10 or -1, reaches onESimCloseClick in the
        // default branch.
        switch (index) {
            default: {
                InstallESimSheetScreenKt.onESimCloseClick(this.action, iClickAction);
                return;
            }
            case 9: {
                InstallESimSheetScreenKt.onESimButtonClick(this.action, iClickAction);
                return;
            }
            case 8: {
                InstallESimSheetScreenKt.onESimClick(this.action, iClickAction);
                return;
            }
            case 7: {
                RefillProductsScreenKt.onCallbackClick(this.action, iClickAction);
                return;
            }
            case 6: {
                // Index 6 is the secondary invoice-details callback, and index 5 below is the
                // primary one, listed in descending order.
                InvoiceDetailsScreenKt.onSecondaryCallbackClick(this.action, iClickAction);
                return;
            }
            case 5: {
                InvoiceDetailsScreenKt.onPrimaryCallbackClick(this.action, iClickAction);
                return;
            }
            case 4: {
                // Indices 1 to 4 all go to SheetKt; only the handler differs.
                SheetKt.onSheetCloseClick(this.action, iClickAction);
                return;
            }
            case 3: {
                SheetKt.onSheetActionClick(this.action, iClickAction);
                return;
            }
            case 2: {
                SheetKt.onSheetButtonClick(this.action, iClickAction);
                return;
            }
            case 1: {
                SheetKt.onSheetClick(this.action, iClickAction);
                return;
            }
            case 0: 
        }
        AboutScreenKt.onCallbackClick(this.action, iClickAction);
    }
}
