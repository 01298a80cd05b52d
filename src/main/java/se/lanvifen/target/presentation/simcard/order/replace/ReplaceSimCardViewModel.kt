/*
 * Drives a SIM card replacement order screen through a single ViewState flow that the UI renders
 * and updates through the click and lifecycle callbacks. Without a delivery address,
 * orderButtonClicked submits the replacement at once. With an address, the order is first signed
 * with BankID. startBankIdSigning creates a session id and return URL and emits an OpenBankId
 * event. The deep-link and pending session ids are combined into bankIdStateSessionState, and a
 * Confirmed state passed to onBankIdSessionStateChanged starts polling. A successful collect hands
 * its order reference to replaceSim, which shows a Done or Error sheet and tracks the submit.
 * onStop pauses polling and saves the pending session id in SavedStateHandle, and onStart resumes
 * polling.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.SimHandlingFlow
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingDeliveryMethod
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingLabel
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSimType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.CompletionDataResponse
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardTimeOutException
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardUseCase
import se.lanvifen.target.domain.use_case.simcard.ReplaceSimCardUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.simcard.order.address.toText
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel.Event
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel.Navigation
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel.Sheet
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel.State
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers

class ReplaceSimCardViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val replaceSimCardUseCase: ReplaceSimCardUseCase,
    private val observeReplacedSimCard: ObserveReplacedSimCardUseCase,
    private val autoStartSignBankId: AutoStartSignBankIdUseCase,
    private val collectBankIdUseCase: CollectBankIdUseCase,
    private val getDeepLinkSessionId: GetDeepLinkSessionIdUseCase,
    private val getPendingSessionId: GetPendingSessionIdUseCase,
    private val clearBankIdSession: ClearBankIdSessionUseCase,
    private val createBankIdReturnUrl: CreateBankIdReturnUrlUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val getAppFeatures: GetAppFeaturesUseCase,
) : IReplaceSimCardViewModel, BaseViewModel() {

    /**
     * Read in onStart as a guard before polling, and reset to false whenever polling is cancelled
     * or the transaction is cleared.
     */
    private var isPolling = false
    /**
     * Set to true only when a Confirmed session state arrives. startCollectBankIdStatus will not
     * poll without it, and clearTransaction resets it.
     */
    private var isSessionIdConfirmed = false
    /**
     * Handle to the current collect subscription. Non-null means a poll was started and has not
     * been cancelled, which stopCollectingBankIdStatus uses to decide whether to clear the loading
     * flag.
     */
    private var pollingDisposable: Disposable? = null
    /**
     * Wall-clock milliseconds taken when the auto-start response arrives, and passed to the
     * collect use case. Zero means no transaction, and startCollectBankIdStatus refuses to poll.
     */
    private var transactionStartTimeMs = 0L
    /**
     * BankID order reference from the auto-start response. It is the key of the collect request.
     */
    private var orderRef: String? = null

    /**
     * A missing argument yields an empty string, which is passed on to the use cases unchanged.
     */
    private val iccid: String = savedStateHandle["iccid"] ?: ""
    private val simType: SimType = savedStateHandle["simType"] ?: SimType.VOICE_PHYSICAL
    /**
     * Delivery address chosen on the address screen. A non-null value is what switches ordering to
     * the BankID signing path.
     */
    private var address: Address? = null
    /**
     * onStart treats a null or empty token as "no signing in progress" and clears all transaction
     * state.
     */
    private var autoStartToken: String? = null
    /**
     * Restored in init from SavedStateHandle and written back in onStop, so the pending session id
     * survives the view model being recreated.
     */
    private var pendingSessionId: String?

    private val _viewState: MutableStateFlow<ViewState>
    override val viewState: StateFlow<ViewState>
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState>

    init {
        _viewState = MutableStateFlow(ViewState())
        viewState = _viewState.asStateFlow()

        // Derives the session state from the two ids. For example, deep link "a" with pending "a"
        // gives Confirmed("a"). Deep link "a" with pending null or "b" gives Mismatch. A blank
        // deep link with pending "b" gives AwaitingDeeplink, and both blank gives Idle.
        // WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last
        // collector leaves, and the initial value is Idle.
        bankIdStateSessionState = combine(
            getDeepLinkSessionIdFlow(),
            getPendingSessionIdFlow()
        ) { deepLinkId, pendingId ->
            when {
                !deepLinkId.isNullOrBlank() && deepLinkId == pendingId ->
                    IBankIdViewModel.BankIdSessionState.Confirmed(deepLinkId)
                !deepLinkId.isNullOrBlank() ->
                    IBankIdViewModel.BankIdSessionState.Mismatch
                !pendingId.isNullOrBlank() ->
                    IBankIdViewModel.BankIdSessionState.AwaitingDeeplink
                else ->
                    IBankIdViewModel.BankIdSessionState.Idle
            }
        }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                IBankIdViewModel.BankIdSessionState.Idle
            )

        // The when covers all four SimType values, so each type gets its own title string.
        val screenName = when (simType) {
            SimType.VOICE_PHYSICAL -> context.getString(R.string.sim_order_voice_physical_inactive_title)
            SimType.MBB_PHYSICAL ->  context.getString(R.string.sim_order_mbb_physical_inactive_title)
            SimType.ESIM_PAPER -> context.getString(R.string.sim_order_voice_esim_paper_title)
            SimType.ESIM_DIGITAL -> context.getString(R.string.sim_order_voice_esim_digital_title)
        }
        setScreenName(screenName)

        pendingSessionId = savedStateHandle["pendingSessionId"]

        // The screen starts in SUCCESS state. If the features, or their eSim part, are missing,
        // the delivery address option is disabled.
        _viewState.update {
            it.copy(
                state = State.SUCCESS,
                simType = simType,
                deliveryAddressEnabled = getESimFeatures()?.canChangeDeliveryAddress ?: false
            )
        }
    }

    /**
     * Only stops the collect subscription. orderRef, the token and the confirmation flag stay in
     * place, so a later onStart can resume polling.
     */
    private fun cancelPolling() {
        isPolling = false
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    /**
     * Resets every piece of signing state, clears the stored BankID session and cancels any poll.
     * After this, startCollectBankIdStatus cannot run until a new signing starts.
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

    private fun getDeepLinkSessionIdFlow(): StateFlow<String?> {
        return getDeepLinkSessionId()
    }

    private fun getESimFeatures(): AppFeatures.Esim? {
        return getAppFeatures()?.eSim
    }

    private fun getPendingSessionIdFlow(): StateFlow<String?> {
        return getPendingSessionId()
    }

    /**
     * A chosen delivery address is the only condition that requires BankID signing.
     */
    private fun isBankIdSigning(): Boolean {
        return address != null
    }

    /**
     * The barred flag, type and address are captured at call time, so the analytics in both
     * callbacks report the values that were actually submitted. The address is sent only when the
     * eSim feature allows changing it, although tracking still labels by whether an address was
     * chosen.
     */
    private fun replaceSim(bankIdOrderRef: String? = null) {
        val isBarred = _viewState.value.barSimCard
        val simType = simType
        val address = address
        val canChangeDeliveryAddress = getESimFeatures()?.canChangeDeliveryAddress ?: false

        val replacementOptions = SimCardReplacementOptions(
            type = simType.toType(),
            barSimcard = isBarred,
            barringReason = SimCardReplacementOptions.BarringReason.LOST,
            deliveryAddress = if (canChangeDeliveryAddress) address else null
        )

        // The replace call's result is dropped by ignoreElement, so completion waits for
        // observeReplacedSimCard to finish. Only then is the Done sheet shown.
        addDisposable(
            (
                replaceSimCardUseCase(
                    iccid = iccid,
                    options = replacementOptions,
                    bankIdOrderRef = bankIdOrderRef
                )
                    .ignoreElement()
                    .andThen(observeReplacedSimCard(iccid))
            ).defaultSchedulers()
                .doOnSubscribe {
                    // Show Loaders
                    _viewState.update { it.copy(loading = true, sheet = Sheet.Loading) }
                }
                .subscribe(
                    { // onComplete
                        showSuccess()
                        trackOrderSubmit(isBarred, simType, address)
                    }, { // onError
                        // This timeout only comes from observing, after the replace call has
                        // completed, so it is still shown as a successful order.
                        if (it is ObserveReplacedSimCardTimeOutException) {
                            showSuccess()
                        } else {
                            Timber.e(it)
                            // Any other error shows the Error sheet, falling back to an empty
                            // message when the throwable has none.
                            showError(it.message ?: "")
                        }
                        // Both error outcomes are tracked with the throwable attached. The success
                        // path above tracks without it.
                        trackOrderSubmit(isBarred, simType, address, it)
                    }
                )
        )
    }

    private fun sendNavigationEvent(route: Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    private fun showError(message: String) {
        _viewState.update { it.copy(loading = false, sheet = Sheet.Error(message = message)) }
    }

    /**
     * Physical and paper eSIM orders mention the formatted address when one is set, and digital
     * eSIM orders never do. The text is read from the field at the time of showing, not from the
     * value captured in replaceSim.
     */
    private fun showSuccess() {
        val text = when (val simType = simType) {
            SimType.VOICE_PHYSICAL,
            SimType.MBB_PHYSICAL -> if (address != null) {
                context.getString(
                    R.string.sim_order_message_order_succeeded_voice_physical_inactive_to_address,
                    address!!.toText()
                )
            } else {
                context.getString(R.string.sim_order_message_order_succeeded_voice_physical_inactive)
            }
            SimType.ESIM_PAPER -> if (address != null) {
                context.getString(
                    R.string.sim_order_message_order_succeeded_voice_esim_paper_to_address,
                    address!!.toText()
                )
            } else {
                context.getString(R.string.sim_order_message_order_succeeded_voice_esim_paper)
            }
            SimType.ESIM_DIGITAL -> context.getString(R.string.sim_order_message_order_succeeded_voice_esim_digital)
        }
        _viewState.update {
            it.copy(loading = false, sheet = Sheet.Done(message = text))
        }
    }

    /**
     * Clears any earlier transaction first, so a stale orderRef or session id cannot be collected
     * for this new signing.
     */
    private fun startBankIdSigning() {
        clearTransaction()

        val userVisibleData = userMessage()
        // The random session id is stored as pending and embedded in the return URL. The deep link
        // back from BankID can then be matched against it in bankIdStateSessionState.
        val sessionId = UUID.randomUUID().toString().also { pendingSessionId = it }

        val returnUrl = createBankIdReturnUrl(sessionId)

        addDisposable(
            autoStartSignBankId(
                userVisibleData = userVisibleData,
                userVisibleDataFormat = UserVisibleDataFormat.SIMPLE_TEXT,
                returnUrl = returnUrl
            )
                .doOnSubscribe {
                    // Show Loaders
                    _viewState.update { it.copy(loading = true) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { value ->
                        this.orderRef = value.orderRef
                        // The start time is only set once the order exists, which makes it
                        // non-zero and enables polling.
                        transactionStartTimeMs = System.currentTimeMillis()
                        this.autoStartToken = value.autoStartToken

                        // The OpenBankId event carries the token and return URL that the UI needs
                        // to launch BankID. It stays set until onEventConsumed.
                        _viewState.update {
                            it.copy(
                                loading = false,
                                sheet = Sheet.OpenBankId,
                                event = Event.OpenBankId(
                                    token = value.autoStartToken,
                                    returnUrl = returnUrl
                                )
                            )
                        }
                    },
                    {
                        // Failure to start signing shows the Error sheet without clearing the
                        // transaction.
                        Timber.e(it)
                        showError(it.message ?: "")
                    }
                )
        )
    }

    /**
     * Polling is skipped while another request is loading, before confirmation, without an
     * orderRef, or when the start time is still zero.
     */
    private fun startCollectBankIdStatus() {
        if (viewState.value.loading || !isSessionIdConfirmed) return

        val orderRef = orderRef ?: return
        val startTime = transactionStartTimeMs.takeIf { it > 0L } ?: return

        // The subscription is kept both as pollingDisposable, for cancellation, and in the base
        // disposables.
        pollingDisposable = (
            (
                collectBankIdUseCase(CollectRequest(orderRef), startTime)
                    .doOnSubscribe {
                        // Show Loaders
                        _viewState.update { it.copy(loading = true, sheet = Sheet.Loading) }
                    }
            ).defaultSchedulers()
                .subscribe(
                    { // onSuccess
                        val completionData: CompletionDataResponse? = it.completionData
                        // A missing completion order reference passes null, the same as the
                        // unsigned path. Clearing right after subscribing is harmless here,
                        // because replaceSim reads only the view state, simType, address and
                        // iccid.
                        replaceSim(completionData?.orderRef)
                        clearTransaction()
                    },
                    { // onError
                        Timber.e(it)
                        // A collect error ends the transaction, so the user has to start signing
                        // again.
                        clearTransaction()
                        showError(it.message ?: "")
                    }
                )
        ).addToDisposable()
    }

    /**
     * The loading flag is cleared only if a poll subscription exists, so stopping without a poll
     * leaves the view state untouched.
     */
    private fun stopCollectingBankIdStatus() {
        if (pollingDisposable != null) {
            _viewState.update { it.copy(loading = false) }
        }
        cancelPolling()
    }

    /**
     * ESIM_DIGITAL maps to the digital delivery method and every other type to postal. The two
     * physical types map to STANDARD and both eSIM types to ESIM. The label depends only on
     * whether an address was chosen.
     */
    private fun trackOrderSubmit(
        isBarred: Boolean,
        simType: SimType,
        address: Address?,
        it: Throwable? = null
    ) {
        trackFlow(
            SimHandlingFlow.orderSubmit(
                deliveryMethod = when (simType) {
                    SimType.ESIM_DIGITAL -> SimHandlingDeliveryMethod.DIGITAL
                    else -> SimHandlingDeliveryMethod.POSTAL
                },
                isBarred = isBarred,
                simType = when (simType) {
                    SimType.VOICE_PHYSICAL, SimType.MBB_PHYSICAL -> SimHandlingSimType.STANDARD
                    else -> SimHandlingSimType.ESIM
                },
                label = if (address == null) {
                    SimHandlingLabel.STANDARD_DELIVERY_ADDRESS
                } else {
                    SimHandlingLabel.NEW_DELIVERY_ADDRESS
                },
                error = it?.toErrorStatementValues()
            )
        )
    }

    private fun userMessage() = context.getString(R.string.simcard_replace_bankid_user_message)

    override fun barCheckBoxClicked(checked: Boolean) {
        _viewState.update { it.copy(barSimCard = checked) }
    }

    /**
     * Disposes the poll but keeps the transaction fields, so a later onStart with a confirmed
     * session polls again.
     */
    override fun cancelLoadingClicked() {
        _viewState.update { it.copy(sheet = Sheet.None, loading = false) }
        cancelPolling()
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = Sheet.None, loading = false) }
    }

    override fun doneButtonClicked() {
        _viewState.update { it.copy(sheet = Sheet.None, event = Event.Done, loading = false) }
    }

    /**
     * Shows a dedicated sheet and stops any poll. The transaction itself is not cleared.
     */
    override fun onBankIdNotInstalled() {
        _viewState.update { it.copy(sheet = Sheet.BankIdNotInstalled, loading = false) }
        cancelPolling()
    }

    override fun onBankIdSessionStatePaused() {
        Timber.d("Bank ID session state paused")
    }

    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {
        Timber.d("Bank ID session state changed: $state")

        when (state) {
            is IBankIdViewModel.BankIdSessionState.Idle -> {
                Timber.d("Bank ID session state idle")
            }
            is IBankIdViewModel.BankIdSessionState.Confirmed -> {
                // Loading is cleared before polling because startCollectBankIdStatus returns early
                // while loading is true.
                Timber.d("✅ Session ID confirmed: ${state.sessionId}. Starting poll.")
                _viewState.update { it.copy(loading = false) }
                isSessionIdConfirmed = true

                // Before the screen has started, only the flag is set, and onStart begins polling
                // later.
                if (isStarted) {
                    startCollectBankIdStatus()
                }

                // Clearing the stored session and the pending id stops the same deep link from
                // confirming again. The confirmation flag stays true for the next onStart.
                clearBankIdSession()
                pendingSessionId = null
            }
            is IBankIdViewModel.BankIdSessionState.Mismatch -> {
                Timber.w("Session ID mismatch.")
            }
            is IBankIdViewModel.BankIdSessionState.AwaitingDeeplink -> {
                Timber.d("Bank ID session state awaiting deeplink")
            }
        }
    }

    /**
     * A null address hides the address text and turns BankID signing off.
     */
    override fun onDeliveryAddressChanged(address: Address?) {
        this.address = address
        val newAddress = address?.toText()

        _viewState.update {
            it.copy(
                deliveryAddress = TextData(text = newAddress),
                bankIdSigningEnabled = isBankIdSigning()
            )
        }
    }

    /**
     * Resets the one-shot event so the UI does not act on it again.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = Event.None) }
    }

    override fun onSelectSheetDismissed() {
        _viewState.update { it.copy(sheet = Sheet.None, loading = false) }
        cancelPolling()
    }

    override fun onStart() {
        super.onStart()

        // No token means no signing is in progress, so any leftover state is cleared. For example,
        // on returning from BankID with a token set and a confirmed session, the checks below
        // start polling.
        if (autoStartToken.isNullOrEmpty()) {
            Timber.d("Clearing Transaction")
            clearTransaction()
            return
        }

        if (!isPolling && isSessionIdConfirmed) {
            Timber.d("Start collecting bankid status")
            startCollectBankIdStatus()
        }
    }

    override fun onStop() {
        super.onStop()

        // Polling pauses while the screen is stopped. After confirmation, pendingSessionId is
        // null, so null is what gets saved.
        stopCollectingBankIdStatus()
        savedStateHandle["pendingSessionId"] = pendingSessionId
    }

    override fun onSuccessfulDialogClosed() {
        postEvent(UiEvent.NavigateBack)
    }

    /**
     * The address decides the path: sign with BankID first, or submit at once with no order
     * reference.
     */
    override fun orderButtonClicked() {
        if (isBankIdSigning()) {
            startBankIdSigning()
            return
        }

        replaceSim(null)
    }

    override fun otherDeliveryAddressClicked() {
        // The current address is passed along so the address screen can start from it.
        sendNavigationEvent(Navigation.DeliveryAddress(address = address))
    }

    override fun trackScreen() {
        // Analytics screen names are fixed per type, and the two physical types share one name.
        val screenName = when (simType) {
            SimType.VOICE_PHYSICAL, SimType.MBB_PHYSICAL -> "order_sim_physical"
            SimType.ESIM_DIGITAL -> "order_esim_in_app"
            SimType.ESIM_PAPER -> "order_esim_postal"
        }
        trackScreen(
            ScreenView(
                name = screenName,
                topLevelName = getTopLevelScreenName()
            )
        )
    }
}
