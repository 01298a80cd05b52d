/*
 * Backs the More screen by holding an IMoreViewModel.ViewState flow and turning user actions into
 * navigation events or one-shot view-state events. The view state starts in loading mode. The
 * first session-state callback clears loading and sets loggedOut, and each onStart refills the
 * menu flags from brand, config links, features and feature flags. Logout takes two steps:
 * logoutClicked only sets ConfirmLogout in the view state. confirmLogoutClicked then runs the
 * logout use case, and performLogout tracks the logout and posts LoggedOut.
 */
package se.lanvifen.target.presentation.more.overview

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.flow.global_promotions.GlobalPromotionFlow
import se.lanvifen.target.analytics.flow.login.LoginFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.app_consent.IsConsentDialogAvailableUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase
import se.lanvifen.target.domain.use_case.auth.LogoutUseCase
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

class MoreViewModel(
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val logoutUseCase: LogoutUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val getFeaturesUseCase: GetAppFeaturesUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val getBrandSettings: GetBrandSettingsUseCase,
    private val isCookieConsentAvailable: IsConsentDialogAvailableUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionStateUseCase), IMoreViewModel {

    /**
     * Read once at construction. It must stay declared above _viewState, because property
     * initializers run top to bottom and _viewState's initializer passes it to setScreenName.
     */
    private val _screenName = savedStateHandle.get<String?>("screenName") ?: ""

    /**
     * Re-runs the use case on every read, so each access sees the current config. It is null when
     * the use case or its more section is null.
     */
    private val getAppFeatures: AppFeatures.More?
        get() = getFeaturesUseCase()?.more

    private val getAppLinks: AppLinks.More?
        get() = getLinksUseCase()?.more

    /**
     * A null or empty URL is dropped, so the click has no visible effect.
     */
    private fun openDeepLink(targetUrl: String?) {
        if (!targetUrl.isNullOrEmpty()) {
            sendNavigationEvent(IMoreViewModel.Navigation.WebView(targetUrl))
        }
    }

    /**
     * Wraps the route in UiEvent.Navigate so every navigation goes through postEvent.
     */
    private fun sendNavigationEvent(route: IMoreViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    // region View state

    private val _viewState = MutableStateFlow(IMoreViewModel.ViewState()).apply {
        // Loading is set true here and stays true until onSessionStateChanged first runs and
        // clears it.
        setScreenName(_screenName)
        update { it.copy(loading = true) }
    }

    /**
     * Each read wraps the same mutable flow in a read-only view, so collectors see every update.
     */
    override val viewState: StateFlow<IMoreViewModel.ViewState>
        get() = _viewState.asStateFlow()

    // endregion

    // region SessionViewModel

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)
        // Any session change ends the initial loading. loggedOut is the inverse of isLoggedIn() at
        // the time of the callback.
        _viewState.update {
            it.copy(
                loading = false,
                loggedOut = !isLoggedIn()
            )
        }
    }

    // endregion

    // region Lifecycle

    override fun onStart() {
        super.onStart()
        // Recomputed on every onStart, so config or flag changes show after the screen restarts.
        // For example, showStores is true only when storeUrl is neither null nor empty, and
        // showAboutApp is true when either the config's about feature is enabled or the ABOUT_APP
        // flag is on.
        _viewState.update {
            it.copy(
                brand = brandRepository.brand.value,
                showDeveloperSettings = isFeatureFlagEnabledUseCase(FeatureFlag.DEVELOPER_SETTINGS),
                showAboutApp = getAppFeatures?.about?.enabled == true || isFeatureFlagEnabledUseCase(
                    FeatureFlag.ABOUT_APP
                ),
                isCookieConsentAvailable = isCookieConsentAvailable(),
                showStores = getAppLinks?.storeUrl.isNullOrEmpty().not(),
                showWebShop = getAppLinks?.webShopUrl.isNullOrEmpty().not(),
                showHelp = getAppLinks?.helpUrl.isNullOrEmpty().not(),
            )
        }
    }

    // endregion

    // region User actions

    override fun addProductClicked() {
        sendNavigationEvent(IMoreViewModel.Navigation.AddProduct)
    }

    override fun loginClicked() {
        sendNavigationEvent(IMoreViewModel.Navigation.Login)
    }

    override fun profileClicked() {
        sendNavigationEvent(IMoreViewModel.Navigation.Profile)
    }

    override fun orderStatusClicked() {
        postEvent(UiEvent.Navigate(IMoreViewModel.Navigation.OrderStatus))
    }

    override fun logoutClicked() {
        // Does not log out. It only asks the UI to confirm, and the event is cleared by
        // cancelLogoutClicked or onEventConsumed.
        _viewState.update { state ->
            state.copy(event = IMoreViewModel.Event.ConfirmLogout)
        }
    }

    override fun webShopClicked() {
        openDeepLink(getAppLinks?.webShopUrl)
    }

    override fun storeClicked() {
        openDeepLink(getAppLinks?.storeUrl)
    }

    override fun helpClicked() {
        openDeepLink(getAppLinks?.helpUrl)
    }

    override fun feedbackClicked() {
        // This URL comes from the brand settings, not from the config links the other web entries
        // use.
        openDeepLink(getBrandSettings()?.feedbackUrl)
    }

    override fun aboutAppClicked() {
        postEvent(UiEvent.Navigate(IMoreViewModel.Navigation.AboutApp))
    }

    override fun developerSettingsClicked() {
        postEvent(UiEvent.Navigate(IMoreViewModel.Navigation.DeveloperSettings))
    }

    override fun webViewClicked() {
        postEvent(UiEvent.Navigate(IMoreViewModel.Navigation.DemoWebView))
    }

    override fun consentClicked() {
        postEvent(UiEvent.DisplayConsent(true))
    }

    override fun confirmLogoutClicked() {
        // doOnComplete sits before onErrorComplete, so performLogout runs only on real success.
        // onErrorComplete then turns the already-handled error into completion, so the bare
        // subscribe() gets no error.
        addDisposable(
            logoutUseCase().defaultSchedulers()
                .doOnSubscribe {
                    _viewState.update { state ->
                        state.copy(fullscreenLoading = true)
                    }
                }
                .doOnError {
                    // The error path clears fullscreenLoading itself because performLogout is not
                    // reached.
                    Timber.e(it)
                    _viewState.update { state ->
                        state.copy(event = IMoreViewModel.Event.LogoutFailed, fullscreenLoading = false)
                    }
                }
                .doOnComplete { performLogout() }
                .onErrorComplete()
                .subscribe()
        )
    }

    override fun cancelLogoutClicked() {
        _viewState.update { state ->
            state.copy(event = IMoreViewModel.Event.None)
        }
    }

    override fun onEventConsumed() {
        // The UI should call this after handling an event such as LogoutFailed, so the same event
        // is not handled again on the next collection.
        _viewState.update { state ->
            state.copy(event = IMoreViewModel.Event.None)
        }
    }

    override fun openHiddenScreen() {
        // Reaches the same destination as developerSettingsClicked, with no feature-flag check
        // here.
        sendNavigationEvent(IMoreViewModel.Navigation.DeveloperSettings)
    }

    // endregion

    // region Tracking

    override fun trackScreen() {
        // Reports the screen as "overview" together with the top-level screen name the use case
        // returns.
        trackScreen(ScreenView("overview", getTopLevelScreenName()))
    }

    override fun onViewPromotion(promotionName: String) {
        // Passes the promotion name through unchanged.
        trackFlow(GlobalPromotionFlow.viewPromotion(promotionName))
    }

    override fun onSelectPromotion(promotionName: String) {
        trackFlow(GlobalPromotionFlow.selectPromotion(promotionName))
    }

    // endregion

    private fun performLogout() {
        // The tracking and fullscreenLoading reset happen before LoggedOut is posted, so both are done
        // before the screen reacts to the logout.
        trackFlow(LoginFlow.logout())
        _viewState.update { state ->
            state.copy(fullscreenLoading = false)
        }
        postEvent(UiEvent.LoggedOut)
    }
}
