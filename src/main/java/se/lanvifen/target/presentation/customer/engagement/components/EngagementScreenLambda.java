/*
 * Defers a call to one of 30 screen and section rendering functions until two more arguments
 * arrive. The constructor stores a selector, two untyped payloads and an int. invoke then casts
 * the payloads to the types the selected target needs, and passes the int and both invoke
 * arguments after them. The payload types are checked only by those casts, so a payload that does
 * not fit the selector fails with ClassCastException at invoke time, not at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import app.compose.bridge.q8_2;

import app.functions.m1_2;

import java.util.List;

import s1.s_2;

import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.IAddonViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.IBalancesViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.ICallHistoryDetailViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdScreenKt;
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceSheetKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;

public final class EngagementScreenLambda implements nk.n_2 {
    // Selects which composable this lambda forwards to.
    public final int what;

    /**
     * Its type depends on what: a view state, a raw List, a String, an s_2 or a view model, among
     * others. A null passes any cast and reaches the target unchanged.
     */
    public final Object first;

    public final Object second;

    /**
     * Passed unchanged to every target as its third argument, after the two payloads.
     */
    public final int arg;

    /**
     * The parameter order is (arg, what, first, second), so the selector is the second number. For
     * example, new EngagementScreenLambda(0, 13, data, vm) stores arg 0 and later calls
     * ServiceScreenKt.serviceDataContent(data, vm, 0, ...).
     */
    public EngagementScreenLambda(int arg, int what, Object first, Object second) {
        this.what = what;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch has the same shape: first cast, second cast, arg, the first invoke argument
        // cast to g1.l, then the second unboxed from Integer and boxed again. A null o2 therefore
        // throws NullPointerException before any target runs.
        switch (what) {
            case 0 -> {
                // first must be a g0.y_2 and second a Block.Summary. Block is not imported, so
                // Java looks it up in this package.
                return SummaryKt.summaryWithRestart(
                                (g0.y_2) (this.first),
                        (Block.Summary) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 1 -> {
                // The payloads are the details view state and the IEngagementDetailsViewModel, in
                // that order.
                return EngagementDetailsScreenKt.engagementDetailsEntry(
                                (IEngagementDetailsViewModel.ViewState) (this.first),
                        (IEngagementDetailsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 2 -> {
                // Uses the imported AddonsScreenKt from subpages.addons. first is a raw List, so
                // its element types are not checked here, and second must be an OnClickAction.
                return AddonsScreenKt.recomposeSectionList(
                                (List) (this.first),
                        (OnClickAction) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 3 -> {
                // This is a different AddonsScreenKt, from the addon subpackage, which is why it
                // is written with its full name. first is an m1_2 and second the IAddonViewModel
                // view state.
                return se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt.addonContent(
                                (m1_2) (this.first),
                        (IAddonViewModel.ViewState) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 4 -> {
                // Takes a single balances Bucket section as second, after a g0.y_2.
                return BalancesScreenKt.invokeBalanceSection(
                                (g0.y_2) (this.first),
                        (IBalancesViewModel.Section.Bucket) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 5 -> {
                // Uses the same first type as case 4, but second is a raw List of card content
                // instead of one bucket.
                return BalancesScreenKt.invokeBalanceSectionCardContent(
                                (g0.y_2) (this.first),
                        (List) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 6 -> {
                // The only case whose first payload is a String; second must be the
                // IBlockHardwareViewModel.
                return BlockSheetScreenKt.errorViewComposable(
                                (String) (this.first),
                        (IBlockHardwareViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 7 -> {
                // Cases 7 to 10 share one pattern: first is an m1_2 and second the matching
                // screen's own ViewState type.
                return FactoryResetScreenKt.contentComposable(
                                (m1_2) (this.first),
                        (IFactoryResetViewModel.ViewState) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 8 -> {
                return ChangePasswordScreenKt.renderContent(
                                (m1_2) (this.first),
                        (IChangePasswordViewModel.ViewState) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 9 -> {
                return ChangeNetworkNameScreenKt.invokeContent(
                                (m1_2) (this.first),
                        (IChangeNetworkNameViewModel.ViewState) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 10 -> {
                // RestartScreenKt and FactoryResetScreenKt both expose contentComposable, so only
                // the class name tells cases 7 and 10 apart.
                return RestartScreenKt.contentComposable(
                                (m1_2) (this.first),
                        (IRestartViewModel.ViewState) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 11 -> {
                // Takes a raw List of sections plus the IBundleDetailsViewModel.
                return BundleDetailsScreenKt.sectionListContent(
                                (List) (this.first),
                        (IBundleDetailsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 12 -> {
                // Takes a g0.y_2 plus the DetailList section of the call history detail view
                // model.
                return CallHistoryDetailScreenKt.detailListItem(
                                (g0.y_2) (this.first),
                        (ICallHistoryDetailViewModel.Section.DetailList) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 13 -> {
                // first must be the Data subtype of the service view state. A view state of any
                // other subtype throws at this cast.
                return ServiceScreenKt.serviceDataContent(
                                (IServiceViewModel.ViewState.Data) (this.first),
                        (IServiceViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 14 -> {
                // Same class as case 13, but this case takes a g0.y_2 and a HelpTips section.
                return ServiceScreenKt.sectionTextContent(
                                (g0.y_2) (this.first),
                        (IServiceViewModel.Section.HelpTips) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 15 -> {
                // The payloads are the section first and the ITransferDoubleDataViewModel second.
                return TransferDoubleDataScreenKt.drawDoubleDataListEntry(
                                (ITransferDoubleDataViewModel.Section.DoubleDataList) (this.first),
                        (ITransferDoubleDataViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 16 -> {
                // Takes a raw List of sections plus the ISubscriptionViewModel.
                return SubscriptionScreenKt.sectionListRecomposed(
                                (List) (this.first),
                        (ISubscriptionViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 17 -> {
                // Cases 17 and 18 both use TvDetailsScreenKt with ITvDetailsViewModel as second.
                // Case 17 takes the whole ViewState, and case 18 takes a raw List.
                return TvDetailsScreenKt.invokeSubscriptionDataView(
                                (ITvDetailsViewModel.ViewState) (this.first),
                        (ITvDetailsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 18 -> {
                return TvDetailsScreenKt.invokeSectionList(
                                (List) (this.first),
                        (ITvDetailsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 19 -> {
                // The only case whose first payload must be an s_2; second is the
                // IEngagementListViewModel.
                return EngagementListScreenKt.engagementAnonymousBlock(
                                (s_2) (this.first),
                        (IEngagementListViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 20 -> {
                // Same view model type as case 19, but first is the list screen's ViewState.
                return EngagementListScreenKt.bannersBlock(
                                (IEngagementListViewModel.ViewState) (this.first),
                        (IEngagementListViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 21 -> {
                // The only case whose second payload is an nk.a_2 rather than a view model.
                return SubscriptionSettingsViewScreenKt.addonsNoDataWrapper(
                                (ISubscriptionSettingsViewModel.ViewState) (this.first),
                        (nk.a_2) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 22 -> {
                // Takes the consent list ViewState and its IConsentListViewModel.
                return ConsentListViewScreenKt.recomposeConsentListView(
                                (IConsentListViewModel.ViewState) (this.first),
                        (IConsentListViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 23 -> {
                // first must be a q6.j_2 and second an nk.k.
                return TestBankIdScreenKt.recomposeTestBankIdScreen(
                                (q6.j_2) (this.first),
                        (nk.k) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 24 -> {
                // Takes the remote config ViewState and the IRemoteConfigSettingsViewModel.
                return RemoteConfigSettingsScreenKt.remoteConfigSettingsContent(
                                (IRemoteConfigSettingsViewModel.ViewState) (this.first),
                        (IRemoteConfigSettingsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 25 -> {
                // The only case with the view model first; second must be a q8_2.
                return FirstLoginScreenKt.renderBottomSheetContent(
                                (IFirstLoginViewModel) (this.first),
                        (q8_2) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 26 -> {
                // Takes an Invoice and the IInvoiceDetailsViewModel, in that order.
                return InvoiceDetailsScreenKt.invoiceDetailsContent(
                                (Invoice) (this.first),
                        (IInvoiceDetailsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 27 -> {
                // Like case 2, second must be an OnClickAction; first is the invoice list
                // ViewState.
                return InvoiceListScreenKt.tabGroupContent(
                                (IInvoiceListViewModel.ViewState) (this.first),
                        (OnClickAction) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            case 28 -> {
                // Takes the collective invoice ViewState and its ICollectiveInvoiceViewModel.
                return CollectiveInvoiceSheetKt.recomposeCollectiveInvoiceSheet(
                                (ICollectiveInvoiceViewModel.ViewState) (this.first),
                        (ICollectiveInvoiceViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
            // Reached by 29 and by every other value, negatives included. An unknown selector is
            // not rejected: it goes to the max price list and fails on these casts if the payloads
            // are other types.
            default -> {
                return MaxPriceProductsScreenKt.renderSpendingLimitProductList(
                                (List) (this.first),
                        (IMaxPriceProductsViewModel) (this.second),
                        this.arg,
                        (g1.l) (o),
                        Integer.valueOf ((int) (Integer) (o2))
                );
            }
        }
    }
}
