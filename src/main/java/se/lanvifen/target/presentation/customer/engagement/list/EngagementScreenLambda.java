/*
 * Lets one class serve as thirty different two-argument render callbacks for engagement, invoice,
 * login, contact, order, refill, eSIM, SIM-order and widget screens. The constructor stores a
 * variant number, one captured value and an int of flags. On invoke, the captured value is cast to
 * the type its variant expects, the first argument is cast to l and the second is unboxed. All
 * four go to one top-level function, and its return value is passed back. No field changes after
 * construction, so an instance always calls the same function with the same value.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import g1.l;

import nk.n_2;

import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.data.remote.models.invoices.PaymentMethodStatus;
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryItem;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsSheetKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.ILoginViewModel;
import se.lanvifen.target.presentation.login.LoginScreenKt;
import se.lanvifen.target.presentation.login.tabs.LoginWithBankIdViewKt;
import se.lanvifen.target.presentation.login.tabs.LoginWithEmailViewKt;
import se.lanvifen.target.presentation.login.tabs.SkipLoginWithBankIdViewKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactSheetScreenKt;
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel;
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileSheetScreenKt;
import se.lanvifen.target.presentation.order.order_details.IOrderDetailsViewModel;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsSheetScreenKt;
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberSheetScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillSpecificationsSheetKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimSheetScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt;
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimSheetScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeSheetScreenKt;
import se.lanvifen.target.presentation.util.UiExtensionKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel;

public final class EngagementScreenLambda implements n_2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; 29, negative numbers and
     * any other value take the default SkipBankId branch.
     */
    public final int variant;
    /**
     * Declared as Object so that one field can hold a view model, view state, data model or other
     * object. Its real type must match the variant, because the cast happens only inside invoke. A
     * mismatch therefore shows up there as a ClassCastException, not at construction.
     */
    public final Object value;
    /**
     * Passed unchanged as the int right after the value in every branch. ScreenContentLambda
     * differs: it sets the low bit of its changed bits in some variants.
     */
    public final int flags;

    /**
     * Arguments arrive as value, flags, variant, so callers must pass the variant last.
     */
    public EngagementScreenLambda(Object obj, int flags, int variant) {
        this.variant = variant;
        this.value = obj;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a10, Object b10) {
        Object result;
        // Every branch follows the same steps: cast the value, cast a10 to l, unbox b10, then call
        // one function with the value, flags, a10 and the unboxed int. A null b10 throws
        // NullPointerException during unboxing before any callee runs.
        switch (this.variant) {
            case 0:
                // Variant 0 passes the whole IEngagementListViewModel to fabBlock rather than a
                // part of its state.
                IEngagementListViewModel iEngagementListViewModel = (IEngagementListViewModel) this.value;
                l composer = (l) a10;
                int changed = (Integer) b10;
                result = EngagementListScreenKt.fabBlock(iEngagementListViewModel, this.flags, composer, changed);
                return result;
            case 1:
                // Variant 1 needs only the Welcome card, a type nested in
                // IEngagementListViewModel.Card, for the header drawing function.
                IEngagementListViewModel.Card.Welcome welcome = (IEngagementListViewModel.Card.Welcome) this.value;
                l composer2 = (l) a10;
                int changed2 = (Integer) b10;
                result = EngagementListScreenKt.drawWelcomeHeaderBlock(welcome, this.flags, composer2, changed2);
                return result;
            case 2:
                // Variant 2 expects a remote Invoice data model; the call goes to the invoice
                // details screen, outside this package.
                Invoice invoice = (Invoice) this.value;
                l composer3 = (l) a10;
                int changed3 = (Integer) b10;
                result = InvoiceDetailsScreenKt.invoiceContent(invoice, this.flags, composer3, changed3);
                return result;
            case 3:
                // Variant 3 expects a PaymentMethodStatus, which the status message box of the
                // auto-payment cards screen renders.
                PaymentMethodStatus paymentMethodStatus = (PaymentMethodStatus) this.value;
                l composer4 = (l) a10;
                int changed4 = (Integer) b10;
                result = AutoPaymentCardsScreenKt.statusMessageBoxContent(paymentMethodStatus, this.flags, composer4, changed4);
                return result;
            case 4:
                // Variant 4 expects the Sheet type nested in IAutoPaymentCardsViewModel and draws
                // that sheet's content.
                IAutoPaymentCardsViewModel.Sheet sheet = (IAutoPaymentCardsViewModel.Sheet) this.value;
                l composer5 = (l) a10;
                int changed5 = (Integer) b10;
                result = AutoPaymentCardsSheetKt.autoPaymentCardsSheetContent(sheet, this.flags, composer5, changed5);
                return result;
            case 5:
                // Variant 5 carries the collective-invoice ViewState, not its view model, into the
                // message box function.
                ICollectiveInvoiceViewModel.ViewState viewState = (ICollectiveInvoiceViewModel.ViewState) this.value;
                l composer6 = (l) a10;
                int changed6 = (Integer) b10;
                result = CollectiveInvoiceScreenKt.invokeCollectiveInvoiceMessageBox(viewState, this.flags, composer6, changed6);
                return result;
            case 6:
                // Variant 6 carries the dispatch-accounts view model to the function that updates
                // the collective invoice card.
                IInvoiceDispatchAccountsViewModel iInvoiceDispatchAccountsViewModel = (IInvoiceDispatchAccountsViewModel) this.value;
                l composer7 = (l) a10;
                int changed7 = (Integer) b10;
                result = InvoiceDispatchAccountsScreenKt.updateCollectiveInvoiceCard(iInvoiceDispatchAccountsViewModel, this.flags, composer7, changed7);
                return result;
            case 7:
                // Variant 7 gives the my-cards view model to autoPaymentCard.
                IMyCardsViewModel iMyCardsViewModel = (IMyCardsViewModel) this.value;
                l composer8 = (l) a10;
                int changed8 = (Integer) b10;
                result = MyCardsScreenKt.autoPaymentCard(iMyCardsViewModel, this.flags, composer8, changed8);
                return result;
            case 8:
                // Variant 8 renders the login content from a full ILoginViewModel. Variants 27 and
                // above instead take the Data of a single login tab.
                ILoginViewModel iLoginViewModel = (ILoginViewModel) this.value;
                l composer9 = (l) a10;
                int changed9 = (Integer) b10;
                result = LoginScreenKt.invokeLoginContent(iLoginViewModel, this.flags, composer9, changed9);
                return result;
            case 9:
                // Variants 9 and 11 both call a function named showSuccessMessage, but in
                // different classes and with different ViewState types, so their values cannot be
                // swapped.
                ICustomerContactViewModel.ViewState viewState2 = (ICustomerContactViewModel.ViewState) this.value;
                l composer10 = (l) a10;
                int changed10 = (Integer) b10;
                result = CustomerContactScreenKt.showSuccessMessage(viewState2, this.flags, composer10, changed10);
                return result;
            case 10:
                // Variant 10 uses the whole contact view model for the contact sheet, whereas
                // variant 9 uses only its ViewState.
                ICustomerContactViewModel iCustomerContactViewModel = (ICustomerContactViewModel) this.value;
                l composer11 = (l) a10;
                int changed11 = (Integer) b10;
                result = CustomerContactSheetScreenKt.customerContactSheetScreenContent(iCustomerContactViewModel, this.flags, composer11, changed11);
                return result;
            case 11:
                // Variant 11 expects ILoginProfileViewModel.ViewState.
                ILoginProfileViewModel.ViewState viewState3 = (ILoginProfileViewModel.ViewState) this.value;
                l composer12 = (l) a10;
                int changed12 = (Integer) b10;
                result = LoginProfileScreenKt.showSuccessMessage(viewState3, this.flags, composer12, changed12);
                return result;
            case 12:
                // Variant 12 relates to 11 as 10 does to 9: the sheet branch takes the full login
                // profile view model.
                ILoginProfileViewModel iLoginProfileViewModel = (ILoginProfileViewModel) this.value;
                l composer13 = (l) a10;
                int changed13 = (Integer) b10;
                result = LoginProfileSheetScreenKt.updateLoginProfileSheetScreen(iLoginProfileViewModel, this.flags, composer13, changed13);
                return result;
            case 13:
                // Variant 13 renders the order details sheet from its view model.
                IOrderDetailsViewModel iOrderDetailsViewModel = (IOrderDetailsViewModel) this.value;
                l composer14 = (l) a10;
                int changed14 = (Integer) b10;
                result = OrderDetailsSheetScreenKt.renderOrderDetailsSheetScreen(iOrderDetailsViewModel, this.flags, composer14, changed14);
                return result;
            case 14:
                // Variant 14 takes an order status ViewState and shows the content for when there
                // is no order status data.
                IOrderStatusViewModel.ViewState viewState4 = (IOrderStatusViewModel.ViewState) this.value;
                l composer15 = (l) a10;
                int changed15 = (Integer) b10;
                result = OrderStatusScreenKt.showNoOrderStatusData(viewState4, this.flags, composer15, changed15);
                return result;
            case 15:
                // Variant 15 is the only branch that casts the value to e.k; it goes to
                // openContactsCard in the refill-other-number screen.
                e.k launcherHolder = (e.k) this.value;
                l composer16 = (l) a10;
                int changed16 = (Integer) b10;
                result = RefillOtherNumberScreenKt.openContactsCard(launcherHolder, this.flags, composer16, changed16);
                return result;
            case 16:
                // Variant 16 belongs to the same refill-other-number feature as 15 but takes its
                // view model, for the sheet content.
                IRefillOtherNumberViewModel iRefillOtherNumberViewModel = (IRefillOtherNumberViewModel) this.value;
                l composer17 = (l) a10;
                int changed17 = (Integer) b10;
                result = RefillOtherNumberSheetScreenKt.sheetScreenContent(iRefillOtherNumberViewModel, this.flags, composer17, changed17);
                return result;
            case 17:
                // Variant 17 takes the refill product detail view model for the specifications
                // sheet.
                IRefillProductDetailViewModel iRefillProductDetailViewModel = (IRefillProductDetailViewModel) this.value;
                l composer18 = (l) a10;
                int changed18 = (Integer) b10;
                result = RefillSpecificationsSheetKt.invokeRefillSpecificationsSheet(iRefillProductDetailViewModel, this.flags, composer18, changed18);
                return result;
            case 18:
                // Variants 18 and 19 split eSIM activation into two parts: an info wrapper built
                // from a ViewState and a sheet built from the view model.
                IActivateESimViewModel.ViewState viewState5 = (IActivateESimViewModel.ViewState) this.value;
                l composer19 = (l) a10;
                int changed19 = (Integer) b10;
                result = ActivateESimScreenKt.activateInfoWrapper(viewState5, this.flags, composer19, changed19);
                return result;
            case 19:
                IActivateESimViewModel iActivateESimViewModel = (IActivateESimViewModel) this.value;
                l composer20 = (l) a10;
                int changed20 = (Integer) b10;
                result = ActivateESimSheetScreenKt.activateESimSheetContent(iActivateESimViewModel, this.flags, composer20, changed20);
                return result;
            case 20:
                // Variants 20 and 21 follow the same pattern for eSIM installation: a ViewState
                // for the other-device QR code content and the view model for the sheet.
                IInstallESimViewModel.ViewState viewState6 = (IInstallESimViewModel.ViewState) this.value;
                l composer21 = (l) a10;
                int changed21 = (Integer) b10;
                result = InstallESimScreenKt.otherDeviceQrCodeContent(viewState6, this.flags, composer21, changed21);
                return result;
            case 21:
                IInstallESimViewModel iInstallESimViewModel = (IInstallESimViewModel) this.value;
                l composer22 = (l) a10;
                int changed22 = (Integer) b10;
                result = InstallESimSheetScreenKt.recomposeInstallESimSheetScreen(iInstallESimViewModel, this.flags, composer22, changed22);
                return result;
            case 22:
                // Variant 22 renders the replace-SIM sheet.
                IReplaceSimCardViewModel iReplaceSimCardViewModel = (IReplaceSimCardViewModel) this.value;
                l composer23 = (l) a10;
                int changed23 = (Integer) b10;
                result = ReplaceSimSheetScreenKt.invokeReplaceSimSheetScreen(iReplaceSimCardViewModel, this.flags, composer23, changed23);
                return result;
            case 23:
                // Variant 23 renders the select-SIM-type sheet.
                ISelectSimTypeViewModel iSelectSimTypeViewModel = (ISelectSimTypeViewModel) this.value;
                l composer24 = (l) a10;
                int changed24 = (Integer) b10;
                result = SelectSimTypeSheetScreenKt.invokeSelectSimTypeSheetScreen(iSelectSimTypeViewModel, this.flags, composer24, changed24);
                return result;
            case 24:
                // Variant 24 is the only branch that casts the value to c3.g_2; it is forwarded to
                // textContent in UiExtensionKt.
                c3.g_2 annotatedText = (c3.g_2) this.value;
                l composer25 = (l) a10;
                int changed25 = (Integer) b10;
                result = UiExtensionKt.textContent(annotatedText, this.flags, composer25, changed25);
                return result;
            case 25:
                // Variant 25 reaches the widget configuration screen, which lies outside the
                // presentation package tree.
                IConfigurationViewModel iConfigurationViewModel = (IConfigurationViewModel) this.value;
                l composer26 = (l) a10;
                int changed26 = (Integer) b10;
                result = ConfigurationScreenKt.configurationScreenContent(iConfigurationViewModel, this.flags, composer26, changed26);
                return result;
            case 26:
                // Variant 26 holds a single PurchaseHistoryItem, so each instance renders exactly
                // one item.
                PurchaseHistoryItem purchaseHistoryItem = (PurchaseHistoryItem) this.value;
                l composer27 = (l) a10;
                int changed27 = (Integer) b10;
                result = PurchaseHistoryScreenKt.purchaseHistoryItemContent(purchaseHistoryItem, this.flags, composer27, changed27);
                return result;
            case 27:
                // Variants 27 and 28 and the default take the Data type nested in the BankId,
                // Email and SkipBankId branches of ILoginViewModel.ViewState, respectively.
                ILoginViewModel.ViewState.BankId.Data data = (ILoginViewModel.ViewState.BankId.Data) this.value;
                l composer28 = (l) a10;
                int changed28 = (Integer) b10;
                result = LoginWithBankIdViewKt.invokeLoginWithBankIdView(data, this.flags, composer28, changed28);
                return result;
            case 28:
                ILoginViewModel.ViewState.Email.Data data2 = (ILoginViewModel.ViewState.Email.Data) this.value;
                l composer29 = (l) a10;
                int changed29 = (Integer) b10;
                result = LoginWithEmailViewKt.invokeLoginWithEmailView(data2, this.flags, composer29, changed29);
                return result;
            default:
                // The default catches 29 and any other unmatched number. With a value of another
                // type, for example a PurchaseHistoryItem with variant 40, the cast here throws
                // ClassCastException.
                ILoginViewModel.ViewState.SkipBankId.Data data3 = (ILoginViewModel.ViewState.SkipBankId.Data) this.value;
                l composer30 = (l) a10;
                int changed30 = (Integer) b10;
                result = SkipLoginWithBankIdViewKt.invokeSkipLoginWithBankIdView(data3, this.flags, composer30, changed30);
                return result;
        }
    }
}
