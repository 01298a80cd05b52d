package app.injection;

import android.content.Context;

import j6.n0_2;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.SetDefaultParameterUseCase;
import se.lanvifen.target.analytics.use_case.SetLoginStatusUseCase;
import se.lanvifen.target.analytics.use_case.SetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.SetUserIdUseCase;
import se.lanvifen.target.analytics.use_case.SetUserPropertyUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.remote.models.auth.AuthApiService;
import se.lanvifen.target.data.repository.AggregatorRepository;
import se.lanvifen.target.data.repository.AlertRepository;
import se.lanvifen.target.data.repository.AppConsentRepository;
import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.BankIdRepository;
import se.lanvifen.target.data.repository.BannersRepository;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.CartRepository;
import se.lanvifen.target.data.repository.DeepLinkRepository;
import se.lanvifen.target.data.repository.DeveloperSettingsRepository;
import se.lanvifen.target.data.repository.DuoRepository;
import se.lanvifen.target.data.repository.EngagementRepository;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.data.repository.InvoicesRepository;
import se.lanvifen.target.data.repository.LoggedOutRepository;
import se.lanvifen.target.data.repository.LoyaltyRepository;
import se.lanvifen.target.data.repository.OrderRepository;
import se.lanvifen.target.data.repository.PaymentsRepository;
import se.lanvifen.target.data.repository.ProductLinkerRepository;
import se.lanvifen.target.data.repository.ProductSettingsRepository;
import se.lanvifen.target.data.repository.RefillRepository;
import se.lanvifen.target.data.repository.RemoteConfigRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.data.repository.SettingsRepository;
import se.lanvifen.target.data.repository.SimCardRepository;
import se.lanvifen.target.data.repository.UsagesRepository;
import se.lanvifen.target.data.util.Network;
import se.lanvifen.target.domain.use_case.aggregator.GetChannelsUseCase;
import se.lanvifen.target.domain.use_case.alert.IsAppForceUpdateSuppressedUseCase;
import se.lanvifen.target.domain.use_case.app_consent.SetConsentDialogAvailableUseCase;
import se.lanvifen.target.domain.use_case.app_consent.SetConsentUseCase;
import se.lanvifen.target.domain.use_case.app_consent.SetConsentsUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.app_settings.ObserveGlobalBannerUseCase;
import se.lanvifen.target.domain.use_case.app_settings.ObserveMaintenanceUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshAppLinksUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshBrandSettingsUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshMaintenanceUseCase;
import se.lanvifen.target.domain.use_case.app_settings.RefreshUserInfoUseCase;
import se.lanvifen.target.domain.use_case.auth.GetBravetoStateUseCase;
import se.lanvifen.target.domain.use_case.auth.LoginAsCustomerUseCase;
import se.lanvifen.target.domain.use_case.auth.ObserveOpenIdConfigurationUseCase;
import se.lanvifen.target.domain.use_case.auth.RevokeTokenUseCase;
import se.lanvifen.target.domain.use_case.auth.ValidateIdTokenUseCase;
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.BankIdReturnUrlConsumerUseCase;
import se.lanvifen.target.domain.use_case.bankid.CancelBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.banners.ObserveEngagementDetailBannerUseCase;
import se.lanvifen.target.domain.use_case.banners.ObserveOverviewBannerUseCase;
import se.lanvifen.target.domain.use_case.banners.RefreshEngagementDetailBannerUseCase;
import se.lanvifen.target.domain.use_case.banners.RefreshOverviewBannersUseCase;
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase;
import se.lanvifen.target.domain.use_case.brand.RestoreBrandUseCase;
import se.lanvifen.target.domain.use_case.brand.UpdateAppIdUseCase;
import se.lanvifen.target.domain.use_case.brand.UpdateAppVersionUseCase;
import se.lanvifen.target.domain.use_case.brand.UpdateClientIpUseCase;
import se.lanvifen.target.domain.use_case.brand.UpdateConnectionTypeUseCase;
import se.lanvifen.target.domain.use_case.cart.CreateCartOrderUseCase;
import se.lanvifen.target.domain.use_case.cart.CreateCartUseCase;
import se.lanvifen.target.domain.use_case.cart.DownloadContractSummaryPdfUseCase;
import se.lanvifen.target.domain.use_case.cart.UpdateCartUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;
import se.lanvifen.target.domain.use_case.developer_settings.UpdateDebugTypeEnabledUseCase;
import se.lanvifen.target.domain.use_case.duo.CancelDuoInvitationUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuosUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase;
import se.lanvifen.target.domain.use_case.duo.SendDuoInviteUseCase;
import se.lanvifen.target.domain.use_case.engagement.AddPlannedChangeUseCase;
import se.lanvifen.target.domain.use_case.engagement.AddPlannedChangeUseCase_Factory;
import se.lanvifen.target.domain.use_case.engagement.AddPlannedChangeUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.engagement.ClearNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetBundleDetailsUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.ResetEngagementCacheUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FetchTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAppleReviewUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginSkipBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginWithEmailAuthenticatorUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare.LoginAsFirmatecknareWithSkipBankIdUseCase;
import se.lanvifen.target.domain.use_case.haapi.forgot_password.ForgotPasswordUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorSelectorStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveEmailVerificationStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveForgotPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveIdentityPickerStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveOAuthAuthorizationResponseStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObservePollingStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveResetPasswordStepUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveSmsVerificationStepUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;
import se.lanvifen.target.domain.use_case.invoice.CancelPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.CreateSwishPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.DownloadInvoicePdfUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetSingleInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase_Factory;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase_Factory;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.invoice.PayWithNewCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithStoredCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PollInvoicePaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ActivateCollectiveInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.DisableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetBanksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetBenefitDiscountUseCase;
import se.lanvifen.target.domain.use_case.loyalty.ObserveBenefitDiscountsUseCase;
import se.lanvifen.target.domain.use_case.order.CancelOrderUseCase;
import se.lanvifen.target.domain.use_case.order.CreateNewBankIdSignatureUseCase;
import se.lanvifen.target.domain.use_case.order.PlaceOrderUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_Factory;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.product_linker.LinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_settings.BarrHardwareDeviceUseCase;
import se.lanvifen.target.domain.use_case.product_settings.CancelInsuranceUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.RemoveProductAliasUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ResetRouterUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateProductAliasUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterPasswordUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateRouterSsidUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.remote_config.InitializeRemoteConfigUseCase;
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigInitUseCase;
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigSetUseCase;
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigInitCompletedUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.session.SessionStateUseCase;
import se.lanvifen.target.domain.use_case.settings.CreateCustomerLoginProfileUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveConsentsUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerConsentUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerLoginProfileUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsFirstLoginUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsMaintenanceBypassedUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateMaintenanceBypassedUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.usages.GetCallHistoryUsageCase;
import se.lanvifen.target.presentation.create_account.CreateAccountMapper;
import se.lanvifen.target.presentation.customer.engagement.details.DetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductMapper;
import se.lanvifen.target.presentation.customer.engagement.list.ListMapper;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentMapper;
import se.lanvifen.target.presentation.first_login.FirstLoginMapper;
import se.lanvifen.target.presentation.login.LoginMapper;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordMapper;

/**
 * Builds the use cases and presentation mappers for one scope on top of the application-wide
 * AppComponent. Every factory method returns a new object on each call, and nothing it builds is
 * cached in a field. Only the repositories, services, preferences and Context handed into those
 * objects come from the container's providers. Whether two use cases share a repository therefore
 * depends on how those providers are scoped, not on anything in this class.
 */
public final class UseCaseFactory extends BaseComponent {
    /**
     * Source of every repository, service and Context handed to the objects built below. It is
     * also passed to each ViewModelFactory, so those reach the same providers as this class.
     */
    public final AppComponent container;

    /**
     * Stored exactly as passed in and exposed only through getAccessor; no method in this class
     * reads it.
     */
    public final n0_2 accessor;

    /**
     * Eighty-six factories, provider0 through provider85. Each is created once in the constructor
     * and kept for the lifetime of this object. They are built with the same container and the
     * same owner and differ only in their integer argument.
     */
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider8;
    public final ViewModelFactory provider9;
    public final ViewModelFactory provider10;
    public final ViewModelFactory provider11;
    public final ViewModelFactory provider12;
    public final ViewModelFactory provider13;
    public final ViewModelFactory provider14;
    public final ViewModelFactory provider15;
    public final ViewModelFactory provider16;
    public final ViewModelFactory provider17;
    public final ViewModelFactory provider18;
    public final ViewModelFactory provider19;
    public final ViewModelFactory provider20;
    public final ViewModelFactory provider21;
    public final ViewModelFactory provider22;
    public final ViewModelFactory provider23;
    public final ViewModelFactory provider24;
    public final ViewModelFactory provider25;
    public final ViewModelFactory provider26;
    public final ViewModelFactory provider27;
    public final ViewModelFactory provider28;
    public final ViewModelFactory provider29;
    public final ViewModelFactory provider30;
    public final ViewModelFactory provider31;
    public final ViewModelFactory provider32;
    public final ViewModelFactory provider33;
    public final ViewModelFactory provider34;
    public final ViewModelFactory provider35;
    public final ViewModelFactory provider36;
    public final ViewModelFactory provider37;
    public final ViewModelFactory provider38;
    public final ViewModelFactory provider39;
    public final ViewModelFactory provider40;
    public final ViewModelFactory provider41;
    public final ViewModelFactory provider42;
    public final ViewModelFactory provider43;
    public final ViewModelFactory provider44;
    public final ViewModelFactory provider45;
    public final ViewModelFactory provider46;
    public final ViewModelFactory provider47;
    public final ViewModelFactory provider48;
    public final ViewModelFactory provider49;
    public final ViewModelFactory provider50;
    public final ViewModelFactory provider51;
    public final ViewModelFactory provider52;
    public final ViewModelFactory provider53;
    public final ViewModelFactory provider54;
    public final ViewModelFactory provider55;
    public final ViewModelFactory provider56;
    public final ViewModelFactory provider57;
    public final ViewModelFactory provider58;
    public final ViewModelFactory provider59;
    public final ViewModelFactory provider60;
    public final ViewModelFactory provider61;
    public final ViewModelFactory provider62;
    public final ViewModelFactory provider63;
    public final ViewModelFactory provider64;
    public final ViewModelFactory provider65;
    public final ViewModelFactory provider66;
    public final ViewModelFactory provider67;
    public final ViewModelFactory provider68;
    public final ViewModelFactory provider69;
    public final ViewModelFactory provider70;
    public final ViewModelFactory provider71;
    public final ViewModelFactory provider72;
    public final ViewModelFactory provider73;
    public final ViewModelFactory provider74;
    public final ViewModelFactory provider75;
    public final ViewModelFactory provider76;
    public final ViewModelFactory provider77;
    public final ViewModelFactory provider78;
    public final ViewModelFactory provider79;
    public final ViewModelFactory provider80;
    public final ViewModelFactory provider81;
    public final ViewModelFactory provider82;
    public final ViewModelFactory provider83;
    public final ViewModelFactory provider84;
    public final ViewModelFactory provider85;

    /**
     * Fields are assigned in a fixed order: container and accessor first, then the factories. Each
     * factory receives this before the constructor has finished. A factory that reads this while
     * it is being constructed sees container and accessor already set, but any provider field
     * assigned on a later line is still null at that moment.
     */
    public UseCaseFactory(
            AppComponent container, ActivityComponent activityComponent,
            n0_2 accessorParam
    ) {
        this.container = container;
        this.accessor = accessorParam;

        // The integer is the only thing that tells the 86 factories apart. Indices run from 0
        // through 85 with no gaps or repeats, and each matches its field's number, e.g. provider42
        // gets 42. Swapping two values changes which factory a field holds for any code that picks
        // a factory by field name.
        provider0 = new ViewModelFactory(container, this, 0);
        provider1 = new ViewModelFactory(container, this, 1);
        provider2 = new ViewModelFactory(container, this, 2);
        provider3 = new ViewModelFactory(container, this, 3);
        provider4 = new ViewModelFactory(container, this, 4);
        provider5 = new ViewModelFactory(container, this, 5);
        provider6 = new ViewModelFactory(container, this, 6);
        provider7 = new ViewModelFactory(container, this, 7);
        provider8 = new ViewModelFactory(container, this, 8);
        provider9 = new ViewModelFactory(container, this, 9);
        provider10 = new ViewModelFactory(container, this, 10);
        provider11 = new ViewModelFactory(container, this, 11);
        provider12 = new ViewModelFactory(container, this, 12);
        provider13 = new ViewModelFactory(container, this, 13);
        provider14 = new ViewModelFactory(container, this, 14);
        provider15 = new ViewModelFactory(container, this, 15);
        provider16 = new ViewModelFactory(container, this, 16);
        provider17 = new ViewModelFactory(container, this, 17);
        provider18 = new ViewModelFactory(container, this, 18);
        provider19 = new ViewModelFactory(container, this, 19);
        provider20 = new ViewModelFactory(container, this, 20);
        provider21 = new ViewModelFactory(container, this, 21);
        provider22 = new ViewModelFactory(container, this, 22);
        provider23 = new ViewModelFactory(container, this, 23);
        provider24 = new ViewModelFactory(container, this, 24);
        provider25 = new ViewModelFactory(container, this, 25);
        provider26 = new ViewModelFactory(container, this, 26);
        provider27 = new ViewModelFactory(container, this, 27);
        provider28 = new ViewModelFactory(container, this, 28);
        provider29 = new ViewModelFactory(container, this, 29);
        provider30 = new ViewModelFactory(container, this, 30);
        provider31 = new ViewModelFactory(container, this, 31);
        provider32 = new ViewModelFactory(container, this, 32);
        provider33 = new ViewModelFactory(container, this, 33);
        provider34 = new ViewModelFactory(container, this, 34);
        provider35 = new ViewModelFactory(container, this, 35);
        provider36 = new ViewModelFactory(container, this, 36);
        provider37 = new ViewModelFactory(container, this, 37);
        provider38 = new ViewModelFactory(container, this, 38);
        provider39 = new ViewModelFactory(container, this, 39);
        provider40 = new ViewModelFactory(container, this, 40);
        provider41 = new ViewModelFactory(container, this, 41);
        provider42 = new ViewModelFactory(container, this, 42);
        provider43 = new ViewModelFactory(container, this, 43);
        provider44 = new ViewModelFactory(container, this, 44);
        provider45 = new ViewModelFactory(container, this, 45);
        provider46 = new ViewModelFactory(container, this, 46);
        provider47 = new ViewModelFactory(container, this, 47);
        provider48 = new ViewModelFactory(container, this, 48);
        provider49 = new ViewModelFactory(container, this, 49);
        provider50 = new ViewModelFactory(container, this, 50);
        provider51 = new ViewModelFactory(container, this, 51);
        provider52 = new ViewModelFactory(container, this, 52);
        provider53 = new ViewModelFactory(container, this, 53);
        provider54 = new ViewModelFactory(container, this, 54);
        provider55 = new ViewModelFactory(container, this, 55);
        provider56 = new ViewModelFactory(container, this, 56);
        provider57 = new ViewModelFactory(container, this, 57);
        provider58 = new ViewModelFactory(container, this, 58);
        provider59 = new ViewModelFactory(container, this, 59);
        provider60 = new ViewModelFactory(container, this, 60);
        provider61 = new ViewModelFactory(container, this, 61);
        provider62 = new ViewModelFactory(container, this, 62);
        provider63 = new ViewModelFactory(container, this, 63);
        provider64 = new ViewModelFactory(container, this, 64);
        provider65 = new ViewModelFactory(container, this, 65);
        provider66 = new ViewModelFactory(container, this, 66);
        provider67 = new ViewModelFactory(container, this, 67);
        provider68 = new ViewModelFactory(container, this, 68);
        provider69 = new ViewModelFactory(container, this, 69);
        provider70 = new ViewModelFactory(container, this, 70);
        provider71 = new ViewModelFactory(container, this, 71);
        provider72 = new ViewModelFactory(container, this, 72);
        provider73 = new ViewModelFactory(container, this, 73);
        provider74 = new ViewModelFactory(container, this, 74);
        provider75 = new ViewModelFactory(container, this, 75);
        provider76 = new ViewModelFactory(container, this, 76);
        provider77 = new ViewModelFactory(container, this, 77);
        provider78 = new ViewModelFactory(container, this, 78);
        provider79 = new ViewModelFactory(container, this, 79);
        provider80 = new ViewModelFactory(container, this, 80);
        provider81 = new ViewModelFactory(container, this, 81);
        provider82 = new ViewModelFactory(container, this, 82);
        provider83 = new ViewModelFactory(container, this, 83);
        provider84 = new ViewModelFactory(container, this, 84);
        provider85 = new ViewModelFactory(container, this, 85);
    }

    /**
     * Static route to the accessor of a given instance. A null factory throws NullPointerException
     * here.
     */
    public static n0_2 getAccessor(UseCaseFactory factory) {
        return factory.accessor;
    }

    /**
     * The cast ties this method to the type the provider hands out. If invoicesRepositoryProvider
     * ever yields an object that is not an InvoicesRepository, the failure is a ClassCastException
     * when this method runs, not a compile error. Every builder below follows the same pattern.
     */
    public final ActivateCollectiveInvoiceUseCase activateCollectiveInvoice() {
        return new ActivateCollectiveInvoiceUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    /**
     * Mappers take only what the container provides at call time, usually just a Context. Each
     * call wraps whatever Context contextProvider returns in a new mapper.
     */
    public final AddonMapper addonMapper() {
        return new AddonMapper((Context) container.contextProvider.get());
    }

    public final AddonsMapper addonsMapper() {
        return new AddonsMapper((Context) container.contextProvider.get());
    }

    /**
     * This use case is created with no arguments and gets its repository injected afterwards. It
     * is returned only after injection, so a caller never sees it with the engagement repository
     * unset. Any further member that needs injecting must also be set before the return.
     */
    public final AddPlannedChangeUseCase addPlannedChange() {
        AddPlannedChangeUseCase localAddPlannedChangeUseCase = AddPlannedChangeUseCase_Factory.newInstance();
        AddPlannedChangeUseCase_MembersInjector.injectEngagementRepository(localAddPlannedChangeUseCase, ((EngagementRepository) container.engagementRepositoryProvider.get()));
        return localAddPlannedChangeUseCase;
    }

    /**
     * Network is constructed directly on every call rather than taken from the container, so each
     * AutoStartSignBankIdUseCase gets its own Network. The argument order is fixed by the
     * constructor: BankIdRepository, Network, ApplicationRepository, SessionRepository.
     */
    public final AutoStartSignBankIdUseCase autoStartSignBankId() {
        return new AutoStartSignBankIdUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()), new Network(), ((ApplicationRepository) container.applicationRepositoryProvider.get()), ((SessionRepository) container.sessionRepositoryProvider.get()));
    }

    public final BalancesMapper balancesMapper() {
        return new BalancesMapper((Context) container.contextProvider.get());
    }

    public final BankIdReturnUrlConsumerUseCase bankIdReturnUrlConsumer() {
        return new BankIdReturnUrlConsumerUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final BarrHardwareDeviceUseCase barrHardwareDevice() {
        return new BarrHardwareDeviceUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final BuildUrlWithNonceUseCase buildUrlWithNonce() {
        return new BuildUrlWithNonceUseCase(((DeepLinkRepository) container.deepLinkRepositoryProvider.get()));
    }

    /**
     * Unlike most mappers here, this one needs BrandRepository in addition to Context.
     */
    public final BundleDetailsMapper bundleDetailsMapper() {
        return new BundleDetailsMapper((Context) container.contextProvider.get(), (BrandRepository) container.brandRepositoryProvider.get());
    }

    public final CallHistoryDetailMapper callHistoryDetailMapper() {
        return new CallHistoryDetailMapper((Context) container.contextProvider.get());
    }

    public final CallHistoryMapper callHistoryMapper() {
        return new CallHistoryMapper((Context) container.contextProvider.get());
    }

    public final CancelBankIdUseCase cancelBankId() {
        return new CancelBankIdUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final CancelDuoInvitationUseCase cancelDuoInvitation() {
        return new CancelDuoInvitationUseCase(((DuoRepository) container.duoRepositoryProvider.get()));
    }

    public final CancelInsuranceUseCase cancelInsurance() {
        return new CancelInsuranceUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final CancelOrderUseCase cancelOrder() {
        return new CancelOrderUseCase(((OrderRepository) container.orderRepositoryProvider.get()));
    }

    public final CancelPaymentUseCase cancelPayment() {
        return new CancelPaymentUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final ChangeProductMapper changeProductMapper() {
        return new ChangeProductMapper((Context) container.contextProvider.get());
    }

    public final ClearBankIdSessionUseCase clearBankIdSession() {
        return new ClearBankIdSessionUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final ClearNextEngagementIdUseCase clearNextEngagementId() {
        return new ClearNextEngagementIdUseCase(((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final CollectBankIdUseCase collectBankId() {
        return new CollectBankIdUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final ConsentMapper consentMapper() {
        return new ConsentMapper((Context) container.contextProvider.get());
    }

    public final CreateAccountMapper createAccountMapper() {
        return new CreateAccountMapper((Context) container.contextProvider.get());
    }

    public final CreateBankIdReturnUrlUseCase createBankIdReturnUrl() {
        return new CreateBankIdReturnUrlUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final CreateCartOrderUseCase createCartOrder() {
        return new CreateCartOrderUseCase(((CartRepository) container.cartRepositoryProvider.get()));
    }

    public final CreateCartUseCase createCart() {
        return new CreateCartUseCase(((CartRepository) container.cartRepositoryProvider.get()));
    }

    public final CreateCustomerLoginProfileUseCase createCustomerLoginProfile() {
        return new CreateCustomerLoginProfileUseCase(((LoggedOutRepository) container.loggedOutRepositoryProvider.get()));
    }

    public final CreateNewBankIdSignatureUseCase createNewBankIdSignature() {
        // As in autoStartSignBankId, Network is created here rather than taken from the container,
        // and it comes last in this constructor.
        return new CreateNewBankIdSignatureUseCase(((OrderRepository) container.orderRepositoryProvider.get()), ((ApplicationRepository) container.applicationRepositoryProvider.get()), new Network());
    }

    public final CreateSwishPaymentUseCase createSwishPayment() {
        return new CreateSwishPaymentUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final DataUsageMapper dataUsageMapper() {
        return new DataUsageMapper((Context) container.contextProvider.get());
    }

    /**
     * Each DetailsMapper gets its own IsFeatureFlagEnabledUseCase built through
     * isFeatureFlagEnabled(); the flag check is not shared between mappers.
     */
    public final DetailsMapper detailsMapper() {
        return new DetailsMapper((Context) container.contextProvider.get(), (BrandRepository) container.brandRepositoryProvider.get(), isFeatureFlagEnabled());
    }

    public final DisableAutoPaymentUseCase disableAutoPayment() {
        return new DisableAutoPaymentUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final DownloadContractSummaryPdfUseCase downloadContractSummaryPdf() {
        return new DownloadContractSummaryPdfUseCase(((CartRepository) container.cartRepositoryProvider.get()));
    }

    public final DownloadInvoicePdfUseCase downloadInvoicePdf() {
        return new DownloadInvoicePdfUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final EnableAutoPaymentUseCase enableAutoPayment() {
        return new EnableAutoPaymentUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final FetchTokenUseCase fetchToken() {
        return new FetchTokenUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final FirstLoginMapper firstLoginMapper() {
        return new FirstLoginMapper((Context) container.contextProvider.get());
    }

    public final ForgotPasswordMapper forgotPasswordMapper() {
        return new ForgotPasswordMapper((Context) container.contextProvider.get());
    }

    /**
     * Builds the whole chain fresh: three step observers, a FollowLinkUseCase created inline (it
     * has no factory method here), a SubmitUseCase and the repository itself. One call fetches
     * HaapiRepository from its provider ten times: 1 for observeAuthenticatorOptions, 1 for
     * observeInteractiveFormStep, 5 for observeMultiFactorSteps, 1 for FollowLinkUseCase, 1 for
     * submit, and 1 for the direct argument. These fetches yield the same object only if that
     * provider is scoped to do so.
     */
    public final ForgotPasswordUseCase forgotPasswordUseCase() {
        return new ForgotPasswordUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), observeMultiFactorSteps(), new FollowLinkUseCase(((HaapiRepository) container.haapiRepositoryProvider.get())), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final GetAppFeaturesUseCase getAppFeatures() {
        return new GetAppFeaturesUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final GetAppLinksUseCase getAppLinks() {
        return new GetAppLinksUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final GetBanksUseCase getBanks() {
        return new GetBanksUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final GetBenefitDiscountUseCase getBenefitDiscount() {
        return new GetBenefitDiscountUseCase(((LoyaltyRepository) container.loyaltyRepositoryProvider.get()), (BrandRepository) container.brandRepositoryProvider.get());
    }

    public final GetBrandUseCase getBrand() {
        return new GetBrandUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final GetBundleDetailsUseCase getBundleDetails() {
        return new GetBundleDetailsUseCase(((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final GetCallHistoryUsageCase getCallHistoryUsage() {
        return new GetCallHistoryUsageCase(((UsagesRepository) container.usagesRepositoryProvider.get()));
    }

    public final GetChannelsUseCase getChannels() {
        return new GetChannelsUseCase(((AggregatorRepository) container.aggregatorRepositoryProvider.get()));
    }

    public final GetBravetoStateUseCase getBravetoState() {
        return new GetBravetoStateUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final GetDeepLinkSessionIdUseCase getDeepLinkSessionId() {
        return new GetDeepLinkSessionIdUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    public final GetDuosUseCase getDuos() {
        return new GetDuosUseCase(((DuoRepository) container.duoRepositoryProvider.get()));
    }

    public final GetEngagementDetailsUseCase getEngagementDetails() {
        return new GetEngagementDetailsUseCase(((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final GetEngagementsUseCase getEngagements() {
        return new GetEngagementsUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final GetPaymentOptionsUseCase getPaymentOptions() {
        return new GetPaymentOptionsUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final GetPendingSessionIdUseCase getPendingSessionId() {
        return new GetPendingSessionIdUseCase(((BankIdRepository) container.bankIdRepositoryProvider.get()));
    }

    /**
     * Same create-then-inject pattern as addPlannedChange. The payments repository is set before
     * the instance leaves this method.
     */
    public final GetPurchaseHistoryUseCase getPurchaseHistory() {
        GetPurchaseHistoryUseCase localGetPurchaseHistoryUseCase = GetPurchaseHistoryUseCase_Factory.newInstance();
        GetPurchaseHistoryUseCase_MembersInjector.injectPaymentsRepository(localGetPurchaseHistoryUseCase, ((PaymentsRepository) container.paymentsRepositoryProvider.get()));
        return localGetPurchaseHistoryUseCase;
    }

    public final GetRefillOptionsUseCase getRefillOptions() {
        return new GetRefillOptionsUseCase(((RefillRepository) container.refillRepositoryProvider.get()));
    }

    /**
     * The two inner use cases have no factory methods of their own. Each fetches
     * ProductSettingsRepository through a separate provider call.
     */
    public final GetRoutersInfoUseCase getRoutersInfo() {
        return new GetRoutersInfoUseCase(new GetRoutersUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get())), new GetRouterInfoUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get())));
    }

    /**
     * Create-then-inject. The SIM card repository must be injected before the return, because the
     * constructor receives nothing.
     */
    public final GetSimCardActivationDataUseCase getSimCardActivationData() {
        GetSimCardActivationDataUseCase localGetSimCardActivationDataUseCase = GetSimCardActivationDataUseCase_Factory.newInstance();
        GetSimCardActivationDataUseCase_MembersInjector.injectRepository(localGetSimCardActivationDataUseCase, ((SimCardRepository) container.simCardRepositoryProvider.get()));
        return localGetSimCardActivationDataUseCase;
    }

    /**
     * Same injection pattern as getSimCardActivationData, using the same SimCardRepository
     * provider.
     */
    public final GetSimCardsUseCase getSimCards() {
        GetSimCardsUseCase localGetSimCardsUseCase = GetSimCardsUseCase_Factory.newInstance();
        GetSimCardsUseCase_MembersInjector.injectRepository(localGetSimCardsUseCase, ((SimCardRepository) container.simCardRepositoryProvider.get()));
        return localGetSimCardsUseCase;
    }

    public final GetSingleInvoiceUseCase getSingleInvoice() {
        return new GetSingleInvoiceUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final GetTopLevelScreenNameUseCase getTopLevelScreenName() {
        return new GetTopLevelScreenNameUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final InitializeRemoteConfigUseCase initializeRemoteConfig() {
        return new InitializeRemoteConfigUseCase(((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    public final IsAppForceUpdateSuppressedUseCase isAppForceUpdateSuppressed() {
        return new IsAppForceUpdateSuppressedUseCase(((AlertRepository) container.alertRepositoryProvider.get()));
    }

    /**
     * Also called by detailsMapper, so every DetailsMapper gets its own instance of this use case.
     */
    public final IsFeatureFlagEnabledUseCase isFeatureFlagEnabled() {
        return new IsFeatureFlagEnabledUseCase(((DeveloperSettingsRepository) container.developerSettingsRepositoryProvider.get()));
    }

    public final IsFirstLoginUseCase isFirstLogin() {
        return new IsFirstLoginUseCase(((TargetPreferences) container.targetPreferencesProvider.get()), (BrandRepository) container.brandRepositoryProvider.get());
    }

    public final IsMaintenanceBypassedUseCase isMaintenanceBypassed() {
        return new IsMaintenanceBypassedUseCase(((TargetPreferences) container.targetPreferencesProvider.get()));
    }

    public final IsRemoteConfigInitUseCase isRemoteConfigInit() {
        return new IsRemoteConfigInitUseCase(((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    public final IsRemoteConfigSetUseCase isRemoteConfigSet() {
        return new IsRemoteConfigSetUseCase(((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    public final IsWelcomeSeenUseCase isWelcomeSeen() {
        return new IsWelcomeSeenUseCase((Context) container.contextProvider.get(), (TargetPreferences) container.targetPreferencesProvider.get());
    }

    public final LinkProductUseCase linkProduct() {
        return new LinkProductUseCase(((ProductLinkerRepository) container.productLinkerRepositoryProvider.get()));
    }

    public final ListMapper listMapper() {
        return new ListMapper((Context) container.contextProvider.get());
    }

    /**
     * Gets a fresh ObserveSuccessfulTokenResponseUseCase that no other caller shares.
     */
    public final LoginAppleReviewUseCase loginAppleReview() {
        return new LoginAppleReviewUseCase(observeSuccessfulTokenResponse(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final LoginAsCustomerUseCase loginAsCustomer() {
        return new LoginAsCustomerUseCase(((SessionRepository) container.sessionRepositoryProvider.get()), (BrandRepository) container.brandRepositoryProvider.get(), ((AuthApiService) container.authApiServiceProvider.get()));
    }

    /**
     * The login builders each get their own observeAuthenticatorOptions,
     * observeInteractiveFormStep and submit instances. Two login flows share nothing except what
     * the container's providers return.
     */
    public final LoginAsFirmatecknareWithBankIdUseCase loginAsFirmatecknareWithBankId() {
        return new LoginAsFirmatecknareWithBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final LoginAsFirmatecknareWithSkipBankIdUseCase loginAsFirmatecknareWithSkipBankId() {
        return new LoginAsFirmatecknareWithSkipBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final LoginMapper loginMapper() {
        return new LoginMapper((Context) container.contextProvider.get());
    }

    public final LoginSkipBankIdUseCase loginSkipBankId() {
        return new LoginSkipBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Unlike the skip and firmatecknare variants, this builder takes no interactive-form observer,
     * only authenticator options, submit and the repository.
     */
    public final LoginWithBankIdUseCase loginWithBankId() {
        return new LoginWithBankIdUseCase(observeAuthenticatorOptions(), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Same inputs as forgotPasswordUseCase minus FollowLinkUseCase. One call fetches
     * HaapiRepository nine times: 1 + 1 + 5 + 1 + 1.
     */
    public final LoginWithEmailAuthenticatorUseCase loginWithEmailAuthenticator() {
        return new LoginWithEmailAuthenticatorUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), observeMultiFactorSteps(), submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Wraps a selector-step observer created inline. observeMultiFactorSteps builds a separate one
     * of its own, so the two never share an instance.
     */
    public final ObserveAuthenticatorOptionsUseCase observeAuthenticatorOptions() {
        return new ObserveAuthenticatorOptionsUseCase(new ObserveAuthenticatorSelectorStepUseCase(((HaapiRepository) container.haapiRepositoryProvider.get())));
    }

    /**
     * ObservePollingStepUseCase has no factory method here and is built inline on every call.
     */
    public final ObserveBankIdAutostartTokenUseCase observeBankIdAutostartToken() {
        return new ObserveBankIdAutostartTokenUseCase(new ObservePollingStepUseCase(((HaapiRepository) container.haapiRepositoryProvider.get())));
    }

    public final ObserveBenefitDiscountsUseCase observeBenefitDiscounts() {
        return new ObserveBenefitDiscountsUseCase(((LoyaltyRepository) container.loyaltyRepositoryProvider.get()));
    }

    public final ObserveCombinedProductsUseCase observeCombinedProducts() {
        return new ObserveCombinedProductsUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()), ((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final ObserveConsentsUseCase observeConsents() {
        return new ObserveConsentsUseCase(((SettingsRepository) container.settingsRepositoryProvider.get()));
    }

    public final ObserveDuoUseCase observeDuo() {
        return new ObserveDuoUseCase(((DuoRepository) container.duoRepositoryProvider.get()));
    }

    public final ObserveEngagementDetailBannerUseCase observeEngagementDetailBanner() {
        return new ObserveEngagementDetailBannerUseCase(((BannersRepository) container.bannersRepositoryProvider.get()));
    }

    public final ObserveEngagementsUseCase observeEngagements() {
        return new ObserveEngagementsUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final ObserveGlobalBannerUseCase observeGlobalBanner() {
        return new ObserveGlobalBannerUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()), ((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    /**
     * Called four times by observeMultiFactorSteps and directly by several login builders. Each
     * call yields a distinct instance.
     */
    public final ObserveInteractiveFormStepUseCase observeInteractiveFormStep() {
        return new ObserveInteractiveFormStepUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Create-then-inject. The invoices repository is set before the instance is returned.
     */
    public final ObserveInvoicesUseCase observeInvoices() {
        ObserveInvoicesUseCase localObserveInvoicesUseCase = ObserveInvoicesUseCase_Factory.newInstance();
        ObserveInvoicesUseCase_MembersInjector.injectInvoicesRepository(localObserveInvoicesUseCase, ((InvoicesRepository) container.invoicesRepositoryProvider.get()));
        return localObserveInvoicesUseCase;
    }

    public final ObserveMaintenanceUseCase observeMaintenance() {
        return new ObserveMaintenanceUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()), ((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    /**
     * Builds five sub-observers. Four of them each wrap their own
     * ObserveInteractiveFormStepUseCase from observeInteractiveFormStep(), so one call creates
     * four form-step observers. The identity-picker observer wraps a selector-step observer built
     * inline, not the one from observeAuthenticatorOptions. In total HaapiRepository is fetched
     * five times. The argument order is fixed by the constructor: identity picker, SMS
     * verification, email verification, forgot password, reset password.
     */
    public final ObserveMultiFactorStepsUseCase observeMultiFactorSteps() {
        return new ObserveMultiFactorStepsUseCase(new ObserveIdentityPickerStepUseCase(new ObserveAuthenticatorSelectorStepUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()))), new ObserveSmsVerificationStepUseCase(observeInteractiveFormStep()), new ObserveEmailVerificationStepUseCase(observeInteractiveFormStep()), new ObserveForgotPasswordStepUseCase(observeInteractiveFormStep()), new ObserveResetPasswordStepUseCase(observeInteractiveFormStep()));
    }

    public final ObserveNextEngagementIdUseCase observeNextEngagementId() {
        return new ObserveNextEngagementIdUseCase(((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final ObserveOAuthAuthorizationResponseStepUseCase observeOAuthAuthorizationResponseStep() {
        return new ObserveOAuthAuthorizationResponseStepUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final ObserveOpenIdConfigurationUseCase observeOpenIdConfiguration() {
        return new ObserveOpenIdConfigurationUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final ObserveOverviewBannerUseCase observeOverviewBanner() {
        return new ObserveOverviewBannerUseCase(((BannersRepository) container.bannersRepositoryProvider.get()));
    }

    public final ObserveProblemUseCase observeProblem() {
        return new ObserveProblemUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final ObserveRefillOptionsUseCase observeRefillOptions() {
        return new ObserveRefillOptionsUseCase(((RefillRepository) container.refillRepositoryProvider.get()));
    }

    public final ObserveRemoteConfigInitCompletedUseCase observeRemoteConfigInitCompleted() {
        return new ObserveRemoteConfigInitCompletedUseCase(((RemoteConfigRepository) container.remoteConfigRepositoryProvider.get()));
    }

    public final ObserveSessionStateUseCase observeSessionState() {
        // Needs three repositories: session, settings and brand, in that order.
        return new ObserveSessionStateUseCase(((SessionRepository) container.sessionRepositoryProvider.get()), (SettingsRepository) container.settingsRepositoryProvider.get(), (BrandRepository) container.brandRepositoryProvider.get());
    }

    public final ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponse() {
        return new ObserveSuccessfulTokenResponseUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Same create-then-inject pattern as observeInvoices, on the same InvoicesRepository provider.
     */
    public final ObserveUnpaidInvoicesCountUseCase observeUnpaidInvoicesCount() {
        ObserveUnpaidInvoicesCountUseCase localObserveUnpaidInvoicesCountUseCase = ObserveUnpaidInvoicesCountUseCase_Factory.newInstance();
        ObserveUnpaidInvoicesCountUseCase_MembersInjector.injectInvoicesRepository(localObserveUnpaidInvoicesCountUseCase, ((InvoicesRepository) container.invoicesRepositoryProvider.get()));
        return localObserveUnpaidInvoicesCountUseCase;
    }

    public final PayWithNewCardUseCase payWithNewCard() {
        return new PayWithNewCardUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final PayWithStoredCardUseCase payWithStoredCard() {
        return new PayWithStoredCardUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final PlaceOrderUseCase placeOrder() {
        return new PlaceOrderUseCase(((OrderRepository) container.orderRepositoryProvider.get()));
    }

    public final PollInvoicePaymentUseCase pollInvoicePayment() {
        return new PollInvoicePaymentUseCase(((InvoicesRepository) container.invoicesRepositoryProvider.get()));
    }

    public final RefreshAppFeaturesUseCase refreshAppFeatures() {
        return new RefreshAppFeaturesUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final RefreshAppLinksUseCase refreshAppLinks() {
        return new RefreshAppLinksUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final RefreshBrandSettingsUseCase refreshBrandSettings() {
        return new RefreshBrandSettingsUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final RefreshEngagementDetailBannerUseCase refreshEngagementDetailBanner() {
        return new RefreshEngagementDetailBannerUseCase(((BannersRepository) container.bannersRepositoryProvider.get()));
    }

    public final RefreshMaintenanceUseCase refreshMaintenance() {
        return new RefreshMaintenanceUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final RefreshOverviewBannersUseCase refreshOverviewBanners() {
        return new RefreshOverviewBannersUseCase(((BannersRepository) container.bannersRepositoryProvider.get()));
    }

    public final RefreshUserInfoUseCase refreshUserInfo() {
        return new RefreshUserInfoUseCase(((AppSettingsRepository) container.appSettingsRepositoryProvider.get()));
    }

    public final RemoveProductAliasUseCase removeProductAlias() {
        return new RemoveProductAliasUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final ResetEngagementCacheUseCase resetEngagementCache() {
        return new ResetEngagementCacheUseCase(((EngagementRepository) container.engagementRepositoryProvider.get()));
    }

    public final ResetRouterUseCase resetRouter() {
        return new ResetRouterUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final RestoreBrandUseCase restoreBrand() {
        return new RestoreBrandUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    /**
     * appComponent is only a local alias of container. The last two arguments read container
     * directly, and both names refer to the same object. The LoginAnonymouslyUseCase is built
     * inline from the container's saveTokenUseCase and clientTypeUseCase, so a new one is made for
     * every RevokeTokenUseCase.
     */
    public final RevokeTokenUseCase revokeToken() {
        AppComponent appComponent = container;
        return new RevokeTokenUseCase(((SessionRepository) appComponent.sessionRepositoryProvider.get()), ((BrandRepository) appComponent.brandRepositoryProvider.get()), ((AuthApiService) appComponent.authApiServiceProvider.get()), new LoginAnonymouslyUseCase(appComponent.saveTokenUseCase(), appComponent.clientTypeUseCase()), ((HaapiRepository) container.haapiRepositoryProvider.get()), ((TargetPreferences) container.targetPreferencesProvider.get()));
    }

    public final SendDuoInviteUseCase sendDuoInvite() {
        return new SendDuoInviteUseCase(((DuoRepository) container.duoRepositoryProvider.get()));
    }

    public final SessionStateUseCase sessionState() {
        return new SessionStateUseCase(((SessionRepository) container.sessionRepositoryProvider.get()));
    }

    public final SetConsentDialogAvailableUseCase setConsentDialogAvailable() {
        return new SetConsentDialogAvailableUseCase(((AppConsentRepository) container.appConsentRepositoryProvider.get()));
    }

    public final SetConsentUseCase setConsent() {
        return new SetConsentUseCase(((AppConsentRepository) container.appConsentRepositoryProvider.get()));
    }

    public final SetConsentsUseCase setConsents() {
        return new SetConsentsUseCase(((AppConsentRepository) container.appConsentRepositoryProvider.get()));
    }

    /**
     * The analytics builders below all take only AnalyticsRepository and differ only in the use
     * case type they return.
     */
    public final SetDefaultParameterUseCase setDefaultParameter() {
        return new SetDefaultParameterUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final SetLoginStatusUseCase setLoginStatus() {
        return new SetLoginStatusUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final SetTopLevelScreenNameUseCase setTopLevelScreenName() {
        return new SetTopLevelScreenNameUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final SetUserIdUseCase setUserId() {
        return new SetUserIdUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final SetUserPropertyUseCase setUserProperty() {
        return new SetUserPropertyUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    /**
     * Gets its own SubmitUseCase from submit(), separate from the one in any login builder.
     */
    public final StartBankIdPollingUseCase startBankIdPolling() {
        return new StartBankIdPollingUseCase(submit(), ((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    /**
     * Used by most login builders and by startBankIdPolling. Each call returns a new
     * SubmitUseCase, never a shared one.
     */
    public final SubmitUseCase submit() {
        return new SubmitUseCase(((HaapiRepository) container.haapiRepositoryProvider.get()));
    }

    public final TrackFlowUseCase trackFlow() {
        return new TrackFlowUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final TrackScreenUseCase trackScreen() {
        return new TrackScreenUseCase(((AnalyticsRepository) container.analyticsRepositoryProvider.get()));
    }

    public final UpdateAppIdUseCase updateAppId() {
        return new UpdateAppIdUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final UpdateAppVersionUseCase updateAppVersion() {
        return new UpdateAppVersionUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final UpdateCartUseCase updateCart() {
        return new UpdateCartUseCase(((CartRepository) container.cartRepositoryProvider.get()));
    }

    public final UpdateClientIpUseCase updateClientIp() {
        return new UpdateClientIpUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final UpdateConnectionTypeUseCase updateConnectionType() {
        return new UpdateConnectionTypeUseCase(((BrandRepository) container.brandRepositoryProvider.get()));
    }

    public final UpdateCustomerConsentUseCase updateCustomerConsent() {
        return new UpdateCustomerConsentUseCase(((SettingsRepository) container.settingsRepositoryProvider.get()));
    }

    public final UpdateCustomerLoginProfileUseCase updateCustomerLoginProfile() {
        return new UpdateCustomerLoginProfileUseCase(((SettingsRepository) container.settingsRepositoryProvider.get()));
    }

    public final UpdateDebugTypeEnabledUseCase updateDebugTypeEnabled() {
        return new UpdateDebugTypeEnabledUseCase(((DeveloperSettingsRepository) container.developerSettingsRepositoryProvider.get()));
    }

    public final UpdateIsFirstLoginUseCase updateIsFirstLogin() {
        // Takes TargetPreferences and BrandRepository in the same order as isFirstLogin.
        return new UpdateIsFirstLoginUseCase(((TargetPreferences) container.targetPreferencesProvider.get()), (BrandRepository) container.brandRepositoryProvider.get());
    }

    public final UpdateMaintenanceBypassedUseCase updateMaintenanceBypassed() {
        return new UpdateMaintenanceBypassedUseCase(((TargetPreferences) container.targetPreferencesProvider.get()));
    }

    public final UpdateProductAliasUseCase updateProductAlias() {
        return new UpdateProductAliasUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final UpdateRouterPasswordUseCase updateRouterPassword() {
        return new UpdateRouterPasswordUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    public final UpdateRouterSsidUseCase updateRouterSsid() {
        return new UpdateRouterSsidUseCase(((ProductSettingsRepository) container.productSettingsRepositoryProvider.get()));
    }

    /**
     * Builds a complete revokeToken() chain each time a validator is created, including a new
     * LoginAnonymouslyUseCase. The first argument comes from the container's sessionUseCase.
     */
    public final ValidateIdTokenUseCase validateIdToken() {
        return new ValidateIdTokenUseCase(container.sessionUseCase(), revokeToken());
    }

    public final ValidateMailUseCase validateMail() {
        return new ValidateMailUseCase((Context) container.contextProvider.get());
    }
}
