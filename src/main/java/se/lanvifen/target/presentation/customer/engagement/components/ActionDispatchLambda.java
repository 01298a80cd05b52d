/*
 * Packs many different no-argument callbacks into one class. Each instance stores an integer
 * selector and two captured objects, and invoke uses the selector to pick a branch. Kinds 0 to 26
 * cast the two objects to the types one static helper expects and return whatever that helper
 * returns. Kinds 27 and 28 do their work inline, and so does the default branch, which takes every
 * other kind. Callers must pair each kind with objects of the matching types, because nothing
 * checks the pairing until invoke runs. The fields are final and invoke never reassigns them, so
 * one instance can be invoked repeatedly.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import android.content.Context;
import ad.b_2;
import g1.z0_2;
import nk.a_2;
import nk.k;
import o3.j_2;
import p2.y_2;
import r0.d_2;
import r0.g_2;
import v0.e_2;
import ve.c_2;
import x1.h_2;
import yj.z_2;
import kotlin.jvm.internal.Ref;
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon;
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct;
import se.lanvifen.target.data.remote.models.products.subscriptions.Product;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistorySheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.IChangeAliasViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.login.ILoginViewModel;
import se.lanvifen.target.presentation.login.LoginViewModel;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel;
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreenKt;
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.updater.IAppUpdateStateKt;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;

// Zero-argument callback that forwards its two captured values to the handler selected by kind.
public final class ActionDispatchLambda implements a_2 {
    /**
     * Second captured value. For kind 27 it is itself invoked, and for kind 28 the result of
     * invoking it is cast to y_2.
     */
    public final Object secondArg;
    /**
     * Branch selector read on every invoke. Values 0 to 28 have their own cases, and every other
     * value, negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * First captured value. For kind 27 it must be a Kotlin Ref.ObjectRef, which receives the
     * result.
     */
    public final Object firstArg;

    /**
     * The selector sits between the two captured values, so new ActionDispatchLambda(a, 3, b)
     * stores a as firstArg and b as secondArg.
     */
    public ActionDispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Kind is fixed at 4, and the arguments are stored crosswise: the view state goes to secondArg
     * and the function to firstArg. Case 4 reads them back as secondArg then firstArg, so the
     * helper receives them in the order this constructor took them.
     */
    public ActionDispatchLambda(IDataUsageViewModel.ViewState viewState, k function1) {
        this.kind = 4;
        this.secondArg = viewState;
        this.firstArg = function1;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here. A kind paired with objects of the wrong types fails with a
        // ClassCastException when invoked, not when built, and null captured values pass the casts
        // and reach the helper as null.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 26 each call exactly one static helper and return its result
                // unchanged.
                return NextBestActionKt.invokeButtonClick$lambda5((k) this.firstArg, (Block.NextBestAction.Button) this.secondArg);
            case 1:
                return TabGroupKt.dispatchTabClick$lambda$40((OnClickAction) this.firstArg, (Block.TabGroup.TabItem) this.secondArg);
            case 2:
                return BlockHardwareScreenKt.onBlockMobileClicked$lambda$1((h_2) this.firstArg, (IBlockHardwareViewModel) this.secondArg);
            case 3:
                return CallHistorySheetScreenKt.callHistorySheetAction((ICallHistoryViewModel) this.firstArg, (z0_2) this.secondArg);
            case 4:
                return DataUsageScreenKt.emitSelectedEntry$lambda$28((IDataUsageViewModel.ViewState) this.secondArg, (k) this.firstArg);
            case 5:
                return DataUsageViewModel.saveCardFilter$lambda$3((DataUsageViewModel) this.firstArg, (IDataUsageViewModel.DataCard) this.secondArg);
            case 6:
                // Kinds 5 and 6 call helpers on the concrete DataUsageViewModel rather than its
                // interface, passing the chosen card or region.
                return DataUsageViewModel.saveRegionFilter$lambda$4((DataUsageViewModel) this.firstArg, (DataUsageRegion) this.secondArg);
            case 7:
                return ChangeSheetScreenKt.loadingSheetAction((IChangeProductViewModel.ChangeSheet.Loading) this.firstArg, (IChangeProductViewModel) this.secondArg);
            case 8:
                return SubscriptionScreenKt.cancelDuoDialog$lambda$17((z0_2) this.firstArg, (ISubscriptionViewModel) this.secondArg);
            case 9:
                return SelectSheetScreenKt.selectProductAction((ISelectProductViewModel) this.firstArg, (Product) this.secondArg);
            case 10:
                return EngagementListScreenKt.engagementCardsClickAction$lambda$6((k) this.firstArg, (IEngagementListViewModel.Card) this.secondArg);
            case 11:
                return SubscriptionSettingsViewScreenKt.addonClickAction$lambda$7((k) this.firstArg, (Addon) this.secondArg);
            case 12:
                return ChangeAliasScreenKt.saveClickAction$lambda$1((h_2) this.firstArg, (IChangeAliasViewModel) this.secondArg);
            case 13:
                return DeveloperSettingsScreenKt.onItemClick$lambda$2((OnClickAction) this.firstArg, (IDeveloperSettingsViewModel.Item) this.secondArg);
            case 14:
                return InAppMessagingKt.inAppMessageAction((k) this.firstArg, (c_2) this.secondArg);
            case 15:
                // Kinds 15 and 17 likewise take a concrete view model, paired with that view
                // model's own bottom sheet state type.
                return FirstLoginViewModel.retryBankIdFromSheet$lambda$2((FirstLoginViewModel) this.firstArg, (IFirstLoginViewModel.BottomSheetState) this.secondArg);
            case 16:
                return AutoPaymentCardsScreenKt.disableAutoPaymentConfirmed$lambda$7((z0_2) this.firstArg, (IAutoPaymentCardsViewModel) this.secondArg);
            case 17:
                return LoginViewModel.openBankIdFromSheet$lambda$13((LoginViewModel) this.firstArg, (ILoginViewModel.BottomSheetState) this.secondArg);
            case 18:
                return CustomerContactScreenKt.onSaveClick$lambda$1((h_2) this.firstArg, (ICustomerContactViewModel) this.secondArg);
            case 19:
                return LoginProfileScreenKt.onSaveButtonClick$lambda$1((h_2) this.firstArg, (ILoginProfileViewModel) this.secondArg);
            case 20:
                return NumbersScreenKt.cancelUnlink$lambda$5((z0_2) this.firstArg, (INumbersViewModel) this.secondArg);
            case 21:
                return RefillOtherNumberScreenKt.onRefillClicked$lambda$3((h_2) this.firstArg, (IRefillOtherNumberViewModel) this.secondArg);
            case 22:
                return RefillOtherNumberScreenKt.openAppSettings$lambda$2((Context) this.firstArg, (z0_2) this.secondArg);
            case 23:
                return RefillVoucherScreenKt.onRefillClicked$lambda$2((h_2) this.firstArg, (IRefillVoucherViewModel) this.secondArg);
            case 24:
                return RefillSelectNumberScreenKt.selectProductAction((IRefillSelectNumberViewModel) this.firstArg, (BaseProduct) this.secondArg);
            case 25:
                // This case names sc.j_2 in full because the imported j_2 in this file is o3.j_2,
                // the type case 28 constructs.
                return IAppUpdateStateKt.invokeDeclineCallback((k) this.firstArg, (sc.j_2) this.secondArg);
            case 26:
                return ConfigurationScreenKt.widgetItemClickAction((k) this.firstArg, (EngagementWidgetItem) this.secondArg);
            case 27:
                ((Ref.ObjectRef) this.firstArg).element = ((a_2) this.secondArg).invoke();
                return z_2.a;
            case 28: {
                // Invokes the captured callback and casts its result to y_2, then passes it to
                // firstArg's j method. That result goes through b_2.P to become a long, which is
                // returned wrapped in a new j_2. The callback runs again on every invoke, so
                // nothing is cached.
                long value = b_2.P(((e_2) this.firstArg).j((y_2) ((a_2) this.secondArg).invoke()));
                return new j_2(value);
            }
            default:
                // Fallback for every kind not listed above. firstArg must be a d_2 and secondArg a
                // g_2, and the g_2 is handed to the callback held in the d_2's d field.
                d_2 fontLoaderState = (d_2) this.firstArg;
                g_2 closeable = (g_2) this.secondArg;
                fontLoaderState.d.invoke(closeable);
                return z_2.a;
        }
    }
}
