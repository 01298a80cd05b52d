/*
 * Maps an integer id to the construction of one screen-level view model, acting as a
 * javax.inject.Provider whose get() returns a newly built object for that id. Each instance is
 * bound at construction to one id and to two dependency sources: an AppComponent for app-wide
 * objects, and a UseCaseFactory for use cases, mappers and a container of repositories, context
 * and preferences. get() switches on the id, collects arguments from both sources, wraps
 * repositories in use cases built inline where needed, and passes everything by position to the
 * chosen constructor. Ids 0 through 85 are handled and any other id throws AssertionError.
 */
package app.injection;

import se.lanvifen.target.data.local.TargetPreferences;

import se.lanvifen.target.data.repository.OrderStatusRepository;

import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.data.repository.AppConsentRepository;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.data.repository.SessionRepository;

import se.lanvifen.target.data.repository.BrandRepository;

import se.lanvifen.target.data.repository.InvoicesRepository;
import se.lanvifen.target.data.repository.RemoteConfigRepository;
import app.network.NetworkMonitor;

import se.lanvifen.target.data.repository.RefillRepository;

import android.content.Context;

import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateVoucherUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.RemoveSpendingLimitUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.SetSpendingLimitUseCase;
import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase;
import se.lanvifen.target.domain.use_case.order_status.GetSingleOrderStatusUseCase;
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillEligibilityUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveLatestRefillUseCase;
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsWelcomeSeenUseCase;
import se.lanvifen.target.presentation.about.AboutViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose;
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel;
import se.lanvifen.target.presentation.order.common.OrderStatusMapper;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel;
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel;
import se.lanvifen.target.presentation.web.webview.WebViewViewModel;
import se.lanvifen.target.presentation.welcome.WelcomeViewModel;
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetMaintenanceUseCase;
import app.main.LandetorMainViewModel;
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigChangesUseCase;
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase;
import se.lanvifen.target.domain.use_case.remote_config.RefreshRemoteConfigUseCase;
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase;
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase;
import se.lanvifen.target.domain.use_case.app_consent.IsConsentDialogAvailableUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveFailureUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.CancelBankIdUseCase;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel;
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper;
import se.lanvifen.target.domain.use_case.alert.UpdateIsAppForceUpdateSuppressedUseCase;
import se.lanvifen.target.domain.use_case.application.GetStringUseCase;
import se.lanvifen.target.domain.use_case.auth.LogoutUseCase;
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase;
import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildDeepLinkUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase;
import se.lanvifen.target.domain.use_case.duo.RefreshDuosUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase_Factory;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.engagement.ObserveProductTypeByMsisdnUseCase;
import se.lanvifen.target.domain.use_case.engagement.SetNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateOrganisationNumberUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePhoneUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateSmsCodeUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateSsnUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase;
import se.lanvifen.target.domain.use_case.loyalty.MoveFmcBenefitUseCase;
import se.lanvifen.target.domain.use_case.payments.DeletePaymentMethodUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase;
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase;
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ObserveLinksChangedUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ProductLinkSmsChallengeUseCase;
import se.lanvifen.target.domain.use_case.product_linker.UnlinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_settings.DisableRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.EnableRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetAddonsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductTypeUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoV2UseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveAddonsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.RebootRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateAddonUseCase;
import se.lanvifen.target.domain.use_case.refill.CancelRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.ClearRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOrderUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillableProductsUseCase;
import se.lanvifen.target.domain.use_case.refill.RemoveRecentRefilledMsisdnUseCase;
import se.lanvifen.target.domain.use_case.session.IsBankIdSignRequiredUseCase;
import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.GetContactInformationUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardByAssetIdUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardByAssetIdUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetReplacedSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetReplacedSimCardUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetReplacedSimCardUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardExpiryDateUseCase;
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.HasPendingSimCardUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardOrdersUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardOrdersUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardOrdersUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.usages.GetUsageHistoryUsageCase;
import se.lanvifen.target.domain.use_case.simcard.ReplaceSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.ReplaceSimCardUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.ReplaceSimCardUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.subscription.GetAvailableReplacementProductsUseCase;
import se.lanvifen.target.domain.use_case.subscription.GetSubscriptionInformationUseCase;
import se.lanvifen.target.presentation.about.logging.LoggingViewModel;
import se.lanvifen.target.presentation.create_account.CreateAccountViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.DoubleDataMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel;
import se.lanvifen.target.presentation.customer.engagement.list.WidgetMapper;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoicesMapper;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel;
import se.lanvifen.target.presentation.login.LoginViewModel;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorMapper;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel;
import se.lanvifen.target.presentation.maintenance.MaintenanceViewModel;
import se.lanvifen.target.presentation.more.contact.CustomerContactViewModel;
import se.lanvifen.target.presentation.more.login.LoginProfileViewModel;
import se.lanvifen.target.presentation.more.numbers.NumbersMapper;
import se.lanvifen.target.presentation.more.numbers.NumbersViewModel;
import se.lanvifen.target.presentation.more.overview.MoreViewModel;
import se.lanvifen.target.presentation.more.profile.ProfileViewModel;
import se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimMapper;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel;
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesCoreBalanceWidgetDaoFactory;
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesEngagementWidgetDaoFactory;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel;
import se.lanvifen.target.data.repository.AlertRepository;
import se.lanvifen.target.data.repository.CoreBalancesRepository;
import se.lanvifen.target.data.repository.DeepLinkRepository;
import se.lanvifen.target.data.repository.DeveloperSettingsRepository;
import se.lanvifen.target.data.repository.DuoRepository;
import se.lanvifen.target.data.repository.EngagementRepository;
import se.lanvifen.target.data.repository.FileLoggingRepository;
import se.lanvifen.target.data.repository.LoyaltyRepository;
import se.lanvifen.target.data.repository.PaymentsRepository;
import se.lanvifen.target.data.repository.ProductLinkerRepository;
import se.lanvifen.target.data.repository.ProductSettingsRepository;
import se.lanvifen.target.data.repository.SettingsRepository;
import se.lanvifen.target.data.repository.SimCardRepository;
import se.lanvifen.target.data.repository.UsagesRepository;
import se.lanvifen.target.data.repository.SubscriptionRepository;
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
/**
 * Implements the raw javax.inject.Provider type, so get() is declared to return Object and every
 * caller must cast the result to the view model class matching its providerId. A cast to the wrong
 * class compiles and fails only at run time with ClassCastException. For example, a factory built
 * with id 56 yields a MoreViewModel, so casting its result to ProfileViewModel (id 63) throws.
 * Callers therefore have to keep each id paired with the right class themselves.
 */
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * Chooses which case of the switch in get() runs. Because the field is final and set once in
     * the constructor, one factory instance builds the same view model class on every call. The
     * values handled are 0 through 85, and each has exactly one case. Renumbering a case changes
     * which class every factory built with that id produces.
     */
    public final int providerId;
    /**
     * App-wide dependency source. Its fields, such as context, brandRepository,
     * coreBalancesRepository and widgetEngagementRoomDatabase, are read with get() and cast at the
     * point of use. Its methods, such as isLoggedIn, clientType, saveToken, refreshToken and
     * getProducts, return objects ready to pass on. Several cases read the same kind of repository
     * from here and others from activityComponent.container, so moving an argument between sources
     * can change which instance a view model receives.
     */
    public final AppComponent singletonComponent;
    /**
     * Per-activity dependency source, used three ways in get(). Its methods return use cases and
     * mappers. Its accessor field, reached either directly or through UseCaseFactory.getAccessor,
     * is passed to most view models. Its container field exposes the repositories, context,
     * preferences and token helpers that the inline-built use cases wrap. Nearly every case reads
     * from this object, so a null value here makes get() throw NullPointerException for every id
     * except 2, 13 and 47, which read only singletonComponent.
     */
    public final UseCaseFactory activityComponent;

    /**
     * Only stores the three arguments and checks none of them. A null component or an id outside 0
     * through 85 is accepted here and only surfaces when get() first dereferences the component or
     * reaches the default branch. The argument order (app component, use-case factory, id) differs
     * from the field declaration order, so call sites must follow the constructor signature rather
     * than the field list.
     */
    public ViewModelFactory(AppComponent singletonComponent, UseCaseFactory activityComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    // Builds the view model selected by providerId.
    @Override
    public Object get() {
        // Each case returns a newly constructed view model and nothing is cached, so two get()
        // calls with the same id give two distinct objects. Java evaluates constructor arguments
        // left to right, so the lookups and inline constructions in a case run in the order
        // written, and an exception thrown by any of them stops construction and propagates out of
        // get(). Constructors take arguments by position, so any edit must match the target
        // signature exactly. Two arguments of the same type can be swapped without a compile
        // error.
        switch (providerId) {
            // Although id 21 appears first, switch dispatch jumps straight to the matching label,
            // so its position before case 0 changes neither the result nor the cost of the lookup.
            // Each case ends in a return, so no case falls through into the next.
            case 21:
                // Receives the widest set of dependencies in this switch: remote-config
                // initialization, refresh and change observation; session and login state;
                // analytics setters; maintenance and force-update checks; consent setters; network
                // monitoring; and return-URL consumers. Use cases built here wrap repositories
                // from activityComponent.container. isLoggedIn, clientType, openIdConfiguration,
                // preferences, context and the network monitor come from singletonComponent.
                // RefreshAndSaveTokenUseCase combines three singleton objects: sessionUseCase,
                // refreshToken and saveToken.
                return new LandetorMainViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeUnpaidInvoicesCount(),
                        new UpdateInvoicesUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        activityComponent.initializeRemoteConfig(),
                        activityComponent.isRemoteConfigInit(),
                        new RefreshRemoteConfigUseCase((RemoteConfigRepository) activityComponent.container.remoteConfigRepository.get()),
                        activityComponent.refreshUserInfo(),
                        activityComponent.refreshBrandSettings(),
                        activityComponent.refreshAppLinks(),
                        activityComponent.refreshAppFeatures(),
                        activityComponent.observeSessionState(),
                        activityComponent.sessionState(),
                        activityComponent.isFirstLogin(),
                        singletonComponent.isLoggedIn(),
                        singletonComponent.clientType(),
                        activityComponent.setUserId(),
                        activityComponent.setUserProperty(),
                        activityComponent.setLoginStatus(),
                        activityComponent.setDefaultParameter(),
                        activityComponent.setTopLevelScreenName(),
                        new GetMaintenanceUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.isMaintenanceBypassed(),
                        activityComponent.isRemoteConfigSet(),
                        new ObserveRemoteConfigChangesUseCase((RemoteConfigRepository) activityComponent.container.remoteConfigRepository.get()),
                        activityComponent.observeRemoteConfigInitCompleted(),
                        singletonComponent.openIdConfiguration(),
                        new SetWidgetSyncEnabledUseCase((TargetPreferences) singletonComponent.targetPreferences.get()),
                        new EngagementWidgetsCountUseCase((Context) singletonComponent.context.get()),
                        (NetworkMonitor) singletonComponent.networkMonitor.get(),
                        activityComponent.updateClientIp(),
                        activityComponent.updateConnectionType(),
                        activityComponent.updateAppId(),
                        new GetForceUpdateUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.isAppForceUpdateSuppressed(),
                        activityComponent.trackFlow(),
                        activityComponent.observeGlobalBanner(),
                        new RefreshAndSaveTokenUseCase(singletonComponent.sessionUseCase(), singletonComponent.refreshToken(), singletonComponent.saveToken()),
                        activityComponent.validateIdToken(),
                        activityComponent.setConsent(),
                        activityComponent.setConsents(),
                        activityComponent.setConsentDialogAvailable(),
                        activityComponent.getAppFeatures(),
                        activityComponent.bankIdReturnUrlConsumer(),
                        activityComponent.swishReturnUrlConsumer(),
                        activityComponent.buildUrlWithNonce(),
                        activityComponent.updateAppVersion()
                );

            // Passes the brand repository straight from singletonComponent rather than wrapping it
            // in a use case. App features, screen tracking and a feature-flag check come from
            // activityComponent. The same raw brand repository reaches many other view models in
            // this switch, for example ids 25, 45, 49, 56 and 60.
            case 0:
                return new AboutViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.getAppFeatures(),
                        activityComponent.trackScreen(),
                        activityComponent.isFeatureFlagEnabled()
                );

            // Context is the only argument read from singletonComponent; everything else comes
            // from activityComponent methods. The six calls autoStartSignBankId, collectBankId,
            // getDeepLinkSessionId, getPendingSessionId, clearBankIdSession and
            // createBankIdReturnUrl form the same group that ids 71 and 81 receive. A change to
            // how that group is assembled should therefore be made consistently across all three
            // cases.
            case 1:
                return new ActivateESimViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeSessionState(),
                        (Context) singletonComponent.context.get(),
                        activityComponent.getSimCardActivationData(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getSimCards(),
                        activityComponent.getSimCards(),
                        activityComponent.autoStartSignBankId(),
                        activityComponent.collectBankId(),
                        activityComponent.getDeepLinkSessionId(),
                        activityComponent.getPendingSessionId(),
                        activityComponent.clearBankIdSession(),
                        activityComponent.createBankIdReturnUrl(),
                        activityComponent.getAppFeatures(),
                        activityComponent.trackScreen()
                );

            // Takes only the application context from singletonComponent and touches no use case.
            // Compare id 3, where AddProductViewModel receives a full set of use cases. A factory
            // for this id never reads activityComponent, so it works even when that field is null.
            case 2:
                return new AddProductViewModelCompose(
                        (Context) (Context) singletonComponent.context.get()
                );

            // Context reaches this case from two sources. The view model's own context argument is
            // read from singletonComponent, while ValidateMsisdnUseCase is built from
            // activityComponent.container's context. ProductLinkSmsChallengeUseCase wraps the
            // container's product-linker repository, the same repository id 48 wraps for its own
            // copy.
            case 3:
                return new AddProductViewModel(
                        (Context) singletonComponent.context.get(),
                        UseCaseFactory.getAccessor(activityComponent),
                        new ProductLinkSmsChallengeUseCase((ProductLinkerRepository) activityComponent.container.productLinkerRepository.get()),
                        activityComponent.getAppLinks(),
                        new ValidateMsisdnUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // AddonViewModel and AddonsViewModel (id 5) have the same three-argument shape:
            // accessor, mapper and engagement details. They differ only in which mapper method is
            // called, addonMapper here and addonsMapper there.
            case 4:
                return new AddonViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.addonMapper(),
                        activityComponent.getEngagementDetails()
                );

            // Mirrors id 4 but passes addonsMapper. Because both constructors take a mapper in the
            // second position, swapping the two mapper calls would compile only if the mapper
            // types matched, so the constructor signatures are what keep them apart.
            case 5:
                return new AddonsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.addonsMapper(),
                        activityComponent.getEngagementDetails()
                );

            // Same three-argument shape as id 43: accessor, observeEngagements and getEngagements,
            // all from activityComponent. This case builds no use case inline and reads nothing
            // from singletonComponent.
            case 6:
                return new AutoPaymentAccountsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements()
                );

            // GetPaymentMethodsUseCase, RegisterNewPaymentMethodUseCase and
            // PollRegisterPaymentMethodStatusUseCase each wrap the container's payments
            // repository, fetched by a separate get() for each. Enabling and disabling automatic
            // payment come ready-made from activityComponent. Id 58 wraps the same three payment
            // use cases and adds DeletePaymentMethodUseCase.
            case 7:
                return new AutoPaymentCardsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new GetPaymentMethodsUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        new RegisterNewPaymentMethodUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        new PollRegisterPaymentMethodStatusUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        activityComponent.enableAutoPayment(),
                        activityComponent.disableAutoPayment(),
                        activityComponent.getAppLinks(),
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName()
                );

            // Reads the core-balances repository from singletonComponent, whereas ids 17 and 35
            // read it from activityComponent.container. The view model receives two mappers:
            // BalanceMapper, built here from the singleton context, and balancesMapper from
            // activityComponent. Engagement details arrive through getEngagementDetails, as in the
            // other engagement sub-pages.
            case 8:
                return new BalancesViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getEngagementDetails(),
                        new GetCoreBalancesUseCase((CoreBalancesRepository) singletonComponent.coreBalancesRepository.get()),
                        new BalanceMapper((Context) singletonComponent.context.get()),
                        activityComponent.balancesMapper()
                );

            // Braces give this case its own scope. All cases of a switch otherwise share one
            // block, and declaring observeSimCards again in id 26 would then fail to compile as a
            // duplicate variable. The same reason applies to every braced case below that declares
            // a local.
            case 9: {
                // ObserveSimCardsUseCase is created with no constructor arguments through its
                // _Factory class and receives its repository afterwards through its
                // _MembersInjector class. The injection has to run before the instance is passed
                // to the view model's constructor, so the view model receives an already wired use
                // case.
                ObserveSimCardsUseCase observeSimCards = ObserveSimCardsUseCase_Factory.newInstance();
                // The repository is the SIM-card repository from activityComponent.container, the
                // same source that every SIM-card use case built in this switch uses (ids 9, 26,
                // 34, 71, 75 and 78).
                ObserveSimCardsUseCase_MembersInjector.injectRepository(observeSimCards, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // Receives two SIM-card sources: the observeSimCards instance injected just above
                // and activityComponent.getSimCards(). It also gets barrHardwareDevice for the
                // blocking action, and a ValidateMsisdnUseCase built from the container's context,
                // as in ids 3 and 64.
                return new BlockHardwareViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getAppLinks(),
                        activityComponent.barrHardwareDevice(),
                        observeSimCards,
                        activityComponent.getSimCards(),
                        activityComponent.getEngagementDetails(),
                        new ValidateMsisdnUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );
            }

            // Three arguments: accessor, bundleDetailsMapper and getEngagementDetails, all from
            // activityComponent. This case builds nothing inline and reads nothing from
            // singletonComponent.
            case 10:
                return new BundleDetailsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.bundleDetailsMapper(),
                        activityComponent.getEngagementDetails()
                );

            // The smallest activity-backed view model here, taking only the accessor and
            // callHistoryDetailMapper. Id 12 adds the usage fetch and tracking around a different
            // mapper.
            case 11:
                return new CallHistoryDetailViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.callHistoryDetailMapper()
                );

            // getCallHistoryUsage supplies the data and callHistoryMapper shapes it. Flow
            // tracking, screen tracking and the top-level screen name complete the arguments,
            // following the trio pattern used by many cases below.
            case 12:
                return new CallHistoryViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getCallHistoryUsage(),
                        activityComponent.callHistoryMapper(),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // Like id 2, this Compose variant takes only the context from singletonComponent. The
            // full alias view model with its update and remove use cases is id 14.
            case 13:
                return new ChangeAliasViewModelCompose(
                        (Context) (Context) singletonComponent.context.get()
                );

            // Product data comes from singletonComponent.getProducts(), while updateProductAlias
            // and removeProductAlias come from activityComponent. Context sits in the second
            // position here, unlike id 25, where it precedes the accessor.
            case 14:
                return new ChangeAliasViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (Context) singletonComponent.context.get(),
                        activityComponent.updateProductAlias(),
                        singletonComponent.getProducts(),
                        activityComponent.removeProductAlias()
                );

            // Only the accessor and updateRouterSsid. Id 16 has the same shape with
            // updateRouterPassword, so each network-settings sub-screen gets exactly one router
            // update use case.
            case 15:
                return new ChangeNetworkNameViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.updateRouterSsid()
                );

            // Counterpart of id 15 for the router password. Both route their single change through
            // an activityComponent method rather than a use case built inline.
            case 16:
                return new ChangePasswordViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.updateRouterPassword()
                );

            // One of the largest argument lists. Cart creation and update, consents,
            // contract-summary download, cart order, a signature flow (collectBankId,
            // createNewBankIdSignature, return URL and session ids), order placement and
            // cancellation, and a planned change are passed in. After a change, resetting cached
            // state relies on two arguments: ResetCoreBalancesCacheUseCase over the container's
            // core-balances repository and resetEngagementCache from activityComponent.
            case 17:
                return new ChangeProductViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (Context) singletonComponent.context.get(),
                        activityComponent.getAppLinks(),
                        activityComponent.createCart(),
                        activityComponent.updateCart(),
                        new GetConsentsUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.downloadContractSummaryPdf(),
                        activityComponent.createCartOrder(),
                        activityComponent.collectBankId(),
                        activityComponent.createNewBankIdSignature(),
                        activityComponent.createBankIdReturnUrl(),
                        activityComponent.getDeepLinkSessionId(),
                        activityComponent.getPendingSessionId(),
                        activityComponent.clearBankIdSession(),
                        activityComponent.placeOrder(),
                        activityComponent.cancelOrder(),
                        activityComponent.addPlannedChange(),
                        new ResetCoreBalancesCacheUseCase((CoreBalancesRepository) activityComponent.container.coreBalancesRepository.get()),
                        activityComponent.resetEngagementCache(),
                        activityComponent.cancelBankId(),
                        activityComponent.changeProductMapper(),
                        activityComponent.getBrand(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

            // Receives only the accessor and the tracking trio. Unlike id 19, it reads no
            // engagements and no invoice use cases.
            case 18:
                return new CollectiveInvoiceAccountsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName()
                );

            // EnableEInvoiceDeliveryMethodUseCase, EnableEmailDeliveryMethodUseCase and
            // EnablePaperInvoiceDeliveryMethodUseCase each wrap the container's invoices
            // repository. Id 44 builds the same trio in the same order. activateCollectiveInvoice
            // is specific to this case.
            case 19:
                return new CollectiveInvoiceViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements(),
                        activityComponent.activateCollectiveInvoice(),
                        new EnableEInvoiceDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new EnableEmailDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new EnablePaperInvoiceDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // Contact data is both read and written through use cases over the container's
            // settings repository. Mail validation comes from activityComponent.validateMail,
            // while phone validation is a ValidatePhoneUseCase built here from the container's
            // context.
            case 20:
                return new ComplementProfileViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new GetContactInformationUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        new UpdateCustomerContactUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.validateMail(),
                        new ValidatePhoneUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // widgetRepository and isLoggedIn come from singletonComponent, and only the accessor
            // and flow tracking come from activityComponent. Id 35 reads the same
            // widgetRepository.
            case 22:
                return new ConfigurationViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        singletonComponent.widgetRepository(),
                        activityComponent.trackFlow(),
                        singletonComponent.isLoggedIn()
                );

            // Consents are observed and updated through activityComponent methods, while a
            // separate GetConsentsUseCase is built inline over the container's settings
            // repository, the same construction id 17 uses.
            case 23:
                return new ConsentListViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeConsents(),
                        activityComponent.updateCustomerConsent(),
                        new GetConsentsUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.consentMapper()
                );

            // Account creation combines createCustomerLoginProfile, password validation built from
            // the container's context, mail validation, and a login path (loginWithBankId,
            // observeBankIdAutostartToken, startBankIdPolling). Token saving and clientType come
            // from singletonComponent. ClearHaapiUseCase wraps the container's haapi repository.
            // observeSuccessfulTokenResponse lets the view model react when a token arrives.
            case 24:
                return new CreateAccountViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.createCustomerLoginProfile(),
                        new ValidatePasswordUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.validateMail(),
                        activityComponent.loginWithBankId(),
                        activityComponent.observeBankIdAutostartToken(),
                        activityComponent.startBankIdPolling(),
                        singletonComponent.clientType(),
                        singletonComponent.saveToken(),
                        new ClearHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.createAccountMapper(),
                        activityComponent.observeSuccessfulTokenResponse(),
                        activityComponent.getAppLinks()
                );

            // Context and the brand repository come from singletonComponent. Observe, update and
            // refresh of the customer overview are three use cases, each over its own get() of the
            // container's settings repository. Ids 51 and 63 reuse the observe and refresh pair.
            case 25:
                return new CustomerContactViewModel(
                        (Context) singletonComponent.context.get(),
                        UseCaseFactory.getAccessor(activityComponent),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        new ObserveCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        new UpdateCustomerContactUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        new RefreshCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get())
                );

            // Braced so that its observeSimCards local does not clash with the one declared in id
            // 9.
            case 26: {
                // Built and injected in the same two steps as in id 9. Each call to get() with id
                // 26 creates a fresh use case, so nothing is shared with a view model from another
                // case.
                ObserveSimCardsUseCase observeSimCards = ObserveSimCardsUseCase_Factory.newInstance();
                ObserveSimCardsUseCase_MembersInjector.injectRepository(observeSimCards, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // Two GetUsageHistoryUsageCase instances, each wrapping its own get() of the
                // container's usages repository, occupy the second and third positions. They are
                // followed by the injected SIM-card observer, dataUsageMapper and the tracking
                // arguments, in the order screen name, screen tracking, flow tracking.
                return new DataUsageViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new GetUsageHistoryUsageCase((UsagesRepository) activityComponent.container.usagesRepository.get()),
                        new GetUsageHistoryUsageCase((UsagesRepository) activityComponent.container.usagesRepository.get()),
                        observeSimCards,
                        activityComponent.dataUsageMapper(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow()
                );
            }

            // Only the accessor, screen tracking and the top-level screen name. This case builds
            // nothing inline.
            case 27:
                return new DeliveryAddressViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // Has the same two-argument shape as id 84: accessor plus buildUrlWithNonce. This case
            // obtains the accessor through UseCaseFactory.getAccessor, while id 84 reads
            // activityComponent.accessor directly.
            case 28:
                return new DemoWebViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.buildUrlWithNonce()
                );

            // LogoutUseCase is assembled inline from revokeToken, a ClearHaapiUseCase over the
            // container's haapi repository, and a LoginAnonymouslyUseCase built from
            // container.saveToken() and container.clientType(). revokeToken is also passed again
            // on its own, so the view model receives the result of a second call. refreshToken and
            // nonceUseCase come from singletonComponent. Id 56 assembles LogoutUseCase the same
            // way.
            case 29:
                return new DeveloperSettingsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeSessionState(),
                        (DeveloperSettingsRepository) singletonComponent.developerSettingsRepository.get(),
                        new LogoutUseCase(
                                activityComponent.revokeToken(),
                                new ClearHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                                new LoginAnonymouslyUseCase(activityComponent.container.saveToken(), activityComponent.container.clientType())
                        ),
                        singletonComponent.refreshToken(),
                        activityComponent.revokeToken(),
                        activityComponent.getBrand(),
                        singletonComponent.nonceUseCase(),
                        activityComponent.updateIsFirstLogin(),
                        activityComponent.isFeatureFlagEnabled(),
                        activityComponent.updateDebugTypeEnabled()
                );

            // RefreshDuosUseCase and CancelDuoUseCase each wrap the container's duo repository.
            // GetStringUseCase is built from the container's context. Ids 30 to 33 all end with
            // observeSessionState, and ids 30 to 32 also take trackFlow just before it.
            case 30:
                return new DuoConnectionViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new RefreshDuosUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        new CancelDuoUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.observeDuo(),
                        activityComponent.observeCombinedProducts(),
                        new GetStringUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackFlow(),
                        activityComponent.observeSessionState()
                );

            // Phone validation is built inline from the container's context. sendDuoInvite comes
            // from activityComponent, and GetDuoUseCase and ObserveDuosUseCase each wrap the
            // container's duo repository.
            case 31:
                return new DuoInviteViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new ValidatePhoneUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.sendDuoInvite(),
                        new GetDuoUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        new ObserveDuosUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.getAppLinks(),
                        new GetStringUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackFlow(),
                        activityComponent.observeSessionState()
                );

            // Same shape as id 30, except that the second action is
            // activityComponent.cancelDuoInvitation instead of a CancelDuoUseCase built inline.
            case 32:
                return new DuoPendingInvitationViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new RefreshDuosUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.cancelDuoInvitation(),
                        activityComponent.observeDuo(),
                        activityComponent.observeCombinedProducts(),
                        new GetStringUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.trackFlow(),
                        activityComponent.observeSessionState()
                );

            // The only duo case that takes screen tracking and the top-level screen name instead
            // of flow tracking. It combines observeDuo from activityComponent with an
            // ObserveDuosUseCase over the container's duo repository.
            case 33:
                return new DuoViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeDuo(),
                        new ObserveDuosUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.observeSessionState()
                );

            // Braced because it declares two locals, and plannedChanges is declared again in ids
            // 35 and 80.
            case 34: {
                // GetMainSimCardUseCase is created empty and given the container's SIM-card
                // repository through its _MembersInjector class, the same two steps id 75 uses.
                // The injection completes before the constructor receives the instance.
                GetMainSimCardUseCase mainSimCard = GetMainSimCardUseCase_Factory.newInstance();
                GetMainSimCardUseCase_MembersInjector.injectRepository(mainSimCard, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // ObservePlannedChangesUseCase receives the container's engagement repository
                // through injectEngagementRepository, not injectRepository. The injector method
                // name differs from the SIM-card use cases, so copying the pattern requires the
                // matching method.
                ObservePlannedChangesUseCase plannedChanges = ObservePlannedChangesUseCase_Factory.newInstance();
                ObservePlannedChangesUseCase_MembersInjector.injectEngagementRepository(plannedChanges, (EngagementRepository) activityComponent.container.engagementRepository.get());
                // The detail screen collects data from many sources: engagement details, pending
                // and main SIM cards, refill options, roaming balance from singletonComponent,
                // router info, bundle details, channels, the injected planned-changes observer,
                // banner observe and refresh, and duo state. Only GetPendingSimCardUseCase and
                // GetDuoUseCase are built inline, each over a container repository.
                return new EngagementDetailsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getEngagementDetails(),
                        new GetPendingSimCardUseCase((SimCardRepository) activityComponent.container.simCardRepository.get()),
                        activityComponent.getRefillOptions(),
                        activityComponent.observeRefillOptions(),
                        mainSimCard,
                        activityComponent.detailsMapper(),
                        singletonComponent.roamingBalance(),
                        activityComponent.getRoutersInfo(),
                        activityComponent.getAppLinks(),
                        activityComponent.getAppFeatures(),
                        activityComponent.observeCombinedProducts(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getBundleDetails(),
                        activityComponent.getChannels(),
                        plannedChanges,
                        activityComponent.observeEngagementDetailBanner(),
                        activityComponent.refreshEngagementDetailBanner(),
                        new GetDuoUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.observeDuo(),
                        activityComponent.trackFlow(),
                        activityComponent.observeSessionState()
                );
            }

            // Braced for its plannedChanges local. Engagements flow in from both components:
            // singletonComponent.engagements() and an ObserveEngagementsUseCase over
            // singletonComponent's engagement repository. The injected planned-changes observer,
            // however, uses the container's engagement repository.
            case 35: {
                // Created and injected exactly as in id 34. Each call builds a new observer, so
                // the list and detail view models never hold the same instance through this
                // factory.
                ObservePlannedChangesUseCase plannedChanges = ObservePlannedChangesUseCase_Factory.newInstance();
                ObservePlannedChangesUseCase_MembersInjector.injectEngagementRepository(plannedChanges, (EngagementRepository) activityComponent.container.engagementRepository.get());
                // Two widget DAOs are obtained by passing singletonComponent's widget database,
                // read with two separate get() calls, to the static DbModule provider methods.
                // WidgetMapper takes the singleton context and brand repository.
                // EngagementWidgetsCountUseCase is built from the singleton context, as in id 21.
                // The argument list also covers banners, benefit discounts, the next-engagement id
                // and the welcome flag.
                return new EngagementListViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        singletonComponent.engagements(),
                        new ObserveEngagementsUseCase((EngagementRepository) singletonComponent.engagementRepository.get()),
                        activityComponent.listMapper(),
                        new WidgetMapper((Context) singletonComponent.context.get(), (BrandRepository) singletonComponent.brandRepository.get()),
                        new GetPendingSimCardUseCase((SimCardRepository) activityComponent.container.simCardRepository.get()),
                        activityComponent.getSimCards(),
                        singletonComponent.roamingBalance(),
                        activityComponent.getDuos(),
                        activityComponent.getAppLinks(),
                        activityComponent.getAppFeatures(),
                        activityComponent.getBrand(),
                        singletonComponent.getProducts(),
                        activityComponent.observeCombinedProducts(),
                        activityComponent.refreshOverviewBanners(),
                        activityComponent.observeOverviewBanner(),
                        new ObserveDuosUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getBenefitDiscount(),
                        activityComponent.observeBenefitDiscounts(),
                        new ResetCoreBalancesCacheUseCase((CoreBalancesRepository) activityComponent.container.coreBalancesRepository.get()),
                        plannedChanges,
                        activityComponent.observeNextEngagementId(),
                        activityComponent.clearNextEngagementId(),
                        activityComponent.isWelcomeSeen(),
                        DbModule_ProvidesCoreBalanceWidgetDaoFactory.providesCoreBalanceWidgetDao((WidgetEngagementRoomDatabase) singletonComponent.widgetEngagementRoomDatabase.get()),
                        DbModule_ProvidesEngagementWidgetDaoFactory.providesEngagementWidgetDao((WidgetEngagementRoomDatabase) singletonComponent.widgetEngagementRoomDatabase.get()),
                        singletonComponent.widgetRepository(),
                        new EngagementWidgetsCountUseCase((Context) singletonComponent.context.get()),
                        activityComponent.observeSessionState()
                );
            }

            // Only the accessor and resetRouter. Ids 15, 16, 36 and 72 each give their router view
            // model one action.
            case 36:
                return new FactoryResetViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.resetRouter()
                );

            // Assembles a login entry point. Several haapi use cases are built inline over the
            // container's haapi repository: ObserveFailureUseCase, ObserveCredentialsUseCase,
            // StartHaapiUseCase, and CancelBankIdUseCase, which also takes
            // activityComponent.submit(). SaveClientCredentialsUseCase wraps the session
            // repository. Token saving, clientType and sessionUseCase come from
            // singletonComponent, while LoginAnonymouslyUseCase uses the container's saveToken and
            // clientType.
            case 37:
                return new FirstLoginViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeAuthenticatorOptions(),
                        activityComponent.observeSuccessfulTokenResponse(),
                        singletonComponent.saveToken(),
                        new SaveClientCredentialsUseCase((SessionRepository) activityComponent.container.sessionRepository.get()),
                        new ObserveFailureUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.observeProblem(),
                        activityComponent.observeOpenIdConfiguration(),
                        new ObserveCredentialsUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.updateIsFirstLogin(),
                        new StartHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.loginWithBankId(),
                        activityComponent.loginAppleReview(),
                        new LoginAnonymouslyUseCase(activityComponent.container.saveToken(), activityComponent.container.clientType()),
                        new CancelBankIdUseCase(activityComponent.submit(), (HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.startBankIdPolling(),
                        activityComponent.observeBankIdAutostartToken(),
                        singletonComponent.clientType(),
                        singletonComponent.sessionUseCase(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getAppFeatures(),
                        activityComponent.firstLoginMapper(),
                        activityComponent.isWelcomeSeen(),
                        new IsConsentDialogAvailableUseCase((AppConsentRepository) activityComponent.container.appConsentRepository.get()),
                        new GetBrandSettingsUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.isFeatureFlagEnabled()
                );

            // One of three view models built without any accessor argument (with ids 53 and 85).
            // It receives only a GetForceUpdateUseCase over the container's app-settings
            // repository and screen tracking.
            case 38:
                return new ForceUpdateViewModel(
                        new GetForceUpdateUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.trackScreen()
                );

            // Receives observeProblem, validateMail, forgotPasswordUseCase and
            // forgotPasswordMapper, all from activityComponent. Nothing is built inline here.
            case 39:
                return new ForgotPasswordViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeProblem(),
                        activityComponent.validateMail(),
                        activityComponent.forgotPasswordUseCase(),
                        activityComponent.forgotPasswordMapper()
                );

            // Context comes first and the accessor second, as in ids 25, 42 and 51. getSimCards
            // and buildUrlWithNonce come from activityComponent.
            case 40:
                return new InstallESimViewModel(
                        (Context) singletonComponent.context.get(),
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getSimCards(),
                        activityComponent.buildUrlWithNonce(),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getAppLinks()
                );

            // Engagement details, app links and cancelInsurance, all from activityComponent.
            case 41:
                return new InsuranceViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getEngagementDetails(),
                        activityComponent.getAppLinks(),
                        activityComponent.cancelInsurance()
                );

            // Payment handling makes up most of the list: stored payment methods, invoice-payment
            // polling, payment creation, new and stored card payments, payment options and
            // cancellation. BuildDeepLinkUseCase wraps the container's deep-link repository, as in
            // id 65. The brand repository is passed raw from singletonComponent alongside a
            // GetBrandSettingsUseCase over the container's app-settings repository.
            case 42:
                return new InvoiceDetailsViewModel(
                        (Context) singletonComponent.context.get(),
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getSingleInvoice(),
                        activityComponent.downloadInvoicePdf(),
                        new GetPaymentMethodsUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        activityComponent.pollInvoicePayment(),
                        activityComponent.createSwishPayment(),
                        activityComponent.payWithNewCard(),
                        activityComponent.payWithStoredCard(),
                        activityComponent.getEngagements(),
                        activityComponent.getAppLinks(),
                        activityComponent.getAppFeatures(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getPaymentOptions(),
                        activityComponent.cancelPayment(),
                        new BuildDeepLinkUseCase((DeepLinkRepository) activityComponent.container.deepLinkRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        new GetBrandSettingsUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.observeSessionState()
                );

            // Same shape as id 6: accessor, observeEngagements, getEngagements.
            case 43:
                return new InvoiceDispatchAccountsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements()
                );

            // Builds the same three delivery-method use cases as id 19, in the same order. It adds
            // context and the brand repository from singletonComponent, getBanks, the tracking
            // trio and observeSessionState.
            case 44:
                return new InvoiceDispatchViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (Context) singletonComponent.context.get(),
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements(),
                        activityComponent.getBanks(),
                        new EnableEInvoiceDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new EnableEmailDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new EnablePaperInvoiceDeliveryMethodUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.observeSessionState()
                );

            // InvoicesMapper is the only mapper in this switch built with no arguments.
            // UpdateInvoicesUseCase wraps the container's invoices repository, the same
            // construction id 21 uses. getPurchaseHistory and observeInvoices come from
            // activityComponent.
            case 45:
                return new InvoiceListViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.observeSessionState(),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.observeInvoices(),
                        new UpdateInvoicesUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        activityComponent.getPurchaseHistory(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        new InvoicesMapper(),
                        activityComponent.trackFlow(),
                        activityComponent.getAppFeatures()
                );

            // Passes getEngagements before observeEngagements, the reverse of ids 6, 19, 43 and
            // 54. When the two parameters have different types, swapping them here would not
            // compile.
            case 46:
                return new InvoiceSettingsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getEngagements(),
                        activityComponent.observeEngagements(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

            // Third Compose variant that takes only the singleton context, like ids 2 and 13.
            case 47:
                return new LinkProductViewModelCompose(
                        (Context) singletonComponent.context.get()
                );

            // The accessor is the last argument, the only case where it comes at the end.
            // singletonComponent supplies engagements and refreshToken, and
            // ProductLinkSmsChallengeUseCase wraps the container's product-linker repository as in
            // id 3.
            case 48:
                return new LinkProductViewModel(
                        (Context) singletonComponent.context.get(),
                        activityComponent.linkProduct(),
                        singletonComponent.engagements(),
                        singletonComponent.refreshToken(),
                        new ProductLinkSmsChallengeUseCase((ProductLinkerRepository) activityComponent.container.productLinkerRepository.get()),
                        activityComponent.trackFlow(),
                        UseCaseFactory.getAccessor(activityComponent)
                );

            // The file-logging and brand repositories come raw from singletonComponent, and only
            // screen tracking comes from activityComponent.
            case 49:
                return new LoggingViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (FileLoggingRepository) singletonComponent.fileLoggingRepository.get(),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.trackScreen()
                );

            // getCurityState is passed as it stands. Validation uses ValidateSsnUseCase and
            // ValidateOrganisationNumberUseCase, both built from the container's context, plus
            // validateMail. SaveClientCredentialsUseCase over the container's session repository
            // stores the result, as in ids 37 and 52.
            case 50:
                return new LoginAsCustomerViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.getCurityState(),
                        singletonComponent.clientType(),
                        new ValidateSsnUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.validateMail(),
                        new ValidateOrganisationNumberUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.loginAsCustomer(),
                        new SaveClientCredentialsUseCase((SessionRepository) activityComponent.container.sessionRepository.get())
                );

            // Reuses the customer-overview observe and refresh use cases seen in ids 25 and 63,
            // adds updateCustomerLoginProfile, and builds password validation from the container's
            // context.
            case 51:
                return new LoginProfileViewModel(
                        (Context) singletonComponent.context.get(),
                        UseCaseFactory.getAccessor(activityComponent),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        new ObserveCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.updateCustomerLoginProfile(),
                        new RefreshCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        new ValidatePasswordUseCase((Context) activityComponent.container.context.get())
                );

            // The largest login assembly. Haapi start, failure, credentials, clear and cancel use
            // cases are built inline over the container's haapi repository, and
            // CancelBankIdUseCase again pairs submit() with that repository. Several login
            // variants are passed side by side: skip, two firmatecknare paths, email authenticator
            // and loginWithBankId. restoreBrand, and SSN, organisation-number and mail validation
            // complete the list.
            case 52:
                return new LoginViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        new StartHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.observeAuthenticatorOptions(),
                        activityComponent.observeOAuthAuthorizationResponseStep(),
                        activityComponent.observeProblem(),
                        new ObserveFailureUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.observeSuccessfulTokenResponse(),
                        singletonComponent.saveToken(),
                        new ObserveCredentialsUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        new SaveClientCredentialsUseCase((SessionRepository) activityComponent.container.sessionRepository.get()),
                        activityComponent.loginMapper(),
                        activityComponent.updateIsFirstLogin(),
                        singletonComponent.sessionUseCase(),
                        new ClearHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.fetchToken(),
                        activityComponent.loginSkipBankId(),
                        activityComponent.loginAsFirmatecknareWithSkipBankId(),
                        activityComponent.loginAsFirmatecknareWithBankId(),
                        activityComponent.loginWithEmailAuthenticator(),
                        activityComponent.loginWithBankId(),
                        new CancelBankIdUseCase(activityComponent.submit(), (HaapiRepository) activityComponent.container.haapiRepository.get()),
                        activityComponent.startBankIdPolling(),
                        activityComponent.observeBankIdAutostartToken(),
                        singletonComponent.clientType(),
                        activityComponent.restoreBrand(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.validateMail(),
                        new ValidateSsnUseCase((Context) activityComponent.container.context.get()),
                        new ValidateOrganisationNumberUseCase((Context) activityComponent.container.context.get())
                );

            // Built without an accessor. GetMaintenanceUseCase wraps the container's app-settings
            // repository, and RefreshRemoteConfigUseCase and ObserveRemoteConfigChangesUseCase
            // wrap the container's remote-config repository, the same constructions id 21 uses.
            // updateMaintenanceBypassed comes from activityComponent.
            case 53:
                return new MaintenanceViewModel(
                        new GetMaintenanceUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.refreshMaintenance(),
                        activityComponent.observeMaintenance(),
                        new RefreshRemoteConfigUseCase((RemoteConfigRepository) activityComponent.container.remoteConfigRepository.get()),
                        new ObserveRemoteConfigChangesUseCase((RemoteConfigRepository) activityComponent.container.remoteConfigRepository.get()),
                        activityComponent.updateMaintenanceBypassed(),
                        activityComponent.trackScreen(),
                        (BrandRepository) singletonComponent.brandRepository.get()
                );

            // From here on, the cases read activityComponent.accessor directly instead of calling
            // UseCaseFactory.getAccessor as earlier cases do. Both forms appear in this switch, so
            // a new case can follow either.
            case 54:
                return new MaxPriceProductsViewModel(
                        activityComponent.accessor,
                        activityComponent.observeEngagements(),
                        activityComponent.getEngagements(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName()
                );

            // SetSpendingLimitUseCase and RemoveSpendingLimitUseCase each wrap the container's
            // invoices repository. Only flow tracking is added besides the accessor.
            case 55:
                return new MaxPriceViewModel(
                        activityComponent.accessor,
                        new SetSpendingLimitUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new RemoveSpendingLimitUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        activityComponent.trackFlow()
                );

            // Assembles LogoutUseCase exactly as id 29 does: revokeToken, a ClearHaapiUseCase and
            // a LoginAnonymouslyUseCase from the container's saveToken and clientType. Brand
            // settings and the consent-dialog check are built inline over the container's
            // app-settings and app-consent repositories, the same pair id 37 uses.
            case 56:
                return new MoreViewModel(
                        activityComponent.accessor,
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        new LogoutUseCase(
                                activityComponent.revokeToken(),
                                new ClearHaapiUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                                new LoginAnonymouslyUseCase(activityComponent.container.saveToken(), activityComponent.container.clientType())
                        ),
                        activityComponent.getAppLinks(),
                        activityComponent.getAppFeatures(),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName(),
                        new GetBrandSettingsUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        new IsConsentDialogAvailableUseCase((AppConsentRepository) activityComponent.container.appConsentRepository.get()),
                        activityComponent.isFeatureFlagEnabled(),
                        activityComponent.observeSessionState()
                );

            // SMS-code validation, the mapper and password validation are each built from the
            // container's context. FollowLinkUseCase wraps the container's haapi repository.
            // observeMultiFactorSteps, observeSuccessfulTokenResponse, observeProblem and submit
            // come from activityComponent.
            case 57:
                return new MultiFactorAuthenticatorViewModel(
                        activityComponent.accessor,
                        activityComponent.observeMultiFactorSteps(),
                        activityComponent.observeSuccessfulTokenResponse(),
                        activityComponent.observeProblem(),
                        new ValidateSmsCodeUseCase((Context) activityComponent.container.context.get()),
                        new MultiFactorAuthenticatorMapper((Context) activityComponent.container.context.get()),
                        activityComponent.submit(),
                        new FollowLinkUseCase((HaapiRepository) activityComponent.container.haapiRepository.get()),
                        new ValidatePasswordUseCase((Context) activityComponent.container.context.get())
                );

            // Four payment use cases each wrap their own get() of the container's payments
            // repository: get, delete, register and poll. Compared with id 7, it adds deletion and
            // drops the auto-payment toggles.
            case 58:
                return new MyCardsViewModel(
                        activityComponent.accessor,
                        new GetPaymentMethodsUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        new DeletePaymentMethodUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        new RegisterNewPaymentMethodUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        new PollRegisterPaymentMethodStatusUseCase((PaymentsRepository) activityComponent.container.paymentsRepository.get()),
                        activityComponent.observeEngagements(),
                        activityComponent.getAppLinks(),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // Three router use cases (get info, enable, disable) each wrap the container's
            // product-settings repository. NetworkSettingsMapper is built from the container's
            // context.
            case 59:
                return new NetworkSettingsViewModel(
                        activityComponent.accessor,
                        new GetRouterInfoV2UseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()),
                        new EnableRouterUseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()),
                        new DisableRouterUseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()),
                        activityComponent.getAppLinks(),
                        new NetworkSettingsMapper((Context) activityComponent.container.context.get())
                );

            // UnlinkProductUseCase and ObserveLinksChangedUseCase both wrap the container's
            // product-linker repository. refreshToken and getProducts come from
            // singletonComponent, and NumbersMapper takes the container's context.
            case 60:
                return new NumbersViewModel(
                        activityComponent.accessor,
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.observeCombinedProducts(),
                        new NumbersMapper((Context) activityComponent.container.context.get()),
                        new UnlinkProductUseCase((ProductLinkerRepository) activityComponent.container.productLinkerRepository.get()),
                        singletonComponent.refreshToken(),
                        new ObserveLinksChangedUseCase((ProductLinkerRepository) activityComponent.container.productLinkerRepository.get()),
                        singletonComponent.getProducts(),
                        activityComponent.observeSessionState()
                );

            // GetSingleOrderStatusUseCase and GetOrdersStatusUseCase both wrap the container's
            // order-status repository, and OrderStatusMapper takes the container's context. Id 62
            // uses the same mapper construction.
            case 61:
                return new OrderDetailsViewModel(
                        activityComponent.accessor,
                        new GetSingleOrderStatusUseCase((OrderStatusRepository) activityComponent.container.orderStatusRepository.get()),
                        new GetOrdersStatusUseCase((OrderStatusRepository) activityComponent.container.orderStatusRepository.get()),
                        new OrderStatusMapper((Context) activityComponent.container.context.get())
                );

            // IsBankIdSignRequiredUseCase is built around the result of one observeSessionState
            // call, and a second call supplies the last argument, so two separate results reach
            // the view model. Context comes from singletonComponent.
            case 62:
                return new OrderStatusViewModel(
                        activityComponent.accessor,
                        (Context) singletonComponent.context.get(),
                        new GetOrdersStatusUseCase((OrderStatusRepository) activityComponent.container.orderStatusRepository.get()),
                        new IsBankIdSignRequiredUseCase(activityComponent.observeSessionState()),
                        new OrderStatusMapper((Context) activityComponent.container.context.get()),
                        activityComponent.observeSessionState()
                );

            // Reuses the customer-overview observe and refresh pair from ids 25 and 51, and adds
            // the brand repository, app links, app features and session state.
            case 63:
                return new ProfileViewModel(
                        activityComponent.accessor,
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.getAppLinks(),
                        activityComponent.getAppFeatures(),
                        new ObserveCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        new RefreshCustomerOverviewUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.observeSessionState()
                );

            // GetRefillEligibilityUseCase wraps the container's refill repository. MSISDN
            // validation is built from the container's context, as in ids 3 and 9, and
            // getRefillOptions comes from activityComponent.
            case 64:
                return new RefillOtherNumberViewModel(
                        activityComponent.accessor,
                        (Context) singletonComponent.context.get(),
                        activityComponent.getRefillOptions(),
                        new GetRefillEligibilityUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow(),
                        new ValidateMsisdnUseCase((Context) activityComponent.container.context.get()),
                        activityComponent.getAppLinks()
                );

            // Six refill use cases each wrap their own get() of the container's refill repository:
            // create, get and cancel order, observe and get payment options, and set recent
            // MSISDN. UpdateIsAppForceUpdateSuppressedUseCase wraps the container's alert
            // repository, and BuildDeepLinkUseCase wraps the deep-link repository. Context is the
            // first argument and the accessor the second.
            case 65:
                return new RefillPaymentViewModel(
                        (Context) singletonComponent.context.get(),
                        activityComponent.accessor,
                        activityComponent.getAppLinks(),
                        new CreateRefillOrderUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new GetRefillOrderUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new CancelRefillOrderUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.observeRefillOptions(),
                        new ObserveRefillPaymentOptionsUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new GetRefillPaymentOptionsUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow(),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        new SetRecentRefilledMsisdnUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new UpdateIsAppForceUpdateSuppressedUseCase((AlertRepository) activityComponent.container.alertRepository.get()),
                        new BuildDeepLinkUseCase((DeepLinkRepository) activityComponent.container.deepLinkRepository.get()),
                        activityComponent.observeSessionState()
                );

            // observeRefillOptions is the first argument and the accessor the second, an order
            // found in no other case. Everything else comes from activityComponent.
            case 66:
                return new RefillProductDetailViewModel(
                        activityComponent.observeRefillOptions(),
                        activityComponent.accessor,
                        activityComponent.getRefillOptions(),
                        activityComponent.getAppLinks(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

            // GetLatestRefillUseCase and ObserveLatestRefillUseCase wrap the container's refill
            // repository. They are interleaved with getRefillOptions and observeRefillOptions in
            // get/observe pairs.
            case 67:
                return new RefillProductsViewModel(
                        activityComponent.accessor,
                        activityComponent.getRefillOptions(),
                        new GetLatestRefillUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.observeRefillOptions(),
                        new ObserveLatestRefillUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // ObserveRefillableProductsUseCase is built around
            // activityComponent.observeCombinedProducts() rather than a repository.
            // SetNextEngagementIdUseCase wraps the container's engagement repository. Observe,
            // remove and clear of recently refilled MSISDNs each wrap the refill repository.
            case 68:
                return new RefillSelectNumberViewModel(
                        activityComponent.accessor,
                        new ObserveRefillableProductsUseCase(activityComponent.observeCombinedProducts()),
                        singletonComponent.getProducts(),
                        new SetNextEngagementIdUseCase((EngagementRepository) activityComponent.container.engagementRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow(),
                        new ObserveRecentRefilledMsisdnUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new RemoveRecentRefilledMsisdnUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new ClearRecentRefilledMsisdnUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.observeSessionState()
                );

            // Shares CreateRefillOrderUseCase and SetRecentRefilledMsisdnUseCase with id 65, both
            // over the container's refill repository, and adds voucher validation built from the
            // container's context.
            case 69:
                return new RefillVoucherViewModel(
                        activityComponent.accessor,
                        new CreateRefillOrderUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        activityComponent.getRefillOptions(),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow(),
                        new SetRecentRefilledMsisdnUseCase((RefillRepository) activityComponent.container.refillRepository.get()),
                        new ValidateVoucherUseCase((Context) activityComponent.container.context.get())
                );

            // The app-settings repository is passed raw from singletonComponent, while cases that
            // wrap it in use cases read it from activityComponent.container.
            case 70:
                return new RemoteConfigSettingsViewModel(
                        activityComponent.accessor,
                        activityComponent.observeSessionState(),
                        (AppSettingsRepository) singletonComponent.appSettingsRepository.get()
                );

            // Braced because it declares three locals. Their creation and injection steps below
            // must all finish before the return statement.
            case 71: {
                // ReplaceSimCardUseCase receives two injections, the container's SIM-card
                // repository and the container's preferences. Both must run before the instance
                // reaches the view model.
                ReplaceSimCardUseCase replaceSimCard = ReplaceSimCardUseCase_Factory.newInstance();
                ReplaceSimCardUseCase_MembersInjector.injectRepository(replaceSimCard, (SimCardRepository) activityComponent.container.simCardRepository.get());
                ReplaceSimCardUseCase_MembersInjector.injectTargetPreferences(replaceSimCard, (TargetPreferences) activityComponent.container.targetPreferences.get());
                // observeReplacedSimCard is created before the getReplacedSimCard it depends on.
                // This works because injection happens afterwards: the order that matters is that
                // every injection completes before the constructor call.
                ObserveReplacedSimCardUseCase observeReplacedSimCard = ObserveReplacedSimCardUseCase_Factory.newInstance();
                GetReplacedSimCardUseCase getReplacedSimCard = GetReplacedSimCardUseCase_Factory.newInstance();
                // getReplacedSimCard is wired with the SIM-card repository through
                // injectRemoteRepository, a different injector method name from injectRepository
                // used by the other SIM-card use cases.
                GetReplacedSimCardUseCase_MembersInjector.injectRemoteRepository(getReplacedSimCard, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // Hands the wired getReplacedSimCard to observeReplacedSimCard. The view model
                // never receives getReplacedSimCard directly; it reaches that use case only
                // through this observer.
                ObserveReplacedSimCardUseCase_MembersInjector.injectGetReplacedSimCard(observeReplacedSimCard, getReplacedSimCard);
                // The observer's second dependency is activityComponent.getSimCards(). After this
                // line both of its fields have been injected.
                ObserveReplacedSimCardUseCase_MembersInjector.injectGetSimCardsUseCase(observeReplacedSimCard, activityComponent.getSimCards());
                // Receives the two injected SIM-card use cases and the same six-call signing group
                // as ids 1 and 81: autoStartSignBankId, collectBankId, getDeepLinkSessionId,
                // getPendingSessionId, clearBankIdSession and createBankIdReturnUrl. Context comes
                // from singletonComponent.
                return new ReplaceSimCardViewModel(
                        activityComponent.accessor,
                        (Context) singletonComponent.context.get(),
                        replaceSimCard,
                        observeReplacedSimCard,
                        activityComponent.autoStartSignBankId(),
                        activityComponent.collectBankId(),
                        activityComponent.getDeepLinkSessionId(),
                        activityComponent.getPendingSessionId(),
                        activityComponent.clearBankIdSession(),
                        activityComponent.createBankIdReturnUrl(),
                        activityComponent.trackFlow(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.getAppFeatures()
                );
            }

            // RebootRouterUseCase wraps the container's product-settings repository. This is the
            // only router action built inline; ids 15, 16 and 36 get theirs from
            // activityComponent.
            case 72:
                return new RestartViewModel(
                        activityComponent.accessor,
                        new RebootRouterUseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get())
                );

            // Router info and engagement details come from activityComponent. RouterSettingsMapper
            // is built from the container's context.
            case 73:
                return new RouterSettingsViewModel(
                        activityComponent.accessor,
                        activityComponent.getRoutersInfo(),
                        activityComponent.getEngagementDetails(),
                        activityComponent.getAppLinks(),
                        new RouterSettingsMapper((Context) activityComponent.container.context.get())
                );

            // GetAvailableReplacementProductsUseCase wraps the container's subscription
            // repository, and GetContactInformationUseCase wraps its settings repository. Context
            // appears twice: directly from singletonComponent, and inside SelectProductMapper from
            // the container.
            case 74:
                return new SelectProductViewModel(
                        activityComponent.accessor,
                        (Context) singletonComponent.context.get(),
                        new SelectProductMapper((Context) activityComponent.container.context.get()),
                        new GetAvailableReplacementProductsUseCase((SubscriptionRepository) activityComponent.container.subscriptionRepository.get()),
                        activityComponent.getEngagementDetails(),
                        new GetContactInformationUseCase((SettingsRepository) activityComponent.container.settingsRepository.get()),
                        activityComponent.getAppLinks(),
                        activityComponent.getBrand(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

            // Braced for two locals. Both are SIM-card use cases created empty and then given the
            // container's SIM-card repository.
            case 75: {
                // Same two-step construction as id 34. The view model receives a new instance that
                // no other case shares.
                GetMainSimCardUseCase mainSimCard = GetMainSimCardUseCase_Factory.newInstance();
                GetMainSimCardUseCase_MembersInjector.injectRepository(mainSimCard, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // HasPendingSimCardUseCase follows the same newInstance-then-injectRepository
                // pattern. Its injection must precede the return, as with every injected local in
                // this switch.
                HasPendingSimCardUseCase hasPendingSimCard = HasPendingSimCardUseCase_Factory.newInstance();
                HasPendingSimCardUseCase_MembersInjector.injectRepository(hasPendingSimCard, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // GetProductTypeUseCase is built from container.getProducts(), a method on the
                // container rather than a repository field. Screen tracking and the top-level
                // screen name follow.
                return new SelectSimTypeViewModel(
                        activityComponent.accessor,
                        mainSimCard,
                        hasPendingSimCard,
                        new GetProductTypeUseCase(activityComponent.container.getProducts()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );
            }

            // Context comes from singletonComponent, while ServiceMapper takes the container's
            // context. buildUrlWithNonce and app links come from activityComponent.
            case 76:
                return new ServiceViewModel(
                        activityComponent.accessor,
                        (Context) singletonComponent.context.get(),
                        new ServiceMapper((Context) activityComponent.container.context.get()),
                        activityComponent.buildUrlWithNonce(),
                        activityComponent.getAppLinks(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // sessionUseCase comes from singletonComponent, and session state comes from
            // activityComponent.observeSessionState.
            case 77:
                return new SessionInfoViewModel(
                        activityComponent.accessor,
                        activityComponent.observeSessionState(),
                        singletonComponent.sessionUseCase()
                );

            // Braced for its simCardOrders local, which is created and injected with the
            // container's SIM-card repository before use.
            case 78: {
                ObserveSimCardOrdersUseCase simCardOrders = ObserveSimCardOrdersUseCase_Factory.newInstance();
                ObserveSimCardOrdersUseCase_MembersInjector.injectRepository(simCardOrders, (SimCardRepository) activityComponent.container.simCardRepository.get());
                // Three SIM-card use cases are built inline over the container's SIM-card
                // repository: main card by asset id, expiry date, and pending card by asset id.
                // They sit next to the injected order observer and getSimCards.
                // ObserveProductTypeByMsisdnUseCase wraps the container's engagement repository.
                return new SimCardDetailViewModel(
                        activityComponent.accessor,
                        new GetMainSimCardByAssetIdUseCase((SimCardRepository) activityComponent.container.simCardRepository.get()),
                        new GetSimCardExpiryDateUseCase((SimCardRepository) activityComponent.container.simCardRepository.get()),
                        activityComponent.getSimCards(),
                        new GetPendingSimCardByAssetIdUseCase((SimCardRepository) activityComponent.container.simCardRepository.get()),
                        simCardOrders,
                        new ObserveProductTypeByMsisdnUseCase((EngagementRepository) activityComponent.container.engagementRepository.get()),
                        new SimMapper((Context) activityComponent.container.context.get()),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName()
                );
            }

            // ObserveAddonsUseCase takes two repositories from the container, brand and product
            // settings, while UpdateAddonUseCase and GetAddonsUseCase take only the
            // product-settings repository.
            case 79:
                return new SubscriptionSettingsViewModel(
                        activityComponent.accessor,
                        new ObserveAddonsUseCase(
                                (BrandRepository) activityComponent.container.brandRepository.get(),
                                (ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()
                        ),
                        new UpdateAddonUseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()),
                        new GetAddonsUseCase((ProductSettingsRepository) activityComponent.container.productSettingsRepository.get()),
                        activityComponent.observeCombinedProducts(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            // Braced for its plannedChanges local, injected with the container's engagement
            // repository exactly as in ids 34 and 35.
            case 80: {
                ObservePlannedChangesUseCase plannedChanges = ObservePlannedChangesUseCase_Factory.newInstance();
                ObservePlannedChangesUseCase_MembersInjector.injectEngagementRepository(plannedChanges, (EngagementRepository) activityComponent.container.engagementRepository.get());
                // SubscriptionMapper takes the container's context and brand repository.
                // Subscription information, available double data and the duo get and cancel use
                // cases are built inline over the container's subscription, loyalty and duo
                // repositories.
                return new SubscriptionViewModel(
                        activityComponent.accessor,
                        new SubscriptionMapper((Context) activityComponent.container.context.get(), (BrandRepository) activityComponent.container.brandRepository.get()),
                        new GetSubscriptionInformationUseCase((SubscriptionRepository) activityComponent.container.subscriptionRepository.get()),
                        activityComponent.getEngagementDetails(),
                        activityComponent.getAppFeatures(),
                        activityComponent.getAppLinks(),
                        plannedChanges,
                        new GetAvailableDoubleDataUseCase((LoyaltyRepository) activityComponent.container.loyaltyRepository.get()),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.observeDuo(),
                        new GetDuoUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        new CancelDuoUseCase((DuoRepository) activityComponent.container.duoRepository.get()),
                        activityComponent.trackFlow()
                );
            }

            // Takes session state and the full six-call signing group shared with ids 1 and 71,
            // with nothing else besides the accessor.
            case 81:
                return new TestBankIdViewModel(
                        activityComponent.accessor,
                        activityComponent.observeSessionState(),
                        activityComponent.autoStartSignBankId(),
                        activityComponent.collectBankId(),
                        activityComponent.getDeepLinkSessionId(),
                        activityComponent.getPendingSessionId(),
                        activityComponent.clearBankIdSession(),
                        activityComponent.createBankIdReturnUrl()
                );

            // GetAvailableDoubleDataUseCase and MoveFmcBenefitUseCase wrap the container's loyalty
            // repository. DoubleDataMapper takes the container's context, and engagements come
            // from singletonComponent.
            case 82:
                return new TransferDoubleDataViewModel(
                        activityComponent.accessor,
                        new GetAvailableDoubleDataUseCase((LoyaltyRepository) activityComponent.container.loyaltyRepository.get()),
                        new MoveFmcBenefitUseCase((LoyaltyRepository) activityComponent.container.loyaltyRepository.get()),
                        new DoubleDataMapper((Context) activityComponent.container.context.get()),
                        singletonComponent.engagements()
                );

            // TvDetailsMapper takes the container's context and brand repository, the same pair
            // SubscriptionMapper receives in id 80.
            case 83:
                return new TvDetailsViewModel(
                        activityComponent.accessor,
                        activityComponent.observeSessionState(),
                        new TvDetailsMapper((Context) activityComponent.container.context.get(), (BrandRepository) activityComponent.container.brandRepository.get()),
                        activityComponent.getEngagementDetails()
                );

            // Same shape as id 28, but reads the accessor field directly instead of calling
            // UseCaseFactory.getAccessor.
            case 84:
                return new WebViewViewModel(
                        activityComponent.accessor,
                        activityComponent.buildUrlWithNonce()
                );

            // Built without an accessor. It takes isWelcomeSeen and an UpdateIsWelcomeSeenUseCase
            // built from the container's context and preferences.
            case 85:
                return new WelcomeViewModel(
                        activityComponent.isWelcomeSeen(),
                        new UpdateIsWelcomeSeenUseCase(
                                (Context) activityComponent.container.context.get(),
                                (TargetPreferences) activityComponent.container.targetPreferences.get()
                        )
                );

            // Reached for any id outside 0 through 85. For example, a factory built with id 86, or
            // with -1, throws AssertionError from get(), and the id is converted to the error's
            // detail message, such as "86". Adding a view model means adding a case here with an
            // unused id.
            default:
                throw new AssertionError(providerId);
        }
    }
}
