/*
 * Drives the eSIM activation screen for the SIM card whose ICCID arrives as a navigation argument.
 * At start it looks up that card's msisdn from the SIM card list. When the user picks this device
 * or another device, it does one of three things: it navigates at once if an activation code is
 * already known, it fetches the code directly, or it runs a BankID signing first when the eSIM
 * features require one. The signing path goes through several steps in order. startBankIdSigning
 * records the order, bankIdStateSessionState matches the deep link session to the pending one, and
 * onBankIdSessionStateChanged starts startCollectBankIdStatus, which fetches the code for the
 * signed order and then sends the stored navigation. The mutable transaction fields are shared by
 * onStart, onStop and the polling code, and together they decide whether a signing can resume.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers.io
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardActivationDataUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel.Sheet
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel.State
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * The context is read only once, to load the BankID message template; it is not kept as a field.
 */
class ActivateESimViewModel(
    private val savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    context: Context,
    private val getSimCardActivationDataUseCase: GetSimCardActivationDataUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val observeSimCardsUseCase: GetSimCardsUseCase,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    private val autoStartSignBankId: AutoStartSignBankIdUseCase,
    private val collectBankId: CollectBankIdUseCase,
    private val getDeepLinkSessionId: GetDeepLinkSessionIdUseCase,
    private val getPendingSessionId: GetPendingSessionIdUseCase,
    private val clearBankIdSession: ClearBankIdSessionUseCase,
    private val createBankIdReturnUrl: CreateBankIdReturnUrlUseCase,
    private val appFeatures: GetAppFeaturesUseCase,
    private val trackScreen: TrackScreenUseCase
) : SessionViewModel(observeSessionState), IActivateESimViewModel {

    // Screen name passed from the previous screen (used for setScreenName).
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""

    // ICCID passed as navigation argument - used for activation data fetch.
    private val iccid: String = savedStateHandle.get<String>("iccid") ?: ""

    /**
     * This is a format template. startBankIdSigning fills it with the locally formatted msisdn, or
     * with an empty string when no msisdn is known.
     */
    private val userVisibleData: String = context.getString(R.string.sim_activate_voice_esim_digital_bankid_message)

    private val _viewState = MutableStateFlow(IActivateESimViewModel.ViewState())
    override val viewState: StateFlow<IActivateESimViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Set true when the collect chain subscribes, and false in doFinally and cancelPolling.
     * onStart checks it so that it never starts a second poll.
     */
    private var isPolling = false
    /**
     * Only the Confirmed session state sets this to true. startCollectBankIdStatus and onStart
     * both require it before they poll.
     */
    private var isSessionIdConfirmed = false
    /**
     * Comes from the auto-start response. Without it, startCollectBankIdStatus returns without
     * polling.
     */
    private var orderRef: String? = null
    /**
     * onStart treats a non-empty token as a sign that a signing was launched and may resume. With
     * no token, onStart clears the whole transaction.
     */
    private var autoStartToken: String? = null
    /**
     * onStop writes this to savedStateHandle and init reads it back, so the pending id survives a
     * recreated ViewModel.
     */
    private var pendingSessionId: String? = null
    /**
     * A value of 0 means there is no order yet. Polling needs a positive start time.
     */
    private var transactionStartTimeMs: Long = 0L

    /**
     * Some examples of the mapping. Deep link "a" with pending "a" gives Confirmed("a"). Deep link
     * "a" with pending "b" or null gives Mismatch. A blank deep link with pending "b" gives
     * AwaitingDeeplink. Both blank gives Idle. distinctUntilChanged keeps a repeated state from
     * being emitted again, and WhileSubscribed(2) stops the upstream 2 ms after the last
     * subscriber leaves.
     */
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState> =
        combine(
            getDeepLinkSessionIdFlow(),
            getPendingSessionIdFlow()
        ) { deepId, pendingId ->
            when {
                !deepId.isNullOrBlank() && deepId == pendingId ->
                    IBankIdViewModel.BankIdSessionState.Confirmed(deepId)

                !deepId.isNullOrBlank() -> IBankIdViewModel.BankIdSessionState.Mismatch
                !pendingId.isNullOrBlank() -> IBankIdViewModel.BankIdSessionState.AwaitingDeeplink
                else -> IBankIdViewModel.BankIdSessionState.Idle
            }
        }.distinctUntilChanged().stateIn(
            scope = viewModelScope,
            initialValue = IBankIdViewModel.BankIdSessionState.Idle,
            started = SharingStarted.WhileSubscribed(2)
        )

    /**
     * Restores the pending session id that onStop saved, starts observing SIM cards, and seeds
     * isBankIdRequired. That value is null when the app features have no eSIM section.
     */
    init {
        setScreenName(_screenName)
        pendingSessionId = savedStateHandle["pendingSessionId"]

        resolveMsisdnObserver()

        _viewState.update {
            it.copy(isBankIdRequired = getESimFeatures()?.bankIdRequired)
        }
    }

    /**
     * Holds only the BankID collect subscription, so cancelPolling can stop polling without
     * touching other subscriptions.
     */
    private var pollingDisposable: Disposable? = null

    // Device choice to navigate to once the activation code is available.
    private var pendingNavigation: IActivateESimViewModel.PendingChoice? = null

    private fun cancelPolling() {
        isPolling = false
        // Dispose the running poll subscription.
        pollingDisposable?.dispose()
        // Set to null so that a later cancel, or a new poll, does not dispose an old subscription
        // twice.
        pollingDisposable = null
    }

    /**
     * Resets every field of the BankID transaction so that onStart and startCollectBankIdStatus
     * see no order. It also clears the stored BankID session and stops polling. It runs before a
     * new signing, on cancel, on error and after success.
     */
    private fun clearTransaction() {
        isPolling = false
        orderRef = null
        autoStartToken = null
        transactionStartTimeMs = 0L
        isSessionIdConfirmed = false
        pendingSessionId = null
        clearBankIdSession()
        cancelPolling()
    }

    /**
     * This path runs when BankID is not required, and it fetches by ICCID alone. On error it shows
     * the Error sheet with the throwable's message, or an empty string, and leaves
     * pendingNavigation in place. The next click sets pendingNavigation again anyway.
     */
    private fun fetchActivationCode() {
        getSimCardActivationDataUseCase(iccid).defaultSchedulers()
            .doOnSubscribe {
                _viewState.update { it.copy(loading = true, sheet = Sheet.Loading) }
            }
            .subscribe(
                { response ->
                    _viewState.update {
                        it.copy(
                            loading = false,
                            sheet = Sheet.None,
                            activationCode = response.activationCode
                        )
                    }
                    // Runs after the state update, because sendPendingNavigation reads the new
                    // activationCode back from viewState.value.
                    sendPendingNavigation()
                },
                { throwable ->
                    _viewState.update { it.copy(loading = false, sheet = Sheet.Error(throwable.message ?: "")) }
                    Timber.e(throwable)
                }
            )
            .addToDisposable()
    }

    private fun getDeepLinkSessionIdFlow(): StateFlow<String?> = getDeepLinkSessionId()

    /**
     * Returns null when the features or their eSIM section are missing. Callers compare with ==
     * true, so null counts as "BankID not required".
     */
    private fun getESimFeatures(): AppFeatures.Esim? = appFeatures()?.eSim

    private fun getPendingSessionIdFlow(): StateFlow<String?> = getPendingSessionId()

    /**
     * Subscribed once from init. Each emission of the SIM list goes to showMsisdn, and a stream
     * error marks the screen state ERROR.
     */
    private fun resolveMsisdnObserver() {
        observeSimCardsUseCase()
            .doOnSubscribe { _viewState.update { it.copy(loading = true) } }
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                ::showMsisdn,
                { throwable ->
                    Timber.e(throwable)
                    _viewState.update { it.copy(loading = false, state = State.ERROR) }
                }
            )
            .addToDisposable()
    }

    private fun showMsisdn(simCards: List<SimCard>) {
        // Takes the first card whose ICCID matches. When the ICCID argument is missing, it is "",
        // so only a card with an empty ICCID could match.
        val msisdn = simCards.find { it.iccid == iccid }?.msisdn
        // Both cases end here: no matching card, and a matching card with a null msisdn. Either
        // one leaves the screen in ERROR.
        if (msisdn == null) {
            _viewState.update { it.copy(loading = false, state = State.ERROR) }
        } else {
            _viewState.update { it.copy(loading = false, state = State.SUCCESS, msisdn = msisdn) }
        }
    }

    // -------------------------------------------------------------------------
    // Navigation helpers
    // -------------------------------------------------------------------------

    private fun sendNavigationEvent(route: IActivateESimViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Navigates to the eSIM install screen for the device the user picked, if any,
     * then clears the pending choice.
     */
    private fun sendPendingNavigation() {
        val msisdn = viewState.value.msisdn
        val code = viewState.value.activationCode
        // THIS_DEVICE sends Install with false and ANOTHER_DEVICE sends Install with true. A null
        // choice means no button was pressed, so nothing is sent.
        when (pendingNavigation) {
            IActivateESimViewModel.PendingChoice.THIS_DEVICE ->
                sendNavigationEvent(IActivateESimViewModel.Navigation.Install(msisdn, code, false))

            IActivateESimViewModel.PendingChoice.ANOTHER_DEVICE ->
                sendNavigationEvent(IActivateESimViewModel.Navigation.Install(msisdn, code, true))

            null -> Unit
        }
        // Cleared so that a code arriving later does not repeat the same navigation.
        pendingNavigation = null
    }

    private fun startBankIdSigning() {
        val msisdn = viewState.value.msisdn
        // Must run before pendingSessionId is set below, because clearTransaction nulls it. It
        // also drops any stale order and poll from an earlier attempt.
        clearTransaction()
        val displayMessage = String.format(userVisibleData, msisdn?.formatToLocalNumber(true) ?: "")
        // A fresh id for each attempt. The session only becomes Confirmed when the returning deep
        // link id equals the pending id.
        val sessionId = UUID.randomUUID().toString()
        pendingSessionId = sessionId
        val returnUrl = createBankIdReturnUrl(sessionId)
        autoStartSignBankId(displayMessage, UserVisibleDataFormat.SIMPLE_TEXT, returnUrl)
            .doOnSubscribe {
                _viewState.update { it.copy(loading = true, sheet = Sheet.OpenBankId) }
            }
            .observeOn(mainThread())
            .subscribe(
                { response ->
                    orderRef = response.orderRef
                    // Recorded here and passed to collectBankId. startCollectBankIdStatus will not
                    // poll while this is still 0.
                    transactionStartTimeMs = System.currentTimeMillis()
                    autoStartToken = response.autoStartToken
                    // loading stays true while the UI opens BankID with the token and return URL.
                    // Polling only starts after the Confirmed handler clears loading.
                    _viewState.update {
                        it.copy(
                            event = IActivateESimViewModel.Event.OpenBankId(response.autoStartToken, returnUrl),
                            loading = true
                        )
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                    _viewState.update { it.copy(loading = false, sheet = Sheet.Error(throwable.message ?: "")) }
                }
            )
            .addToDisposable()
    }

    /**
     * Checks in order: an existing code navigates at once, a BankID requirement starts signing,
     * and otherwise the code is fetched directly. In every case the choice is stored first, so the
     * code's arrival can complete the navigation.
     */
    override fun activateThisDeviceClicked() {
        pendingNavigation = IActivateESimViewModel.PendingChoice.THIS_DEVICE
        val state = viewState.value
        if (state.hasCode()) {
            sendPendingNavigation()
        } else if (getESimFeatures()?.bankIdRequired == true) {
            startBankIdSigning()
        } else {
            fetchActivationCode()
        }
    }

    /**
     * Follows the same decision order as activateThisDeviceClicked, but stores ANOTHER_DEVICE, so
     * Install receives true.
     */
    override fun activateOtherDeviceClicked() {
        pendingNavigation = IActivateESimViewModel.PendingChoice.ANOTHER_DEVICE
        val state = viewState.value
        if (state.hasCode()) {
            sendPendingNavigation()
        } else if (getESimFeatures()?.bankIdRequired == true) {
            startBankIdSigning()
        } else {
            fetchActivationCode()
        }
    }

    /**
     * Hides the sheet and drops the whole BankID transaction, so onStart will not resume it.
     */
    override fun cancelLoadingClicked() {
        _viewState.update { it.copy(loading = false, sheet = Sheet.None) }
        clearTransaction()
        cancelPolling()
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = Sheet.None) }
    }

    /**
     * With a token and a confirmed session, polling restarts unless it is already running. With a
     * token but no confirmation yet, it waits for the Confirmed state.
     */
    override fun onStart() {
        super.onStart()
        // Resume polling if a signing was started and its session is confirmed; otherwise reset.
        val currentToken = autoStartToken
        if (currentToken.isNullOrEmpty().not()) {
            if (!isPolling && isSessionIdConfirmed) {
                Timber.d("Start collecting bankid status")
                startCollectBankIdStatus()
            }
        } else {
            Timber.d("Clearing Transaction")
            clearTransaction()
        }
    }

    override fun onStop() {
        super.onStop()
        // loading is cleared only when a poll was running. Otherwise the loading check in
        // startCollectBankIdStatus would block the restart in onStart.
        if (isPolling) {
            _viewState.update { it.copy(loading = false) }
        }
        stopCollectingBankIdStatus()
        // Written after polling stops, so init can restore the id if the ViewModel is recreated.
        savedStateHandle["pendingSessionId"] = pendingSessionId
    }

    /**
     * A one-shot fetch. On error it only clears loading and leaves the screen state unchanged.
     */
    override fun refresh() {
        // This call's own result updates the msisdn and clears refreshing.
        _viewState.update { it.copy(loading = true) }
        getSimCardsUseCase()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                ::showMsisdn,
                { throwable ->
                    Timber.e(throwable)
                    _viewState.update { it.copy(loading = false) }
                }
            )
            .addToDisposable()
    }

    override fun trackScreen() {
        // Uses the fixed name "activate_esim" together with the current top-level screen name.
        trackScreen.invoke(ScreenView("activate_esim", getTopLevelScreenName()))
    }

    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {
        Timber.d("Bank ID session state changed: $state")
        when (state) {
            is IBankIdViewModel.BankIdSessionState.Confirmed -> {
                Timber.d("\u2705 Session ID confirmed: ${state.sessionId}. Starting poll.")
                // loading must be false before startCollectBankIdStatus runs, since that method
                // skips polling while loading is true.
                _viewState.update { it.copy(loading = false) }
                isSessionIdConfirmed = true
                // When the screen is not started, polling is left to the next onStart, which sees
                // isSessionIdConfirmed and the token.
                if (isStarted) {
                    startCollectBankIdStatus()
                }
                // The confirmed session is consumed here. Only the order fields are kept for
                // polling.
                clearBankIdSession()
                pendingSessionId = null
            }

            is IBankIdViewModel.BankIdSessionState.Mismatch -> {
                Timber.w("Session ID mismatch.")
            }

            is IBankIdViewModel.BankIdSessionState.Idle -> {
                Timber.d("Bank ID session state idle")
            }

            else -> {
                Timber.d("Bank ID session state awaiting deeplink")
            }
        }
    }

    override fun onBankIdSessionStatePaused() {
        Timber.d("Bank ID session state paused")
    }

    /**
     * Shows the BankIdStartError sheet and drops the transaction, so a later onStart clears the
     * rest instead of polling.
     */
    override fun onBankIdNotInstalled() {
        _viewState.update { it.copy(loading = false, sheet = Sheet.BankIdStartError) }
        clearTransaction()
        cancelPolling()
    }

    /**
     * Polls BankID for the signing result once the session ID is confirmed and a signing
     * order exists, then fetches the activation code for the signed order.
     */
    private fun startCollectBankIdStatus() {
        val bankIdRequired = getESimFeatures()?.bankIdRequired
        // All three conditions must hold, or the method does nothing. A null bankIdRequired, a
        // visible loading state or an unconfirmed session each skip polling.
        if (bankIdRequired == true &&
            viewState.value.loading.not() &&
            isSessionIdConfirmed
        ) {
            val currentRef = orderRef ?: return
            // For example, when onStart runs before the auto-start response has arrived, the start
            // time is still 0 and this returns early.
            val startTimeMs = transactionStartTimeMs.takeIf { it > 0L } ?: return

            (
                collectBankId(CollectRequest(currentRef), startTimeMs)
                    .doOnSubscribe {
                        isPolling = true
                        _viewState.update { it.copy(loading = true, sheet = Sheet.Loading) }
                    }
                    .doFinally { isPolling = false }
                    .flatMap { response ->
                        getSimCardActivationDataUseCase(
                            iccid,
                            response.completionData?.orderRef.orEmpty()
                        )
                    }
            ).defaultSchedulers()
                .subscribe(
                    { result ->
                        _viewState.update {
                            it.copy(loading = false, sheet = Sheet.None, activationCode = result.activationCode)
                        }
                        // The transaction is cleared before navigating, so a later onStart finds
                        // no token and does not poll again.
                        clearTransaction()
                        // cancel polling afterwards
                        cancelPolling()
                        sendPendingNavigation()
                    },
                    { error ->
                        Timber.e(error)
                        _viewState.update { it.copy(loading = false, sheet = Sheet.Error(error.message ?: "")) }
                        // Clearing the transaction here nulls the token, so onStart resets instead
                        // of resuming a failed signing.
                        clearTransaction()
                    }
                )
                .also { pollingDisposable = it.addToDisposable() }
        }
    }

    /**
     * Called from onStop. It only cancels the poll and keeps the order fields, so onStart can
     * resume.
     */
    private fun stopCollectingBankIdStatus() {
        cancelPolling()
    }

    /**
     * Clears the one-shot event after it has been consumed by the UI.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IActivateESimViewModel.Event.None) }
    }

    /**
     * Dismissing any sheet behaves like cancelling: loading, the sheet and the BankID transaction
     * are all cleared.
     */
    override fun onSheetDismissed() {
        cancelLoadingClicked()
    }
}
