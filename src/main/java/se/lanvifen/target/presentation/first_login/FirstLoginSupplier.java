/*
 * Packs many small no-argument bodies into one class: each instance stores an index when it is
 * built, and invoke() runs the matching static call and returns its result unchanged. Indexes 0
 * and 1 call into FirstLoginViewModelCompose, 2 to 25 call into the invoice screen classes, and 26
 * onward call into the login classes. No body takes input, so the index alone decides what comes
 * back.
 */
package se.lanvifen.target.presentation.first_login;

import nk.a_2;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.LoginViewModel;
import se.lanvifen.target.presentation.login.LoginViewModelCompose;

// Shared no-argument lambda; index selects which body runs.
public final class FirstLoginSupplier implements a_2 {
    /**
     * Fixed for the life of the instance, so a given object always runs the same body; the value
     * is not range-checked anywhere here.
     */
    public final int index;

    /**
     * Any int is accepted as given; values outside 0 to 28 fall through to the last body in
     * invoke().
     */
    public FirstLoginSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Dispatch example: new FirstLoginSupplier(8).invoke() returns
        // InvoiceListScreenKt.tabCount(), and new FirstLoginSupplier(13).invoke() returns
        // AutoPaymentCardsScreenKt.alwaysFalse().
        switch (this.index) {
            case 0:
                return FirstLoginViewModelCompose.viewStateAction();
            case 1:
                return FirstLoginViewModelCompose.viewStateActionAlt();
            case 2:
                return InvoiceDetailsScreenKt.invoiceDetailsNoOp();
            case 3:
                return InvoiceDetailsScreenKt.invoiceDetailsEmptyAction();
            case 4:
                return InvoicePaymentSheetKt.paymentErrorNoOp();
            case 5:
                return InvoicePaymentSheetKt.paymentInProgressNoOp();
            case 6:
                return InvoicePaymentSheetKt.paymentCancelledNoOp();
            case 7:
                return InvoicePaymentSheetKt.paymentSuccessNoOp();
            case 8:
                return InvoiceListScreenKt.tabCount();
            case 9:
                return AutoPaymentCardsScreenKt.autoPaymentCardsScreenNoOp();
            case 10:
                return AutoPaymentCardsScreenKt.changeCardNoOp();
            case 11:
                return AutoPaymentCardsScreenKt.activateNoOp();
            case 12:
                return AutoPaymentCardsScreenKt.deActivateButtonNoOp();
            case 13:
                return AutoPaymentCardsScreenKt.alwaysFalse();
            case 14:
                return CollectiveInvoiceScreenKt.sheetDismissDisabled();
            case 15:
                return InvoiceDispatchScreenKt.emailDialogEmptyAction();
            case 16:
                return InvoiceDispatchScreenKt.emailDialogNoOp();
            case 17:
                return InvoiceDispatchScreenKt.noopScreenAction();
            case 18:
                return InvoiceDispatchScreenKt.alwaysFalse();
            case 19:
                return InvoiceDispatchScreenKt.noopBanksDialogAction();
            case 20:
                return InvoiceDispatchScreenKt.noopBanksDialogEmptyAction();
            case 21:
                return MaxPriceProductsScreenKt.isDismissDisabled();
            case 22:
                return MaxPriceScreenKt.maxPriceNoOp();
            case 23:
                return MyCardsScreenKt.isDismissAllowed();
            case 24:
                return MyCardsScreenKt.noOpAction();
            case 25:
                return MyCardsScreenKt.noOpCardList();
            case 26:
                return LoginViewModel.emptyLoadingNoOp();
            case 27:
                return LoginViewModel.createEmptyLoadingState();
            case 28:
                return LoginViewModelCompose.composeNoOp();
            // Catches 29 and every other unlisted value, negatives included, so -1 and 100 both
            // end up in composeEmptyAction(). A new body needs its own case label, because editing
            // this branch would change what all of those indexes return.
            default:
                return LoginViewModelCompose.composeEmptyAction();
        }
    }
}
