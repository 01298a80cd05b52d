/*
 * Drives the main screen's state through one MainViewState flow that holds the bottom bar, session
 * type and action, route, pending deep link and global banner, and every pipeline writes into it
 * through update. Construction sets analytics defaults and starts remote config initialization.
 * When that finishes while the screen is started, or when onStart finds the config already set,
 * setMaintenanceMode either routes to maintenance or runs the one-time OpenID and token load, then
 * subscribes to session state and unpaid invoice counts. onStart also attaches banner and network
 * pipelines to the ON_START lifecycle, and onStop clears a flag so the next start repeats the
 * maintenance check.
 */
package se.landetor.app.presentation.main

import android.content.Intent
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import main.BottomBarState
import main.MainViewModelContract
import main.MainViewState
import network.NetworkObservable
import se.lanvifen.target.analytics.core.DefaultParamKeys
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.SegmentValues
import se.lanvifen.target.analytics.core.UserProperty
import se.lanvifen.target.analytics.core.UserPropertyKeys
import se.lanvifen.target.analytics.flow.app_events.AppFlow
import se.lanvifen.target.analytics.use_case.SetDefaultParameterUseCase
import se.lanvifen.target.analytics.use_case.SetLoginStatusUseCase
import se.lanvifen.target.analytics.use_case.SetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.SetUserIdUseCase
import se.lanvifen.target.analytics.use_case.SetUserPropertyUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.toIntegerValue
import se.lanvifen.target.domain.use_case.alert.IsAppForceUpdateSuppressedUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetMaintenanceUseCase
import se.lanvifen.target.domain.use_case.app_settings.ObserveGlobalBannerUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshBrandSettingsUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshUserInfoUseCase
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateAppIdUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateAppVersionUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateClientIpUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateConnectionTypeUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase
import se.lanvifen.target.domain.use_case.links.GetLinksUseCase
import se.lanvifen.target.domain.use_case.remote_config.GetShortcutsRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.remote_config.InitializeRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigInitUseCase
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigSetUseCase
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigChangesUseCase
import se.lanvifen.target.domain.use_case.remote_config.RefreshRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.session.SessionStateUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsFirstLoginUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsMaintenanceBypassedUseCase
import se.lanvifen.target.presentation.base.BaseMainViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.Screen
import se.lanvifen.target.presentation.base.build
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.RxHelper
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase
import timber.log.Timber

/**
 * Most constructor parameters are kept as private fields for the pipelines below. savedStateHandle
 * and updateAppVersion are read only during construction. observeSessionStateUseCase and
 * refreshAndSaveToken are also handed to BaseMainViewModel.
 */
@Keep
class LandetorMainViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeUnpaidInvoicesCountUseCase: ObserveUnpaidInvoicesCountUseCase,
    private val updateInvoicesUseCase: UpdateInvoicesUseCase,
    private val initializeRemoteConfigUseCase: InitializeRemoteConfigUseCase,
    private val isRemoteConfigInitUseCase: IsRemoteConfigInitUseCase,
    private val refreshRemoteConfigUseCase: RefreshRemoteConfigUseCase,
    private val refreshUserInfo: RefreshUserInfoUseCase,
    private val refreshBrandSettings: RefreshBrandSettingsUseCase,
    private val observeSessionStateUseCase: ObserveSessionStateUseCase,
    private val sessionStateUseCase: SessionStateUseCase,
    private val isFirstLoginUseCase: IsFirstLoginUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val updateClientTypeUseCase: UpdateClientTypeUseCase,
    private val setUserId: SetUserIdUseCase,
    private val setUserProperty: SetUserPropertyUseCase,
    private val setLoginStatus: SetLoginStatusUseCase,
    private val setDefaultParameter: SetDefaultParameterUseCase,
    private val setTopLevelScreenName: SetTopLevelScreenNameUseCase,
    private val getMaintenance: GetMaintenanceUseCase,
    private val isMaintenanceBypassed: IsMaintenanceBypassedUseCase,
    private val isRemoteConfigSet: IsRemoteConfigSetUseCase,
    private val observeRemoteConfigChanges: ObserveRemoteConfigChangesUseCase,
    private val loadOpenIdConfiguration: LoadOpenIdConfigurationUseCase,
    private val setWidgetSyncEnabled: SetWidgetSyncEnabledUseCase,
    private val engagementWidgetsCount: EngagementWidgetsCountUseCase,
    private val networkObservable: NetworkObservable,
    private val updateClientIp: UpdateClientIpUseCase,
    private val updateConnectionType: UpdateConnectionTypeUseCase,
    private val updateAppId: UpdateAppIdUseCase,
    private val getShortcutsRemoteConfig: GetShortcutsRemoteConfigUseCase,
    private val getForceUpdate: GetForceUpdateUseCase,
    private val isAppForceUpdateSuppressed: IsAppForceUpdateSuppressedUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val observeGlobalBanner: ObserveGlobalBannerUseCase,
    private val refreshAndSaveToken: RefreshAndSaveTokenUseCase,
    private val getLinks: GetLinksUseCase,
    updateAppVersion: UpdateAppVersionUseCase
) : BaseMainViewModel(observeSessionStateUseCase, refreshAndSaveToken), MainViewModelContract {

    // Read once at construction from saved state under the key screenName, with an empty-string
    // fallback when absent, and passed to setScreenName in init.
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""

    // The initial state takes sessionType from the synchronous session state at construction,
    // before any observer runs; route stays null until the maintenance or start-screen logic sets
    // it.
    private val _viewState: MutableStateFlow<MainViewState> = MutableStateFlow(get_defaultViewState())
    override val viewState: StateFlow<MainViewState> = _viewState.asStateFlow()

    // Passed to updateInvoicesUseCase. It is cleared after the first completed update of a
    // qualifying session and set back to true when a later session no longer qualifies, so the
    // next qualifying session loads as first again.
    private var isFirstInvoiceLoad = true
    // Guards setMaintenanceMode so the OpenID load and the session and invoice subscriptions start
    // at most once per start; onStop resets it.
    private var isMaintenanceModeCalled = false
    // Becomes true after the first loadOpenIdConfig pipeline ends, successful or not, so later
    // calls skip the OpenID configuration and brand settings.
    private var openIdConfigLoaded = false

    init {
        // Retried up to five times, then any remaining error is swallowed, so construction never
        // fails on the version update. The subscription is registered with addToDisposable without
        // a lifecycle state.
        RxHelper.defaultSchedulers(updateAppVersion.invoke("8.1.16"))
            .retry(5)
            .onErrorComplete()
            .subscribe()
            .addToDisposable()

        setSegment()

        setScreenName(_screenName)
        updateBottomBar()

        // Remote config initialization starts last, after the segment, screen name and bottom bar
        // are set; its completion may trigger the maintenance evaluation.
        remoteConfig()
    }

    // Also used by updateBottomBar, so every bottom bar refresh re-reads the session type.
    private fun getSession(): ILandetorMainViewModel.SessionType = sessionStateUseCase.invoke().toType()

    // Bypass is checked first, so getMaintenance is not called at all when maintenance is
    // bypassed. The same string literal is used in every isEnabled check in this class.
    private fun getShowMaintenance(): Boolean =
        !isMaintenanceBypassed() && getMaintenance().isEnabled("8.1.16")

    private fun get_defaultViewState() =
        MainViewState(
            navigation = BottomBarState(),
            sessionType = sessionStateUseCase.invoke().toType(),
            sessionAction = ILandetorMainViewModel.SessionAction.SYSTEM,
            route = null,
            deepLink = null,
            globalBanner = null,
        )

    // True for one or more engagement widgets; a count of zero or below gives false.
    private fun isWidgetInstalled(): Boolean = engagementWidgetsCount.invoke() > 0

    private fun widgetCount(): Int = engagementWidgetsCount.invoke()

    // The first call loads the OpenID configuration, then refreshes the token, while brand
    // settings refresh in parallel. Later calls only refresh the token, and restart the app when
    // leaving maintenance; otherwise they leave the route as it is.
    private fun loadOpenIdConfig(): Completable =
        if (openIdConfigLoaded) {
            // Token refresh errors are swallowed, so doFinally runs on completion as well as on
            // error.
            refreshAndSaveToken.invoke()
                .toCompletable()
                .onErrorComplete()
                .doFinally {
                    // Exact, case-sensitive comparison with the built maintenance route. Any other
                    // route, including null, leaves the state untouched.
                    if (_viewState.value.route.equals(Screen.Maintenance.build(), ignoreCase = false)) {
                        postEvent(UiEvent.RestartApp)
                    }
                }
        } else {
            // mergeArray runs the OpenID-then-token chain alongside the brand settings refresh.
            // Each branch swallows its own errors, so the merged completable completes after both
            // and never errors.
            RxHelper.defaultSchedulers(
                Completable.mergeArray(
                    loadOpenIdConfiguration()
                        .onErrorComplete()
                        .andThen(refreshAndSaveToken.invoke().toCompletable().onErrorComplete()),
                    refreshBrandSettings().onErrorComplete()
                )
            ).doFinally {
                // Because this is set in doFinally, it also becomes true when the first run is
                // disposed before finishing, so that run still counts as loaded.
                openIdConfigLoaded = true
                // Leaving maintenance needs a restart, otherwise pick the start screen
                if (_viewState.value.route.equals(Screen.Maintenance.build(), ignoreCase = false)) {
                    postEvent(UiEvent.RestartApp)
                } else if (isFirstLoginUseCase.invoke() && !isLoggedInUseCase.invoke()) {
                    // The first-login screen is chosen only when the first-login flag is set and
                    // the user is not logged in. For example, first login true and logged in true
                    // goes to ProductList.
                    _viewState.update { it.copy(route = Screen.FirstLogin.build()) }
                } else {
                    _viewState.update { it.copy(route = Screen.ProductList.build()) }
                }
            }
        }

    // Each emitted session state updates analytics identity, then the view state, then the invoice
    // refresh. The subscription is registered with the given lifecycle state.
    private fun observeSessionState(lifecycleState: LifecycleState) {
        RxHelper.defaultSchedulers(
            observeSessionStateUseCase.invoke()
                .flatMap { sessionState ->
                    if (sessionState.isLoggedIn) {
                        Flowable.just(sessionState)
                    } else {
                        // Logged out sessions reset the client type before the state is passed on
                        updateClientTypeUseCase.toUserDefault()
                            .toSingle { sessionState }
                            .toFlowable()
                    }
                }
        ).subscribe(
            { sessionState ->
                setUserId.invoke(sessionState.session?.userId)
                // The user id may be null when there is no session; it is passed on as is.
                setLoginStatus.invoke(sessionState.isLoggedIn)
                _viewState.update {
                    // A missing session or state falls back to UNAUTHORIZED, and a missing action
                    // falls back to SYSTEM.
                    it.copy(
                        sessionType = sessionState.session?.state?.toType()
                            ?: ILandetorMainViewModel.SessionType.UNAUTHORIZED,
                        sessionAction = sessionState.session?.action?.toAction()
                            ?: ILandetorMainViewModel.SessionAction.SYSTEM,
                    )
                }
                // Invoices refresh only for logged-in sessions whose isEmailAuthenticator is
                // false. A null session or a null flag does not equal false, so neither triggers a
                // refresh.
                if (sessionState.isLoggedIn && sessionState.session?.isEmailAuthenticator == false) {
                    // The inner refresh is registered with addToDisposable without a lifecycle
                    // state, unlike the outer subscription. Errors are swallowed, so a failure
                    // leaves isFirstInvoiceLoad true.
                    RxHelper.defaultSchedulers(updateInvoicesUseCase.invoke(isFirstInvoiceLoad))
                        .doOnComplete { isFirstInvoiceLoad = false }
                        .onErrorComplete()
                        .subscribe()
                        .addToDisposable()
                } else if (!isFirstInvoiceLoad) {
                    // With the flag reset here, a later qualifying login is treated as a first
                    // invoice load again.
                    isFirstInvoiceLoad = true
                }
            },
            { Timber.e(it, "Error while observing session state") },
        ).addToDisposable(lifecycleState)
    }

    private fun observeUnpaidInvoiceCount(lifecycleState: LifecycleState) {
        // Each emitted count rebuilds the bottom bar through updateBottomBar, which also refreshes
        // sessionType.
        RxHelper.defaultSchedulers(observeUnpaidInvoicesCountUseCase.invoke())
            .subscribe { count -> updateBottomBar(count) }
            .addToDisposable(lifecycleState)
    }

    private fun setMaintenanceMode(lifecycleState: LifecycleState) {
        // When maintenance applies, only the route changes. The guard flag stays unset, so a later
        // call can still start the load once maintenance ends.
        if (getShowMaintenance()) {
            _viewState.update { it.copy(route = Screen.Maintenance.build()) }
        } else {
            if (!isMaintenanceModeCalled) {
                isMaintenanceModeCalled = true
                // The session and invoice observers start inside Completable.create, which runs
                // only after loadOpenIdConfig completes. Its errors are swallowed, so they start
                // in every case except disposal.
                loadOpenIdConfig()
                    .andThen(
                        Completable.create { emitter ->
                            observeSessionState(lifecycleState)
                            observeUnpaidInvoiceCount(lifecycleState)
                            emitter.onComplete()
                        }
                    )
                    .subscribe()
                    .addToDisposable(lifecycleState)
            }
        }
    }

    // Sets the analytics segment default parameter to the Landetor segment value; called once from
    // init.
    private fun setSegment() = setDefaultParameter(
        parameter = Parameter(
            key = DefaultParamKeys.SEGMENT.key,
            value = SegmentValues.Landetor.value
        )
    )

    // These when expressions must be exhaustive, so a new Session.Action or Session.State entry
    // needs a branch here before the code compiles.
    private fun Session.Action.toAction() = when (this) {
        Session.Action.USER -> ILandetorMainViewModel.SessionAction.USER
        Session.Action.SYSTEM -> ILandetorMainViewModel.SessionAction.SYSTEM
    }

    private fun Session.State.toType() = when (this) {
        Session.State.AUTHORIZED_ANONYMOUSLY -> ILandetorMainViewModel.SessionType.AUTHORIZED_ANONYMOUSLY
        Session.State.UNAUTHORIZED -> ILandetorMainViewModel.SessionType.UNAUTHORIZED
        Session.State.AUTHORIZED_USER -> ILandetorMainViewModel.SessionType.AUTHORIZED_USER
    }

    // Builds a fresh BottomBarState each time. A positive count becomes the payment item's
    // badgeDrawable, e.g. 3 unpaid invoices gives badgeDrawable = 3. Zero or a negative count
    // leaves the default bar.
    private fun updateBottomBar(unpaidInvoiceCount: Int = 0) {
        val newValue = if (unpaidInvoiceCount > 0) {
            BottomBarState().let { nav ->
                nav.copy(payment = nav.payment.copy(badgeDrawable = unpaidInvoiceCount))
            }
        } else {
            BottomBarState()
        }
        // sessionType is re-read from the synchronous session state, so badge updates also bring
        // it up to date.
        _viewState.update {
            it.copy(
                navigation = newValue,
                sessionType = getSession()
            )
        }
    }

    private fun remoteConfig() {
        // doOnError sits before retry, so each failed attempt is logged: at most four logs, for
        // the first try plus three retries. After that, the error is swallowed.
        RxHelper.defaultSchedulers(initializeRemoteConfigUseCase.invoke())
            .doOnError { Timber.e(it, "Failed to init remote config") }
            .retry(3)
            .onErrorComplete()
            .doFinally {
                // When the screen is not started at completion, nothing happens here, and
                // onStart's own remote config branch handles maintenance.
                if (isStarted) {
                    setMaintenanceMode(LifecycleState.ON_START)
                }
            }
            .subscribe()
            .addToDisposable()
    }

    // Called once the deep link has been handled, so the same intent is not read again from the
    // state.
    override fun deepLinkConsumed() {
        _viewState.update {
            it.copy(deepLink = null)
        }
    }

    // Suppression is checked first. Force update is reported only when it is not suppressed and
    // the force-update config is enabled for the literal.
    override fun getForceUpdateEnabled(): Boolean =
        !isAppForceUpdateSuppressed.invoke() && getForceUpdate().isEnabled("8.1.16")

    private fun getForceUpdate(): ForceUpdate = getForceUpdate.invoke()

    // Returns false when core is null or the flag is null or false.
    override fun getRepeatingTaskEnabled(): Boolean =
        getLinks.invoke().core?.autoRefreshTokenEnabled == true

    // Returns false when the shortcuts config is null or aboutAppEnabled is not true.
    override fun isShortcutsEnabled(): Boolean =
        getShortcutsRemoteConfig()?.aboutAppEnabled == true

    override fun onAppBackgroundEvent() {
        trackFlow.invoke(AppFlow.onBackground())
    }

    override fun onAppForegroundEvent() {
        trackFlow.invoke(AppFlow.onForeground())
    }

    // The index maps to home, payment, refill and more, in that order. An out-of-range index such
    // as 4 gives null, and null is passed on as the screen name.
    override fun onBottomBarItemClicked(index: Int) {
        val navigation = viewState.value.navigation
        val screen = listOf(navigation.home, navigation.payment, navigation.refill, navigation.more)
            .getOrNull(index)
        setTopLevelScreenName(screen?.name)
    }

    override fun onStart() {
        super.onStart()

        // throttleFirst passes the first banner in each one-second window and drops the rest. A
        // banner that is not enabled clears globalBanner rather than keeping the previous one.
        RxHelper.defaultSchedulers(
            observeGlobalBanner()
                .throttleFirst(1, TimeUnit.SECONDS)
        ).subscribe(
            { banner ->
                _viewState.update {
                    if (banner.isEnabled("8.1.16")) {
                        it.copy(globalBanner = banner)
                    } else {
                        it.copy(globalBanner = null)
                    }
                }
                Timber.d("Banner Updated")
            },
            { Timber.e(it) }
        )
            .addToDisposable(LifecycleState.ON_START)

        // Report connection type and client IP whenever the network IP changes
        RxHelper.defaultSchedulers(
            Observable.merge(Observable.just(networkObservable.currentNetwork()), networkObservable.networkChanges)
                .distinctUntilChanged { networkIp -> networkIp.ip }
                .flatMapCompletable { networkIp ->
                    Completable.mergeArray(
                        updateConnectionType.invoke(networkIp.connectionType),
                        updateClientIp.invoke(networkIp.ip)
                    )
                }
        ).subscribe(
            { Timber.d("IP Updated") },
            { Timber.e(it) }
        )
            .addToDisposable(LifecycleState.ON_START)

        // Widget sync is enabled on every start.
        setWidgetSyncEnabled.invoke(true)

        // When the config is set and initialized, remote config and user info refresh in parallel
        // with errors swallowed, then remote config changes are observed; maintenance is checked
        // right away without waiting. When the config is not set, user info refreshes first, then
        // the first change emission that finds the config set, throttled to 250 ms, triggers the
        // maintenance check once.
        if (isRemoteConfigSet.invoke()) {
            if (isRemoteConfigInitUseCase.invoke()) {
                RxHelper.defaultSchedulers(
                    Completable.mergeArray(
                        refreshRemoteConfigUseCase.invoke().onErrorComplete(),
                        refreshUserInfo.invoke().onErrorComplete()
                    )
                ).onErrorComplete()
                    .andThen(observeRemoteConfigChanges.invoke(true))
                    .subscribe()
                    .addToDisposable(LifecycleState.ON_START)
            }
            // Runs whether or not the config is initialized; repeated calls within one start are
            // stopped by isMaintenanceModeCalled.
            setMaintenanceMode(LifecycleState.ON_START)
        } else {
            // Wait until the remote config is set before deciding on maintenance mode
            RxHelper.defaultSchedulers(
                refreshUserInfo.invoke()
                    .doOnError { Timber.e(it, "Failed to refresh UserInfo") }
                    .onErrorComplete()
                    .andThen(observeRemoteConfigChanges.invoke(true))
                    .filter { isRemoteConfigSet.invoke() }
                    .throttleLatest(250, TimeUnit.MILLISECONDS)
                    .take(1)
                    .ignoreElements()
            ).subscribe { setMaintenanceMode(LifecycleState.ON_START) }
                .addToDisposable(LifecycleState.ON_START)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared so the next onStart evaluates maintenance again and can restart the session and
        // invoice observers for that start.
        isMaintenanceModeCalled = false
    }

    // Holds the intent in state until deepLinkConsumed clears it; a new intent replaces any that
    // has not been consumed.
    fun openDeepLink(intent: Intent) {
        _viewState.update {
            it.copy(deepLink = intent)
        }
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        // The boolean is converted with toIntegerValue before it is sent as a dimension property.
        setUserProperty.invoke(
            userProperty = UserProperty(
                key = UserPropertyKeys.DARK_MODE.key,
                value = isDarkMode.toIntegerValue(),
                isDimension = true
            )
        )
    }

    override fun setInstallationId(installationId: String) {
        // The app id update swallows errors and its disposable is not registered anywhere. The
        // user property below is set immediately, without waiting for that update.
        RxHelper.defaultSchedulers(updateAppId.invoke(installationId))
            .onErrorComplete()
            .subscribe()
        setUserProperty.invoke(
            userProperty = UserProperty(
                key = UserPropertyKeys.INSTALLATION_ID.key,
                value = installationId,
                isDimension = true
            )
        )
    }

    // Sends two non-dimension properties from the engagement widget count: installed as an
    // integer-converted boolean, and the count as a string. For example, 2 widgets gives installed
    // true and count "2". The count use case is invoked once per property.
    override fun trackWidgetInstalled() {
        setUserProperty.invoke(
            userProperty = UserProperty(
                key = UserPropertyKeys.WIDGET_INSTALLED.key,
                value = isWidgetInstalled().toIntegerValue(),
                isDimension = false
            )
        )
        setUserProperty.invoke(
            userProperty = UserProperty(
                key = UserPropertyKeys.WIDGET_COUNT.key,
                value = widgetCount().toString(),
                isDimension = false
            )
        )
    }

}
