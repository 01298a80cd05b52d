/*
 * Maps a selector to one of thirty static functions across the invoice list, invoice settings, max
 * price, my cards, login and forgot password screens. On each invoke it passes the captured flags
 * int and the two cast arguments to the chosen function, and returns its result unchanged. The
 * selector and the flags are the only state, and both are fixed at construction.
 */
package se.lanvifen.target.presentation.invoices.list;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsSheetKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceSheetKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.LoginScreenKt;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordScreenKt;

// Invokes one of many screen composables with a captured flags value, selected by switchingField.
public final class ScreenContentRouter implements n_2 {
    public final int switchingField;
    public final int changedFlags;

    /**
     * The argument order is the reverse of the storage order: new ScreenContentRouter(5, 2) stores
     * changedFlags 5 and selects case 2, nothingToPayRow. Swapping the two ints changes which
     * screen is rendered.
     */
    public ScreenContentRouter(int i, int i2) {
        this.switchingField = i2;
        this.changedFlags = i;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        // The cast throws ClassCastException for a non-l first argument, before the selector is
        // used.
        l composer = (l) obj;
        // A null second argument throws NullPointerException on unboxing, so no function runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            // Cases 0 to 2 call InvoiceListScreenKt in this package directly, with no import.
            case 0:
                return InvoiceListScreenKt.purchaseHistoryPreviewWithArgs$lambda$28(this.changedFlags, composer, iIntValue);
            case 1:
                return InvoiceListScreenKt.invoiceListPreviewWithArgs$lambda$26(this.changedFlags, composer, iIntValue);
            case 2:
                return InvoiceListScreenKt.nothingToPayRow$lambda$32(this.changedFlags, composer, iIntValue);
            // Case 3 goes to the invoice settings screen; cases 4 and 5 go to the two auto payment
            // screens.
            case 3:
                return InvoiceSettingsScreenKt.invoiceSettingsPreviewWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
            case 4:
                return AutoPaymentAccountsScreenKt.AutoPaymentAccountsScreen$lambda$18(this.changedFlags, composer, iIntValue);
            case 5:
                return AutoPaymentCardsScreenKt.autoPaymentPreviewWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
            // Cases 6 to 16, eleven values in a row, all reach AutoPaymentCardsSheetKt. The
            // numeric suffixes of the function names do not follow the case order, so match cases
            // by function name rather than by suffix.
            case 6:
                return AutoPaymentCardsSheetKt.autoPaymentSheetHeader$lambda$24(this.changedFlags, composer, iIntValue);
            case 7:
                return AutoPaymentCardsSheetKt.autoPaymentSheetBody$lambda$28(this.changedFlags, composer, iIntValue);
            case 8:
                return AutoPaymentCardsSheetKt.autoPaymentSheetActions$lambda$31(this.changedFlags, composer, iIntValue);
            case 9:
                return AutoPaymentCardsSheetKt.autoPaymentSheetContent$lambda$39(this.changedFlags, composer, iIntValue);
            case 10:
                return AutoPaymentCardsSheetKt.autoPaymentSheetConfirm$lambda$35(this.changedFlags, composer, iIntValue);
            case 11:
                return AutoPaymentCardsSheetKt.autoPaymentSheetCancel$lambda$37(this.changedFlags, composer, iIntValue);
            case 12:
                return AutoPaymentCardsSheetKt.autoPaymentSheetError$lambda$44(this.changedFlags, composer, iIntValue);
            case 13:
                return AutoPaymentCardsSheetKt.autoPaymentSheetLoading$lambda$48(this.changedFlags, composer, iIntValue);
            case 14:
                return AutoPaymentCardsSheetKt.autoPaymentSheetSuccess$lambda$51(this.changedFlags, composer, iIntValue);
            case 15:
                return AutoPaymentCardsSheetKt.autoPaymentSheetDismissed$lambda$41(this.changedFlags, composer, iIntValue);
            case 16:
                return AutoPaymentCardsSheetKt.autoPaymentSheetClose$lambda$56(this.changedFlags, composer, iIntValue);
            // Cases 17 and 18 cover collective invoice, and cases 19 and 20 cover invoice
            // dispatch.
            case 17:
                return CollectiveInvoiceAccountsScreenKt.restartWithArgs$lambda$10(this.changedFlags, composer, iIntValue);
            case 18:
                return CollectiveInvoiceScreenKt.collectiveInvoicesPreviewWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
            case 19:
                return InvoiceDispatchAccountsScreenKt.InvoiceDispatchAccountsScreen$lambda$19(this.changedFlags, composer, iIntValue);
            case 20:
                return InvoiceDispatchScreenKt.invoiceDispatchPreviewWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
            // Cases 21 and 22 go to the max price screens, and cases 23 to 25 go to
            // MaxPriceSheetKt.
            case 21:
                return MaxPriceProductsScreenKt.invoiceProductsPreviewWithTopBar$lambda$10(this.changedFlags, composer, iIntValue);
            case 22:
                return MaxPriceScreenKt.maxPricesPreviewWithArgs$lambda$17(this.changedFlags, composer, iIntValue);
            case 23:
                return MaxPriceSheetKt.MaxPriceSheet_loadingPreview_update$lambda$22(this.changedFlags, composer, iIntValue);
            case 24:
                return MaxPriceSheetKt.MaxPriceSheet_changeErrorPreview_update$lambda$27(this.changedFlags, composer, iIntValue);
            case 25:
                return MaxPriceSheetKt.MaxPriceSheet_activateErrorPreview_update$lambda$30(this.changedFlags, composer, iIntValue);
            // Case 26 reaches the my cards screen, and cases 27 and 28 reach two login screen
            // functions.
            case 26:
                return MyCardsScreenKt.myCardsSettingsPreviewWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
            case 27:
                return LoginScreenKt.LoginScreenBankIdPreview$lambda$3(this.changedFlags, composer, iIntValue);
            case 28:
                return LoginScreenKt.LoginScreenEmailPreview$lambda$3(this.changedFlags, composer, iIntValue);
            // Any value outside 0 to 28, such as 29 or -1, renders the forgot password function. A
            // new case therefore needs a number that is not already in use, so that existing
            // callers keep the branch they had.
            default:
                return ForgotPasswordScreenKt.forgotPasswordPreviewContentWithArgs$lambda$3(this.changedFlags, composer, iIntValue);
        }
    }
}
