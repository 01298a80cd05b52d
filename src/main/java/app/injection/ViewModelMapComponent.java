/*
 * Builds the registry of view-model keys for an activity-level injection component, and hands it
 * to Hilt's default view model factory machinery. The constructor stores an app-level component
 * and an activity-level component, and these two references are the only state. Building the
 * factory factory drives everything: it rebuilds the key map from scratch, wraps it so it can be
 * looked up by Class, and pairs it with a new view model component builder that carries both
 * stored components. Reading the keys directly goes through the same map-building step. The three
 * activity injection methods do no work, and none of these methods depends on call order once the
 * object is constructed.
 */
package app.injection;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import se.landetor.app.presentation.main.LandetorMainActivity;
import se.lanvifen.target.presentation.about.AboutViewModel_HiltModules;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity;
import se.lanvifen.target.presentation.about.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel_HiltModules;
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel_HiltModules;
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.web.webview.WebViewViewModel_HiltModules;
import se.lanvifen.target.presentation.web.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.welcome.WelcomeViewModel_HiltModules;
import se.lanvifen.target.presentation.welcome.WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel_HiltModules;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.about.AboutActivity;
import se.lanvifen.target.presentation.about.logging.LoggingViewModel_HiltModules;
import se.lanvifen.target.presentation.about.logging.LoggingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.create_account.CreateAccountViewModel_HiltModules;
import se.lanvifen.target.presentation.create_account.CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel_HiltModules;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel_HiltModules;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.login.LoginViewModel_HiltModules;
import se.lanvifen.target.presentation.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel_HiltModules;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel_HiltModules;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel_HiltModules;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.maintenance.MaintenanceViewModel_HiltModules;
import se.lanvifen.target.presentation.maintenance.MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.more.contact.CustomerContactViewModel_HiltModules;
import se.lanvifen.target.presentation.more.contact.CustomerContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.more.login.LoginProfileViewModel_HiltModules;
import se.lanvifen.target.presentation.more.login.LoginProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.more.numbers.NumbersViewModel_HiltModules;
import se.lanvifen.target.presentation.more.numbers.NumbersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.more.overview.MoreViewModel_HiltModules;
import se.lanvifen.target.presentation.more.overview.MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.more.profile.ProfileViewModel_HiltModules;
import se.lanvifen.target.presentation.more.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel_HiltModules;
import se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel_HiltModules;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
/**
 * One instance answers the view-model queries declared by ActivityComponentBase for the pair of
 * components it was built with. The key map does not depend on either field, so it is identical
 * for every instance and for each of the three activity types below. Only the component builder
 * uses the fields.
 */
public final class ViewModelMapComponent extends ActivityComponentBase {

    /**
     * Set once in the constructor and never reassigned; it is read only when a view model
     * component builder is created, which passes it on unchanged as the first argument.
     */
    public final AppComponent singletonComponent;
    /**
     * Also set once and read only when a builder is created, as the second argument. Together with
     * the field above, it is the whole state that view model components built from here receive.
     */
    public final ActivityComponent activityComponent;

    /**
     * No null check is done here. Whatever is passed is stored and later handed as-is to every
     * ViewModelCBuilder this object creates, so a bad argument surfaces there and not at
     * construction.
     */
    public ViewModelMapComponent(AppComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    // Maps the class-name key of every view model available here to its provided flag.
    public Map<Class<?>, Boolean> createViewModelMap() {
        // The 86 is only a sizing hint for the builder's internal storage. Adding or removing
        // entries without updating it still works, and the builder just resizes. It currently
        // matches exactly: 21 generated entries, then the literal entry, then 64 more generated
        // entries, for 21 + 1 + 64 = 86.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(86);
        // Each generated entry pairs the key constant from a view model's _LazyMapKey class with
        // the value returned by the matching KeyModule.provide(). Both are evaluated afresh on
        // every call, because this method rebuilds the whole map each time.
        // ImmutableMap.Builder.put rejects a null key or value with a NullPointerException as soon
        // as it is inserted.
        builder.put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide());
        builder.put(ActivateESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivateESimViewModel_HiltModules.KeyModule.provide());
        // The entries are written in case-insensitive alphabetical order of the view model's
        // simple name, so AddonsViewModel precedes AddonViewModel ('s' before 'v'). The order
        // affects only the iteration order of the built map, which keeps insertion order; lookups
        // by key do not depend on it.
        builder.put(AddonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddonsViewModel_HiltModules.KeyModule.provide());
        builder.put(AddonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddonViewModel_HiltModules.KeyModule.provide());
        builder.put(AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddProductViewModel_HiltModules.KeyModule.provide());
        // AddProductViewModel and AddProductViewModelCompose live in the same package but have
        // separate key classes, so each gets its own entry. Removing either line drops only that
        // class from the keys the factory sees, and leaves the other one in place.
        builder.put(AddProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddProductViewModelCompose_HiltModules.KeyModule.provide());
        builder.put(AutoPaymentAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutoPaymentAccountsViewModel_HiltModules.KeyModule.provide());
        builder.put(AutoPaymentCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutoPaymentCardsViewModel_HiltModules.KeyModule.provide());
        builder.put(BalancesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalancesViewModel_HiltModules.KeyModule.provide());
        builder.put(BlockHardwareViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlockHardwareViewModel_HiltModules.KeyModule.provide());
        builder.put(BundleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BundleDetailsViewModel_HiltModules.KeyModule.provide());
        // CallHistoryDetailViewModel precedes CallHistoryViewModel because 'D' sorts before 'V'.
        // Both entries are independent, and neither key is derived from the other.
        builder.put(CallHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CallHistoryDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(CallHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CallHistoryViewModel_HiltModules.KeyModule.provide());
        builder.put(ChangeAliasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeAliasViewModel_HiltModules.KeyModule.provide());
        // As with the AddProduct pair, the Compose variant of ChangeAlias is a separate key next
        // to the plain ChangeAliasViewModel entry above. Build would throw if the two key
        // constants ever held the same string.
        builder.put(ChangeAliasViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeAliasViewModelCompose_HiltModules.KeyModule.provide());
        builder.put(ChangeNetworkNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeNetworkNameViewModel_HiltModules.KeyModule.provide());
        builder.put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide());
        builder.put(ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeProductViewModel_HiltModules.KeyModule.provide());
        // Both collective-invoice view models come from the same package and sit on consecutive
        // lines. Each still has its own key constant and its own provide() call.
        builder.put(CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectiveInvoiceAccountsViewModel_HiltModules.KeyModule.provide());
        builder.put(CollectiveInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectiveInvoiceViewModel_HiltModules.KeyModule.provide());
        builder.put(ComplementProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ComplementProfileViewModel_HiltModules.KeyModule.provide());
        // This entry uses a literal string key rather than a generated key constant, and sets the
        // value directly instead of calling a `provide()` method. It still counts toward the 86
        // entries. It sits between the Complement and Configuration entries. The string is the
        // main view model's class name, because lookups match the key text against it.
        builder.put("app.main.LandetorMainViewModel", Boolean.TRUE);
        // This is the one entry imported from the widget configuration package. Like every other
        // entry, it is present whichever activity this component serves, including
        // ConfigurationActivity, whose inject method below does nothing.
        builder.put(ConfigurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfigurationViewModel_HiltModules.KeyModule.provide());
        builder.put(ConsentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConsentListViewModel_HiltModules.KeyModule.provide());
        builder.put(CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateAccountViewModel_HiltModules.KeyModule.provide());
        builder.put(CustomerContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CustomerContactViewModel_HiltModules.KeyModule.provide());
        builder.put(DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataUsageViewModel_HiltModules.KeyModule.provide());
        builder.put(DeliveryAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeliveryAddressViewModel_HiltModules.KeyModule.provide());
        builder.put(DemoWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DemoWebViewModel_HiltModules.KeyModule.provide());
        // The developer-settings view models (here and at RemoteConfigSettings, SessionInfo and
        // TestBankId) are added unconditionally, and nothing in this method filters entries by
        // build type or flag.
        builder.put(DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeveloperSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(DuoConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DuoConnectionViewModel_HiltModules.KeyModule.provide());
        builder.put(DuoInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DuoInviteViewModel_HiltModules.KeyModule.provide());
        builder.put(DuoPendingInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DuoPendingInvitationViewModel_HiltModules.KeyModule.provide());
        builder.put(DuoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DuoViewModel_HiltModules.KeyModule.provide());
        builder.put(EngagementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EngagementDetailsViewModel_HiltModules.KeyModule.provide());
        builder.put(EngagementListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EngagementListViewModel_HiltModules.KeyModule.provide());
        builder.put(FactoryResetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FactoryResetViewModel_HiltModules.KeyModule.provide());
        builder.put(FirstLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FirstLoginViewModel_HiltModules.KeyModule.provide());
        builder.put(ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForceUpdateViewModel_HiltModules.KeyModule.provide());
        builder.put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide());
        builder.put(InstallESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InstallESimViewModel_HiltModules.KeyModule.provide());
        builder.put(InsuranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InsuranceViewModel_HiltModules.KeyModule.provide());
        builder.put(InvoiceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceDetailsViewModel_HiltModules.KeyModule.provide());
        // The invoice-dispatch pair follows the same pattern as the other pairs from a shared
        // package, with two independent keys on consecutive lines.
        builder.put(InvoiceDispatchAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceDispatchAccountsViewModel_HiltModules.KeyModule.provide());
        builder.put(InvoiceDispatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceDispatchViewModel_HiltModules.KeyModule.provide());
        builder.put(InvoiceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceListViewModel_HiltModules.KeyModule.provide());
        builder.put(InvoiceSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(LinkProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkProductViewModel_HiltModules.KeyModule.provide());
        // The LinkProduct pair mirrors AddProduct above: the Compose variant follows the plain one
        // because its name extends it, and each needs its own line to be included.
        builder.put(LinkProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkProductViewModelCompose_HiltModules.KeyModule.provide());
        builder.put(LoggingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoggingViewModel_HiltModules.KeyModule.provide());
        builder.put(LoginAsCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginAsCustomerViewModel_HiltModules.KeyModule.provide());
        builder.put(LoginProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginProfileViewModel_HiltModules.KeyModule.provide());
        builder.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
        builder.put(MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaintenanceViewModel_HiltModules.KeyModule.provide());
        // MaxPriceProductsViewModel precedes MaxPriceViewModel because 'P' sorts before 'V' after
        // the shared "MaxPrice" prefix.
        builder.put(MaxPriceProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaxPriceProductsViewModel_HiltModules.KeyModule.provide());
        builder.put(MaxPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaxPriceViewModel_HiltModules.KeyModule.provide());
        builder.put(MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreViewModel_HiltModules.KeyModule.provide());
        builder.put(MultiFactorAuthenticatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MultiFactorAuthenticatorViewModel_HiltModules.KeyModule.provide());
        builder.put(MyCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyCardsViewModel_HiltModules.KeyModule.provide());
        builder.put(NetworkSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NetworkSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(NumbersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NumbersViewModel_HiltModules.KeyModule.provide());
        builder.put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules.KeyModule.provide());
        builder.put(OrderStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderStatusViewModel_HiltModules.KeyModule.provide());
        builder.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillOtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillOtherNumberViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillPaymentViewModel_HiltModules.KeyModule.provide());
        // RefillProductDetailViewModel and RefillVoucherViewModel share a package but are
        // separated by two entries from other packages, since placement follows the name order and
        // not the package.
        builder.put(RefillProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillProductDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillProductsViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillSelectNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillSelectNumberViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillVoucherViewModel_HiltModules.KeyModule.provide());
        builder.put(RemoteConfigSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RemoteConfigSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(ReplaceSimCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReplaceSimCardViewModel_HiltModules.KeyModule.provide());
        builder.put(RestartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RestartViewModel_HiltModules.KeyModule.provide());
        builder.put(RouterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RouterSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(SelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectProductViewModel_HiltModules.KeyModule.provide());
        builder.put(SelectSimTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectSimTypeViewModel_HiltModules.KeyModule.provide());
        builder.put(ServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ServiceViewModel_HiltModules.KeyModule.provide());
        // Entries here are independent: removing one changes only whether that one view model
        // class is found in the keys. All other entries keep working.
        builder.put(SessionInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SessionInfoViewModel_HiltModules.KeyModule.provide());
        builder.put(SimCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SimCardDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(SubscriptionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules.KeyModule.provide());
        builder.put(TestBankIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TestBankIdViewModel_HiltModules.KeyModule.provide());
        builder.put(TransferDoubleDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransferDoubleDataViewModel_HiltModules.KeyModule.provide());
        builder.put(TvDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TvDetailsViewModel_HiltModules.KeyModule.provide());
        builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules.KeyModule.provide());
        // This is the last of the 86 entries. A new view model added to the app needs both of its
        // imports and a line here, placed by name, or it will not appear in the map.
        builder.put(WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeViewModel_HiltModules.KeyModule.provide());
        // build() throws IllegalArgumentException if two entries share a key string. A duplicated
        // line or a clash between a generated key and the literal one would therefore make every
        // call to this method fail, and with it both factory-facing methods below.
        ImmutableMap<String, Boolean> map = builder.build();
        // Wraps the string-keyed map so it is typed by Class. A lookup converts the Class to its
        // name and looks that up in the map built above. For example, a Class named
        // app.main.LandetorMainViewModel yields that string, which matches the literal entry and
        // returns Boolean.TRUE. A class with no entry finds nothing, because the immutable map
        // holds only the 86 keys put above.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Builds Hilt's internal factory factory from a freshly built key map and a freshly created
     * component builder. Each call creates both again, so no two returned factories share either
     * object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map is built before the component builder because Java evaluates arguments left
        // to right. Neither depends on the other, so the order has no effect on the result.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createViewModelMap(), getViewModelComponentBuilder());
    }

    /**
     * Returns the same contents as the factory path above, but as a new map object each time. Each
     * call repeats all 86 put and provide() steps, so a caller that needs the keys more than once
     * can keep the returned map.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // This path shares the map-building code with getHiltInternalFactoryFactory, so the keys
        // reported here and the keys the factory receives always come from the same list.
        return createViewModelMap();
    }

    /**
     * A new builder is returned on each call and none is cached here. Each builder receives the
     * two stored components, so every view model component built through it has both as parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The argument order is singletonComponent first, then activityComponent, matching the
        // field order. ViewModelCBuilder's constructor takes them in that order, so swapping them
        // would change which component each parameter receives.
        return new ActivityComponent.ViewModelCBuilder(singletonComponent, activityComponent);
    }

    /**
     * This takes the activity, reads and assigns nothing, and
     * returns at once, including when the argument is null.
     */
    @Override
    public void injectAboutActivity(AboutActivity activity) {

    }

    /**
     * Like the other two inject methods, this one reads, assigns and checks nothing on the
     * activity. It returns immediately whatever is passed, null included.
     */
    @Override
    public void injectConfigurationActivity(ConfigurationActivity activity) {

    }

    /**
     * The main activity has no injected members either; injecting it only builds this component.
     */
    @Override
    public void injectLandetorMainActivity(LandetorMainActivity activity) {

    }
}
