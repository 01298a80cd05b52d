/*
 * Stores three untyped arguments and two ints so that a later invoke with a composer and an
 * Integer flag can call one of thirty functions, chosen by caseId. Each branch casts first, second
 * and third to the types its target expects, casts the composer to l, unboxes flags and returns
 * the target's result. The six final fields, set once in the constructor, are the only state. The
 * one class serves engagement, invoice, refill, login and settings content.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import app.functions.y_2;

import g1.l;

import java.util.List;

import nk.n_2;
import nk.o_2;

import s1.s_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel;
import se.lanvifen.target.presentation.firebase.GetFirebaseDataKt;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.forgot_password.IForgotPasswordViewModel;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel;
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersSheetScreenKt;
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;

import x1.q_2;

public final class DuoInviteScreenContent implements n_2 {
    // Selects which screen content is invoked
    public final int caseId;
    /**
     * Its real type depends on caseId: a view model, a view state, a List, a modifier of type s_2,
     * a scope and so on. Nothing is checked at construction, so a wrong type only shows up as a
     * ClassCastException when invoke reaches that branch.
     */
    public final Object first;
    /**
     * In thirteen branches this is an IBottomSheetContainer. Elsewhere it is a view model, a view
     * state, a data item, a click action, a callback, a handler or a SnackbarDelegate.
     */
    public final Object second;
    /**
     * An nk.k callback in twenty branches. In cases 0, 5, 6, 8, 9, 10, 13, 14, 16 and 27 it is
     * another type, such as q_2, a view model, an n_2, an OnClickAction or a SheetModel.
     */
    public final Object third;
    /**
     * Every branch passes this on unchanged as the first int after the three objects. This class
     * never reads it itself.
     */
    public final int changed;
    /**
     * Every branch passes this on unchanged as the second int, right after changed, and it is
     * never inspected here.
     */
    public final int defaults;

    /**
     * caseId comes last among the parameters. Callers must give the three objects in exactly the
     * order the chosen branch casts them, because the positions carry no type.
     */
    public DuoInviteScreenContent(Object first, Object second, Object third, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unboxing flags happens inside each call's argument list, so a null flags throws
        // NullPointerException and a non-Integer throws ClassCastException before the target
        // function starts.
        switch (this.caseId) {
            case 0:
                // In the invite-duo branch the third slot holds a sheet state of type q_2 rather
                // than a callback, unlike most other branches.
                IDuoInviteViewModel.ViewState viewState = (IDuoInviteViewModel.ViewState) this.first;
                IDuoInviteViewModel iDuoInviteViewModel = (IDuoInviteViewModel) this.second;
                q_2 sheetState = (q_2) this.third;
                return InviteDuoScreenKt.drawInviteDuoContent(viewState, iDuoInviteViewModel, sheetState, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 1:
                // The view model, sheet container, callback layout used here also serves cases 2,
                // 3, 4, 18, 19, 21, 22, 24, 25, 26, 28 and the default. A new screen of that shape
                // should keep this order.
                IInsuranceViewModel iInsuranceViewModel = (IInsuranceViewModel) this.first;
                IBottomSheetContainer iBottomSheetContainer = (IBottomSheetContainer) this.second;
                nk.k insuranceCallback = (nk.k) this.third;
                return InsuranceScreenKt.restartInsuranceScreen(iInsuranceViewModel, iBottomSheetContainer, insuranceCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 2:
                // Same three-slot layout as case 1; only the view model type and target function
                // differ.
                IChangeProductViewModel iChangeProductViewModel = (IChangeProductViewModel) this.first;
                IBottomSheetContainer changeProductSheetContainer = (IBottomSheetContainer) this.second;
                nk.k changeProductCallback = (nk.k) this.third;
                return ChangeProductScreenKt.renderChangeProductScreen(iChangeProductViewModel, changeProductSheetContainer, changeProductCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 3:
                // Same layout as case 1. A view model of another screen placed in first fails the
                // cast here rather than at construction.
                IComplementProfileViewModel iComplementProfileViewModel = (IComplementProfileViewModel) this.first;
                IBottomSheetContainer complementProfileSheetContainer = (IBottomSheetContainer) this.second;
                nk.k complementProfileCallback = (nk.k) this.third;
                return ComplementProfileScreenKt.complementProfileScreenContent(iComplementProfileViewModel, complementProfileSheetContainer, complementProfileCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 4:
                // Case 5 uses the same view model type, but in the third slot, so the two cases
                // cannot share argument lists.
                ISelectProductViewModel iSelectProductViewModel = (ISelectProductViewModel) this.first;
                IBottomSheetContainer selectProductSheetContainer = (IBottomSheetContainer) this.second;
                nk.k selectProductCallback = (nk.k) this.third;
                return SelectProductScreenKt.selectProductScreenContent(iSelectProductViewModel, selectProductSheetContainer, selectProductCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 5:
                // Modifier first, view state second and view model third, the reverse of case 4's
                // view-model-first order.
                s_2 selectSheetModifier = (s_2) this.first;
                ISelectProductViewModel.ViewState selectProductViewState = (ISelectProductViewModel.ViewState) this.second;
                ISelectProductViewModel selectSheetViewModel = (ISelectProductViewModel) this.third;
                return SelectSheetScreenKt.selectSheetContent(selectSheetModifier, selectProductViewState, selectSheetViewModel, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 6:
                // The raw List cast checks only that first is a List, not the type of its
                // elements.
                List list = (List) this.first;
                OnClickAction onClickAction = (OnClickAction) this.second;
                OnComposedAction onComposedAction = (OnComposedAction) this.third;
                return EngagementListScreenKt.pagerCardsBlock(list, onClickAction, onComposedAction, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 7:
                // Shares EngagementListScreenKt with case 6 but takes a modifier, a view model and
                // a callback instead of a list and two actions.
                s_2 engagementListModifier = (s_2) this.first;
                IEngagementListViewModel iEngagementListViewModel = (IEngagementListViewModel) this.second;
                nk.k engagementListCallback = (nk.k) this.third;
                return EngagementListScreenKt.engagementListScreenBlock(engagementListModifier, iEngagementListViewModel, engagementListCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 8:
                // The third slot is itself an n_2, the interface this class implements, so an
                // instance of this class can be passed as nested item content.
                s_2 consentModifier = (s_2) this.first;
                IConsentListViewModel.ConsentData consentData = (IConsentListViewModel.ConsentData) this.second;
                n_2 consentItemContent = (n_2) this.third;
                return ConsentListViewScreenKt.recomposeConsentItemViewRow(consentModifier, consentData, consentItemContent, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 9:
                // y_2 here is the type imported from app.functions, not the cl.y_2 used in case
                // 11.
                y_2 boxScope = (y_2) this.first;
                IDeveloperSettingsViewModel.Item item = (IDeveloperSettingsViewModel.Item) this.second;
                OnClickAction itemClickAction = (OnClickAction) this.third;
                return DeveloperSettingsScreenKt.drawItemRowContent(boxScope, item, itemClickAction, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 10:
                // Mirrors case 9 but casts second to a Group instead of an Item. Both call into
                // DeveloperSettingsScreenKt.
                y_2 groupScope = (y_2) this.first;
                IDeveloperSettingsViewModel.Group group = (IDeveloperSettingsViewModel.Group) this.second;
                OnClickAction groupClickAction = (OnClickAction) this.third;
                return DeveloperSettingsScreenKt.drawGroupContent(groupScope, group, groupClickAction, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 11:
                // cl.y_2 is written with its package because the simple name y_2 already refers to
                // the app.functions type from cases 9 and 10. Mixing them up fails the cast.
                cl.y_2 coroutineScope = (cl.y_2) this.first;
                // Both callbacks are nk.k, so a swapped order at construction passes every cast
                // and goes unnoticed here.
                nk.k firstFirebaseCallback = (nk.k) this.second;
                nk.k secondFirebaseCallback = (nk.k) this.third;
                return GetFirebaseDataKt.restartGetFirebaseData(coroutineScope, firstFirebaseCallback, secondFirebaseCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 12:
                // First and second are both o_2. Their order alone decides which one
                // inAppMessagingContent receives in each position.
                o_2 firstInAppHandler = (o_2) this.first;
                o_2 secondInAppHandler = (o_2) this.second;
                nk.k inAppCallback = (nk.k) this.third;
                return InAppMessagingKt.inAppMessagingContent(firstInAppHandler, secondInAppHandler, inAppCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 13:
                // Both actions are nk.a_2 with no arguments, so swapping them at construction is
                // not caught by the casts.
                IFirstLoginViewModel.ViewState firstLoginViewState = (IFirstLoginViewModel.ViewState) this.first;
                nk.a_2 firstLoginAction = (nk.a_2) this.second;
                nk.a_2 secondLoginAction = (nk.a_2) this.third;
                return FirstLoginScreenKt.renderFirstLoginView(firstLoginViewState, firstLoginAction, secondLoginAction, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 14:
                // Shares FirstLoginScreenKt with case 13 but takes a modifier, a p2.k painter and
                // an s1.f_2 image source.
                s_2 splashModifier = (s_2) this.first;
                p2.k splashPainter = (p2.k) this.second;
                s1.f_2 imageSource = (s1.f_2) this.third;
                return FirstLoginScreenKt.renderSplashImage(splashModifier, splashPainter, imageSource, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 15:
                // The only branch whose first slot is a RowId, paired with a Card and a callback.
                IInvoiceDetailsViewModel.RowId rowId = (IInvoiceDetailsViewModel.RowId) this.first;
                IInvoiceDetailsViewModel.Card card = (IInvoiceDetailsViewModel.Card) this.second;
                nk.k cardCallback = (nk.k) this.third;
                return InvoicePaymentSheetKt.storedCardPaymentMethodWithArgs(rowId, card, cardCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 16:
                // Case 16 takes a ScreenState second and the view model third. Case 17, which also
                // calls InvoiceListScreenKt, takes the view model second and a callback third.
                s_2 invoiceListModifier = (s_2) this.first;
                IInvoiceListViewModel.ScreenState screenState = (IInvoiceListViewModel.ScreenState) this.second;
                IInvoiceListViewModel iInvoiceListViewModel = (IInvoiceListViewModel) this.third;
                return InvoiceListScreenKt.screenStateContent(invoiceListModifier, screenState, iInvoiceListViewModel, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 17:
                s_2 invoiceScreenModifier = (s_2) this.first;
                IInvoiceListViewModel invoiceScreenViewModel = (IInvoiceListViewModel) this.second;
                nk.k invoiceListCallback = (nk.k) this.third;
                return InvoiceListScreenKt.invoiceListScreenContent(invoiceScreenModifier, invoiceScreenViewModel, invoiceListCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 18:
                // Same view model, sheet container, callback layout as case 1.
                ICollectiveInvoiceViewModel iCollectiveInvoiceViewModel = (ICollectiveInvoiceViewModel) this.first;
                IBottomSheetContainer collectiveInvoiceSheetContainer = (IBottomSheetContainer) this.second;
                nk.k collectiveInvoiceCallback = (nk.k) this.third;
                return CollectiveInvoiceScreenKt.invokeCollectiveInvoiceScreen(iCollectiveInvoiceViewModel, collectiveInvoiceSheetContainer, collectiveInvoiceCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 19:
                // Same layout as case 1, for the max-price products view model.
                IMaxPriceProductsViewModel iMaxPriceProductsViewModel = (IMaxPriceProductsViewModel) this.first;
                IBottomSheetContainer maxPriceProductsSheetContainer = (IBottomSheetContainer) this.second;
                nk.k maxPriceProductsCallback = (nk.k) this.third;
                return MaxPriceProductsScreenKt.renderMaxPriceProductsScreen(iMaxPriceProductsViewModel, maxPriceProductsSheetContainer, maxPriceProductsCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 20:
                // First and second are both SpendingLimitItem, so the casts cannot detect them
                // being given in the wrong order.
                IMaxPriceViewModel.SpendingLimitItem spendingLimitItem = (IMaxPriceViewModel.SpendingLimitItem) this.first;
                IMaxPriceViewModel.SpendingLimitItem otherSpendingLimitItem = (IMaxPriceViewModel.SpendingLimitItem) this.second;
                nk.k spendingLimitCallback = (nk.k) this.third;
                return MaxPriceScreenKt.spendingLimitItemsContent(spendingLimitItem, otherSpendingLimitItem, spendingLimitCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 21:
                // Same MaxPriceScreenKt as case 20 but in the view model, sheet container,
                // callback layout.
                IMaxPriceViewModel iMaxPriceViewModel = (IMaxPriceViewModel) this.first;
                IBottomSheetContainer maxPriceSheetContainer = (IBottomSheetContainer) this.second;
                nk.k maxPriceCallback = (nk.k) this.third;
                return MaxPriceScreenKt.maxPriceScreenContent(iMaxPriceViewModel, maxPriceSheetContainer, maxPriceCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 22:
                IMyCardsViewModel iMyCardsViewModel = (IMyCardsViewModel) this.first;
                IBottomSheetContainer myCardsSheetContainer = (IBottomSheetContainer) this.second;
                nk.k myCardsCallback = (nk.k) this.third;
                return MyCardsScreenKt.myCardsScreenContent(iMyCardsViewModel, myCardsSheetContainer, myCardsCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 23:
                // The second slot is a SnackbarDelegate rather than an IBottomSheetContainer; this
                // is the only branch that casts to it.
                IForgotPasswordViewModel iForgotPasswordViewModel = (IForgotPasswordViewModel) this.first;
                SnackbarDelegate snackbarDelegate = (SnackbarDelegate) this.second;
                nk.k forgotPasswordCallback = (nk.k) this.third;
                return ForgotPasswordScreenKt.forgotPasswordScreenContent(iForgotPasswordViewModel, snackbarDelegate, forgotPasswordCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 24:
                ICustomerContactViewModel iCustomerContactViewModel = (ICustomerContactViewModel) this.first;
                IBottomSheetContainer customerContactSheetContainer = (IBottomSheetContainer) this.second;
                nk.k customerContactCallback = (nk.k) this.third;
                return CustomerContactScreenKt.showCustomerContactScreen(iCustomerContactViewModel, customerContactSheetContainer, customerContactCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 25:
                ILoginProfileViewModel iLoginProfileViewModel = (ILoginProfileViewModel) this.first;
                IBottomSheetContainer loginProfileSheetContainer = (IBottomSheetContainer) this.second;
                nk.k loginProfileCallback = (nk.k) this.third;
                return LoginProfileScreenKt.showLoginProfileScreen(iLoginProfileViewModel, loginProfileSheetContainer, loginProfileCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 26:
                INumbersViewModel iNumbersViewModel = (INumbersViewModel) this.first;
                IBottomSheetContainer numbersSheetContainer = (IBottomSheetContainer) this.second;
                nk.k numbersCallback = (nk.k) this.third;
                return NumbersScreenKt.numbersScreen(iNumbersViewModel, numbersSheetContainer, numbersCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 27:
                // Reuses the INumbersViewModel type from case 26 but adds a Number and a
                // SheetModel in place of a container and callback.
                INumbersViewModel numbersSheetViewModel = (INumbersViewModel) this.first;
                INumbersViewModel.Number number = (INumbersViewModel.Number) this.second;
                SheetModel sheetModel = (SheetModel) this.third;
                return NumbersSheetScreenKt.recomposeSelectSheet(numbersSheetViewModel, number, sheetModel, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 28:
                IRefillPaymentViewModel iRefillPaymentViewModel = (IRefillPaymentViewModel) this.first;
                IBottomSheetContainer refillPaymentSheetContainer = (IBottomSheetContainer) this.second;
                nk.k refillPaymentCallback = (nk.k) this.third;
                return RefillPaymentScreenKt.refillPaymentScreen(iRefillPaymentViewModel, refillPaymentSheetContainer, refillPaymentCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            // Any caseId other than 0 to 28, including negatives and values above 28, lands here.
            // An out-of-range caseId therefore does not throw by itself; only the casts can fail.
            default:
                IRefillProductDetailViewModel iRefillProductDetailViewModel = (IRefillProductDetailViewModel) this.first;
                IBottomSheetContainer refillProductDetailSheetContainer = (IBottomSheetContainer) this.second;
                nk.k refillProductDetailCallback = (nk.k) this.third;
                return RefillProductDetailScreenKt.refillProductDetailScreenContent(iRefillProductDetailViewModel, refillProductDetailSheetContainer, refillProductDetailCallback, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
        }
    }
}
