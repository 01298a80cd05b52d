/*
 * Backs a developer settings screen: it builds a list of titled groups of rows and publishes them
 * through a StateFlow of ViewState, then handles row taps through onClick. Each row carries a
 * click action, and most taps change some outside state, such as a repository mock switch, a
 * feature flag or an auth call, then rebuild every group so the subtitles match that state.
 * Firebase token and installation ID values arrive through callbacks and are kept in fields read
 * during the rebuild. Session changes pass through onSessionStateChanged, which shows a logged-out
 * dialog only after a Logout tap. Clipboard copies and navigation leave the view model as a
 * ViewState event or through postEvent.
 */
package se.lanvifen.target.presentation.developer_settings

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase
import se.lanvifen.target.domain.use_case.auth.LogoutUseCase
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.auth.RevokeTokenUseCase
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.domain.use_case.developer_settings.UpdateDebugTypeEnabledUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel.*
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * The rows are rebuilt from their sources on every refresh and are never edited in place, so a new
 * row only needs a builder entry and, if it is clickable, a branch in onClick that ends in
 * updateViewState.
 */
internal class DeveloperSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    private val repository: DeveloperSettingsRepository,
    private val logoutUseCase: LogoutUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val getNonceUseCase: GetNonceUseCase,
    private val updateIsFirstLoginUseCase: UpdateIsFirstLoginUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val updateDebugTypeEnabledUseCase: UpdateDebugTypeEnabledUseCase,
) : SessionViewModel(observeSessionState), IDeveloperSettingsViewModel {

    /**
     * Stays null until onFirebaseMessagingTokenReceived runs, and while it is null the Firebase
     * group has no token row.
     */
    private var _firebaseMessagingToken: String? = null
    /**
     * Stays null until onInstallationIdReceived runs, and while it is null the Firebase group has
     * no installation ID row.
     */
    private var _installationId: String? = null
    /**
     * Read once at construction from the saved state key "screenName"; if the key is missing the
     * value is the empty string.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""

    /**
     * Starts with no groups, and the init block fills them at once, so collectors see the empty
     * list only until construction ends.
     */
    private val _viewState = MutableStateFlow(ViewState(emptyList()))
    /**
     * Exposes a read-only view so only this class can change the state.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Runs before the initializers of initialLoginState and logoutPressed, which are declared
     * further down, so nothing called from here may depend on those two fields.
     */
    init {
        setScreenName(_screenName)
        // The first build runs while both Firebase fields are still null, so the Firebase group
        // starts with an empty item list.
        _viewState.update { it.copy(groups = createGroups()) }
    }

    /**
     * Writes the text into the state's event field instead of touching the clipboard, so the
     * screen collecting viewState does the copy. Later calls to updateViewState copy the state and
     * leave this event unchanged.
     */
    private fun copyToClipboard(text: String) {
        _viewState.update { it.copy(event = ViewEvent.CopyToClipboard(text)) }
    }

    /**
     * Builds the fixed auth rows. Their taps start the Logout, RefreshToken, RevokeToken, GetNonce
     * and ResetFirstLogin branches of onClick.
     */
    private fun createActionGroup(): Group {
        val items = mutableListOf<Item>()
        items.add(
            Item(
                label = TextData(text = "Logout"),
                subtitle = TextData(text = "Same action as the user logout themself"),
                isClickable = true,
                action = ClickAction.Logout,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Refresh Token"),
                subtitle = TextData(text = "Call identity to refresh token"),
                isClickable = true,
                action = ClickAction.RefreshToken,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Revoke Token"),
                subtitle = TextData(text = "-"),
                isClickable = true,
                action = ClickAction.RevokeToken,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Get Nonce"),
                subtitle = TextData(text = "-"),
                isClickable = true,
                action = ClickAction.GetNonce,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Reset FirstLogin"),
                subtitle = TextData(text = "-"),
                isClickable = true,
                action = ClickAction.ResetFirstLogin,
            )
        )
        return Group(
            title = TextData(text = "Actions"),
            items = items,
        )
    }

    /**
     * Holds one row, which posts navigation to the remote config screen.
     */
    private fun createConfigsGroup(): Group {
        val items = mutableListOf<Item>()
        items.add(
            Item(
                label = TextData(text = "Edit remote configs"),
                subtitle = TextData(text = "Show Settings"),
                isClickable = true,
                action = ClickAction.OpenRemoteConfigScreen,
            )
        )
        return Group(
            title = TextData(text = "Configs"),
            items = items,
        )
    }

    /**
     * Reads each flag again on every rebuild, so a toggle in onClick followed by updateViewState
     * flips the subtitle between "Visible" and "Hidden".
     */
    private fun createFeaturesGroup(): Group {
        val items = mutableListOf<Item>()
        // Each flag is read into a local before its row is built. The same pattern repeats for the
        // four flags below.
        val balances = isFeatureFlagEnabledUseCase(FeatureFlag.DETAILED_BALANCES)
        items.add(
            Item(
                label = TextData(text = "Show Balance Details"),
                subtitle = if (balances) TextData(text = "Visible")
                else TextData(text = "Hidden"),
                isClickable = true,
                action = ClickAction.DebugBalancesEnabled,
            )
        )
        val devOptions = isFeatureFlagEnabledUseCase(FeatureFlag.DEVELOPER_SETTINGS)
        items.add(
            Item(
                label = TextData(text = "Developer Settings"),
                subtitle = if (devOptions) TextData(text = "Visible")
                else TextData(text = "Hidden"),
                isClickable = true,
                action = ClickAction.DeveloperSettingsEnabled,
            )
        )
        val loginAsCustomer = isFeatureFlagEnabledUseCase(FeatureFlag.LOGIN_AS_CUSTOMER)
        items.add(
            Item(
                label = TextData(text = "Login as Customer"),
                subtitle = if (loginAsCustomer) TextData(text = "Visible")
                else TextData(text = "Hidden"),
                isClickable = true,
                action = ClickAction.LoginAsCustomerEnabled,
            )
        )
        val aboutApp = isFeatureFlagEnabledUseCase(FeatureFlag.ABOUT_APP)
        items.add(
            Item(
                label = TextData(text = "About App"),
                subtitle = if (aboutApp) TextData(text = "Visible")
                else TextData(text = "Hidden"),
                isClickable = true,
                action = ClickAction.AboutAppEnabled,
            )
        )
        val logging = isFeatureFlagEnabledUseCase(FeatureFlag.LOGGING)
        items.add(
            Item(
                label = TextData(text = "Logging"),
                subtitle = if (logging) TextData(text = "Visible")
                else TextData(text = "Hidden"),
                isClickable = true,
                action = ClickAction.LoggingEnabled,
            )
        )

        return Group(
            title = TextData(text = "Hidden Features"),
            items = items,
        )
    }

    /**
     * Produces zero, one or two rows, depending on which Firebase values have arrived. The group
     * is still added when it is empty, so its title always shows.
     */
    private fun createFirebaseGroup(): Group {
        val items = mutableListOf<Item>()
        // The token doubles as the subtitle. Tapping the row copies the stored value, not the
        // subtitle text.
        _firebaseMessagingToken?.let { token ->
            items.add(
                Item(
                    label = TextData(text = "Firebase Messaging token"),
                    subtitle = TextData(text = token),
                    isClickable = true,
                    action = ClickAction.FirebaseMessagingToken,
                )
            )
        }
        // Same pattern as the token row, keyed on the installation ID.
        _installationId?.let { id ->
            items.add(
                Item(
                    label = TextData(text = "Firebase Installation Id"),
                    subtitle = TextData(text = id),
                    isClickable = true,
                    action = ClickAction.InstallationId,
                )
            )
        }

        return Group(
            title = TextData(text = "Firebase"),
            items = items,
        )
    }

    /**
     * Rebuilds all seven groups from scratch on every call, in this display order: Info, Configs,
     * Firebase, Actions, Hidden Features, Tests, Mock. Each call reruns getBrandUseCase, every
     * flag query and every repository getter.
     */
    private fun createGroups(): List<Group> {
        val groups = mutableListOf<Group>()
        groups.add(createInfoGroup())
        groups.add(createConfigsGroup())
        groups.add(createFirebaseGroup())
        groups.add(createActionGroup())
        groups.add(createFeaturesGroup())
        groups.add(createTestGroup())
        groups.add(createMockGroup())
        return groups
    }

    /**
     * Only the Session Info row here is clickable; the build number and brand rows are display
     * only.
     */
    private fun createInfoGroup(): Group {
        val items = mutableListOf<Item>()
        items.add(
            Item(
                label = TextData(text = "Build number"),
                subtitle = TextData(text = "-"),
                isClickable = false,
            )
        )
        // When getBrandUseCase returns null, the subtitle's text is null rather than a
        // placeholder.
        items.add(
            Item(
                label = TextData(text = "Brand"),
                subtitle = TextData(text = getBrandUseCase()?.name),
                isClickable = false,
                action = NoClickAction,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Session Info"),
                subtitle = TextData(text = "Open to see more"),
                isClickable = true,
                action = ClickAction.OpenSessionInfoScreen,
            )
        )
        return Group(
            title = TextData(text = "Info"),
            items = items,
        )
    }

    /**
     * Each row shows one repository mock switch as "Enabled" or "Disabled". Each row's action must
     * match the onClick branch that flips the same repository property.
     */
    private fun createMockGroup(): Group {
        val items = mutableListOf<Item>()
        items.add(

            Item(
                label = TextData(text = "ESim"),
                subtitle = if (repository.mockedESim) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockESim,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Engagement"),
                subtitle = if (repository.mockedEngagement) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockEngagement,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Invoices"),
                subtitle = if (repository.mockedInvoices) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockInvoices,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Settings"),
                subtitle = if (repository.mockedSettings) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockSettings,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Product Settings"),
                subtitle = if (repository.mockedProductSettings) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockProductSettings,
            )
        )
        items.add(
            Item(
                label = TextData(text = "OrderStatus"),
                subtitle = if (repository.mockedOrderStatus) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockOrderStatus,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Refill"),
                subtitle = if (repository.mockedRefill) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockRefill,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Payment"),
                subtitle = if (repository.mockedPayments) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockPayments,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Banners"),
                subtitle = if (repository.mockedBanners) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockBanner,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Subscription"),
                subtitle = if (repository.mockedSubscription) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockSubscription,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Balances"),
                subtitle = if (repository.mockedBalances) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockBalances,
            )
        )
        // Unlike the other rows, this subtitle adds a fixed suffix to the state word, for example
        // "Enabled (Keep Enabled - 401 response)" when mockedRoaming is true.
        items.add(
            Item(
                label = TextData(text = "Roaming"),
                subtitle = TextData(
                    text = "${
                        if (repository.mockedRoaming) "Enabled" else "Disabled"
                    } (Keep Enabled - 401 response)"
                ),
                isClickable = true,
                action = ClickAction.MockRoaming
            )
        )
        items.add(
            Item(
                label = TextData(text = "Usages"),
                subtitle = if (repository.mockedUsages) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockUsages,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Cart"),
                subtitle = if (repository.mockedCart) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockCart,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Product Linker"),
                subtitle = if (repository.mockedProductLinker) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockProductLinker,
            )
        )
        items.add(
            Item(
                label = TextData(text = "BankID"),
                subtitle = if (repository.mockedBankId) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockBankId,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Swish"),
                subtitle = if (repository.mockedSwish) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockSwish,
            )
        )
        // The row is labelled Rewards but reads mockedLoyalty, the same property that the
        // MockRewards branch in onClick toggles.
        items.add(
            Item(
                label = TextData(text = "Rewards"),
                subtitle = if (repository.mockedLoyalty) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockRewards,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Campaigns"),
                subtitle = if (repository.mockedCampaigns) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockCampaigns,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Logged Out API"),
                subtitle = if (repository.mockedLoggedOut) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockLoggedOut,
            )
        )
        items.add(
            Item(
                label = TextData(text = "Duo"),
                subtitle = if (repository.mockedDuo) TextData(text = "Enabled")
                else TextData(text = "Disabled"),
                isClickable = true,
                action = ClickAction.MockDuo,
            )
        )
        return Group(
            title = TextData(text = "Mock"),
            items = items,
        )
    }

    /**
     * Both rows only post navigation events and read no state.
     */
    private fun createTestGroup(): Group {
        val items = mutableListOf<Item>()
        items.add(
            Item(
                label = TextData(text = "Bank ID"),
                subtitle = TextData(text = "Test Bank ID"),
                isClickable = true,
                action = ClickAction.OpenTestBankIdScreen,
            )
        )
        items.add(
            Item(
                label = TextData(text = "WebView"),
                subtitle = TextData(text = "Demo WebView"),
                isClickable = true,
                action = ClickAction.OpenDemoWebViewScreen,
            )
        )
        return Group(
            title = TextData(text = "Tests"),
            items = items,
        )
    }

    /**
     * Every call rebuilds the groups and replaces the message, and the default argument is
     * Message.None. Any refresh after a toggle or callback therefore also clears a logged-out
     * message that is still showing, while the event field carries over unchanged.
     */
    private fun updateViewState(message: Message = Message.None) {
        _viewState.update { oldState ->
            oldState.copy(groups = createGroups(), message = message)
        }
    }

    /**
     * Called from the logged-out dialog's callback. It drops the message by rebuilding with
     * Message.None.
     */
    private fun onMessageConsumed() {
        updateViewState()
    }

    /**
     * Holds the login status from the previous session emission, and is null until the first one
     * arrives. onSessionStateChanged compares against it to detect a change from logged in to
     * logged out.
     */
    private var initialLoginState: Boolean? = null
    /**
     * Set by a Logout tap. Apart from onCleared nothing clears it, so a later logout in the same
     * view model still counts as user-started.
     */
    private var logoutPressed = false
    /**
     * Resets both logout tracking fields when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        initialLoginState = null
        logoutPressed = false
    }

    /**
     * A statement-form when over an interface type, so any IClickAction with no branch here,
     * NoClickAction for example, does nothing.
     */
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            ClickAction.FirebaseMessagingToken -> {
                // Copies only when a token has arrived; before that the tap does nothing.
                _firebaseMessagingToken?.let { copyToClipboard(it) }
            }
            ClickAction.OpenRemoteConfigScreen -> {
                postEvent(UiEvent.Navigate(Navigation.RemoteConfig))
            }
            ClickAction.OpenTestBankIdScreen -> {
                postEvent(UiEvent.Navigate(Navigation.TestBankId))
            }
            ClickAction.OpenDemoWebViewScreen -> {
                postEvent(UiEvent.Navigate(Navigation.DemoWebView))
            }
            ClickAction.OpenSessionInfoScreen -> {
                postEvent(UiEvent.Navigate(Navigation.SessionInfo))
            }
            ClickAction.InstallationId -> {
                // Same rule as the token: nothing happens until onInstallationIdReceived has
                // stored a value.
                _installationId?.let { copyToClipboard(it) }
            }
            ClickAction.MockESim -> {
                // Every mock branch follows this pattern: read the repository property, write back
                // its inverse, then rebuild so the Mock row subtitle shows the new value. Skipping
                // updateViewState would leave the old subtitle on screen.
                repository.mockedESim = !repository.mockedESim
                updateViewState()
            }
            ClickAction.MockEngagement -> {
                repository.mockedEngagement = !repository.mockedEngagement
                updateViewState()
            }
            ClickAction.MockInvoices -> {
                repository.mockedInvoices = !repository.mockedInvoices
                updateViewState()
            }
            ClickAction.MockSettings -> {
                repository.mockedSettings = !repository.mockedSettings
                updateViewState()
            }
            ClickAction.MockProductSettings -> {
                repository.mockedProductSettings = !repository.mockedProductSettings
                updateViewState()
            }
            ClickAction.MockOrderStatus -> {
                repository.mockedOrderStatus = !repository.mockedOrderStatus
                updateViewState()
            }
            ClickAction.MockRefill -> {
                repository.mockedRefill = !repository.mockedRefill
                updateViewState()
            }
            ClickAction.MockPayments -> {
                repository.mockedPayments = !repository.mockedPayments
                updateViewState()
            }
            ClickAction.MockBanner -> {
                repository.mockedBanners = !repository.mockedBanners
                updateViewState()
            }
            ClickAction.MockSubscription -> {
                repository.mockedSubscription = !repository.mockedSubscription
                updateViewState()
            }
            ClickAction.MockBalances -> {
                repository.mockedBalances = !repository.mockedBalances
                updateViewState()
            }
            ClickAction.MockRoaming -> {
                repository.mockedRoaming = !repository.mockedRoaming
                updateViewState()
            }
            ClickAction.MockUsages -> {
                repository.mockedUsages = !repository.mockedUsages
                updateViewState()
            }
            ClickAction.MockCart -> {
                repository.mockedCart = !repository.mockedCart
                updateViewState()
            }
            ClickAction.MockProductLinker -> {
                repository.mockedProductLinker = !repository.mockedProductLinker
                updateViewState()
            }
            ClickAction.MockBankId -> {
                repository.mockedBankId = !repository.mockedBankId
                updateViewState()
            }
            ClickAction.MockSwish -> {
                repository.mockedSwish = !repository.mockedSwish
                updateViewState()
            }
            ClickAction.MockRewards -> {
                repository.mockedLoyalty = !repository.mockedLoyalty
                updateViewState()
            }
            ClickAction.MockCampaigns -> {
                repository.mockedCampaigns = !repository.mockedCampaigns
                updateViewState()
            }
            ClickAction.MockLoggedOut -> {
                repository.mockedLoggedOut = !repository.mockedLoggedOut
                updateViewState()
            }
            ClickAction.MockDuo -> {
                repository.mockedDuo = !repository.mockedDuo
                updateViewState()
            }
            ClickAction.Logout -> {
                // Set before the logout call starts, so the session emission it causes finds the
                // flag already true and the dialog can show.
                logoutPressed = true
                // Errors are logged and swallowed; the logged-out state arrives via onSessionStateChanged
                addDisposable(
                    (
                        logoutUseCase()
                            .doOnError { Timber.e(it) }
                            .onErrorComplete()
                    ).defaultSchedulers().subscribe()
                )
            }
            ClickAction.RefreshToken -> {
                // The refresh result is dropped by ignoreElement. onErrorComplete comes before
                // doOnComplete, so the rebuild runs after both success and failure and no error
                // reaches subscribe.
                addDisposable(
                    refreshTokenUseCase(Session.Action.USER).defaultSchedulers()
                        .ignoreElement()
                        .onErrorComplete()
                        .doOnComplete { updateViewState() }
                        .subscribe()
                )
            }
            // Same shape as refresh but with Session.Action.SYSTEM. A failed revoke is turned into
            // completion, so the view still refreshes.
            ClickAction.RevokeToken -> {
                addDisposable(
                    revokeTokenUseCase(Session.Action.SYSTEM).defaultSchedulers()
                        .onErrorComplete()
                        .doOnComplete { updateViewState() }
                        .subscribe()
                )
            }
            ClickAction.GetNonce -> {
                // A failure becomes an empty string, and doFinally rebuilds the view in every
                // outcome. For example, "abc" is copied and then the view refreshes, while an
                // error gives "", which skips the copy.
                addDisposable(
                    getNonceUseCase().defaultSchedulers()
                        .onErrorReturn { "" }
                        .doFinally { updateViewState() }
                        .subscribe { nonce ->
                            if (nonce.isNotEmpty())
                                // The isNotEmpty check makes an empty nonce from the server look
                                // the same as a failed call: neither is copied.
                                copyToClipboard(nonce)
                        }
                )
            }

            ClickAction.ResetFirstLogin -> {
                // No updateViewState follows, so the view state stays as it was after this reset.
                updateIsFirstLoginUseCase.reset()
            }

            ClickAction.DebugBalancesEnabled -> {
                // Each flag branch toggles through the update use case, then rebuilds.
                // createFeaturesGroup rereads the flag through isFeatureFlagEnabledUseCase to pick
                // "Visible" or "Hidden".
                updateDebugTypeEnabledUseCase.toggle(FeatureFlag.DETAILED_BALANCES)
                updateViewState()
            }
            ClickAction.DeveloperSettingsEnabled ->{
                updateDebugTypeEnabledUseCase.toggle(FeatureFlag.DEVELOPER_SETTINGS)
                updateViewState()
            }
            ClickAction.LoginAsCustomerEnabled -> {
                updateDebugTypeEnabledUseCase.toggle(FeatureFlag.LOGIN_AS_CUSTOMER)
                updateViewState()
            }
            ClickAction.AboutAppEnabled -> {
                updateDebugTypeEnabledUseCase.toggle(FeatureFlag.ABOUT_APP)
                updateViewState()
            }
            ClickAction.LoggingEnabled -> {
                updateDebugTypeEnabledUseCase.toggle(FeatureFlag.LOGGING)
                updateViewState()
            }
        }
    }

    override fun onFirebaseMessagingTokenReceived(firebaseMessagingToken: String) {
        // Each call replaces any earlier token, and the rebuild that follows shows or updates the
        // Firebase row.
        _firebaseMessagingToken = firebaseMessagingToken
        updateViewState()
    }

    override fun onInstallationIdReceived(installationId: String) {
        // Each call replaces any earlier ID, and the rebuild that follows shows or updates the
        // installation ID row.
        _installationId = installationId
        updateViewState()
    }

    /**
     * Uses its own initialLoginState rather than the previous parameter. Examples: recorded true,
     * now logged out, Logout tapped gives the dialog. The same change without a Logout tap gives
     * no dialog. A first emission that is already logged out finds null and also gives no dialog.
     */
    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        // The base handling runs first; the logged-out check comes after it.
        super.onSessionStateChanged(current, previous)

        if (initialLoginState == true && !current.isLoggedIn() && logoutPressed) {
            updateViewState(
                Message.LoggedOut(
                    model = DialogModel.loggedOutDialog {
                        // Clears the message and rebuilds the groups before UiEvent.LoggedOut is
                        // posted, so the state no longer holds the dialog when that event goes
                        // out.
                        onMessageConsumed()
                        postEvent(UiEvent.LoggedOut)
                    }
                )
            )
        }
        // Recorded after the check, so each emission is compared with the status from the one
        // before it.
        initialLoginState = current.isLoggedIn()
    }
}
