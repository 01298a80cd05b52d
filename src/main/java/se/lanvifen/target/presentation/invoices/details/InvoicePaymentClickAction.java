/*
 * Pairs a callback of type nk.k with a selector so that onClick can forward the callback and the
 * clicked IClickAction to one of three static handlers. The two handlers in InvoicePaymentSheetKt
 * are in this package, while the default handler is in the login-as-customer screen.
 */
package se.lanvifen.target.presentation.invoices.details;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;

// Forwards a click action to one of several handlers, selected by switchingField.
public final class InvoicePaymentClickAction implements OnClickAction {
    public final nk.k callback;
    public final int switchingField;

    /**
     * The selector is the second parameter: new InvoicePaymentClickAction(cb, 1) stores cb and
     * routes clicks to selectNewCard$lambda$31.
     */
    public InvoicePaymentClickAction(nk.k function1, int i) {
        this.switchingField = i;
        this.callback = function1;
    }

    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction iClickAction) {
        switch (this.switchingField) {
            case 0:
                InvoicePaymentSheetKt.invokeSwishSelection$lambda$43(this.callback, iClickAction);
                break;
            case 1:
                InvoicePaymentSheetKt.selectNewCard$lambda$31(this.callback, iClickAction);
                break;
            // Every selector except 0 and 1 reaches LoginAsCustomerScreenKt, so a mistyped value
            // sends the click there instead of raising an error.
            default:
                LoginAsCustomerScreenKt.dispatchClickAction(this.callback, iClickAction);
                break;
        }
    }
}
