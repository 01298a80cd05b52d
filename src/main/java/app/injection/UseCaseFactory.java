/*
 * Builds the objects that view models in one scope need, given an AppComponent and a
 * SavedStateHandle. The constructor makes 86 ViewModelFactory providers, and each is handed the
 * container, this object and its own index. getHiltViewModelMap publishes them under view model
 * class names, so a lookup by class reaches the matching provider. The other methods are
 * factories: each call builds a fresh use case or mapper from repositories and the Context drawn
 * from the container's providers, and several compose one another. No field changes after
 * construction and nothing is cached, so the factories can be called in any order.
 */
package app.injection;

import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.UsagesRepository;
import se.lanvifen.target.data.util.Network;
import se.lanvifen.target.domain.use_case.auth.LoginAsCustomerUseCase;
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetBundleDetailsUseCase;
import se.lanvifen.target.domain.use_case.invoice.CreateSwishPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithNewCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithStoredCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PollInvoicePaymentUseCase;
import se.lanvifen.target.domain.use_case.order.CreateNewBankIdSignatureUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRouterInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.usages.GetCallHistoryUsageCase;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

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
import se.lanvifen.target.data.repository.ProductLinkerRepository;
import se.lanvifen.target.data.repository.ProductSettingsRepository;
import se.lanvifen.target.data.repository.RefillRepository;
import se.lanvifen.target.data.repository.RemoteConfigRepository;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.data.repository.SettingsRepository;
import se.lanvifen.target.data.repository.SimCardRepository;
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
import se.lanvifen.target.domain.use_case.auth.GetCurityStateUseCase;
import se.lanvifen.target.domain.use_case.auth.ObserveOpenIdConfigurationUseCase;
import se.lanvifen.target.domain.use_case.auth.RevokeTokenUseCase;
import se.lanvifen.target.domain.use_case.auth.ValidateIdTokenUseCase;
import se.lanvifen.target.domain.use_case.bankid.BankIdReturnUrlConsumerUseCase;
import se.lanvifen.target.domain.use_case.swish.SwishReturnUrlConsumerUseCase;
import se.lanvifen.target.data.repository.SwishRepository;
import se.lanvifen.target.domain.use_case.bankid.CancelBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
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
import se.lanvifen.target.domain.use_case.invoice.DownloadInvoicePdfUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetSingleInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase_Factory;
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase_Factory;
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase_MembersInjector;
import se.lanvifen.target.domain.use_case.invoice.settings.ActivateCollectiveInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.DisableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.EnableAutoPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetBanksUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetBenefitDiscountUseCase;
import se.lanvifen.target.domain.use_case.loyalty.ObserveBenefitDiscountsUseCase;
import se.lanvifen.target.domain.use_case.order.CancelOrderUseCase;
import se.lanvifen.target.domain.use_case.order.PlaceOrderUseCase;
import se.lanvifen.target.domain.use_case.product_linker.LinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_settings.BarrHardwareDeviceUseCase;
import se.lanvifen.target.domain.use_case.product_settings.CancelInsuranceUseCase;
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
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase_Factory;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase_MembersInjector;
import se.lanvifen.target.presentation.first_login.FirstLoginMapper;
import se.lanvifen.target.data.repository.PaymentsRepository;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_Factory;
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase_MembersInjector;
import se.lanvifen.target.presentation.create_account.CreateAccountMapper;
import se.lanvifen.target.presentation.customer.engagement.details.DetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailMapper;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductMapper;
import se.lanvifen.target.presentation.customer.engagement.list.ListMapper;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentMapper;
import se.lanvifen.target.presentation.login.LoginMapper;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordMapper;
/**
 * The class is final and all its fields are final, so the wiring can only be changed by editing
 * this class, never by overriding it. Everything a factory needs is reached through container at
 * the moment of the call. The only state is the set of references taken in the constructor.
 */
public final class UseCaseFactory extends BaseComponent {
    /**
     * The source of every repository, of the Context and of helpers such as saveToken(),
     * clientType() and sessionUseCase(). Factories go back to it on each call and keep no copy.
     * Whether two use cases see the same repository instance therefore depends on the scope of the
     * container's providers, not on anything done here.
     */
    public final AppComponent container;

    /**
     * The SavedStateHandle given at construction. Inside this class it is read only by the static
     * getAccessor; none of the factory methods below consults it.
     */
    public final SavedStateHandle accessor;

    /**
     * provider0 through provider85 each carry the index they were built with in the constructor.
     * That index equals the position of the matching put in getHiltViewModelMap. For example,
     * provider21 is built with index 21 and stored under app.main.LandetorMainViewModel, the 22nd
     * entry. When adding or removing a view model, keep the field name, the constructor index and
     * the map entry aligned, because nothing checks that they agree.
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
    /**
     * The highest index. Counting from provider0, there are 86 providers, the same figure passed
     * to builderWithExpectedSize in getHiltViewModelMap.
     */
    public final ViewModelFactory provider85;

    /**
     * Runs in two phases: it stores the references first, then it creates the providers in
     * ascending index order. Every provider receives this while the constructor is still running.
     * When providerN is created, every field with a higher number is still null, so a provider
     * must not read sibling provider fields while it is being constructed.
     */
    public UseCaseFactory(
            AppComponent container, ActivityComponent activityComponent,
            SavedStateHandle accessorParam
    ) {
        // Assigned before any provider exists, so a provider that reaches container or accessor
        // through the this reference it was given never finds them null.
        this.container = container;
        this.accessor = accessorParam;

        // Index 0 pairs with the AboutViewModel key, the first entry put in getHiltViewModelMap.
        // Each following line raises the index by one in step with the map.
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
        // The last provider. Adding a view model takes four matching edits: a provider86 field, a
        // line here with index 86, a put under the view model's fully qualified class name, and
        // raising the expected size from 86 to 87.
        provider85 = new ViewModelFactory(container, this, 85);
    }

    /**
     * Static, and takes the factory as its argument, so code that holds only a UseCaseFactory
     * reference can read the handle without an instance call. Passing null throws
     * NullPointerException when the field is read.
     */
    public static SavedStateHandle getAccessor(UseCaseFactory factory) {
        return factory.accessor;
    }

    /**
     * The view model providers by view model class name, for Hilt's view model factory. Each key
     * is the name that the activity's key map (ViewModelMapComponent) lists.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 86 matches the number of provider fields. For Guava's builder this figure is only a
        // sizing hint, so an extra entry added without raising it still builds correctly and may
        // merely cost one internal resize.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(86);
        // Each (Provider) cast is raw, which is why the unchecked and rawtypes warnings are
        // suppressed on this method. The cast relies on ViewModelFactory being a
        // javax.inject.Provider; if it were not, the cast would fail with ClassCastException when
        // the map is built, not at compile time.
        builder.put("se.lanvifen.target.presentation.about.AboutViewModel", (Provider) provider0);
        builder.put("se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel", (Provider) provider1);
        builder.put("se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose", (Provider) provider2);
        builder.put("se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel", (Provider) provider3);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel", (Provider) provider4);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel", (Provider) provider5);
        builder.put("se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel", (Provider) provider6);
        builder.put("se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel", (Provider) provider7);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel", (Provider) provider8);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel", (Provider) provider9);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel", (Provider) provider10);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel", (Provider) provider11);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel", (Provider) provider12);
        builder.put("se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose", (Provider) provider13);
        builder.put("se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel", (Provider) provider14);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel", (Provider) provider15);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel", (Provider) provider16);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel", (Provider) provider17);
        builder.put("se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel", (Provider) provider18);
        builder.put("se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel", (Provider) provider19);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel", (Provider) provider20);
        // The one key outside the se.lanvifen.target packages. Keys are plain strings, so a
        // misspelt or moved class name still compiles. That view model's class would then simply
        // find no entry under its name in the returned map.
        builder.put("app.main.LandetorMainViewModel", (Provider) provider21);
        builder.put("se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel", (Provider) provider22);
        builder.put("se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel", (Provider) provider23);
        builder.put("se.lanvifen.target.presentation.create_account.CreateAccountViewModel", (Provider) provider24);
        builder.put("se.lanvifen.target.presentation.more.contact.CustomerContactViewModel", (Provider) provider25);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel", (Provider) provider26);
        builder.put("se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel", (Provider) provider27);
        builder.put("se.lanvifen.target.presentation.web.demo.DemoWebViewModel", (Provider) provider28);
        builder.put("se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel", (Provider) provider29);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel", (Provider) provider30);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel", (Provider) provider31);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel", (Provider) provider32);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel", (Provider) provider33);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel", (Provider) provider34);
        builder.put("se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel", (Provider) provider35);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel", (Provider) provider36);
        builder.put("se.lanvifen.target.presentation.first_login.FirstLoginViewModel", (Provider) provider37);
        builder.put("se.lanvifen.target.presentation.force_update.ForceUpdateViewModel", (Provider) provider38);
        builder.put("se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel", (Provider) provider39);
        builder.put("se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel", (Provider) provider40);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel", (Provider) provider41);
        builder.put("se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel", (Provider) provider42);
        builder.put("se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsViewModel", (Provider) provider43);
        builder.put("se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel", (Provider) provider44);
        builder.put("se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel", (Provider) provider45);
        builder.put("se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel", (Provider) provider46);
        builder.put("se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose", (Provider) provider47);
        builder.put("se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel", (Provider) provider48);
        builder.put("se.lanvifen.target.presentation.about.logging.LoggingViewModel", (Provider) provider49);
        builder.put("se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel", (Provider) provider50);
        builder.put("se.lanvifen.target.presentation.more.login.LoginProfileViewModel", (Provider) provider51);
        builder.put("se.lanvifen.target.presentation.login.LoginViewModel", (Provider) provider52);
        builder.put("se.lanvifen.target.presentation.maintenance.MaintenanceViewModel", (Provider) provider53);
        builder.put("se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel", (Provider) provider54);
        builder.put("se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel", (Provider) provider55);
        builder.put("se.lanvifen.target.presentation.more.overview.MoreViewModel", (Provider) provider56);
        builder.put("se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel", (Provider) provider57);
        builder.put("se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel", (Provider) provider58);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel", (Provider) provider59);
        builder.put("se.lanvifen.target.presentation.more.numbers.NumbersViewModel", (Provider) provider60);
        builder.put("se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel", (Provider) provider61);
        builder.put("se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel", (Provider) provider62);
        builder.put("se.lanvifen.target.presentation.more.profile.ProfileViewModel", (Provider) provider63);
        builder.put("se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel", (Provider) provider64);
        builder.put("se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel", (Provider) provider65);
        builder.put("se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel", (Provider) provider66);
        builder.put("se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel", (Provider) provider67);
        builder.put("se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel", (Provider) provider68);
        // Shares the refill_product_detail package with the entry three lines above, but the class
        // names differ, so the keys stay distinct. Keys must be unique:
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
        // registering two providers under one name fails every time this method runs.
        builder.put("se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel", (Provider) provider69);
        builder.put("se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel", (Provider) provider70);
        builder.put("se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel", (Provider) provider71);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel", (Provider) provider72);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel", (Provider) provider73);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel", (Provider) provider74);
        builder.put("se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel", (Provider) provider75);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel", (Provider) provider76);
        builder.put("se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel", (Provider) provider77);
        builder.put("se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel", (Provider) provider78);
        builder.put("se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel", (Provider) provider79);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel", (Provider) provider80);
        builder.put("se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel", (Provider) provider81);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel", (Provider) provider82);
        builder.put("se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel", (Provider) provider83);
        builder.put("se.lanvifen.target.presentation.web.webview.WebViewViewModel", (Provider) provider84);
        builder.put("se.lanvifen.target.presentation.welcome.WelcomeViewModel", (Provider) provider85);
        // LazyClassKeyMap wraps the string-keyed map so it can be queried by Class, matching a
        // class to the entry stored under its name. None of the 86 view model classes has to be
        // loaded just to build the map. A new builder and a new map are made on every call;
        // nothing is cached between calls.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so a caller that tries to put into the returned map
        // gets UnsupportedOperationException. Every lookup in it yields null.
        return Collections.emptyMap();
    }

    /**
     * The shape most factories below share: one new use case per call, wrapping a repository
     * fetched from container at that moment. The explicit cast means the repository's type is
     * checked only when this method runs. A container provider of the wrong type would surface as
     * a ClassCastException here, not at startup.
     */
    public final ActivateCollectiveInvoiceUseCase activateCollectiveInvoice() {
        return new ActivateCollectiveInvoiceUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * Mappers such as this one take only the Context from the container. Each call returns a new
     * mapper, so two view models calling this method never share a mapper instance through it.
     */
    public final AddonMapper addonMapper() {
        return new AddonMapper((Context) container.context.get());
    }

    public final AddonsMapper addonsMapper() {
        return new AddonsMapper((Context) container.context.get());
    }

    /**
     * Built in two steps. newInstance supplies the use case without constructor arguments, then
     * the members injector sets its engagement repository. The object is returned only after
     * injection, so callers never receive it before that repository is set. Dropping the inject
     * line would still compile, and nothing in this method would then supply the repository.
     */
    public final AddPlannedChangeUseCase addPlannedChange() {
        AddPlannedChangeUseCase useCase = AddPlannedChangeUseCase_Factory.newInstance();
        AddPlannedChangeUseCase_MembersInjector.injectEngagementRepository(useCase, ((EngagementRepository) container.engagementRepository.get()));
        return useCase;
    }

    /**
     * Same Context-only wiring as addonMapper and addonsMapper above; a new BalancesMapper per
     * call.
     */
    public final BalancesMapper balancesMapper() {
        return new BalancesMapper((Context) container.context.get());
    }

    /**
     * bankIdReturnUrlConsumer and swishReturnUrlConsumer have the same shape but draw on different
     * container fields, bankIdRepository and swishRepository. Their constructors take those two
     * repository types, so passing the wrong one would not compile.
     */
    public final BankIdReturnUrlConsumerUseCase bankIdReturnUrlConsumer() {
        return new BankIdReturnUrlConsumerUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    public final SwishReturnUrlConsumerUseCase swishReturnUrlConsumer() {
        return new SwishReturnUrlConsumerUseCase(((SwishRepository) container.swishRepository.get()));
    }

    /**
     * barrHardwareDevice, cancelInsurance, removeProductAlias, resetRouter, updateProductAlias,
     * updateRouterPassword, updateRouterSsid and the two use cases inside getRoutersInfo all read
     * container.productSettingsRepository. Each call performs its own get() on that provider.
     */
    public final BarrHardwareDeviceUseCase barrHardwareDevice() {
        return new BarrHardwareDeviceUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    /**
     * The only factory that reads container.deepLinkRepository.
     */
    public final BuildUrlWithNonceUseCase buildUrlWithNonce() {
        return new BuildUrlWithNonceUseCase(((DeepLinkRepository) container.deepLinkRepository.get()));
    }

    /**
     * Unlike the Context-only mappers, this one also takes the BrandRepository as its second
     * argument, after the Context.
     */
    public final BundleDetailsMapper bundleDetailsMapper() {
        return new BundleDetailsMapper((Context) container.context.get(), (BrandRepository) container.brandRepository.get());
    }

    /**
     * callHistoryDetailMapper and callHistoryMapper are wired identically, each receiving only the
     * Context.
     */
    public final CallHistoryDetailMapper callHistoryDetailMapper() {
        return new CallHistoryDetailMapper((Context) container.context.get());
    }

    public final CallHistoryMapper callHistoryMapper() {
        return new CallHistoryMapper((Context) container.context.get());
    }

    /**
     * cancelBankId, clearBankIdSession, createBankIdReturnUrl, getDeepLinkSessionId,
     * getPendingSessionId, collectBankId, bankIdReturnUrlConsumer and autoStartSignBankId all read
     * the same container.bankIdRepository provider. If that provider returns one instance, all of
     * these use cases work on shared repository state.
     */
    public final CancelBankIdUseCase cancelBankId() {
        return new CancelBankIdUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    /**
     * cancelDuoInvitation, getDuos, observeDuo and sendDuoInvite are the factories built on
     * container.duoRepository, one new use case per call.
     */
    public final CancelDuoInvitationUseCase cancelDuoInvitation() {
        return new CancelDuoInvitationUseCase(((DuoRepository) container.duoRepository.get()));
    }

    public final CancelInsuranceUseCase cancelInsurance() {
        return new CancelInsuranceUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    /**
     * cancelOrder, placeOrder and createNewBankIdSignature are the factories that read
     * container.orderRepository.
     */
    public final CancelOrderUseCase cancelOrder() {
        return new CancelOrderUseCase(((OrderRepository) container.orderRepository.get()));
    }

    /**
     * cancelPayment sits with the other invoice factories: each of them builds its use case around
     * the InvoicesRepository fetched from container.invoicesRepository at call time.
     */
    public final CancelPaymentUseCase cancelPayment() {
        return new CancelPaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final ChangeProductMapper changeProductMapper() {
        return new ChangeProductMapper((Context) container.context.get());
    }

    public final ClearBankIdSessionUseCase clearBankIdSession() {
        return new ClearBankIdSessionUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    public final ClearNextEngagementIdUseCase clearNextEngagementId() {
        return new ClearNextEngagementIdUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    /**
     * Context-only wiring, as with the other presentation mappers; a new ConsentMapper per call.
     */
    public final ConsentMapper consentMapper() {
        return new ConsentMapper((Context) container.context.get());
    }

    public final CreateAccountMapper createAccountMapper() {
        return new CreateAccountMapper((Context) container.context.get());
    }

    public final CreateBankIdReturnUrlUseCase createBankIdReturnUrl() {
        return new CreateBankIdReturnUrlUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    /**
     * createCartOrder, createCart, downloadContractSummaryPdf and updateCart are the factories
     * that read container.cartRepository.
     */
    public final CreateCartOrderUseCase createCartOrder() {
        return new CreateCartOrderUseCase(((CartRepository) container.cartRepository.get()));
    }

    public final CreateCartUseCase createCart() {
        return new CreateCartUseCase(((CartRepository) container.cartRepository.get()));
    }

    /**
     * The only factory that reads container.loggedOutRepository. The other customer login profile
     * factory, updateCustomerLoginProfile, reads the settings repository instead.
     */
    public final CreateCustomerLoginProfileUseCase createCustomerLoginProfile() {
        return new CreateCustomerLoginProfileUseCase(((LoggedOutRepository) container.loggedOutRepository.get()));
    }

    /**
     * The third argument is a new IsFeatureFlagEnabledUseCase from isFeatureFlagEnabled(), not a
     * shared one. Each call here therefore also fetches the developer settings repository once.
     * Arguments go in this order: Context, BrandRepository, then the flag use case.
     */
    public final DetailsMapper detailsMapper() {
        return new DetailsMapper((Context) container.context.get(), (BrandRepository) container.brandRepository.get(), isFeatureFlagEnabled());
    }

    public final DisableAutoPaymentUseCase disableAutoPayment() {
        return new DisableAutoPaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final DownloadContractSummaryPdfUseCase downloadContractSummaryPdf() {
        return new DownloadContractSummaryPdfUseCase(((CartRepository) container.cartRepository.get()));
    }

    public final DownloadInvoicePdfUseCase downloadInvoicePdf() {
        return new DownloadInvoicePdfUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final EnableAutoPaymentUseCase enableAutoPayment() {
        return new EnableAutoPaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * fetchToken, observeInteractiveFormStep, observeOAuthAuthorizationResponseStep,
     * observeProblem, observeSuccessfulTokenResponse and submit each wrap
     * container.haapiRepository directly. The login factories below combine several of them.
     */
    public final FetchTokenUseCase fetchToken() {
        return new FetchTokenUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    public final ForgotPasswordMapper forgotPasswordMapper() {
        return new ForgotPasswordMapper((Context) container.context.get());
    }

    /**
     * FollowLinkUseCase has no factory method in this class, so it is built inline here. Tracing
     * one call, container.haapiRepository is read ten times. observeAuthenticatorOptions,
     * observeInteractiveFormStep, the inline FollowLinkUseCase, submit and the final argument
     * account for one each, and observeMultiFactorSteps accounts for five. All helper use cases
     * are new, even when the repository instance is the same.
     */
    public final ForgotPasswordUseCase forgotPasswordUseCase() {
        return new ForgotPasswordUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), observeMultiFactorSteps(), new FollowLinkUseCase(((HaapiRepository) container.haapiRepository.get())), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * getAppFeatures and refreshAppFeatures, like getAppLinks and refreshAppLinks, are paired
     * factories over the same AppSettingsRepository provider.
     */
    public final GetAppFeaturesUseCase getAppFeatures() {
        return new GetAppFeaturesUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final GetAppLinksUseCase getAppLinks() {
        return new GetAppLinksUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final GetBanksUseCase getBanks() {
        return new GetBanksUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * Takes the loyalty repository and then the BrandRepository. observeBenefitDiscounts uses the
     * loyalty repository alone.
     */
    public final GetBenefitDiscountUseCase getBenefitDiscount() {
        return new GetBenefitDiscountUseCase(((LoyaltyRepository) container.loyaltyRepository.get()), (BrandRepository) container.brandRepository.get());
    }

    public final GetBrandUseCase getBrand() {
        return new GetBrandUseCase(((BrandRepository) container.brandRepository.get()));
    }

    /**
     * The only factory that reads container.aggregatorRepository.
     */
    public final GetChannelsUseCase getChannels() {
        return new GetChannelsUseCase(((AggregatorRepository) container.aggregatorRepository.get()));
    }

    /**
     * Reads the BrandRepository, not the Haapi repository that the step and login use cases use.
     */
    public final GetCurityStateUseCase getCurityState() {
        return new GetCurityStateUseCase(((BrandRepository) container.brandRepository.get()));
    }

    public final GetDeepLinkSessionIdUseCase getDeepLinkSessionId() {
        return new GetDeepLinkSessionIdUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    public final GetDuosUseCase getDuos() {
        return new GetDuosUseCase(((DuoRepository) container.duoRepository.get()));
    }

    /**
     * getEngagementDetails, getBundleDetails, clearNextEngagementId, observeNextEngagementId,
     * resetEngagementCache, addPlannedChange and observeCombinedProducts are the factories that
     * read container.engagementRepository.
     */
    public final GetEngagementDetailsUseCase getEngagementDetails() {
        return new GetEngagementDetailsUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    /**
     * Although named like the engagement factories, it is built on InvoicesRepository, as is
     * observeEngagements.
     */
    public final GetEngagementsUseCase getEngagements() {
        return new GetEngagementsUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final GetPaymentOptionsUseCase getPaymentOptions() {
        return new GetPaymentOptionsUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final GetPendingSessionIdUseCase getPendingSessionId() {
        return new GetPendingSessionIdUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    /**
     * Uses the same two-step pattern as addPlannedChange. newInstance supplies the object and
     * injectPaymentsRepository sets its repository before it is returned. It is the only factory
     * that reads container.paymentsRepository.
     */
    public final GetPurchaseHistoryUseCase getPurchaseHistory() {
        GetPurchaseHistoryUseCase useCase = GetPurchaseHistoryUseCase_Factory.newInstance();
        GetPurchaseHistoryUseCase_MembersInjector.injectPaymentsRepository(useCase, ((PaymentsRepository) container.paymentsRepository.get()));
        return useCase;
    }

    public final GetRefillOptionsUseCase getRefillOptions() {
        return new GetRefillOptionsUseCase(((RefillRepository) container.refillRepository.get()));
    }

    /**
     * Uses the newInstance-then-inject pattern. The injector method is named injectRepository, as
     * it is for getSimCardActivationData, but each injector class is tied to its own use case
     * type, so the two cannot be swapped.
     */
    public final GetSimCardsUseCase getSimCards() {
        GetSimCardsUseCase useCase = GetSimCardsUseCase_Factory.newInstance();
        GetSimCardsUseCase_MembersInjector.injectRepository(useCase, ((SimCardRepository) container.simCardRepository.get()));
        return useCase;
    }

    public final GetSingleInvoiceUseCase getSingleInvoice() {
        return new GetSingleInvoiceUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * getTopLevelScreenName, setDefaultParameter, setLoginStatus, setTopLevelScreenName,
     * setUserId, setUserProperty, trackFlow and trackScreen are the factories that read
     * container.analyticsRepository.
     */
    public final GetTopLevelScreenNameUseCase getTopLevelScreenName() {
        return new GetTopLevelScreenNameUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    /**
     * initializeRemoteConfig, isRemoteConfigInit, isRemoteConfigSet and
     * observeRemoteConfigInitCompleted use container.remoteConfigRepository alone.
     * observeGlobalBanner and observeMaintenance combine it with app settings.
     */
    public final InitializeRemoteConfigUseCase initializeRemoteConfig() {
        return new InitializeRemoteConfigUseCase(((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    /**
     * The only factory that reads container.alertRepository.
     */
    public final IsAppForceUpdateSuppressedUseCase isAppForceUpdateSuppressed() {
        return new IsAppForceUpdateSuppressedUseCase(((AlertRepository) container.alertRepository.get()));
    }

    /**
     * Also called by detailsMapper. Changing this wiring changes every DetailsMapper built here as
     * well.
     */
    public final IsFeatureFlagEnabledUseCase isFeatureFlagEnabled() {
        return new IsFeatureFlagEnabledUseCase(((DeveloperSettingsRepository) container.developerSettingsRepository.get()));
    }

    /**
     * Takes preferences and then the BrandRepository. updateIsFirstLogin is wired with the same
     * two dependencies in the same order.
     */
    public final IsFirstLoginUseCase isFirstLogin() {
        return new IsFirstLoginUseCase(((TargetPreferences) container.targetPreferences.get()), (BrandRepository) container.brandRepository.get());
    }

    public final IsMaintenanceBypassedUseCase isMaintenanceBypassed() {
        return new IsMaintenanceBypassedUseCase(((TargetPreferences) container.targetPreferences.get()));
    }

    public final IsRemoteConfigInitUseCase isRemoteConfigInit() {
        return new IsRemoteConfigInitUseCase(((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    public final IsRemoteConfigSetUseCase isRemoteConfigSet() {
        return new IsRemoteConfigSetUseCase(((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    /**
     * The only preference-backed factory that also receives the Context, passed before the
     * preferences.
     */
    public final IsWelcomeSeenUseCase isWelcomeSeen() {
        return new IsWelcomeSeenUseCase((Context) container.context.get(), (TargetPreferences) container.targetPreferences.get());
    }

    /**
     * The only factory that reads container.productLinkerRepository.
     */
    public final LinkProductUseCase linkProduct() {
        return new LinkProductUseCase(((ProductLinkerRepository) container.productLinkerRepository.get()));
    }

    public final ListMapper listMapper() {
        return new ListMapper((Context) container.context.get());
    }

    /**
     * Builds its own ObserveSuccessfulTokenResponseUseCase through
     * observeSuccessfulTokenResponse() and also passes the HaapiRepository directly. One call
     * therefore reads that provider twice.
     */
    public final LoginAppleReviewUseCase loginAppleReview() {
        return new LoginAppleReviewUseCase(observeSuccessfulTokenResponse(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * This method, loginAsFirmatecknareWithSkipBankId and loginSkipBankId take the same argument
     * list in the same order: authenticator options, interactive form step, submit, repository.
     * Each call builds all three helpers anew, which makes four reads of container.haapiRepository
     * in total.
     */
    public final LoginAsFirmatecknareWithBankIdUseCase loginAsFirmatecknareWithBankId() {
        return new LoginAsFirmatecknareWithBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    public final LoginAsFirmatecknareWithSkipBankIdUseCase loginAsFirmatecknareWithSkipBankId() {
        return new LoginAsFirmatecknareWithSkipBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    public final LoginMapper loginMapper() {
        return new LoginMapper((Context) container.context.get());
    }

    public final LoginSkipBankIdUseCase loginSkipBankId() {
        return new LoginSkipBankIdUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * Like the three factories above without the interactive form step. Authenticator options,
     * submit and the repository give three container.haapiRepository reads per call.
     */
    public final LoginWithBankIdUseCase loginWithBankId() {
        return new LoginWithBankIdUseCase(observeAuthenticatorOptions(), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * The widest login wiring. Counting one call, container.haapiRepository is read nine times:
     * one each for observeAuthenticatorOptions, observeInteractiveFormStep, submit and the last
     * argument, plus five inside observeMultiFactorSteps. It also creates five separate
     * ObserveInteractiveFormStepUseCase instances, one passed directly and four inside
     * observeMultiFactorSteps.
     */
    public final LoginWithEmailAuthenticatorUseCase loginWithEmailAuthenticator() {
        return new LoginWithEmailAuthenticatorUseCase(observeAuthenticatorOptions(), observeInteractiveFormStep(), observeMultiFactorSteps(), submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * Wraps a selector-step use case built inline. observeMultiFactorSteps builds a separate
     * selector-step use case inside its identity picker, so the two never share an instance.
     */
    public final ObserveAuthenticatorOptionsUseCase observeAuthenticatorOptions() {
        return new ObserveAuthenticatorOptionsUseCase(new ObserveAuthenticatorSelectorStepUseCase(((HaapiRepository) container.haapiRepository.get())));
    }

    /**
     * The polling-step use case it wraps is created only here in this class.
     */
    public final ObserveBankIdAutostartTokenUseCase observeBankIdAutostartToken() {
        return new ObserveBankIdAutostartTokenUseCase(new ObservePollingStepUseCase(((HaapiRepository) container.haapiRepository.get())));
    }

    public final ObserveBenefitDiscountsUseCase observeBenefitDiscounts() {
        return new ObserveBenefitDiscountsUseCase(((LoyaltyRepository) container.loyaltyRepository.get()));
    }

    /**
     * Needs two repositories in this order: product settings, then engagement.
     */
    public final ObserveCombinedProductsUseCase observeCombinedProducts() {
        return new ObserveCombinedProductsUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()), ((EngagementRepository) container.engagementRepository.get()));
    }

    public final ObserveConsentsUseCase observeConsents() {
        return new ObserveConsentsUseCase(((SettingsRepository) container.settingsRepository.get()));
    }

    public final ObserveDuoUseCase observeDuo() {
        return new ObserveDuoUseCase(((DuoRepository) container.duoRepository.get()));
    }

    public final ObserveEngagementDetailBannerUseCase observeEngagementDetailBanner() {
        return new ObserveEngagementDetailBannerUseCase(((BannersRepository) container.bannersRepository.get()));
    }

    public final ObserveEngagementsUseCase observeEngagements() {
        return new ObserveEngagementsUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * observeGlobalBanner and observeMaintenance both take app settings first and remote config
     * second. The remote config repository is the same provider that initializeRemoteConfig and
     * the remote config checks read.
     */
    public final ObserveGlobalBannerUseCase observeGlobalBanner() {
        return new ObserveGlobalBannerUseCase(((AppSettingsRepository) container.appSettingsRepository.get()), ((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    /**
     * Called by several factories, and each call yields a new instance. For example,
     * observeMultiFactorSteps alone calls it four times.
     */
    public final ObserveInteractiveFormStepUseCase observeInteractiveFormStep() {
        return new ObserveInteractiveFormStepUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    public final ObserveInvoicesUseCase observeInvoices() {
        ObserveInvoicesUseCase useCase = ObserveInvoicesUseCase_Factory.newInstance();
        ObserveInvoicesUseCase_MembersInjector.injectInvoicesRepository(useCase, ((InvoicesRepository) container.invoicesRepository.get()));
        return useCase;
    }

    public final ObserveMaintenanceUseCase observeMaintenance() {
        return new ObserveMaintenanceUseCase(((AppSettingsRepository) container.appSettingsRepository.get()), ((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    /**
     * Builds five step observers in the order ObserveMultiFactorStepsUseCase's constructor takes
     * them: an identity picker wrapping its own selector step, then the sms, email,
     * forgot-password and reset-password steps. The last four each wrap a separate
     * observeInteractiveFormStep() result. Their types differ, so a swapped position fails to
     * compile. One call reads container.haapiRepository five times.
     */
    public final ObserveMultiFactorStepsUseCase observeMultiFactorSteps() {
        return new ObserveMultiFactorStepsUseCase(new ObserveIdentityPickerStepUseCase(new ObserveAuthenticatorSelectorStepUseCase(((HaapiRepository) container.haapiRepository.get()))), new ObserveSmsVerificationStepUseCase(observeInteractiveFormStep()), new ObserveEmailVerificationStepUseCase(observeInteractiveFormStep()), new ObserveForgotPasswordStepUseCase(observeInteractiveFormStep()), new ObserveResetPasswordStepUseCase(observeInteractiveFormStep()));
    }

    public final ObserveNextEngagementIdUseCase observeNextEngagementId() {
        return new ObserveNextEngagementIdUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    public final ObserveOAuthAuthorizationResponseStepUseCase observeOAuthAuthorizationResponseStep() {
        return new ObserveOAuthAuthorizationResponseStepUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    public final ObserveOpenIdConfigurationUseCase observeOpenIdConfiguration() {
        return new ObserveOpenIdConfigurationUseCase(((BrandRepository) container.brandRepository.get()));
    }

    /**
     * observeOverviewBanner, refreshOverviewBanners, observeEngagementDetailBanner and
     * refreshEngagementDetailBanner are the factories that read container.bannersRepository.
     */
    public final ObserveOverviewBannerUseCase observeOverviewBanner() {
        return new ObserveOverviewBannerUseCase(((BannersRepository) container.bannersRepository.get()));
    }

    public final ObserveProblemUseCase observeProblem() {
        return new ObserveProblemUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * observeRefillOptions and getRefillOptions are the factories that read
     * container.refillRepository.
     */
    public final ObserveRefillOptionsUseCase observeRefillOptions() {
        return new ObserveRefillOptionsUseCase(((RefillRepository) container.refillRepository.get()));
    }

    public final ObserveRemoteConfigInitCompletedUseCase observeRemoteConfigInitCompleted() {
        return new ObserveRemoteConfigInitCompletedUseCase(((RemoteConfigRepository) container.remoteConfigRepository.get()));
    }

    /**
     * Takes three repositories in this order: session, settings, brand. sessionState takes the
     * session repository alone.
     */
    public final ObserveSessionStateUseCase observeSessionState() {
        return new ObserveSessionStateUseCase(((SessionRepository) container.sessionRepository.get()), (SettingsRepository) container.settingsRepository.get(), (BrandRepository) container.brandRepository.get());
    }

    public final ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponse() {
        return new ObserveSuccessfulTokenResponseUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * Uses the same newInstance-then-inject pattern and the same InvoicesRepository as
     * observeInvoices. Both objects are returned only after their repository has been injected.
     */
    public final ObserveUnpaidInvoicesCountUseCase observeUnpaidInvoicesCount() {
        ObserveUnpaidInvoicesCountUseCase useCase = ObserveUnpaidInvoicesCountUseCase_Factory.newInstance();
        ObserveUnpaidInvoicesCountUseCase_MembersInjector.injectInvoicesRepository(useCase, ((InvoicesRepository) container.invoicesRepository.get()));
        return useCase;
    }

    public final PlaceOrderUseCase placeOrder() {
        return new PlaceOrderUseCase(((OrderRepository) container.orderRepository.get()));
    }

    /**
     * refreshAppFeatures, refreshAppLinks, refreshBrandSettings, refreshMaintenance and
     * refreshUserInfo each wrap container.appSettingsRepository, one new use case per call.
     */
    public final RefreshAppFeaturesUseCase refreshAppFeatures() {
        return new RefreshAppFeaturesUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final RefreshAppLinksUseCase refreshAppLinks() {
        return new RefreshAppLinksUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final RefreshBrandSettingsUseCase refreshBrandSettings() {
        return new RefreshBrandSettingsUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final RefreshEngagementDetailBannerUseCase refreshEngagementDetailBanner() {
        return new RefreshEngagementDetailBannerUseCase(((BannersRepository) container.bannersRepository.get()));
    }

    public final RefreshMaintenanceUseCase refreshMaintenance() {
        return new RefreshMaintenanceUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final RefreshOverviewBannersUseCase refreshOverviewBanners() {
        return new RefreshOverviewBannersUseCase(((BannersRepository) container.bannersRepository.get()));
    }

    public final RefreshUserInfoUseCase refreshUserInfo() {
        return new RefreshUserInfoUseCase(((AppSettingsRepository) container.appSettingsRepository.get()));
    }

    public final RemoveProductAliasUseCase removeProductAlias() {
        return new RemoveProductAliasUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    public final ResetEngagementCacheUseCase resetEngagementCache() {
        return new ResetEngagementCacheUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    public final ResetRouterUseCase resetRouter() {
        return new ResetRouterUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    /**
     * restoreBrand, updateAppId, updateAppVersion, updateClientIp and updateConnectionType each
     * take only the BrandRepository.
     */
    public final RestoreBrandUseCase restoreBrand() {
        return new RestoreBrandUseCase(((BrandRepository) container.brandRepository.get()));
    }

    /**
     * The LoginAnonymouslyUseCase is built inline from the container's saveToken and clientType,
     * so a new one is made for every RevokeTokenUseCase.
     */
    public final RevokeTokenUseCase revokeToken() {
        // Takes six arguments in this order: session repository, brand repository, auth API
        // service, the anonymous-login use case, Haapi repository, preferences. validateIdToken
        // calls this method, so every validateIdToken() call also runs container.saveToken() and
        // container.clientType() once each.
        return new RevokeTokenUseCase(((SessionRepository) container.sessionRepository.get()), ((BrandRepository) container.brandRepository.get()), ((AuthApiService) container.authApiService.get()), new LoginAnonymouslyUseCase(container.saveToken(), container.clientType()), ((HaapiRepository) container.haapiRepository.get()), ((TargetPreferences) container.targetPreferences.get()));
    }

    public final SendDuoInviteUseCase sendDuoInvite() {
        return new SendDuoInviteUseCase(((DuoRepository) container.duoRepository.get()));
    }

    public final SessionStateUseCase sessionState() {
        return new SessionStateUseCase(((SessionRepository) container.sessionRepository.get()));
    }

    /**
     * setConsentDialogAvailable, setConsent and setConsents are the factories that read
     * container.appConsentRepository.
     */
    public final SetConsentDialogAvailableUseCase setConsentDialogAvailable() {
        return new SetConsentDialogAvailableUseCase(((AppConsentRepository) container.appConsentRepository.get()));
    }

    public final SetConsentUseCase setConsent() {
        return new SetConsentUseCase(((AppConsentRepository) container.appConsentRepository.get()));
    }

    public final SetConsentsUseCase setConsents() {
        return new SetConsentsUseCase(((AppConsentRepository) container.appConsentRepository.get()));
    }

    public final SetDefaultParameterUseCase setDefaultParameter() {
        return new SetDefaultParameterUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final SetLoginStatusUseCase setLoginStatus() {
        return new SetLoginStatusUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final SetTopLevelScreenNameUseCase setTopLevelScreenName() {
        return new SetTopLevelScreenNameUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final SetUserIdUseCase setUserId() {
        return new SetUserIdUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final SetUserPropertyUseCase setUserProperty() {
        return new SetUserPropertyUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    /**
     * Gets its own SubmitUseCase from submit() and also takes the repository, so one call reads
     * container.haapiRepository twice.
     */
    public final StartBankIdPollingUseCase startBankIdPolling() {
        return new StartBankIdPollingUseCase(submit(), ((HaapiRepository) container.haapiRepository.get()));
    }

    /**
     * A building block for forgotPasswordUseCase, the login factories and startBankIdPolling. Each
     * of those calls gives it a separate SubmitUseCase over the container's HaapiRepository.
     */
    public final SubmitUseCase submit() {
        return new SubmitUseCase(((HaapiRepository) container.haapiRepository.get()));
    }

    public final TrackFlowUseCase trackFlow() {
        return new TrackFlowUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final TrackScreenUseCase trackScreen() {
        return new TrackScreenUseCase(((AnalyticsRepository) container.analyticsRepository.get()));
    }

    public final UpdateAppIdUseCase updateAppId() {
        return new UpdateAppIdUseCase(((BrandRepository) container.brandRepository.get()));
    }

    public final UpdateAppVersionUseCase updateAppVersion() {
        return new UpdateAppVersionUseCase(((BrandRepository) container.brandRepository.get()));
    }

    public final UpdateCartUseCase updateCart() {
        return new UpdateCartUseCase(((CartRepository) container.cartRepository.get()));
    }

    public final UpdateClientIpUseCase updateClientIp() {
        return new UpdateClientIpUseCase(((BrandRepository) container.brandRepository.get()));
    }

    public final UpdateConnectionTypeUseCase updateConnectionType() {
        return new UpdateConnectionTypeUseCase(((BrandRepository) container.brandRepository.get()));
    }

    /**
     * updateCustomerConsent, updateCustomerLoginProfile and observeConsents are the factories that
     * read container.settingsRepository, which observeSessionState also takes as its second
     * argument.
     */
    public final UpdateCustomerConsentUseCase updateCustomerConsent() {
        return new UpdateCustomerConsentUseCase(((SettingsRepository) container.settingsRepository.get()));
    }

    public final UpdateCustomerLoginProfileUseCase updateCustomerLoginProfile() {
        return new UpdateCustomerLoginProfileUseCase(((SettingsRepository) container.settingsRepository.get()));
    }

    /**
     * isFeatureFlagEnabled and updateDebugTypeEnabled are the factories that read
     * container.developerSettingsRepository.
     */
    public final UpdateDebugTypeEnabledUseCase updateDebugTypeEnabled() {
        return new UpdateDebugTypeEnabledUseCase(((DeveloperSettingsRepository) container.developerSettingsRepository.get()));
    }

    public final UpdateIsFirstLoginUseCase updateIsFirstLogin() {
        return new UpdateIsFirstLoginUseCase(((TargetPreferences) container.targetPreferences.get()), (BrandRepository) container.brandRepository.get());
    }

    public final UpdateMaintenanceBypassedUseCase updateMaintenanceBypassed() {
        return new UpdateMaintenanceBypassedUseCase(((TargetPreferences) container.targetPreferences.get()));
    }

    public final UpdateProductAliasUseCase updateProductAlias() {
        return new UpdateProductAliasUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    public final UpdateRouterPasswordUseCase updateRouterPassword() {
        return new UpdateRouterPasswordUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    public final UpdateRouterSsidUseCase updateRouterSsid() {
        return new UpdateRouterSsidUseCase(((ProductSettingsRepository) container.productSettingsRepository.get()));
    }

    /**
     * Java evaluates arguments left to right, so container.sessionUseCase() runs before
     * revokeToken() builds its chain. Each call creates a new RevokeTokenUseCase with its own
     * LoginAnonymouslyUseCase.
     */
    public final ValidateIdTokenUseCase validateIdToken() {
        return new ValidateIdTokenUseCase(container.sessionUseCase(), revokeToken());
    }

    /**
     * The only use case in this class built from the Context alone; every other Context-only
     * factory here builds a mapper.
     */
    public final ValidateMailUseCase validateMail() {
        return new ValidateMailUseCase((Context) container.context.get());
    }

    /**
     * Creates a new Network with its no-argument constructor on each call instead of fetching one
     * from the container. The argument order is BankId repository, Network, application
     * repository, session repository.
     */
    public final AutoStartSignBankIdUseCase autoStartSignBankId() {
        return new AutoStartSignBankIdUseCase(((BankIdRepository) container.bankIdRepository.get()), new Network(), ((ApplicationRepository) container.applicationRepository.get()), ((SessionRepository) container.sessionRepository.get()));
    }

    public final CollectBankIdUseCase collectBankId() {
        return new CollectBankIdUseCase(((BankIdRepository) container.bankIdRepository.get()));
    }

    /**
     * Also constructs Network directly, but here it is the third argument, after the order and
     * application repositories. Copying the argument list from autoStartSignBankId would therefore
     * not match this constructor.
     */
    public final CreateNewBankIdSignatureUseCase createNewBankIdSignature() {
        return new CreateNewBankIdSignatureUseCase(((OrderRepository) container.orderRepository.get()), ((ApplicationRepository) container.applicationRepository.get()), new Network());
    }

    public final CreateSwishPaymentUseCase createSwishPayment() {
        return new CreateSwishPaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * Context-only wiring, like the other engagement subpage mappers; a new DataUsageMapper per
     * call.
     */
    public final DataUsageMapper dataUsageMapper() {
        return new DataUsageMapper((Context) container.context.get());
    }

    public final GetBundleDetailsUseCase getBundleDetails() {
        return new GetBundleDetailsUseCase(((EngagementRepository) container.engagementRepository.get()));
    }

    /**
     * The only factory that reads container.usagesRepository.
     */
    public final GetCallHistoryUsageCase getCallHistoryUsage() {
        return new GetCallHistoryUsageCase(((UsagesRepository) container.usagesRepository.get()));
    }

    /**
     * Composes two inner use cases built inline, each over its own fetch of
     * productSettingsRepository: GetRoutersUseCase first, then GetRouterInfoUseCase. Neither has a
     * factory method of its own in this class.
     */
    public final GetRoutersInfoUseCase getRoutersInfo() {
        return new GetRoutersInfoUseCase(new GetRoutersUseCase(((ProductSettingsRepository) container.productSettingsRepository.get())), new GetRouterInfoUseCase(((ProductSettingsRepository) container.productSettingsRepository.get())));
    }

    /**
     * The third SimCardRepository consumer built with the newInstance-then-inject pattern. As with
     * getSimCards, the instance is returned only after injectRepository has run.
     */
    public final GetSimCardActivationDataUseCase getSimCardActivationData() {
        GetSimCardActivationDataUseCase useCase = GetSimCardActivationDataUseCase_Factory.newInstance();
        GetSimCardActivationDataUseCase_MembersInjector.injectRepository(useCase, ((SimCardRepository) container.simCardRepository.get()));
        return useCase;
    }

    /**
     * Starts with the same three dependencies, in the same order, as revokeToken: session
     * repository, brand repository, auth API service. It takes none of revokeToken's last three.
     */
    public final LoginAsCustomerUseCase loginAsCustomer() {
        return new LoginAsCustomerUseCase(((SessionRepository) container.sessionRepository.get()), (BrandRepository) container.brandRepository.get(), ((AuthApiService) container.authApiService.get()));
    }

    /**
     * payWithNewCard, payWithStoredCard, pollInvoicePayment and createSwishPayment each take only
     * the InvoicesRepository, like the other invoice factories above.
     */
    public final PayWithNewCardUseCase payWithNewCard() {
        return new PayWithNewCardUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final PayWithStoredCardUseCase payWithStoredCard() {
        return new PayWithStoredCardUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    public final PollInvoicePaymentUseCase pollInvoicePayment() {
        return new PollInvoicePaymentUseCase(((InvoicesRepository) container.invoicesRepository.get()));
    }

    /**
     * Context-only wiring, the same as the other presentation mappers; a new FirstLoginMapper per
     * call.
     */
    public final FirstLoginMapper firstLoginMapper() {
        return new FirstLoginMapper((Context) container.context.get());
    }
}
