/*
 * Lets four screens share one one-argument keyboard-action callback class. invoke() casts its
 * argument to r0_2 and hands it, with the captured x1.h_2 value, to the handler chosen by
 * selector. Selector 0 is the add-product handler, 1 is link-product and 2 is invoice-dispatch.
 * Any other value goes to the refill-other-number handler.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import nk.k;

import o0.r0_2;

import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;

public final class AddProductNavigationHandler implements k {
    /**
     * Captured once at construction and passed as the first argument to every branch.
     */
    public final x1.h_2 focus;
    // Selects which keyboard action lambda invoke() runs.
    public final int selector;

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return AddProductScreenKt.lambda$AddProductView$lambda$23$0$0$0$0$0$0(this.focus, (r0_2) obj);
            case 1:
                Object onCodeKeyboardAction;
                onCodeKeyboardAction = LinkProductScreenKt.onCodeKeyboardAction(this.focus, (r0_2) obj);
                return onCodeKeyboardAction;
            case 2:
                Object emailKeyboardDoneAction;
                emailKeyboardDoneAction = InvoiceDispatchScreenKt.emailKeyboardDoneAction(this.focus, (r0_2) obj);
                return emailKeyboardDoneAction;
            default:
                Object lambda$EditPhoneNumber$lambda$8$0;
                lambda$EditPhoneNumber$lambda$8$0 = RefillOtherNumberScreenKt.lambda$EditPhoneNumber$lambda$8$0(this.focus, (r0_2) obj);
                return lambda$EditPhoneNumber$lambda$8$0;
        }
    }

    /**
     * No range check on i, so any value other than 0 to 2 reaches the refill-other-number branch.
     */
    public AddProductNavigationHandler(x1.h_2 focus, int i) {
        this.selector = i;
        this.focus = focus;
    }
}
