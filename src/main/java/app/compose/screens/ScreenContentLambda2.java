/*
 * Holds four captured objects, two int values and an integer selector, and on each invoke call
 * forwards them to one of thirty static functions spread across screen and component classes. The
 * constructor fixes all state once, and invoke only reads it, so one instance can be invoked again
 * and again with fresh composer and flags arguments. Each branch casts the four slots to the
 * parameter types its target expects, passes changed and defaults through untouched, casts
 * composer to l, unboxes flags to int, and returns the target's result as is. Whoever builds an
 * instance must pair the id with slot values of matching types, or invoke fails on a cast.
 */
package app.compose.screens;

import app.compose.bridge.q8_2;

import app.functions.m1_2;
import app.functions.y_2;

import g1.l;

import java.util.List;

import nk.a_2;
import nk.k;
import nk.n_2;

import q5.o_2;

import s1.s_2;

import se.lanvifen.target.data.remote.models.products.subscriptions.Product;
import se.lanvifen.target.presentation.base.SheetContentKt;
import se.lanvifen.target.presentation.base.SheetData;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ILinkProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.ListFooterKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListHeaderKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListTitleKt;
import se.lanvifen.target.presentation.customer.engagement.components.ProductHeaderKt;
import se.lanvifen.target.presentation.customer.engagement.components.TitleTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.firebase.inappmessaging.display.DisplayComponent;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreenKt;
import se.lanvifen.target.presentation.login.ILoginViewModel;
import se.lanvifen.target.presentation.login.LoginScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreenKt;
import se.lanvifen.target.presentation.order.order_details.IOrderDetailsViewModel;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;
import se.lanvifen.target.widget.engagement.presentation.EngagementWidgetSize;
import se.lanvifen.target.widget.engagement.presentation.EngagementWidgetUiKt;

import x1.q_2;

// Re-invokes one of several screen functions with the captured arguments; the id selects which one.
public final class ScreenContentLambda2 implements n_2 {
    /**
     * Selector read by invoke. Values 0 through 28 each pick one target, and every other value,
     * whether negative or 29 and up, falls to the order details branch.
     */
    public final int id;
    /**
     * The four slots are typed Object so one class can serve targets with different signatures,
     * and their meaning depends on id: for example, first is a login view model for id 27 but an
     * IBottomSheetContainer for id 25.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed unchanged as the fifth argument of every target, right after the four slots.
     */
    public final int changed;
    /**
     * Passed unchanged as the sixth argument of every target; invoke never reads or alters it
     * itself.
     */
    public final int defaults;

    /**
     * Takes id as the last argument even though it is the field invoke switches on, so callers
     * must keep this order. Nothing here checks that the slot types fit the id, so a mismatch only
     * surfaces as a ClassCastException when invoke runs that branch.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, int changed, int defaults, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every branch casts composer to l and unboxes flags with intValue, so a flags value that is
     * not an Integer throws ClassCastException, and a null flags throws NullPointerException,
     * before the target is reached.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the selected branch performs its casts, so slot values that would be the wrong type
        // for other ids are never inspected.
        switch (this.id) {
            case 0:
                // The first slot is cast to the imported q5 o_2, which is a different type from
                // the nk o_2 that cases 2 and 22 expect.
                return EngagementWidgetUiKt.invokeEngagementWidgetLambda((o_2) this.first, (EngagementWidgetSize) this.second, (EngagementWidgetItem) this.third, (CoreBalanceWidgetItem) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 1:
                return SheetContentKt.updateSheetContent((s_2) this.first, (q8_2) this.second, (SheetModel) this.third, (SheetData) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 2:
                // The fourth slot is cast to nk.o_2, so this id needs an instance of that type
                // rather than the q5 type used in case 0.
                return SheetKt.basicSheet((s_2) this.first, (SheetModel) this.second, (q_2) this.third, (nk.o_2) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 3:
                // Ids 3, 4, 5, 17, 18, 27 and 28 share one slot layout: a view model, then an
                // IBottomSheetContainer, then a SnackbarDelegate, then a k value.
                return CreateAccountScreenKt.createAccountScreenContent((ICreateAccountViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 4:
                return AddProductScreenKt.addProductScreenContent((IAddProductViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 5:
                return LinkProductScreenKt.composeLinkProductScreen((ILinkProductViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 6:
                // Ids 6 through 10 all take a y_2 first. For example, an instance built with a
                // y_2, an m1_2, a Block.ListFooter, an a_2 and id 6 reaches updateListFooter with
                // those four values in that same order.
                return ListFooterKt.updateListFooter((y_2) this.first, (m1_2) this.second, (Block.ListFooter) this.third, (a_2) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 7:
                return ListHeaderKt.updateListHeader((y_2) this.first, (m1_2) this.second, (Block.ListHeader) this.third, (a_2) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 8:
                // Unlike the footer and header cases, the Block value sits in the fourth slot
                // here, with a q_2 in the third.
                return ListTitleKt.invokeListTitle((y_2) this.first, (m1_2) this.second, (q_2) this.third, (Block.ListTitle) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 9:
                // Here the m1_2 moves to the third slot, and an s_2 takes the second.
                return ProductHeaderKt.ProductHeaderRecompose((y_2) this.first, (s_2) this.second, (m1_2) this.third, (Block.ProductHeader) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 10:
                // All three trailing slots must hold String values, passed in slot order.
                return TitleTextRowKt.renderTitleTextRow((y_2) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 11:
                // Ids 11 and 12 both call into EngagementDetailsScreenKt, but they place the two
                // actions in opposite slots. Here OnClickAction is third and OnComposedAction is
                // fourth, while case 12 reverses them.
                return EngagementDetailsScreenKt.bannerCardEntry((s_2) this.first, (Block) this.second, (OnClickAction) this.third, (OnComposedAction) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 12:
                // Same action order as case 20: OnComposedAction third, OnClickAction fourth.
                return EngagementDetailsScreenKt.pagerCardItemEntry((m1_2) this.first, (IEngagementDetailsViewModel.Section) this.second, (OnComposedAction) this.third, (OnClickAction) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 13:
                // The String goes between the view model and the container, which pushes the
                // container into the third slot.
                return DuoConnectionScreenKt.showScreen((IDuoConnectionViewModel) this.first, (String) this.second, (IBottomSheetContainer) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 14:
                // Both the third and fourth slots are cast to k, unlike the single k taken by
                // neighbouring screens, and no SnackbarDelegate is passed.
                return InviteDuoScreenKt.drawInviteDuoScreen((IDuoInviteViewModel) this.first, (IBottomSheetContainer) this.second, (k) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 15:
                // The second slot is cast to a raw List, and that cast does not check the element
                // types.
                return InviteDuoScreenKt.drawDropdown((y_2) this.first, (List) this.second, (String) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 16:
                // Shares case 13's layout: view model, String, container, then k.
                return DuoPendingInvitationScreenKt.renderScreenWithContainer((IDuoPendingInvitationViewModel) this.first, (String) this.second, (IBottomSheetContainer) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 17:
                return TransferDoubleDataScreenKt.transferDoubleDataScreenEntry((ITransferDoubleDataViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 18:
                return SubscriptionScreenKt.subscriptionScreenRecomposed((ISubscriptionViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 19:
                // The view state and its view model travel as separate slots, third and fourth,
                // after an s_2 and a Product.
                return SelectSheetScreenKt.selectSheetScreenContent((s_2) this.first, (Product) this.second, (ISelectProductViewModel.ViewState) this.third, (ISelectProductViewModel) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 20:
                return EngagementListScreenKt.bannerCardBlock((s_2) this.first, (IEngagementListViewModel.Card) this.second, (OnComposedAction) this.third, (OnClickAction) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 21:
                // The view state comes first and the view model second, with the selected tab
                // third.
                return RemoteConfigSettingsScreenKt.remoteConfigSettingsScreenContent((IRemoteConfigSettingsViewModel.ViewState) this.first, (IRemoteConfigSettingsViewModel) this.second, (IRemoteConfigSettingsViewModel.Tab) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 22:
                // Only a DisplayComponent and a k come first; the last two slots must both be
                // nk.o_2.
                return InAppMessagingKt.inAppMessagingContent((DisplayComponent) this.first, (k) this.second, (nk.o_2) this.third, (nk.o_2) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 23:
                // Ids 23 and 26 take an a_2 in the third slot where most screens take a
                // SnackbarDelegate.
                return InvoiceDetailsScreenKt.invoiceDetailsScreenContent((IInvoiceDetailsViewModel) this.first, (IBottomSheetContainer) this.second, (a_2) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 24:
                // Both middle slots are raw Lists, and the view model comes last rather than
                // first.
                return InvoiceListScreenKt.invoiceListDataContent((s_2) this.first, (List) this.second, (List) this.third, (IInvoiceListViewModel) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 25:
                // The container comes first and the view model second, the reverse of cases 23 and
                // 26.
                return AutoPaymentCardsScreenKt.autoPaymentCardsScreenContent((IBottomSheetContainer) this.first, (IAutoPaymentCardsViewModel) this.second, (a_2) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 26:
                return InvoiceDispatchScreenKt.renderInvoiceDispatchScreen((IInvoiceDispatchViewModel) this.first, (IBottomSheetContainer) this.second, (a_2) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 27:
                return LoginScreenKt.invokeLoginScreen((ILoginViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            case 28:
                return MultiFactorAuthenticatorScreenKt.showScreen((IMultiFactorAuthenticatorViewModel) this.first, (IBottomSheetContainer) this.second, (SnackbarDelegate) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
            // Catches every id outside 0 to 28, so an unexpected id calls
            // orderDetailsScreenContent instead of throwing. The slots must then be an s_2, a
            // container, a view model and a k.
            default:
                return OrderDetailsScreenKt.orderDetailsScreenContent((s_2) this.first, (IBottomSheetContainer) this.second, (IOrderDetailsViewModel) this.third, (k) this.fourth, this.changed, this.defaults, (l) composer, ((Integer) flags).intValue());
        }
    }
}
