/*
 * Drives a test BankID signing flow. A tap requests an auto-start order, stores a fresh session id
 * and emits an event that opens the BankID app with a return URL built from that id.
 * bankIdStateSessionState compares the session id returned by the deep link with the pending one.
 * onBankIdSessionStateChanged then starts polling the order on a match, or resets everything on a
 * mismatch. Polling runs only while the screen is started, and onStop cancels it and saves the
 * pending id for init to restore. The order and session fields are shared across these callbacks
 * and reset together by clearBankId.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import java.util.UUID

/**
 * Every use case except observeSessionState is kept as a field; observeSessionState only feeds
 * SessionViewModel.
 */
class TestBankIdViewModel(
    private val savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    private val autoStartSignBankId: AutoStartSignBankIdUseCase,
    private val collectBankId: CollectBankIdUseCase,
    private val getDeepLinkSessionId: GetDeepLinkSessionIdUseCase,
    private val getPendingSessionId: GetPendingSessionIdUseCase,
    private val clearBankIdSession: ClearBankIdSessionUseCase,
    private val createBankIdReturnUrl: CreateBankIdReturnUrlUseCase
) : SessionViewModel(observeSessionState), ITestBankIdViewModel {

    private val _screenName = "Test Bank ID"

    /**
     * isLoading also works as a guard, because startPolling and onDeviceSigningClicked both return
     * early while it is true.
     */
    private val _viewState = MutableStateFlow(ITestBankIdViewModel.ViewState())
    override val viewState: StateFlow<ITestBankIdViewModel.ViewState>
        get() = _viewState.asStateFlow()

    // The session is confirmed only when the deep link returns the session id that was sent out
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState> =
        combine(getDeepLinkSessionIdFlow(), getPendingSessionIdFlow()) { deepLinkId, pendingId ->
            when {
                // Both ids blank means no signing flow is in progress.
                deepLinkId.isNullOrBlank() && pendingId.isNullOrBlank() -> IBankIdViewModel.BankIdSessionState.Idle
                // A pending id with no returned id means the BankID app has not come back yet.
                deepLinkId.isNullOrBlank() -> IBankIdViewModel.BankIdSessionState.AwaitingDeeplink
                // For example, a returned id "a" against a pending "b" gives Mismatch, and a
                // returned "a" with a blank pending id also gives Mismatch, because there is
                // nothing to match it against.
                pendingId.isNullOrBlank() || deepLinkId != pendingId -> IBankIdViewModel.BankIdSessionState.Mismatch
                else -> IBankIdViewModel.BankIdSessionState.Confirmed(deepLinkId)
            }
        }.distinctUntilChanged().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = IBankIdViewModel.BankIdSessionState.Idle
        )

    private var autoStartToken: String? = null
    private var orderRef: String? = null
    private var isPolling = false
    /**
     * Zero means no transaction has started, and startPolling treats any non-positive value as
     * missing.
     */
    private var transactionStartTimeMs: Long = 0
    private var pollingDisposable: Disposable? = null
    /**
     * Only a Confirmed session state sets this flag, and startPolling refuses to run until it is
     * true.
     */
    private var isSessionIdConfirmed = false
    /**
     * This value is read from SavedStateHandle in init and written back in onStop, so it survives
     * recreation of the ViewModel.
     */
    private var pendingSessionId: String? = null

    init {
        Timber.d("Initializing")
        setScreenName(_screenName)
        pendingSessionId = savedStateHandle["pendingSessionId"]
    }

    /**
     * With no active subscription, this only resets the flag.
     */
    private fun cancelPolling() {
        Timber.d("Canceling polling")
        isPolling = false
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    /**
     * Used after a collect success or failure, after a mismatch, and from onStart when no token
     * exists. It drops all order and session state, clears the stored ids through
     * clearBankIdSession, stops polling and hides the loader.
     */
    private fun clearBankId() {
        Timber.d("Clearing BankID session")
        isPolling = false
        autoStartToken = null
        orderRef = null
        transactionStartTimeMs = 0
        isSessionIdConfirmed = false
        pendingSessionId = null
        clearBankIdSession()
        cancelPolling()
        _viewState.update { it.copy(isLoading = false) }
    }

    private fun getDeepLinkSessionIdFlow(): StateFlow<String?> {
        return getDeepLinkSessionId()
    }

    private fun getPendingSessionIdFlow(): StateFlow<String?> {
        return getPendingSessionId()
    }

    /**
     * The order data is stored before the event is emitted, so that onStart finds a token and
     * startPolling has an order reference and a start time once the app returns. A null token is
     * sent as an empty string.
     */
    private fun openOnDeviceBankId(
        autoStartToken: String?,
        orderRef: String?,
        redirectUrl: String?
    ) {
        this.autoStartToken = autoStartToken
        this.orderRef = orderRef
        this.transactionStartTimeMs = System.currentTimeMillis()

        Timber.d("Open Bank ID with returnUrl: $redirectUrl")
        postEvent(UiEvent.BankId(
            autostartToken = autoStartToken.orEmpty(),
            redirect = redirectUrl
        ))
    }

    private fun startPolling() {
        // Polling needs a confirmed session, an order reference and a positive start time. If any
        // of these is missing, or a loader is already showing, the call does nothing.
        if (_viewState.value.isLoading || !isSessionIdConfirmed) {
            return
        }

        val currentOrderRef = orderRef ?: return
        val transactionStartTime = transactionStartTimeMs.takeIf { it > 0 } ?: return

        // doOnSubscribe and doFinally keep isPolling and the loader in step with the subscription,
        // whether it completes, fails or is disposed by cancelPolling.
        pollingDisposable = (
            collectBankId(CollectRequest(currentOrderRef), transactionStartTime)
                .doOnSubscribe {
                    isPolling = true
                    _viewState.update {
                        it.copy(
                            isLoading = true,
                            loadingMessage = TextData(text = "Waiting for BankID")
                        )
                    }
                }
                .doFinally {
                    isPolling = false
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            loadingMessage = ITestBankIdViewModel.ViewState().loadingMessage
                        )
                    }
                }
        ).defaultSchedulers()
            .subscribe(
                {
                    Timber.d("Bank ID collected")
                    // Success and failure both reset all state, so a new signing can start
                    // afterwards.
                    clearBankId()
                    postEvent(UiEvent.ShowToast("Bank ID collected"))
                },
                {
                    Timber.e(it)
                    clearBankId()
                    postEvent(UiEvent.ShowToast("Bank ID failed"))
                }
            )
            .addToDisposable(LifecycleState.ON_START)
    }

    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {
        Timber.d("Bank ID session state changed: $state")

        when(state) {
            is IBankIdViewModel.BankIdSessionState.Confirmed -> {
                Timber.d("✅ Session ID confirmed: ${state.sessionId}. Starting poll.")
                // This clears the waiting loader that onStart may have shown. Without it,
                // startPolling would return early because isLoading is still true.
                _viewState.update { it.copy(isLoading = false) }
                isSessionIdConfirmed = true
                // If the screen is not started yet, polling is left to onStart, which calls
                // startPolling once a token exists and the session is confirmed.
                if (isStarted) {
                    startPolling()
                }
                clearBankIdSession()
                // The pending id is dropped so that onStop does not save a session that has
                // already been confirmed.
                pendingSessionId = null
            }

            is IBankIdViewModel.BankIdSessionState.Mismatch -> {
                Timber.w("Session ID mismatch.")
                clearBankId()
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

    override fun onDeviceSigningClicked() {
        if (_viewState.value.isLoading) {
            return
        }

        // Each tap gets a new random id. It goes into the return URL and into pendingSessionId, so
        // the returning deep link can be matched against this request.
        val sessionId = UUID.randomUUID().toString()
        pendingSessionId = sessionId
        val returnUrl = createBankIdReturnUrl(sessionId)
        val successMessage = "You will sign a Test Bank ID flow."

        (
            autoStartSignBankId(successMessage, UserVisibleDataFormat.SIMPLE_TEXT, returnUrl)
                .doOnSubscribe {
                    _viewState.update {
                        it.copy(
                            isLoading = true,
                            loadingMessage = TextData(text = "Startar signering av BankID appen")
                        )
                    }
                }
                .doFinally {
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            loadingMessage = ITestBankIdViewModel.ViewState().loadingMessage
                        )
                    }
                }
        ).defaultSchedulers()
            .subscribe(
                { response ->
                    val autoStartToken = response.autoStartToken
                    val orderRef = response.orderRef
                    val qrStartToken = response.qrStartToken
                    Timber.d("autoStartToken: $autoStartToken, orderRef: $orderRef, qrStartToken: $qrStartToken")
                    openOnDeviceBankId(autoStartToken, orderRef, returnUrl)
                },
                {
                    // On failure only the order fields are reset; pendingSessionId keeps the new
                    // id.
                    Timber.e(it)
                    this.autoStartToken = null
                    this.orderRef = null
                }
            )
            .addToDisposable()
    }

    override fun onSessionStateChanged(
        current: SessionState,
        previous: SessionState?
    ) {
        super.onSessionStateChanged(current, previous)
        // The view state mirrors the login state on every session change.
        _viewState.update { it.copy(isLoggedIn = current.isLoggedIn()) }
    }

    override fun onStart() {
        super.onStart()
        // A stored token means a signing was launched. Without one, any leftover state is cleared.
        if (!autoStartToken.isNullOrEmpty()) {
            // While a poll is still flagged as running, or the deep link has not yet confirmed the
            // session, only the waiting loader is shown. A later Confirmed state clears this
            // loader and starts polling.
            if (isPolling || !isSessionIdConfirmed) {
                _viewState.update {
                    it.copy(
                        isLoading = true,
                        loadingMessage = TextData(text = "Waiting for BankID")
                    )
                }
            } else {
                Timber.d("Starting polling")
                startPolling()
            }
        } else {
            Timber.d("Clearing BankID session")
            clearBankId()
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops while the screen is not visible and resumes from onStart.
        cancelPolling()
        savedStateHandle.set("pendingSessionId", pendingSessionId)
        _viewState.update { it.copy(isLoading = false) }
    }
}
