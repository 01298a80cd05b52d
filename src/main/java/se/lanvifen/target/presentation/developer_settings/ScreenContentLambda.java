/*
 * Routes a Compose restart back to one of many screen functions. Each object stores two arguments,
 * two change masks and an index. invoke receives a Composer and a flags value, switches on index,
 * and calls the matching ScreenKt function with those six values. The two stored objects are cast
 * to whatever types the chosen target expects, so index and argument types must agree when the
 * object is built. Indices 0 to 21 each name a target, and every other index goes to
 * ConfigurationScreenKt.
 */
package se.lanvifen.target.presentation.developer_settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import nk.k;

import s1.s_2;

import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.session.ISessionInfoViewModel;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreenKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.force_update.ForceUpdateScreenKt;
import se.lanvifen.target.presentation.force_update.IForceUpdateViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.maintenance.IMaintenanceViewModel;
import se.lanvifen.target.presentation.maintenance.MaintenanceScreenKt;
import se.lanvifen.target.presentation.more.overview.IMoreViewModel;
import se.lanvifen.target.presentation.more.overview.MoreScreenKt;
import se.lanvifen.target.presentation.more.profile.IProfileViewModel;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel;
import se.lanvifen.target.presentation.web.webview.IWebViewViewModel;
import se.lanvifen.target.presentation.web.webview.WebViewScreenKt;
import se.lanvifen.target.presentation.welcome.IWelcomeViewModel;
import se.lanvifen.target.presentation.welcome.WelcomeScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel;

/** Restart lambda shared by several screens; {@code index} selects which composable is re-invoked. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the target in invoke. Values 0 to 21 match explicit cases, and any other value, such
     * as 22 or -1, reaches the configuration screen.
     */
    public final int index;
    /**
     * The first target argument, whose required type depends on index: a ViewState for 0 and 17,
     * the s_2 value for 3, an Invoice for 5 and 6, a SpendingLimitItem for 11, and a view model
     * interface otherwise.
     */
    public final Object first;
    /**
     * The second target argument: OnClickAction for 0 and 17, IFirstLoginViewModel.ViewState.Data
     * for 3, IInvoiceListViewModel for 6, and k for every other index.
     */
    public final Object second;
    /**
     * Passed unchanged as the third argument of every target, and fixed at construction, unlike
     * the flags given to invoke.
     */
    public final int $changed;
    /**
     * Passed unchanged as the fourth argument of every target.
     */
    public final int $changed1;

    /**
     * index comes last here, unlike its place among the fields. For example, new
     * ScreenContentLambda(viewModel, second, 1, 0, 20) sets $changed to 1 and $changed1 to 0, and
     * on invoke calls WebViewScreenKt.recomposeWebViewScreen.
     */
    public ScreenContentLambda(Object first, Object second, int changed, int changed1, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * composer must be a Composer and changedFlags an Integer. Any other type throws
     * ClassCastException, and a null changedFlags throws NullPointerException when unboxed. The
     * target's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Every case returns directly, so no case falls through into the next, and only unmatched
        // indices leave the switch.
        switch (this.index) {
            // Developer settings content: the stored ViewState comes first and the click handler
            // second.
            case 0: 
                return DeveloperSettingsScreenKt.dataViewContent((IDeveloperSettingsViewModel.ViewState)this.first, (OnClickAction)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 1: 
                // The remote config screen takes a view model first and k second, the shape most
                // cases below share.
                return RemoteConfigSettingsScreenKt.recomposeRemoteConfigSettingsScreen((IRemoteConfigSettingsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 2: 
                return SessionInfoScreenKt.SessionInfoScreenRestart((ISessionInfoViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 3: 
                // The only case with the s_2 value first. The second argument must be the Data
                // state specifically, and any other ViewState fails the cast.
                return FirstLoginScreenKt.renderDataCardView((s_2)this.first, (IFirstLoginViewModel.ViewState.Data)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 4: 
                return ForceUpdateScreenKt.forceUpdateScreenRecompose((IForceUpdateViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 5: 
                // Cases 5 and 6 both take an Invoice first but differ in the second argument: 5
                // pairs it with k, and 6 with the invoice list view model.
                return InvoiceDetailsScreenKt.recomposeInvoiceDetails((Invoice)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 6: 
                return InvoiceListScreenKt.invoiceRowContent((Invoice)this.first, (IInvoiceListViewModel)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 7: 
                return InvoiceSettingsScreenKt.recomposeInvoiceSettingsScreen((IInvoiceSettingsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 8: 
                return AutoPaymentAccountsScreenKt.screenContent((IAutoPaymentAccountsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 9: 
                return CollectiveInvoiceAccountsScreenKt.collectiveInvoiceAccountsScreenRestart((ICollectiveInvoiceAccountsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 10: 
                return InvoiceDispatchAccountsScreenKt.updateInvoiceDispatchAccountsScreen((IInvoiceDispatchAccountsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 11: 
                // This case works on a single spending limit item rather than on a whole screen's
                // view model.
                return MaxPriceScreenKt.recomposeSpendingLimitItem((IMaxPriceViewModel.SpendingLimitItem)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 12: 
                return LoginAsCustomerScreenKt.invokeLoginAsCustomerScreen((ILoginAsCustomerViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 13: 
                return MaintenanceScreenKt.recomposeMaintenanceScreen((IMaintenanceViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 14: 
                return MoreScreenKt.moreScreenDefault((IMoreViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 15: 
                return ProfileScreenKt.profileScreenContent((IProfileViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 16: 
                return RefillProductsScreenKt.refillProductsScreenContent((IRefillProductsViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 17: 
                // Indices 17 and 18 both go to SimCardDetailScreenKt. Index 17 takes a ViewState
                // and a click handler, while 18 takes the view model and k, so mixing them up
                // fails at the casts.
                return SimCardDetailScreenKt.recomposeSimCardDetailContent((ISimCardDetailViewModel.ViewState)this.first, (OnClickAction)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 18: 
                return SimCardDetailScreenKt.recomposeSimCardDetailScreen((ISimCardDetailViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 19: 
                return DemoWebViewScreenKt.callDemoWebViewScreen((IDemoWebViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 20: 
                return WebViewScreenKt.recomposeWebViewScreen((IWebViewViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            case 21: 
                return WelcomeScreenKt.invokeWelcomeScreen((IWelcomeViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
            // The empty default just leaves the switch and reaches the final return below.
            default: 
        }
        // Reached for index 22 and for any index outside 0 to 21, including negatives, and in that
        // case first must be an IConfigurationViewModel.
        return ConfigurationScreenKt.recomposeConfigurationScreen((IConfigurationViewModel)this.first, (k)this.second, this.$changed, this.$changed1, (Composer)composer, ((Integer)changedFlags).intValue());
    }
}
