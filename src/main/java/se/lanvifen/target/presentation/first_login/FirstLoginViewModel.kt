/*
 * Runs the first-login screen. It collects the available authenticator types from either the
 * OpenID configuration stream or the authenticator-options stream, turns them into buttons and an
 * options list, and publishes them through a view-state flow and a Compose bottom-sheet state.
 * BankID (this device or another), anonymous and Apple review logins run as Rx subscriptions, and
 * their progress and failures appear as bottom-sheet states; the other choices only post
 * navigation events. A successful token response leads to saving credentials and the token,
 * tracking the login, marking first login as seen and navigating to the main screen. BankID flags
 * and the option list are saved to SavedStateHandle, and polling resumes on restart.
 */
package se.lanvifen.target.presentation.first_login

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.login.LoginFlow
import se.lanvifen.target.analytics.flow.login.values.LoginClickTextValues
import se.lanvifen.target.analytics.flow.login.values.LoginLabelValues
import se.lanvifen.target.analytics.flow.login.values.LoginMethodValues
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.BrandSettings
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.data.util.extensions.toAuthenticatorTypes
import se.lanvifen.target.domain.use_case.app_consent.IsConsentDialogAvailableUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase
import se.lanvifen.target.domain.use_case.auth.ObserveOpenIdConfigurationUseCase
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveCredentialsUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveFailureUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase
import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAppleReviewUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.CancelBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.LoginWithBankIdUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.ObserveBankIdAutostartTokenUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.bankid.StartBankIdPollingUseCase
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsFirstLoginUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.SecretCombinationAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.BottomSheetState
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ClickAction
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ListOptionData
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ModalBottomSheetData
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.Navigation
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel.ViewState
import se.lanvifen.target.presentation.login.ILoginViewModel.LoginMethod
import se.lanvifen.target.presentation.login.LoginUserCancelledException
import se.lanvifen.target.refactor.RxHelper
import timber.log.Timber

/**
 * Constructor parameters without val are only used while wiring the subscriptions in init. Those
 * marked val are kept for click handlers, BankID control and helpers. The view model passes itself
 * as the OnClickAction for the buttons built from the authenticator types.
 */
class FirstLoginViewModel(
    savedStateHandle: SavedStateHandle,
    authenticatorOptions: ObserveAuthenticatorOptionsUseCase,
    successfulTokenResponse: ObserveSuccessfulTokenResponseUseCase,
    saveToken: SaveTokenUseCase,
    saveCredentials: SaveClientCredentialsUseCase,
    failure: ObserveFailureUseCase,
    problem: ObserveProblemUseCase,
    openIdConfiguration: ObserveOpenIdConfigurationUseCase,
    observeCredentialsUseCase: ObserveCredentialsUseCase,
    private val updateIsFirstLogin: UpdateIsFirstLoginUseCase,
    private val startHaapi: StartHaapiUseCase,
    private val loginWithBankId: LoginWithBankIdUseCase,
    private val loginAppleReviewUseCase: LoginAppleReviewUseCase,
    private val loginAnonymouslyUseCase: LoginAnonymouslyUseCase,
    private val cancelBankId: CancelBankIdUseCase,
    private val startBankIdPolling: StartBankIdPollingUseCase,
    observeBankIdAutostartToken: ObserveBankIdAutostartTokenUseCase,
    private val updateClientTypeUseCase: UpdateClientTypeUseCase,
    private val getSession: GetSessionUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val appFeaturesUseCase: GetAppFeaturesUseCase,
    private val mapper: FirstLoginMapper,
    private val isWelcomeSeenUseCase: IsWelcomeSeenUseCase,
    private val isCookieConsentAvailable: IsConsentDialogAvailableUseCase,
    private val getBrandSettings: GetBrandSettingsUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : BaseViewModel(), IFirstLoginViewModel {

    // KEY names the single SavedStateHandle entry, which holds a Bundle. Each of the other keys
    // names one value inside that Bundle.
    companion object {
        private const val KEY = "firstLoginState"
        private const val KEY_SHOULD_START_POLLING = "_shouldStartPolling"
        private const val KEY_ALLOW_AUTO_START_BANK_ID = "_allowAutoStartBankId"
        private const val KEY_OPEN_BANK_ID_OTHER_DEVICE = "_openBankIdOtherDevice"
        /**
         * Under this key the current _options are stored as an int array of AuthenticatorType
         * ordinals.
         */
        private const val KEY_OPEN_BANK_ID_OTHER_ACTIONS = "_options"
        private const val KEY_OBSERVE_AUTHENTICATOR_OPTIONS = "_observeAuthenticatorOptions"
        /**
         * The saved Bundle writes true under this key every time. A recreated instance therefore
         * reads true into _isViewModelSaved.
         */
        private const val KEY_IS_VIEWMODEL_RESTORED = "_isViewModelSaved"
    }

    // The screen name comes from the navigation arguments and falls back to an empty string when
    // it is absent.
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    // This is the base content of the screen. Only its actions change after construction, through
    // copy in onOptionsReceived.
    private var _dataViewState = ViewState.Data(
        titleResId = R.string.login_first_time_header,
        descriptionResId = R.string.login_first_time_message,
        bulletPoints = listOf(
            R.string.login_first_time_info_1,
            R.string.login_first_time_info_2,
            R.string.login_first_time_info_3
        ),
        actions = emptyList()
    )

    // Holds the authenticator types last received. They are persisted as ordinals and rebuilt into
    // actions in restoreState.
    private var _options: List<AuthenticatorType> = emptyList()

    // The loading state's callback reads _dataViewState when it is invoked, not when it is
    // created. It therefore switches to whatever actions have arrived by then.
    private var _loadingViewState = ViewState.Loading { setViewState(_dataViewState) }
        private set

    // Starts as Loading. restoreState runs in init after this initializer, so a restored instance
    // switches to Data before any subscription emits.
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(_loadingViewState)
    override val viewState: StateFlow<ViewState>
        get() = _viewState

    // Holds the single modal sheet. Every show replaces the whole value, while hides and the
    // options list copy the current value.
    private val _modelBottomSheetData: MutableState<ModalBottomSheetData> = mutableStateOf(
        ModalBottomSheetData()
    )

    override val modelBottomSheetData: State<ModalBottomSheetData>
        get() = _modelBottomSheetData

    // Holds the options list for the "other options" sheet and is replaced on every options
    // arrival. While its groups are empty, the failure handler treats any failure as a failure to
    // load login options.
    private var _listOptionData: ListOptionData =
        ListOptionData(SheetModel(onClose = ::onBottomSheetHide))

    // pollingDisposable, loginDisposable and cancelDisposable are each disposed before they are
    // reassigned, so at most one subscription of each kind stays referenced. All three are also
    // disposed in onStop.
    private var pollingDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null

    // Set once BankID has been started, either from the button flow or from an autostart token.
    // onStart and onAnimationFinished resume polling while it is true. The failure handler only
    // reports BankID failures while it is true.
    private var _shouldStartPolling: Boolean = false
    // Gates the autostart-token subscription. It is cleared for the other-device flow, after a
    // token has been used and on cancel, and set again only by a same-device BankID start.
    private var _allowAutoStartBankId: Boolean = true
    private var _openBankIdOtherDevice: Boolean = false
    // True only on an instance rebuilt from saved state. In that case the OpenID configuration
    // stream is ignored, because the options were already restored from the Bundle.
    private var _isViewModelSaved: Boolean = false
    // Stays true until the OpenID configuration stream delivers options. Until then the
    // authenticator-options stream is allowed to supply them.
    private var _observeAuthenticatorOptions: Boolean = true
    // Read by toState when the token is saved. It decides between an anonymous and a user session.
    private var _isAnonymous: Boolean = false

    private var _animationFinished: Boolean = false

    // restoreState must run before the subscriptions below, because their filters read the
    // restored flags. isResumed is set so that the failure, problem and autostart filters let
    // events through.
    init {
        restoreState(savedStateHandle)

        isResumed = true
        setScreenName(_screenName)

        // The filter is evaluated per emission. After a restore every configuration is dropped.
        // Otherwise each configuration rebuilds the actions, and the first one also shuts off the
        // authenticator-options path by clearing _observeAuthenticatorOptions. Errors from this
        // stream are ignored.
        addDisposable(
            RxHelper.defaultSchedulers(
                openIdConfiguration()
                    .filter { !_isViewModelSaved }
                    .map { configuration -> configuration.toAuthenticatorTypes() }
                    .map { options -> options.toActions(this) }
            ).subscribe(
                { optionsResult ->
                    _observeAuthenticatorOptions = false

                    onOptionsReceived(
                        actions = optionsResult.actions,
                        listOptions = optionsResult.listOptions,
                        options = optionsResult.options
                    )
                    trackFlow(LoginFlow.loaded(LoginLabelValues.FIRST_VIEW))
                },
                { }
            )
        )

        // firstOrError takes the first options emission that passes the filter and then completes.
        // If the OpenID configuration arrived first, the filter drops every emission. If the
        // source ends without a match, the resulting error is only logged.
        addDisposable(
            RxHelper.defaultSchedulers(authenticatorOptions())
                .filter { _observeAuthenticatorOptions }
                .map { it.toAuthenticatorTypes() }
                .map { options -> options.toActions(this) }
                .firstOrError()
                .subscribe(
                    { actions ->
                        onOptionsReceived(
                            actions = actions.actions,
                            listOptions = actions.listOptions,
                            options = actions.options
                        )
                        trackFlow(LoginFlow.loaded(LoginLabelValues.FIRST_VIEW))
                    },
                    { Timber.e(it) }
                )
        )

        // Each token response is re-emitted once for every credentials emission, after saving
        // those credentials. The token is then saved with the session state chosen by toState at
        // that moment. The resulting session is mapped to a login method and wrapped in an
        // Optional, because Rx streams cannot carry null.
        val loginMethodObservable = successfulTokenResponse()
            .flatMap { response ->
                observeCredentialsUseCase().flatMapSingle { credentials ->
                    // The response is passed on once the credentials are saved. Every credentials
                    // emission re-emits the same response.
                    saveCredentials(credentials.first.orElse(null), credentials.second.orElse(null))
                        .toSingleDefault(response)
                }
            }
            .flatMapSingle { response -> saveToken(response, Session.Action.USER, toState()).toSingleDefault(response) }
            .map { Optional.ofNullable(toLoginMethod(getSession())) }
        // Every value that reaches this subscriber is treated as a completed login, even when the
        // mapped method is empty. It is tracked, first login is marked seen, the sheet is hidden
        // and the app navigates to the main screen.
        addDisposable(
            RxHelper.defaultSchedulers(loginMethodObservable)
                .subscribe({ loginMethod ->
                    trackLoginEvent(loginMethod)
                    updateIsFirstLogin.seen()

                    hideBottomSheetInfo()
                    postEvent(UiEvent.Navigate(Navigation.Main))
                }, { Timber.e(it) })
        )

        // Tokens are only acted on while the screen is resumed and autostart is allowed.
        addDisposable(
            RxHelper.defaultSchedulers(observeBankIdAutostartToken())
                .filter { isResumed && _allowAutoStartBankId }
                .subscribe({
                    // An absent Optional becomes null, so both null and empty tokens are skipped.
                    val token = it.orElse(null)
                    Timber.d("AutostartToken received")
                    if (!token.isNullOrEmpty()) {
                        Timber.d("Send Event to start bankId with autostartToken")
                        postEvent(UiEvent.BankId(autostartToken = token))

                        // After a token is used, polling is flagged and autostart is disabled, so
                        // a repeated token does not reopen BankID. For example, two identical
                        // tokens produce one BankId event.
                        _shouldStartPolling = true
                        _allowAutoStartBankId = false
                    }
                }, { Timber.e(it) })
        )

        val failureObservable = failure().filter { isResumed }
        addDisposable(
            RxHelper.defaultSchedulers(failureObservable)
                .subscribe({ error ->
                    Timber.e(error, "Failure occurred")
                    // No option groups means the options never loaded. The failure is then tracked
                    // as a failed first view, and a LOADING_FAILED sheet is shown with hideEnabled
                    // false, so onBottomSheetHide cannot dismiss it and the retry button is the
                    // only way out.
                    if (_listOptionData.groups.isEmpty()) {
                        trackFlow(LoginFlow.loaded(LoginLabelValues.FIRST_VIEW, error.toErrorStatementValues()))
                        showBottomSheetInfo(BottomSheetState.LOADING_FAILED, false)
                        return@subscribe
                    }

                    // Once options exist, failures are only handled while a BankID login is
                    // expected. The pending login is disposed, and the failure sheet matches the
                    // device mode.
                    if (_shouldStartPolling) {
                        _shouldStartPolling = false
                        loginDisposable?.dispose()
                        trackLoginEvent(Optional.ofNullable(LoginMethodValues.BANK_ID), error)
                        if (_openBankIdOtherDevice) {
                            showBottomSheetInfo(BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                        } else {
                            showBottomSheetInfo(BottomSheetState.BANK_ID_LOGIN_FAILED)
                        }
                    }
                }, { Timber.e(it) })
        )

        // Problem representations are only logged, and only while the screen is resumed.
        val problemObservable = problem().filter { isResumed }
        addDisposable(
            RxHelper.defaultSchedulers(problemObservable)
                .subscribe({ problemRepresentation -> Timber.d(problemRepresentation.toString()) }, { Timber.e(it) })
        )

        // Set once every subscription is wired. onStart can then resume polling directly, while
        // onAnimationFinished does nothing on this instance.
        _animationFinished = true
    }

    // Values missing from the Bundle fall back to the current field values. When there is no
    // Bundle at all, nothing is read and the fields keep their initial values.
    private fun restoreState(savedStateHandle: SavedStateHandle) {
        savedStateHandle.get<Bundle>(KEY)?.apply {
            _shouldStartPolling = getBoolean(KEY_SHOULD_START_POLLING, _shouldStartPolling)
            _allowAutoStartBankId = getBoolean(KEY_ALLOW_AUTO_START_BANK_ID, _allowAutoStartBankId)
            _openBankIdOtherDevice = getBoolean(KEY_OPEN_BANK_ID_OTHER_DEVICE, _openBankIdOtherDevice)
            _observeAuthenticatorOptions = getBoolean(KEY_OBSERVE_AUTHENTICATOR_OPTIONS, _observeAuthenticatorOptions)
            _isViewModelSaved = getBoolean(KEY_IS_VIEWMODEL_RESTORED, _isViewModelSaved)
            // The stored ordinals index into AuthenticatorType.entries, so they only mean the same
            // types while the enum keeps its declaration order.
            _options = getIntArray(KEY_OPEN_BANK_ID_OTHER_ACTIONS)
                ?.map { AuthenticatorType.entries[it] }
                ?.toList()
                ?: _options

            // This runs whenever a Bundle exists, even with an empty option list. For example, a
            // Bundle without the options key leaves _options empty and publishes a Data state with
            // no action buttons.
            with(_options.toActions(this@FirstLoginViewModel)) {
                onOptionsReceived(actions = actions, listOptions = listOptions, options = options)
            }
        }

        // The provider is invoked each time state is saved and captures the field values current
        // at that moment.
        savedStateHandle.setSavedStateProvider(KEY) {
            Bundle().apply {
                putBoolean(KEY_SHOULD_START_POLLING, _shouldStartPolling)
                putBoolean(KEY_ALLOW_AUTO_START_BANK_ID, _allowAutoStartBankId)
                putBoolean(KEY_OPEN_BANK_ID_OTHER_DEVICE, _openBankIdOtherDevice)
                putBoolean(KEY_OPEN_BANK_ID_OTHER_DEVICE, _openBankIdOtherDevice)
                putIntArray(KEY_OPEN_BANK_ID_OTHER_ACTIONS, _options.map(AuthenticatorType::ordinal).toIntArray())
                putBoolean(KEY_OBSERVE_AUTHENTICATOR_OPTIONS, _observeAuthenticatorOptions)
                putBoolean(KEY_IS_VIEWMODEL_RESTORED, true)
            }
        }
    }

    // The secret combination leads to the same developer-settings navigation as the explicit
    // option.
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ClickAction.BankIdClickAction -> openBankIdClicked()
            is ClickAction.BankIdOtherDeviceClickAction -> openBankIdOtherDeviceClicked()
            is ClickAction.OtherOptionsClickAction -> otherOptionsClicked()
            is ClickAction.SkipBankIdClickAction -> loginWithoutBankIdClicked()
            is ClickAction.EmailClickAction -> loginWithEmailClicked()
            is ClickAction.CreateAccountClickAction -> createAccountClicked()
            is ClickAction.AnonymouslyClickAction -> loginAnonymouslyClicked()
            is ClickAction.FeedbackClickAction -> createFeedbackClicked()
            is ClickAction.ConsentClickedAction -> consentClicked()
            is ClickAction.AboutApp -> aboutAppClicked()
            is ClickAction.DeveloperOptionsClickAction -> developerOptionsClicked()
            is ClickAction.LoginAsCustomerClickAction -> loginAsCustomerClicked()
            is ClickAction.LoginAsFirmatecknareClickAction -> loginAsFirmatecknareClicked()
            is SecretCombinationAction -> developerOptionsClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // The welcome screen takes priority. Returning early keeps polling from resuming while the
        // welcome navigation is pending.
        if (!isWelcomeSeenUseCase()) {
            postEvent(UiEvent.Navigate(Navigation.Welcome))
            return
        }

        if (_animationFinished && _shouldStartPolling) {
            doStartPolling(_openBankIdOtherDevice)
        }
    }

    // Only the subscriptions are disposed. _shouldStartPolling is left unchanged, so the next
    // onStart resumes polling.
    override fun onStop() {
        super.onStop()
        pollingDisposable?.dispose()
        loginDisposable?.dispose()
        cancelDisposable?.dispose()
    }

    override fun onBottomSheetHide() {
        // Nothing happens while hideEnabled is false. The state is read before it is overwritten
        // with HIDDEN, so the check below still sees whether a BankID login was in progress.
        if (_modelBottomSheetData.value.hideEnabled) {
            val state = _modelBottomSheetData.value.state
            _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
                state = BottomSheetState.HIDDEN,
                isVisible = false
            )
            when (state) {
                BottomSheetState.OPEN_BANK_ID,
                BottomSheetState.WAITING_FOR_BANK_ID,
                BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> performCancelBankId()

                else -> Unit
            }
        }
    }

    // Cancels a running BankID login when the info sheet is closed
    private fun onSheetClosed() {
        // Unlike onBottomSheetHide, this ignores hideEnabled and leaves the sheet value to
        // performCancelBankId.
        when (modelBottomSheetData.value.state) {
            BottomSheetState.OPEN_BANK_ID,
            BottomSheetState.WAITING_FOR_BANK_ID,
            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> {
                Timber.d("onSheetClosed")
                performCancelBankId()
            }

            else -> Unit
        }
    }

    override fun onBankIdOpenFailed() {
        // An open failure is only logged and does not change any sheet or flag.
        Timber.e(Exception("Unhandled onBankIdOpenFailed Exception"))
    }

    override fun onBankIdCancelled() {
        Timber.d("onBankIdCancelled")
        performCancelBankId()
    }

    override fun loginAppleReview() {
        // The login only runs when the login features exist and appleReviewEnabled is true. A null
        // feature set or a false flag only logs.
        getAppFeatures()?.appleReviewEnabled.takeIf { it == true }
            ?.let {
                // The client type is switched to Apple review before the review login runs. A
                // loading sheet stays up while both steps run.
                addDisposable(
                    RxHelper.defaultSchedulers(
                        updateClientTypeUseCase.toAppleReview().andThen(loginAppleReviewUseCase())
                    )
                        .doOnSubscribe { showBottomSheetInfo(BottomSheetState.APPLE_REVIEW_LOGIN) }
                        .doFinally { hideBottomSheetInfo() }
                        .subscribe({
                            hideBottomSheetInfo()
                        }, {
                            Timber.e(it, "Failed to login")
                            showBottomSheetInfo(BottomSheetState.BANK_ID_LOGIN_FAILED)
                        })
                )
            }
            ?: Timber.d("Apple Review login is disabled")
    }

    override fun onAnimationFinished() {
        // The flag guard limits the resume to the first call, and only when a BankID login is
        // pending.
        if (!_animationFinished) {
            _animationFinished = true
            if (_shouldStartPolling) {
                doStartPolling(_openBankIdOtherDevice)
            }
        }
    }

    override fun trackScreen() {
        // Records a screen view with the fixed screen "first_time" and section "login".
        trackScreen.invoke(ScreenView("first_time", "login"))
    }

    // Each navigation click hides the sheet first, so neither the options list nor an info sheet
    // stays over the next screen.
    private fun createAccountClicked() {
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.CreateAccount))
    }

    private fun createFeedbackClicked() {
        hideBottomSheetInfo()
        openDeepLink(getBrandSettings()?.feedbackUrl)
    }

    private fun consentClicked() {
        hideBottomSheetInfo()
        postEvent(UiEvent.DisplayConsent(forceShow = true))
    }

    private fun aboutAppClicked() {
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.AboutApp))
    }

    private fun developerOptionsClicked() {
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.DeveloperSettings))
    }

    private fun loginAsCustomerClicked() {
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.LoginAsCustomer))
    }

    // Clearing _isAnonymous makes any token saved later use AUTHORIZED_USER.
    private fun loginAsFirmatecknareClicked() {
        Timber.d("loginAsFirmatecknareClicked")
        _isAnonymous = false
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.Login(LoginMethod.FIRMATECKNARE)))
    }

    // The options list is shown in place of info content: sheetData is set to null, listOptionData
    // is filled, and the sheet can be dismissed.
    private fun otherOptionsClicked() {
        Timber.d("otherOptionsClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.FIRST_VIEW, LoginClickTextValues.MORE_OPTIONS))

        _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
            isVisible = true,
            hideEnabled = true,
            sheetData = null,
            listOptionData = _listOptionData
        )
    }

    private fun loginWithEmailClicked() {
        _isAnonymous = false
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.Login(LoginMethod.EMAIL)))
    }

    private fun loginWithoutBankIdClicked() {
        _isAnonymous = false
        hideBottomSheetInfo()
        postEvent(UiEvent.Navigate(Navigation.Login(LoginMethod.SKIP_BANK_ID)))
    }

    // _isAnonymous is set when the subscription starts, before any token response arrives. toState
    // then yields AUTHORIZED_ANONYMOUSLY for that token. The flag is reset on error, and the
    // loading sheet cannot be dismissed while the login runs.
    private fun loginAnonymouslyClicked() {
        trackFlow(LoginFlow.initiate(LoginLabelValues.FIRST_VIEW, LoginClickTextValues.ANONYMOUS))
        hideBottomSheetInfo()
        addDisposable(
            RxHelper.defaultSchedulers(loginAnonymouslyUseCase(Session.Action.USER))
                .doOnSubscribe {
                    showBottomSheetInfo(BottomSheetState.APPLE_REVIEW_LOGIN, false)
                    _isAnonymous = true
                }
                .doFinally { hideBottomSheetInfo() }
                .subscribe({
                    trackLoginEvent(Optional.ofNullable(LoginMethodValues.ANONYMOUS))
                    updateIsFirstLogin.seen()
                    hideBottomSheetInfo()
                    postEvent(UiEvent.Navigate(Navigation.Main))
                }, {
                    showBottomSheetInfo(BottomSheetState.BANK_ID_LOGIN_FAILED)
                    _isAnonymous = false
                })
        )
    }

    // Both BankID buttons track their own click text and then share startLoginWithBankId.
    private fun openBankIdClicked() {
        Timber.d("openBankIdClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.FIRST_VIEW, LoginClickTextValues.BANKID))
        startLoginWithBankId(false)
    }

    private fun openBankIdOtherDeviceClicked() {
        Timber.d("openBankIdOtherDeviceClicked")
        trackFlow(LoginFlow.initiate(LoginLabelValues.FIRST_VIEW, LoginClickTextValues.BANKID_OTHER_DEVICE))
        startLoginWithBankId(true)
    }

    // Any earlier login subscription is disposed first. Autostart is only allowed for the
    // same-device flow, because the other-device flow relies on the QR code from polling. The
    // loading sheet matches the device mode.
    private fun startLoginWithBankId(otherDevice: Boolean = true) {
        _isAnonymous = false
        _openBankIdOtherDevice = otherDevice
        _allowAutoStartBankId = !otherDevice // Disable auto bankId for other device flow
        loginDisposable?.dispose()

        loginDisposable = (
            RxHelper.defaultSchedulers(loginWithBankId())
                .doOnSubscribe {
                    showBottomSheetInfo(
                        if (otherDevice) BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE else BottomSheetState.OPEN_BANK_ID
                    )
                }
                .subscribe({
                    // The polling flag is set before polling starts, so an onStop and onStart in
                    // between resume it.
                    _shouldStartPolling = true
                    doStartPolling(otherDevice)
                    Timber.d("Completed")
                }, { error ->
                    _shouldStartPolling = false
                    trackLoginEvent(Optional.ofNullable(LoginMethodValues.BANK_ID), error)
                    Timber.e(error, "loginWithBankId")
                    if (otherDevice) {
                        showBottomSheetInfo(BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                    } else {
                        showBottomSheetInfo(BottomSheetState.BANK_ID_LOGIN_FAILED)
                    }
                })
        ).addToDisposable()
    }

    private fun performCancelBankId() {
        Timber.d("performCancelBankId()")
        // The cancellation is tracked as a BankID login error built from
        // LoginUserCancelledException before any cleanup.
        trackLoginEvent(Optional.ofNullable(LoginMethodValues.BANK_ID), LoginUserCancelledException(true))

        // The cleanup hides the sheet, clears every BankID flag (autostart included) and disposes
        // the login, polling and cancel subscriptions. Autostart stays off until a same-device
        // start sets it again.
        val performCancelBankId = {
            hideBottomSheetInfo()
            _shouldStartPolling = false
            _openBankIdOtherDevice = false
            _allowAutoStartBankId = false
            loginDisposable?.dispose()
            pollingDisposable?.dispose()
            cancelDisposable?.dispose()
        }

        // The cleanup runs once before the cancel call, which also disposes any earlier cancel
        // subscription. It runs again when the call ends, so the flags end up cleared whether the
        // call succeeds or fails.
        performCancelBankId()
        cancelDisposable = RxHelper.defaultSchedulers(cancelBankId())
            .doOnSubscribe { showBottomSheetInfo(BottomSheetState.CANCELING_BANK_ID) }
            .doOnComplete { performCancelBankId() }
            .doFinally { performCancelBankId() }
            .subscribe({ performCancelBankId() }, { performCancelBankId() })
    }

    private fun doStartPolling(otherDevice: Boolean = false) {
        Timber.d("doStartPolling($otherDevice)")

        // The previous polling subscription is disposed first, so resuming from both onStart and a
        // BankID start leaves only one polling stream running.
        pollingDisposable?.dispose()
        pollingDisposable = RxHelper.defaultSchedulers(startBankIdPolling(otherDevice))
            .doOnSubscribe {
                // The waiting sheet is only shown on the same device. The other-device flow waits
                // for a QR code instead.
                if (!otherDevice) {
                    showBottomSheetInfo(BottomSheetState.WAITING_FOR_BANK_ID)
                }
            }
            .doOnComplete { hideBottomSheetInfo() }
            .subscribe({
                Timber.d("BankID polling, otherDevice: $otherDevice")
                // For the other-device flow, each emission with a non-empty QR code replaces the
                // whole sheet. Closing that sheet cancels the BankID login.
                if (otherDevice && !it.qrCode.isNullOrEmpty()) _modelBottomSheetData.value = ModalBottomSheetData(BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE, it.qrCode, true, true, SheetModel(onClose = ::performCancelBankId))
            }, { error ->
                Timber.e(error, "Failed while polling for BankID")
                // A polling error is tracked against BankID and clears the polling flag, so
                // onStart will not restart polling. The failure sheet matches the device mode.
                trackLoginEvent(Optional.ofNullable(LoginMethodValues.BANK_ID), error)
                _shouldStartPolling = false
                if (otherDevice) {
                    showBottomSheetInfo(BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED)
                } else {
                    showBottomSheetInfo(BottomSheetState.BANK_ID_LOGIN_FAILED)
                }
            })
    }

    private fun showBottomSheetInfo(
        state: BottomSheetState,
        hideEnabled: Boolean = true
    ) {
        // The whole sheet is rebuilt from the state by the five getters below. For example,
        // BANK_ID_LOGIN_FAILED gives the login_error_title title, a failure description, no
        // spinner, a try-again button and no text link. Closing the sheet goes through
        // onSheetClosed, which only cancels in BankID progress states.
        _modelBottomSheetData.value = ModalBottomSheetData(
            state = state,
            isVisible = true,
            hideEnabled = hideEnabled,
            sheetModel = SheetModel(onClose = ::onSheetClosed),
            sheetData = SheetData(
                getBottomSheetTitle(state),
                getBottomSheetDescription(state),
                null,
                getBottomSheetLoading(state),
                getButton(state),
                getTextLink(state)
            )
        )
    }

    private fun getBottomSheetTitle(state: BottomSheetState): TextData {
        // Each of the five getters uses an exhaustive when over BottomSheetState, so adding a
        // state forces a decision in all of them.
        return when (state) {
            BottomSheetState.OPEN_BANK_ID -> TextData(R.string.open_bank_id)
            BottomSheetState.WAITING_FOR_BANK_ID -> TextData(R.string.generic_bankid_waiting)
            BottomSheetState.CANCELING_BANK_ID -> TextData(R.string.canceling_bank_id)
            BottomSheetState.BANK_ID_LOGIN_FAILED -> TextData(R.string.login_error_title)
            BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> {
                TextData(R.string.y_login_bank_id_other_device_failed_title)
            }
            BottomSheetState.APPLE_REVIEW_LOGIN -> TextData(R.string.generic_loading_content)
            BottomSheetState.APPLE_REVIEW_FAILED -> TextData(R.string.y_login_apple_review_failed_title)
            BottomSheetState.LOADING_FAILED -> TextData(R.string.login_error_title_generic)
            BottomSheetState.HIDDEN -> TextData()

            // The other-device sheet gets an empty title.
            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE -> TextData()
        }
    }

    private fun getBottomSheetDescription(state: BottomSheetState): TextData? {
        // Only the failure states carry a description. Every progress state returns null.
        return when (state) {
            BottomSheetState.BANK_ID_LOGIN_FAILED -> TextData(R.string.y_login_bank_id_failed_description)
            BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> TextData(R.string.y_login_bank_id_other_device_failed_description)
            BottomSheetState.APPLE_REVIEW_FAILED -> TextData(R.string.y_login_apple_review_failed_description)
            BottomSheetState.LOADING_FAILED -> TextData(R.string.login_options_failed_description)

            BottomSheetState.OPEN_BANK_ID,
            BottomSheetState.WAITING_FOR_BANK_ID,
            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
            BottomSheetState.APPLE_REVIEW_LOGIN,
            BottomSheetState.CANCELING_BANK_ID,
            BottomSheetState.HIDDEN -> null
        }
    }

    private fun getBottomSheetLoading(state: BottomSheetState): Boolean {
        // A spinner is shown for states where a call is running: opening BankID, waiting for
        // BankID, the Apple review login and cancelling. The other-device state shows no spinner.
        return when (state) {
            BottomSheetState.OPEN_BANK_ID,
            BottomSheetState.WAITING_FOR_BANK_ID,
            BottomSheetState.APPLE_REVIEW_LOGIN,
            BottomSheetState.CANCELING_BANK_ID -> true
            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
            BottomSheetState.HIDDEN,
            BottomSheetState.BANK_ID_LOGIN_FAILED,
            BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
            BottomSheetState.APPLE_REVIEW_FAILED,
            BottomSheetState.LOADING_FAILED -> false
        }
    }

    private fun getButton(state: BottomSheetState): ButtonModel? {
        return when (state) {
            BottomSheetState.OPEN_BANK_ID,
            BottomSheetState.WAITING_FOR_BANK_ID -> null
            // Retry reopens the same BankID mode that failed.
            BottomSheetState.BANK_ID_LOGIN_FAILED,
            BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED -> ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                onClick = {
                    hideBottomSheetInfo()
                    if (state == BottomSheetState.BANK_ID_LOGIN_FAILED) {
                        openBankIdClicked()
                    } else {
                        openBankIdOtherDeviceClicked()
                    }
                }
            )
            BottomSheetState.APPLE_REVIEW_FAILED -> ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                onClick = {
                    hideBottomSheetInfo()
                    loginAppleReview()
                }
            )
            // Retrying a failed options load restarts the flow through startHaapi instead of a
            // login.
            BottomSheetState.LOADING_FAILED -> ButtonModel(
                text = R.string.generic_action_try_again.toTextData(),
                onClick = {
                    hideBottomSheetInfo()
                    startHaapi()
                }
            )

            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
            BottomSheetState.APPLE_REVIEW_LOGIN,
            BottomSheetState.CANCELING_BANK_ID,
            BottomSheetState.HIDDEN -> null
        }
    }

    private fun getTextLink(state: BottomSheetState): ButtonModel? {
        // Only the same-device BankID progress states offer a cancel link, and it goes straight to
        // performCancelBankId.
        return when (state) {
            BottomSheetState.OPEN_BANK_ID,
            BottomSheetState.WAITING_FOR_BANK_ID -> {
                ButtonModel(
                    text = R.string.generic_action_cancel.toTextData(),
                    onClick = { performCancelBankId() }
                )
            }
            BottomSheetState.BANK_ID_LOGIN_FAILED,
            BottomSheetState.BANK_ID_OTHER_DEVICE_LOGIN_FAILED,
            BottomSheetState.APPLE_REVIEW_FAILED,
            BottomSheetState.CANCELING_BANK_ID,
            BottomSheetState.OPEN_BANK_ID_OTHER_DEVICE,
            BottomSheetState.LOADING_FAILED,
            BottomSheetState.APPLE_REVIEW_LOGIN,
            BottomSheetState.HIDDEN -> null
        }
    }

    private fun hideBottomSheetInfo() {
        // The state and sheet content are kept, with only the spinner turned off. The options list
        // is dropped, and hideEnabled is reset to true so the next sheet is dismissible by
        // default.
        _modelBottomSheetData.value = _modelBottomSheetData.value.copy(
            listOptionData = null,
            isVisible = false,
            hideEnabled = true,
            sheetData = _modelBottomSheetData.value.sheetData?.copy(
                isLoading = false
            )
        )
    }

    private fun trackLoginEvent(
        method: Optional<LoginMethodValues> = Optional.empty(),
        throwable: Throwable? = null
    ) {
        // An empty Optional is tracked as a null method, and a null throwable as no error values.
        trackFlow(LoginFlow.login(method.getOrNull(), throwable?.toErrorStatementValues()))
    }

    // The mapper's primary and other-options buttons may be null and are dropped. The anonymous
    // object's members can be read by callers only because this function is private, and that lets
    // init and restoreState use actions, listOptions and options.
    private fun List<AuthenticatorType>.toActions(onClickAction: OnClickAction) = run {
        val singleActions = arrayOf(
            mapper.toPrimaryButton(this, onClickAction),
            mapper.toOtherOptionsButton(this, onClickAction)
        )

        val listOptionData = mapper.toListOptionsData(
            isFeatureFlagEnabledUseCase,
            this,
            getAppFeatures(),
            isCookieConsentAvailable(),
            ::onBottomSheetHide
        )

        val buttons = singleActions.filterNotNull()

        object {
            val actions: List<ButtonModel> = buttons
            val listOptions = listOptionData
            val options = this@toActions
        }
    }

    private fun toLoginMethod(session: Session?): LoginMethodValues? {
        // The checks run in order, so the first matching session flag decides the method. A null
        // session, or one with none of the flags, yields null.
        return when {
            session == null -> null
            session.isBankId -> LoginMethodValues.BANK_ID
            session.isEmailAuthenticator -> LoginMethodValues.EMAIL
            session.isAnonymously -> LoginMethodValues.ANONYMOUS
            session.isSkipBankId -> LoginMethodValues.SKIP_BANK_ID
            else -> null
        }
    }

    private fun toState(): Session.State {
        // Reads _isAnonymous when the token is saved, so the most recent login choice decides the
        // session state.
        return if (_isAnonymous) {
            Session.State.AUTHORIZED_ANONYMOUSLY
        } else {
            Session.State.AUTHORIZED_USER
        }
    }

    private fun openDeepLink(targetUrl: String?) {
        // A null or empty URL posts nothing, so a brand without a feedback URL makes the feedback
        // click only hide the sheet.
        targetUrl
            ?.takeUnless(String::isEmpty)
            ?.also { url -> postEvent(UiEvent.OpenBrowser(url)) }
    }

    // Yields null when the use case returns no features.
    private fun getAppFeatures() = appFeaturesUseCase()?.login

    private fun getBrandSettings(): BrandSettings? = getBrandSettings.invoke()

    private fun onOptionsReceived(
        actions: List<ButtonModel>,
        listOptions: ListOptionData,
        options: List<AuthenticatorType>
    ) {
        // The actions are written into the data state before it is published, and the options list
        // is replaced for the next "other options" click.
        _options = options

        _dataViewState = _dataViewState.copy(actions = actions)
        _listOptionData = listOptions

        setViewState(_dataViewState)

        // When the welcome screen has not been seen and the screen is started, the Welcome
        // navigation is posted again here after options arrive.
        if (!isWelcomeSeenUseCase() && isStarted) {
            postEvent(UiEvent.Navigate(Navigation.Welcome))
        }
    }

    // Writes straight into the StateFlow that viewState exposes.
    private fun setViewState(viewState: ViewState) {
        _viewState.value = viewState
    }
}
