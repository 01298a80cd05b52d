/*
 * Routes one-argument callbacks from many screens (session info, in-app messaging, first login,
 * force update, invoice details and payment, invoice list and the invoice settings screens)
 * through a single Function1 class. The switching_field fixed at construction picks the target.
 * invoke casts its argument to the type that target expects, then returns that target's result
 * unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import nk.Function1;

import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.force_update.ForceUpdateScreenKt;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;

import g.a_2;

import z2.z_2;

public final class SessionEventDispatcher implements Function1 {
    /**
     * Picks the callback. Values 0 through 28 each map to one explicit case. Any other value,
     * including 29, larger numbers and negatives, reaches the default MyCards event handler.
     */
    public final int switching_field;

    public SessionEventDispatcher(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to a different type: BaseEvent, String, z_2, a_2, RowId, Integer or
        // IComposedAction. A non-null argument that does not match the type of the chosen case
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.onSessionInfoEvent((BaseEvent) obj);
            case 1:
                return InAppMessagingKt.onInAppMessageValue((String) obj);
            // Cases 2, 3 and 4 share the z_2 argument type but call three different
            // FirstLoginScreenKt blocks. Swapping their numbers therefore still compiles and
            // silently changes which block runs.
            case 2:
                return FirstLoginScreenKt.firstLoginReceiverBlock((z_2) obj);
            case 3:
                return FirstLoginScreenKt.firstLoginSecondReceiverBlock((z_2) obj);
            case 4:
                return FirstLoginScreenKt.firstLoginThirdReceiverBlock((z_2) obj);
            case 5:
                return FirstLoginScreenKt.onFirstLoginEvent((BaseEvent) obj);
            case 6:
                return ForceUpdateScreenKt.onForceUpdateEvent((BaseEvent) obj);
            case 7:
                return InvoiceDetailsScreenKt.onInvoiceDetailsEvent((BaseEvent) obj);
            case 8:
                return InvoiceDetailsScreenKt.onInvoiceDetailsText((String) obj);
            case 9:
                return InvoiceDetailsScreenKt.onInvoiceDetailsResult((a_2) obj);
            // Cases 10 to 12 take the same RowId argument and differ only in the payment sheet
            // action they trigger.
            case 10:
                return InvoicePaymentSheetKt.paymentRowAction((IInvoiceDetailsViewModel.RowId) obj);
            case 11:
                return InvoicePaymentSheetKt.paymentRowSecondAction((IInvoiceDetailsViewModel.RowId) obj);
            case 12:
                return InvoicePaymentSheetKt.paymentRowThirdAction((IInvoiceDetailsViewModel.RowId) obj);
            case 13:
                // This case casts to Integer. Passing an int autoboxes it, but a Long or other
                // Number fails the cast.
                return InvoiceListScreenKt.onInvoiceListIndex((Integer) obj);
            case 14:
                return InvoiceListScreenKt.onInvoiceListEvent((BaseEvent) obj);
            case 15:
                return InvoiceListScreenKt.invoiceListReceiverBlock((z_2) obj);
            case 16:
                return InvoiceSettingsScreenKt.onInvoiceSettingsEvent((BaseEvent) obj);
            case 17:
                return AutoPaymentAccountsScreenKt.onAutoPaymentAccountsEvent((BaseEvent) obj);
            case 18:
                return AutoPaymentCardsScreenKt.onAutoPaymentCardsEvent((BaseEvent) obj);
            case 19:
                return CollectiveInvoiceAccountsScreenKt.onCollectiveInvoiceAccountsEvent((BaseEvent) obj);
            case 20:
                return CollectiveInvoiceScreenKt.onCollectiveInvoiceEvent((BaseEvent) obj);
            case 21:
                return InvoiceDispatchAccountsScreenKt.onInvoiceDispatchAccountsAction((IComposedAction) obj);
            case 22:
                return InvoiceDispatchAccountsScreenKt.onInvoiceDispatchAccountsEvent((BaseEvent) obj);
            case 23:
                return InvoiceDispatchScreenKt.onInvoiceDispatchEvent((BaseEvent) obj);
            case 24:
                return MaxPriceProductsScreenKt.onMaxPriceProductsEvent((BaseEvent) obj);
            case 25:
                return MaxPriceScreenKt.onMaxPriceEvent((BaseEvent) obj);
            case 26:
                return MaxPriceScreenKt.onMaxPriceText((String) obj);
            // Cases 26 and 27 both take a String, so the number chosen decides whether the text
            // goes to onMaxPriceText or to onMaxPriceSecondText.
            case 27:
                return MaxPriceScreenKt.onMaxPriceSecondText((String) obj);
            case 28:
                return MyCardsScreenKt.onMyCardsAction((IComposedAction) obj);
            // Because this is the default branch, an out-of-range switching_field is not reported.
            // It is handled as a MyCards event, and an argument that is not a BaseEvent then fails
            // the cast.
            default:
                return MyCardsScreenKt.onMyCardsEvent((BaseEvent) obj);
        }
    }
}
