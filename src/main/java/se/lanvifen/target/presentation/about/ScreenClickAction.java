/*
 * Dispatches a click to one of eighteen handlers on screens such as about, call history, invoices,
 * payment settings, refill and SIM ordering. The index fixed at construction picks the handler,
 * which receives the two stored values and the click action. The values are kept as plain Objects
 * and cast back to that handler's parameter types only on click, so a wrong pairing of index and
 * values throws ClassCastException then, not when the action is built.
 */
package se.lanvifen.target.presentation.about;

import android.content.Intent;

import compose.LauncherHolder;

import functions.BinaryFunction;
import functions.Function1;

import runtime.UpdateState;

import se.lanvifen.target.data.remote.models.invoices.Account;
import se.lanvifen.target.data.remote.models.invoices.BankModel;
import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse;
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistorySheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;

public final class ScreenClickAction implements OnClickAction {
    public final int switching_field;
    /**
     * First value handed to the handler. For most indices it is a view model, but index 4 needs a
     * BinaryFunction, 5 a LauncherHolder, 6 a Function1, and the default branch an OrderType.
     */
    public final Object target;
    /**
     * Second value handed to the handler. Indices 0, 2 and 3 need a String, 1 an UpdateState, and
     * the default branch the ISelectSimTypeViewModel, the reverse of the order used by the other
     * cases.
     */
    public final Object argument;

    /**
     * The parameters come as target, index, argument, unlike the field order. Nothing is checked
     * here, so a mismatch shows only in onClick.
     */
    public ScreenClickAction(Object target, int index, Object argument) {
        this.switching_field = index;
        this.target = target;
        this.argument = argument;
    }

    // Selects the screen's click handler by switching_field and casts the stored values to its parameters.
    @Override
    public final void onClick(IClickAction iClickAction) {
        int index = this.switching_field;
        // Cases 0 to 16 are listed in order. Any other index, such as 17 or -1, goes to the SIM
        // order-type handler in the default branch.
        switch (index) {
            case 0: {
                // A null target or argument passes the cast unchanged, so the handler receives
                // null rather than an exception being thrown here.
                AboutScreenKt.onTextItemClick((IAboutViewModel)this.target, (String)this.argument, iClickAction);
                return;
            }
            case 1: {
                CallHistorySheetScreenKt.onCallHistoryClick((ICallHistoryViewModel)this.target, (UpdateState)this.argument, iClickAction);
                return;
            }
            case 2: {
                DuoConnectionScreenKt.onDuoConnectionClick((IDuoConnectionViewModel)this.target, (String)this.argument, iClickAction);
                return;
            }
            case 3: {
                DuoPendingInvitationScreenKt.onPendingInvitationClick((IDuoPendingInvitationViewModel)this.target, (String)this.argument, iClickAction);
                return;
            }
            case 4: {
                // Here the target is a function, not a view model, and the argument is a
                // ConsentData entry.
                ConsentListViewScreenKt.onConsentClick((BinaryFunction)this.target, (IConsentListViewModel.ConsentData)this.argument, iClickAction);
                return;
            }
            case 5: {
                // Pairs a LauncherHolder with the Intent to hand it, so the intent is only passed
                // on click, not at construction.
                InvoiceDetailsScreenKt.onLaunchIntentClick((LauncherHolder)this.target, (Intent)this.argument, iClickAction);
                return;
            }
            case 6: {
                // The target is a single-argument function, and the argument is the Card it
                // receives.
                InvoicePaymentSheetKt.onCardClick((Function1)this.target, (IInvoiceDetailsViewModel.Card)this.argument, iClickAction);
                return;
            }
            case 7: {
                InvoiceListScreenKt.onInvoiceClick((IInvoiceListViewModel)this.target, (Invoice)this.argument, iClickAction);
                return;
            }
            case 8: {
                // Index 8, like 10 and 11, calls an onAccountClick handler, but each belongs to a
                // different screen class with its own Account type. Here the Account type is
                // nested in the auto-payment view model.
                AutoPaymentAccountsScreenKt.onAccountClick((IAutoPaymentAccountsViewModel)this.target, (IAutoPaymentAccountsViewModel.Account)this.argument, iClickAction);
                return;
            }
            case 9: {
                // Indices 9 and 15 store the same PaymentMethod type, so a value built for one
                // passes the other's casts. Only the index decides whether the auto-payment screen
                // or the my-cards screen handles it.
                AutoPaymentCardsScreenKt.onPaymentMethodClick((IAutoPaymentCardsViewModel)this.target, (PaymentMethodsResponse.PaymentMethod)this.argument, iClickAction);
                return;
            }
            case 10: {
                // The argument here is the invoices Account data model, not an Account nested in a
                // view model as in indices 8 and 11.
                CollectiveInvoiceAccountsScreenKt.onAccountClick((ICollectiveInvoiceAccountsViewModel)this.target, (Account)this.argument, iClickAction);
                return;
            }
            case 11: {
                // The Account type is nested in the invoice-dispatch accounts view model, distinct
                // from those of indices 8 and 10.
                InvoiceDispatchAccountsScreenKt.onAccountClick((IInvoiceDispatchAccountsViewModel)this.target, (IInvoiceDispatchAccountsViewModel.Account)this.argument, iClickAction);
                return;
            }
            case 12: {
                InvoiceDispatchScreenKt.onBankClick((IInvoiceDispatchViewModel)this.target, (BankModel)this.argument, iClickAction);
                return;
            }
            case 13: {
                MaxPriceProductsScreenKt.onProductClick((IMaxPriceProductsViewModel)this.target, (IMaxPriceProductsViewModel.SpendingLimitProduct)this.argument, iClickAction);
                return;
            }
            case 14: {
                MaxPriceScreenKt.onSpendingLimitClick((IMaxPriceViewModel)this.target, (IMaxPriceViewModel.SpendingLimitItem)this.argument, iClickAction);
                return;
            }
            case 15: {
                // The same PaymentMethod type as index 9, but it is routed to the my-cards screen.
                MyCardsScreenKt.onPaymentMethodClick((IMyCardsViewModel)this.target, (PaymentMethodsResponse.PaymentMethod)this.argument, iClickAction);
                return;
            }
            case 16: {
                RefillProductsScreenKt.onPlanGroupClick((IRefillPlanGroupsViewModel)this.target, (GetRefillOptionsResponse.RefillPlanGroup)this.argument, iClickAction);
                return;
            }
            default: {
                // The order-type value sits in target and the view model in argument, swapping the
                // positions every numbered case uses.
                SelectSimTypeScreenKt.onOrderTypeClick((ISelectSimTypeViewModel.OrderType)this.target, (ISelectSimTypeViewModel)this.argument, iClickAction);
                return;
            }
        }
    }
}
