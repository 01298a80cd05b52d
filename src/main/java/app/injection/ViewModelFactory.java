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
/**
 * The class holds one providerId and hands out that id's view model type on each get(). Every call
 * builds a new view model and new instances of the use cases and mappers constructed here. Nothing
 * is cached in this class, so keeping a single view model alive is up to the caller.
 */
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * The id is final and fixed at construction, so a given factory instance always yields the
     * same view model type. Renumbering a case changes which view model existing creators of this
     * factory receive.
     */
    public final int providerId;
    /**
     * Through this field come the context, brandRepository, session, token helpers, isLoggedIn,
     * clientType, getProducts, engagements, roamingBalance and widget-related values. Some cases
     * read nothing else from it, such as 2, 13 and 47.
     */
    public final AppComponent singletonComponent;
    /**
     * Through this field come most use cases, mappers and tracking hooks. Repositories for the use
     * cases built here are read from its container field. Case 85 reads only this component and
     * never touches singletonComponent.
     */
    public final UseCaseFactory activityComponent;

    /**
     * Neither the id nor the components are checked here. A bad id shows up as an AssertionError
     * on the first get(). A null component shows up as a NullPointerException only in the cases
     * that dereference it, for example a null singletonComponent passes case 85 but fails case 2.
     */
    public ViewModelFactory(AppComponent singletonComponent, UseCaseFactory activityComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    // Builds the view model selected by providerId.
    @Override
    public Object get() {
        // Each case passes its arguments in the exact parameter order of that view model's
        // constructor, and that order differs between view models. For example, case 12 passes
        // trackFlow before trackScreen, while case 18 passes trackScreen before trackFlow.
        // Swapping two arguments of the same type would compile and wire the wrong dependency.
        switch (providerId) {
            case 21:
                // Most dependencies come from activityComponent. isLoggedIn, clientType,
                // openIdConfiguration, networkMonitor and targetPreferences come from
                // singletonComponent. EngagementWidgetsCountUseCase is built from
                // singletonComponent.context, and the same construction appears in case 35.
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
                        activityComponent.buildUrlWithNonce(),
                        activityComponent.updateAppVersion()
                );

            case 0:
                return new AboutViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        (BrandRepository) singletonComponent.brandRepository.get(),
                        activityComponent.getAppFeatures(),
                        activityComponent.trackScreen(),
                        activityComponent.isFeatureFlagEnabled()
                );

            case 2:
                return new AddProductViewModelCompose(
                        (Context) (Context) singletonComponent.context.get()
                );

            case 13:
                return new ChangeAliasViewModelCompose(
                        (Context) (Context) singletonComponent.context.get()
                );

            case 18:
                return new CollectiveInvoiceAccountsViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.trackScreen(),
                        activityComponent.trackFlow(),
                        activityComponent.getTopLevelScreenName()
                );

            case 27:
                return new DeliveryAddressViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName()
                );

            case 28:
                return new DemoWebViewModel(
                        UseCaseFactory.getAccessor(activityComponent),
                        activityComponent.buildUrlWithNonce()
                );

            case 37:
                // CancelBankIdUseCase is built from submit() and the haapi repository, the same
                // way as in case 52. saveToken, clientType and session come from
                // singletonComponent, while LoginAnonymouslyUseCase reads its saveToken and
                // clientType from activityComponent.container.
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

            case 38:
                // ForceUpdateViewModel takes no accessor. It gets a new GetForceUpdateUseCase over
                // appSettingsRepository, the same construction that case 21 uses.
                return new ForceUpdateViewModel(
                        new GetForceUpdateUseCase((AppSettingsRepository) activityComponent.container.appSettingsRepository.get()),
                        activityComponent.trackScreen()
                );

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

            case 47:
                return new LinkProductViewModelCompose(
                        (Context) singletonComponent.context.get()
                );

            case 55:
                return new MaxPriceViewModel(
                        activityComponent.accessor,
                        new SetSpendingLimitUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        new RemoveSpendingLimitUseCase((InvoicesRepository) activityComponent.container.invoicesRepository.get()),
                        activityComponent.trackFlow()
                );

            case 61:
                return new OrderDetailsViewModel(
                        activityComponent.accessor,
                        new GetSingleOrderStatusUseCase((OrderStatusRepository) activityComponent.container.orderStatusRepository.get()),
                        new GetOrdersStatusUseCase((OrderStatusRepository) activityComponent.container.orderStatusRepository.get()),
                        new OrderStatusMapper((Context) activityComponent.container.context.get())
                );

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

            case 66:
                // Unlike most cases, observeRefillOptions comes first here and the accessor comes
                // second, which matches this constructor's parameter order.
                return new RefillProductDetailViewModel(
                        activityComponent.observeRefillOptions(),
                        activityComponent.accessor,
                        activityComponent.getRefillOptions(),
                        activityComponent.getAppLinks(),
                        activityComponent.trackScreen(),
                        activityComponent.getTopLevelScreenName(),
                        activityComponent.trackFlow()
                );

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

            case 84:
                return new WebViewViewModel(
                        activityComponent.accessor,
                        activityComponent.buildUrlWithNonce()
                );

            case 85:
                // WelcomeViewModel takes no accessor, and it is the only case that reads nothing
                // from singletonComponent. UpdateIsWelcomeSeenUseCase takes the context and
                // targetPreferences from activityComponent.container, in that order.
                return new WelcomeViewModel(
                        activityComponent.isWelcomeSeen(),
                        new UpdateIsWelcomeSeenUseCase(
                                (Context) activityComponent.container.context.get(),
                                (TargetPreferences) activityComponent.container.targetPreferences.get()
                        )
                );

            // Only ids 0 to 85 have a case. Any other id throws only here, when get() is called,
            // and not when the factory is constructed. AssertionError(Object) turns a
            // non-Throwable detail into its string form, so a providerId of 86 fails with the
            // message "86".
            default:
                // An AssertionError is an Error, not an Exception, so callers that catch only
                // Exception will not stop it.
                throw new AssertionError(providerId);
        }
    }
}
