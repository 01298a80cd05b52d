/*
 * Maps a single selector int, fixed at construction, to one of thirty static lambdas spread over
 * fourteen ComposableSingletons holders for the invoice list, invoice settings, login, forgot
 * password and multifactor screens. On each invoke it casts the first argument to l and unboxes
 * the second argument, then returns whatever the chosen lambda returns. No other state is kept, so
 * two instances built with the same selector behave the same.
 */
package se.lanvifen.target.presentation.invoices.list;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.invoices.settings.ComposableSingletons$InvoiceSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.ComposableSingletons$AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.ComposableSingletons$AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ComposableSingletons$CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ComposableSingletons$CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.ComposableSingletons$InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.ComposableSingletons$InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.ComposableSingletons$MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.ComposableSingletons$MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.ComposableSingletons$MyCardsScreenKt;
import se.lanvifen.target.presentation.login.ComposableSingletons$LoginScreenKt;
import se.lanvifen.target.presentation.login.forgot_password.ComposableSingletons$ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.ComposableSingletons$MultiFactorAuthenticatorScreenKt;

// Invokes one of many singleton composable lambdas, selected by switchingField.
public final class ComposableSingletonRouter implements n_2 {
    /**
     * This is the only field, and it is final, so an instance's branch never changes after
     * construction.
     */
    public final int switchingField;

    public ComposableSingletonRouter(int i) {
        this.switchingField = i;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        // A non-l first argument throws ClassCastException; a null first argument passes the cast
        // and goes on to the lambda.
        l composer = (l) obj;
        // A null second argument throws NullPointerException here, and a non-Integer throws
        // ClassCastException, before any lambda runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            // Values 0 to 2 reach ComposableSingletons$InvoiceListScreenKt, which is in this
            // package and so needs no import.
            case 0:
                return ComposableSingletons$InvoiceListScreenKt.lambda$_595056792$lambda$1(composer, iIntValue);
            case 1:
                return ComposableSingletons$InvoiceListScreenKt.lambda$676325972$lambda$1(composer, iIntValue);
            case 2:
                return ComposableSingletons$InvoiceListScreenKt.lambda$_1816002007$lambda$0(composer, iIntValue);
            // From 3 onward, each settings holder takes two consecutive values: 3–4 invoice
            // settings, 5–6 auto payment accounts, 7–8 auto payment cards, 9–10 collective invoice
            // accounts and 11–12 collective invoice.
            case 3:
                return ComposableSingletons$InvoiceSettingsScreenKt.lambda$_1414220586$lambda$0(composer, iIntValue);
            case 4:
                return ComposableSingletons$InvoiceSettingsScreenKt.lambda$_1793403119$lambda$1(composer, iIntValue);
            case 5:
                return ComposableSingletons$AutoPaymentAccountsScreenKt.lambda$_1987410518$lambda$1(composer, iIntValue);
            case 6:
                return ComposableSingletons$AutoPaymentAccountsScreenKt.lambda$46194272$lambda$0(composer, iIntValue);
            case 7:
                return ComposableSingletons$AutoPaymentCardsScreenKt.lambda$1019262713$lambda$1(composer, iIntValue);
            case 8:
                return ComposableSingletons$AutoPaymentCardsScreenKt.lambda$1688319027$lambda$0(composer, iIntValue);
            case 9:
                return ComposableSingletons$CollectiveInvoiceAccountsScreenKt.lambda$41923569$lambda$1(composer, iIntValue);
            case 10:
                return ComposableSingletons$CollectiveInvoiceAccountsScreenKt.lambda$259091112$lambda$0(composer, iIntValue);
            case 11:
                return ComposableSingletons$CollectiveInvoiceScreenKt.lambda$1541535005$lambda$1(composer, iIntValue);
            case 12:
                return ComposableSingletons$CollectiveInvoiceScreenKt.lambda$1748226692$lambda$0(composer, iIntValue);
            // The pairing continues: 13–14 invoice dispatch accounts, 15–16 invoice dispatch,
            // 17–18 max price products, 19–20 max price and 21–22 my cards.
            case 13:
                return ComposableSingletons$InvoiceDispatchAccountsScreenKt.lambda$1964072253$lambda$1(composer, iIntValue);
            case 14:
                return ComposableSingletons$InvoiceDispatchAccountsScreenKt.lambda$892994775$lambda$0(composer, iIntValue);
            case 15:
                return ComposableSingletons$InvoiceDispatchScreenKt.lambda$1611043120$lambda$1(composer, iIntValue);
            case 16:
                return ComposableSingletons$InvoiceDispatchScreenKt.lambda$861401365$lambda$0(composer, iIntValue);
            case 17:
                return ComposableSingletons$MaxPriceProductsScreenKt.lambda$50406771$lambda$1(composer, iIntValue);
            case 18:
                return ComposableSingletons$MaxPriceProductsScreenKt.lambda$773154250$lambda$0(composer, iIntValue);
            case 19:
                return ComposableSingletons$MaxPriceScreenKt.lambda$1288114272$lambda$1(composer, iIntValue);
            case 20:
                return ComposableSingletons$MaxPriceScreenKt.lambda$1618654174$lambda$0(composer, iIntValue);
            case 21:
                return ComposableSingletons$MyCardsScreenKt.lambda$1567191679$lambda$1(composer, iIntValue);
            case 22:
                return ComposableSingletons$MyCardsScreenKt.lambda$410096961$lambda$0(composer, iIntValue);
            // Values 23 to 26 all go to the login screen holder, which takes four values where the
            // holders above take two.
            case 23:
                return ComposableSingletons$LoginScreenKt.lambda$1097383601$lambda$1(composer, iIntValue);
            case 24:
                return ComposableSingletons$LoginScreenKt.lambda$200173227$lambda$0(composer, iIntValue);
            case 25:
                return ComposableSingletons$LoginScreenKt.lambda$1026875073$lambda$1(composer, iIntValue);
            case 26:
                return ComposableSingletons$LoginScreenKt.lambda$1559801939$lambda$0(composer, iIntValue);
            // Values 27 and 28 go to the forgot password holder; 29 is the first value handled
            // only by default.
            case 27:
                return ComposableSingletons$ForgotPasswordScreenKt.lambda$1252439183$lambda$1(composer, iIntValue);
            case 28:
                return ComposableSingletons$ForgotPasswordScreenKt.lambda$1598053965$lambda$0(composer, iIntValue);
            // Any value outside 0 to 28, such as 29, 100 or -1, reaches the multifactor
            // authenticator lambda. A new case therefore needs its own number, and callers'
            // existing numbers must stay the same, or they will silently render a different
            // lambda.
            default:
                return ComposableSingletons$MultiFactorAuthenticatorScreenKt.lambda$2083160034$lambda$0(composer, iIntValue);
        }
    }
}
