/*
 * Keeps the main screen's state in one MutableStateFlow of ViewState and updates it from startup,
 * lifecycle, session, network and consent callbacks. ViewState holds the menu badges, session type
 * and action, browser request, start destination, global banner, OneTrust visibility and pending
 * deep link. On construction it starts the app version update and the remote config
 * initialization. onStart subscribes to the banner, network and unpaid-invoice streams, then calls
 * handleStartup either at once or after remote config initialization completes. handleStartup
 * loads OpenID and app settings, which lets onOpenIdConfigurationLoaded pick the start screen, and
 * then updates invoices. onStop clears flowStarted so the next onStart runs startup again.
 */
package app.main

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.NetworkMonitor
import app.network.NetworkState
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.landetor.app.presentation.main.ILandetorMainViewModel
import se.lanvifen.target.analytics.core.DefaultParamKeys
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.SegmentValues
import se.lanvifen.target.analytics.core.UserProperty
import se.lanvifen.target.analytics.core.UserPropertyKeys
import se.lanvifen.target.analytics.use_case.SetDefaultParameterUseCase
import se.lanvifen.target.analytics.use_case.SetLoginStatusUseCase
import se.lanvifen.target.analytics.use_case.SetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.SetUserIdUseCase
import se.lanvifen.target.analytics.use_case.SetUserPropertyUseCase
import se.lanvifen.target.analytics.flow.app_events.AppFlow
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.toIntegerValue
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.alert.IsAppForceUpdateSuppressedUseCase
import se.lanvifen.target.domain.use_case.app_consent.SetConsentDialogAvailableUseCase
import se.lanvifen.target.domain.use_case.app_consent.SetConsentUseCase
import se.lanvifen.target.domain.use_case.app_consent.SetConsentsUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetMaintenanceUseCase
import se.lanvifen.target.domain.use_case.app_settings.ObserveGlobalBannerUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshAppLinksUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshBrandSettingsUseCase
import se.lanvifen.target.domain.use_case.app_settings.RefreshUserInfoUseCase
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshAndSaveTokenUseCase
import se.lanvifen.target.domain.use_case.auth.ValidateIdTokenUseCase
import se.lanvifen.target.domain.use_case.bankid.BankIdReturnUrlConsumerUseCase
import se.lanvifen.target.domain.use_case.swish.SwishReturnUrlConsumerUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateAppIdUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateAppVersionUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateClientIpUseCase
import se.lanvifen.target.domain.use_case.brand.UpdateConnectionTypeUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.domain.use_case.invoice.ObserveUnpaidInvoicesCountUseCase
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase
import se.lanvifen.target.domain.use_case.remote_config.InitializeRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigInitUseCase
import se.lanvifen.target.domain.use_case.remote_config.IsRemoteConfigSetUseCase
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigChangesUseCase
import se.lanvifen.target.domain.use_case.remote_config.ObserveRemoteConfigInitCompletedUseCase
import se.lanvifen.target.domain.use_case.remote_config.RefreshRemoteConfigUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.session.SessionStateUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsFirstLoginUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsMaintenanceBypassedUseCase
import se.lanvifen.target.onetrust.ConsentCategory
import se.lanvifen.target.presentation.base.BaseMainViewModel
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.landetor.app.presentation.main.ILandetorMainViewModel.Menu
import kotlin.jvm.optionals.getOrNull
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.Screen
import se.lanvifen.target.presentation.base.build
import se.lanvifen.target.refactor.RxHelper
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase

/**
 * Presenter for the main screen that extends BaseMainViewModel and implements BrowsableViewModel.
 * Rx work goes through RxHelper.defaultSchedulers and is registered with addDisposable, in some
 * cases bound to a LifecycleState. The view state is published through viewState.
 */
class LandetorMainViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val observeUnpaidInvoicesCountUseCase: ObserveUnpaidInvoicesCountUseCase,
    private val updateInvoices: UpdateInvoicesUseCase,
    initializeRemoteConfig: InitializeRemoteConfigUseCase,
    private val isRemoteConfigInit: IsRemoteConfigInitUseCase,
    private val refreshRemoteConfig: RefreshRemoteConfigUseCase,
    private val refreshUserInfo: RefreshUserInfoUseCase,
    private val refreshBrandSettings: RefreshBrandSettingsUseCase,
    private val refreshAppLinks: RefreshAppLinksUseCase,
    private val refreshAppFeatures: RefreshAppFeaturesUseCase,
    private val observeSessionState: ObserveSessionStateUseCase,
    private val sessionStateUseCase: SessionStateUseCase,
    private val isFirstLogin: IsFirstLoginUseCase,
    private val isLoggedIn: IsLoggedInUseCase,
    private val updateClientType: UpdateClientTypeUseCase,
    private val setUserId: SetUserIdUseCase,
    private val setUserProperty: SetUserPropertyUseCase,
    private val setLoginStatus: SetLoginStatusUseCase,
    setDefaultParameter: SetDefaultParameterUseCase,
    private val setTopLevelScreenName: SetTopLevelScreenNameUseCase,
    private val getMaintenance: GetMaintenanceUseCase,
    private val isMaintenanceBypassed: IsMaintenanceBypassedUseCase,
    private val isRemoteConfigSet: IsRemoteConfigSetUseCase,
    private val observeRemoteConfigChanges: ObserveRemoteConfigChangesUseCase,
    private val observeRemoteConfigInitCompleted: ObserveRemoteConfigInitCompletedUseCase,
    private val loadOpenIdConfiguration: LoadOpenIdConfigurationUseCase,
    private val setWidgetSyncEnabled: SetWidgetSyncEnabledUseCase,
    private val engagementWidgetsCount: EngagementWidgetsCountUseCase,
    private val networkMonitor: NetworkMonitor,
    private val updateClientIp: UpdateClientIpUseCase,
    private val updateConnectionType: UpdateConnectionTypeUseCase,
    private val updateAppId: UpdateAppIdUseCase,
    internal val getForceUpdate: GetForceUpdateUseCase,
    internal val isAppForceUpdateSuppressed: IsAppForceUpdateSuppressedUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val observeGlobalBanner: ObserveGlobalBannerUseCase,
    private val refreshAndSaveToken: RefreshAndSaveTokenUseCase,
    private val validateIdToken: ValidateIdTokenUseCase,
    private val setConsent: SetConsentUseCase,
    private val setConsents: SetConsentsUseCase,
    private val setConsentDialogAvailable: SetConsentDialogAvailableUseCase,
    private val getAppFeatures: GetAppFeaturesUseCase,
    private val bankIdReturnUrlConsumer: BankIdReturnUrlConsumerUseCase,
    private val swishReturnUrlConsumer: SwishReturnUrlConsumerUseCase,
    buildUrlWithNonce: BuildUrlWithNonceUseCase,
    updateAppVersion: UpdateAppVersionUseCase
) : BaseMainViewModel(observeSessionState, validateIdToken, refreshAndSaveToken, buildUrlWithNonce), BrowsableViewModel {

    // Set once the OpenID configuration has loaded. The next startup then only validates the ID
    // token and clears this flag on success. If validation fails the flag stays set, so the
    // startup after that validates again.
    private var validateTokenFirst = false
    // Makes handleStartup run its startup chain at most once between onStart and onStop, even when
    // onStart calls it more than once.
    private var flowStarted = false
    // Last index passed to onBottomBarItemClicked, stored even when it is outside 0..3.
    private var tabIndex: Int = 0
    // Set while the session is signed out or uses e-mail. The next invoice load passes it to
    // updateInvoices, and it is cleared only when that load completes.
    private var pendingRefresh = false
    // Latest value from the unpaid invoices stream, kept alongside the badge it drives.
    internal var unpaidInvoices = 0
    // Passed as showMoreBadge each time the unpaid count changes, so it decides whether the more
    // tab shows its badge of 1.
    internal var isAppUpdateAvailable = false

    // Initial state: sessionType comes from the session state at construction, the action is
    // SYSTEM and the browser request is NONE. There is no start destination, so
    // onOpenIdConfigurationLoaded will choose one, and there is no banner and no OneTrust UI.
    internal val viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            screens = Menu(),
            sessionType = sessionStateUseCase().toSessionType(),
            sessionAction = ILandetorMainViewModel.SessionAction.SYSTEM,
            openBrowser = BrowserRequest.NONE,
            startDestination = null,
            globalBanner = null,
            showOneTrustUI = false,
        )
    )
    override val viewState: StateFlow<ViewState> = viewStateFlow.asStateFlow()

    private var isRemoteConfigInitFlag = true

    // Created with no replay, so an event reaches only collectors that are subscribed when it is
    // emitted.
    private val mutableEvents = MutableSharedFlow<BaseEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        // A missing "screenName" argument becomes an empty screen name.
        val screenName = savedStateHandle.get<String>("screenName") ?: ""

        // retry() with no argument resubscribes after every error without a limit before
        // onErrorComplete is reached.
        addDisposable(
            RxHelper.defaultSchedulers(updateAppVersion("8.2.11"))
                .retry()
                .onErrorComplete()
                .subscribe()
        )

        // The segment default parameter is set before the first screen name so that it accompanies
        // it.
        setDefaultParameter(Parameter(DefaultParamKeys.SEGMENT.key, SegmentValues.Landetor.value))
        setScreenName(screenName)

        // Starts with no payment or more badge and syncs sessionType with the current session.
        updateBottomBarBadges(0, false)

        // Errors from remote config initialization are logged and dropped. doFinally makes the
        // consent dialog available after success, failure or disposal alike.
        addDisposable(
            RxHelper.defaultSchedulers(initializeRemoteConfig())
                .doOnError { error -> Timber.e(error) }
                .onErrorComplete()
                .doFinally { setConsentDialogAvailable(true) }
                .subscribe()
        )
    }

    fun isShortcutsEnabled(): Boolean {
        // False when the features are null, when shortcuts are null, or when shortcuts are
        // disabled.
        return getAppFeatures()?.shortcuts?.enabled == true
    }

    fun openDeepLink(intent: Intent) {
        Timber.d("openDeepLink: $intent\ndata: ${intent.data}")

        // The graph opens the destination that declares the link (MainScreenContent), as the older
        // view model's deepLink did.
        viewStateFlow.update { it.copy(deepLink = intent) }
        // The intent is stored even when it has no data URI; in that case neither consumer is
        // called.
        viewModelScope.launch {
            val url = intent.data?.toString() ?: return@launch
            // The || short-circuits, so the Swish consumer runs only when the BankID consumer
            // returns false; the result is discarded.
            bankIdReturnUrlConsumer(url) || swishReturnUrlConsumer(url)
        }
    }

    fun deepLinkConsumed() {
        // Clears the stored intent so that later view states no longer carry the link.
        viewStateFlow.update { it.copy(deepLink = null) }
    }

    fun handleStartup(lifecycleState: LifecycleState) {
        // The maintenance check runs on every call, before and regardless of flowStarted. When
        // maintenance wins, flowStarted stays false, so a later call can still start the flow.
        if (!isMaintenanceBypassed() && getMaintenance().isEnabled("8.2.11")) {
            viewStateFlow.update {
                it.copy(
                    startDestination = Screen.Maintenance.build()
                )
            }
        } else if (!flowStarted) {
            // Set before subscribing so that a second call in the same start cannot begin another
            // startup.
            flowStarted = true

            // Only validates the ID token when an earlier startup has already loaded the
            // configuration; errors end the chain quietly.
            val startup: Completable = if (validateTokenFirst) {
                validateIdToken()
                    .andThen(Single.fromCallable { validateTokenFirst = false })
                    .ignoreElement()
                    .onErrorComplete()
            } else {
                // OpenID configuration and app settings are loaded in parallel; failures are logged and ignored
                RxHelper.defaultSchedulers(
                    Completable.mergeArray(
                        loadOpenIdConfiguration()
                            .onErrorComplete()
                            .andThen(Completable.fromAction { onOpenIdConfigurationLoaded() }),
                        refreshBrandSettings().onErrorComplete(),
                        refreshAppFeatures().onErrorComplete(),
                        refreshAppLinks().onErrorComplete()
                    )
                )
                    .doOnError { error -> Timber.e(error) }
                    .onErrorComplete()
                    .doFinally { trackAuthorized() }
            }

            // Both startup branches swallow errors, so invoices are always updated once startup
            // finishes. The inner update is bound to the same lifecycle state as the outer chain.
            addDisposable(
                startup.andThen(
                    Completable.fromAction {
                        addDisposable(
                            RxHelper.defaultSchedulers(updateInvoices()).onErrorComplete().subscribe(),
                            lifecycleState
                        )
                    }
                ).subscribe(),
                lifecycleState
            )
        }
    }

    // Picks the start screen once the OpenID configuration is loaded (or failed to load). A later
    // load leaves it as it is: a new start destination resets the graph's back stack.
    private fun onOpenIdConfigurationLoaded() {
        // Set before the checks, so even the early return makes the next startup validate the
        // token. Example: first start loads the configuration and sets the flag; after onStop, the
        // next start only validates, and on success the third start loads the configuration again.
        validateTokenFirst = true
        // Leaving maintenance needs a restart; a first launch without a login goes to FirstLogin.
        if (viewStateFlow.value.startDestination == Screen.Maintenance.build()) {
            // The start destination is left as Maintenance; only the restart event is posted.
            postEvent(UiEvent.RestartApp)
        } else if (viewStateFlow.value.startDestination != null) {
            return
        } else if (isFirstLogin() && !isLoggedIn()) {
            // Example: isFirstLogin true and isLoggedIn false gives FirstLogin, while any other
            // pair gives ProductList.
            viewStateFlow.update { it.copy(startDestination = Screen.FirstLogin.build()) }
        } else {
            viewStateFlow.update { it.copy(startDestination = Screen.ProductList.build()) }
        }
    }

    fun onAppBackgroundEvent() {
        // Reports the app moving to the background as an app flow event.
        trackFlow(AppFlow.onBackground())
    }

    fun onAppForegroundEvent() {
        // Reports the app coming to the foreground as an app flow event.
        trackFlow(AppFlow.onForeground())
    }

    fun onBottomBarItemClicked(index: Int) {
        tabIndex = index
        // Reads the current menu, so the name comes from whatever Menu the latest badge update
        // produced.
        val screens = viewStateFlow.value.screens
        // The index selects one of the four tabs in order; an index outside 0..3 sets no name.
        setTopLevelScreenName(listOf(screens.home, screens.payment, screens.refill, screens.more).getOrNull(index)?.name)
    }

    fun updateBottomBarBadges(unpaidInvoices: Int, showMoreBadge: Boolean) {
        val defaults = Menu()
        // Zero or negative counts hide the payment badge. For example, 3 shows 3 while 0 and -1
        // show none. The more badge is 1 or hidden. Every call starts from Menu() defaults and
        // also refreshes sessionType.
        val screens = defaults.copy(
            payment = defaults.payment.copy(badgeCount = unpaidInvoices.takeIf { count -> count > 0 }),
            more = defaults.more.copy(badgeCount = if (showMoreBadge) 1 else null)
        )
        // Only screens and sessionType change; deep link, banner and the other fields are kept.
        viewStateFlow.update {
            it.copy(
                screens = screens,
                sessionType = sessionStateUseCase().toSessionType()
            )
        }
    }

    internal fun onOneTrustConsentUpdated(consentCategory: ConsentCategory, active: Boolean) {
        // Only the statistics and marketing categories map to a stored consent; any other category
        // is ignored.
        when (consentCategory) {
            ConsentCategory.STATISTICS -> {
                setConsent(ConsentType.FIREBASE_ANALYTICS_STATISTICS, active) // statistics
            }
            ConsentCategory.MARKETING -> {
                setConsent(ConsentType.FIREBASE_ANALYTICS_MARKETING, active) // marketing
            }
            else -> return
        }
    }

    override fun onOpenBrowser(url: String, authenticated: Boolean) {
        // Replaces the current browser request with one for this URL, carrying the authenticated
        // flag as given.
        viewStateFlow.update {
            it.copy(
                openBrowser = OpenBrowser(url, authenticated)
            )
        }
    }

    override fun onResume() {
        // The base class handles resume before the consent checks run.
        super.onResume()

        // Takes the first value of the dialog-started stream and sets showOneTrustUI to it,
        // whether true or false. If the stream ends empty, firstOrError fails and the error is
        // logged.
        addDisposable(
            RxHelper.defaultSchedulers(isConsentDialogStarted().firstOrError())
                .subscribe(
                    { started -> viewStateFlow.update { it.copy(showOneTrustUI = started) } },
                    { error -> Timber.e(error) }
                )
        )

        // Example: the emissions false, false, true drop both falses, pass the true, and takeUntil
        // then completes, so the UI is shown once.
        val consentReady = RxHelper.defaultSchedulers(
            isConsentReadyToBeStarted()
                .filter { ready -> ready }
                .takeUntil { ready -> ready }
        )
        addDisposable(
            consentReady.subscribe(
                { viewStateFlow.update { it.copy(showOneTrustUI = true) } },
                { error -> Timber.e(error) }
            )
        )
    }

    override fun onStart() {
        super.onStart()

        val lifecycleState = LifecycleState.ON_START

        // The one-second debounce applies only a banner value that holds for a second, so rapid
        // changes collapse into the last one.
        val globalBanner = RxHelper.defaultSchedulers(
            observeGlobalBanner().debounce(1, TimeUnit.SECONDS)
        )
        addDisposable(
            globalBanner.subscribe(
                { banner -> viewStateFlow.update { it.copy(globalBanner = banner.getOrNull()?.takeIf { b -> b.isEnabled("8.2.11") }) } },
                { error -> Timber.e(error) }
            ),
            lifecycleState
        )

        // Starts from a placeholder state until the network reports its current state
        val currentNetworkState = networkMonitor.stateSubject.value
        // distinctUntilChanged drops a state equal to the previous one. Each new state updates the
        // IP and then the connection type. An error from either update ends the whole subscription
        // and is logged.
        val networkUpdates = Observable.merge(
            Observable.just(currentNetworkState ?: NetworkState("0.0.0.0", false, false, false, true, "-")),
            networkMonitor._stateFlow
        )
            .distinctUntilChanged { previous, current -> previous == current }
            .flatMapCompletable { networkState ->
                updateClientIp(networkState.ip).andThen(updateConnectionType(networkState.networkType))
            }
        addDisposable(
            RxHelper.defaultSchedulers(networkUpdates).subscribe({ }, { error -> Timber.e(error) }),
            lifecycleState
        )

        // The payment tab's badge follows the unpaid invoices count; the more badge keeps showing
        // an available update (StateCallbacks kind 1).
        addDisposable(
            RxHelper.defaultSchedulers(observeUnpaidInvoicesCountUseCase()).subscribe(
                { count -> unpaidInvoices = count; updateBottomBarBadges(count, isAppUpdateAvailable) },
                { error -> Timber.e(error) }
            ),
            lifecycleState
        )

        // Widget sync is switched on at every start.
        setWidgetSyncEnabled(true)

        // When remote config is set, startup runs at once and does not wait for the refresh below.
        if (isRemoteConfigSet()) {
            // Remote config and user info are refreshed in parallel with their errors dropped, and
            // only then are remote config changes observed.
            if (isRemoteConfigInit()) {
                val refresh = RxHelper.defaultSchedulers(
                    Completable.mergeArray(
                        refreshRemoteConfig().onErrorComplete(),
                        refreshUserInfo().onErrorComplete()
                    )
                )
                addDisposable(
                    refresh.andThen(observeRemoteConfigChanges(true))
                        .subscribe({ }, { error -> Timber.e(error) }),
                    lifecycleState
                )
            }

            handleStartup(lifecycleState)

            // Runs after handleStartup has had its chance to set the start destination; the return
            // skips the waiting path below.
            onConsentDialogReadyToBeStarted()
            return
        }

        // Without a set remote config, startup waits until remote config initialization signals
        // completion; a user info failure only delays that by being logged.
        val userInfoThenConfig = RxHelper.defaultSchedulers(
            refreshUserInfo()
                .doOnError { error -> Timber.e(error) }
                .onErrorComplete()
                .andThen(observeRemoteConfigInitCompleted())
        )
        addDisposable(
            userInfoThenConfig.subscribe { handleStartup(LifecycleState.ON_START) },
            lifecycleState
        )
    }

    // Each session state reaches analytics (user id and login status) and the view state (its type
    // and the action that set it, which MainScreen's session lost dialog reads), as
    // SessionStateConsumer shows.
    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        // The base class handles the change first; the user ID is null when there is no session.
        super.onSessionStateChanged(current, previous)
        setUserId(current.session?.userId)
        setLoginStatus(current.isLoggedIn())
        // A missing session or state counts as UNAUTHORIZED; the action is USER only when the
        // session says so.
        viewStateFlow.update {
            it.copy(
                sessionType = current.session?.state?.toSessionType() ?: ILandetorMainViewModel.SessionType.UNAUTHORIZED,
                sessionAction = if (current.session?.action == Session.Action.USER) ILandetorMainViewModel.SessionAction.USER
                else ILandetorMainViewModel.SessionAction.SYSTEM
            )
        }
        // A signed-in session other than e-mail loads the invoices (SessionStateConsumer and its ScreenAction kind 2);
        // the first load after a signed-out or e-mail session skips the cache.
        if (current.isLoggedIn() && current.session?.isEmailAuthenticator == false) {
            // A null isEmailAuthenticator also skips this branch. Example: sign out sets
            // pendingRefresh; the next non-e-mail sign-in calls updateInvoices(true), and on
            // completion the flag returns to false. A failed load leaves it true.
            addDisposable(
                RxHelper.defaultSchedulers(updateInvoices(pendingRefresh))
                    .doOnComplete { pendingRefresh = false }
                    .onErrorComplete()
                    .subscribe()
            )
        } else if (!pendingRefresh) {
            pendingRefresh = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Lets the next onStart run the startup chain again; validateTokenFirst decides which
        // branch it takes.
        flowStarted = false
    }

    override fun setDarkMode(darkMode: Boolean) {
        // Stores dark mode as the integer form of the boolean, with true as the third argument.
        setUserProperty(
            UserProperty(
                UserPropertyKeys.DARK_MODE.key,
                darkMode.toIntegerValue(),
                true
            )
        )
    }

    override fun setInstallationId(installationId: String) {
        // Updates the app ID in the background with errors ignored, then also records the ID as a
        // user property.
        RxHelper.defaultSchedulers(updateAppId(installationId))
            .onErrorComplete()
            .subscribe()

        setUserProperty(
            UserProperty(
                UserPropertyKeys.INSTALLATION_ID.key,
                installationId,
                true
            )
        )
    }

    override fun trackAuthorized() {
        // Called from the startup chain's doFinally, so the authorized property is refreshed after
        // every full configuration load.
        setUserProperty(
            UserProperty(
                UserPropertyKeys.AUTHORIZED.key,
                isLoggedIn().toIntegerValue(),
                false
            )
        )
    }

    override fun trackWidgetInstalled() {
        // Example: with 2 engagement widgets, WIDGET_INSTALLED gets the integer form of true and
        // WIDGET_COUNT gets "2". The count is read separately for each property.
        setUserProperty(
            UserProperty(
                UserPropertyKeys.WIDGET_INSTALLED.key,
                (engagementWidgetsCount() > 0).toIntegerValue(),
                false
            )
        )

        setUserProperty(
            UserProperty(
                UserPropertyKeys.WIDGET_COUNT.key,
                engagementWidgetsCount().toString(),
                false
            )
        )
    }

    internal fun onOneTrustConsentUpdated(consents: Map<ConsentCategory, Boolean>) {
        // Entries for other categories are dropped by mapNotNull. The two kept categories map to
        // different consent types, so toMap loses no entries.
        setConsents(
            consents.mapNotNull {
                when (it.key) {
                    ConsentCategory.STATISTICS -> ConsentType.FIREBASE_ANALYTICS_STATISTICS to it.value // statistics
                    ConsentCategory.MARKETING -> ConsentType.FIREBASE_ANALYTICS_MARKETING to it.value // marketing
                    else -> null
                }
            }.toMap()
        )

        // Hides the OneTrust UI once the consents are saved, including when the map held no known
        // category.
        viewStateFlow.update {
            it.copy(
                showOneTrustUI = false
            )
        }
    }

    companion object {
        /**
         * The when is exhaustive over Session.State, and each state maps to the SessionType of the
         * same name.
         */
        fun Session.State.toSessionType(): ILandetorMainViewModel.SessionType {
            return when (this) {
                Session.State.AUTHORIZED_ANONYMOUSLY -> ILandetorMainViewModel.SessionType.AUTHORIZED_ANONYMOUSLY
                Session.State.UNAUTHORIZED -> ILandetorMainViewModel.SessionType.UNAUTHORIZED
                Session.State.AUTHORIZED_USER -> ILandetorMainViewModel.SessionType.AUTHORIZED_USER
            }
        }
    }
}
