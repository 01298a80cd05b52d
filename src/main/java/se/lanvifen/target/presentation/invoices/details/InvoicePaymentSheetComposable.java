/*
 * Captures a string, an nk.a_2 callback and two int flag values. On each invoke it casts its two
 * arguments and forwards all six values to one of four static functions, chosen by switchingField.
 * Cases 0 to 2 go to the payment sheet in this package; any other value goes to the refill
 * products screen.
 */
package se.lanvifen.target.presentation.invoices.details;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;

// Invokes one of several composables, selected by switchingField.
public final class InvoicePaymentSheetComposable implements n_2 {
    public final nk.a_2 onAction;
    public final int changedFlags;
    public final int defaultFlags;
    public final String text;
    public final int switchingField;

    /**
     * The last int is the selector, not the first: new InvoicePaymentSheetComposable(s, cb, 7, 0,
     * 2) stores changedFlags 7 and defaultFlags 0, and picks the paymentSuccessWithArgs branch.
     */
    public InvoicePaymentSheetComposable(String str, nk.a_2 actionCallback, int i, int i2, int i3) {
        this.switchingField = i3;
        this.text = str;
        this.onAction = actionCallback;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        l composer = (l) obj;
        // Unboxing throws NullPointerException if the second argument is null, or
        // ClassCastException if it is not an Integer, before any branch runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return InvoicePaymentSheetKt.paymentCancelledWithArgs$lambda$53(this.text, this.onAction, this.changedFlags, this.defaultFlags, composer, iIntValue);
            case 1:
                return InvoicePaymentSheetKt.paymentErrorWithArgs$lambda$55(this.text, this.onAction, this.changedFlags, this.defaultFlags, composer, iIntValue);
            case 2:
                return InvoicePaymentSheetKt.paymentSuccessWithArgs$lambda$54(this.text, this.onAction, this.changedFlags, this.defaultFlags, composer, iIntValue);
            default:
                return RefillProductsScreenKt.refillAsLastCardComposable(this.text, this.onAction, this.changedFlags, this.defaultFlags, composer, iIntValue);
        }
    }
}
