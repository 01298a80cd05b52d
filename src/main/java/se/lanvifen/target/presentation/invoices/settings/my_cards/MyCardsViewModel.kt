/*
 * Backs the saved payment cards screen: it loads the card list, deletes cards and registers new
 * ones through an external checkout, all reported through one state flow. Adding a card goes from
 * addCardClicked to registerNewCard, which gets a payment id and token and then startTransaction,
 * which polls the registration status while the checkout event is shown. The transaction ends when
 * polling completes, fails or times out, or when onNetsResult reports a cancel. transactionData
 * and pollingDisposable hold the one transaction in flight, and clearTransaction resets both. A
 * separate engagements stream controls the auto-payment banner and picks where its click
 * navigates.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import mia.MiaResult
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.concurrent.TimeUnit
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.settings.InvoiceSettingsFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatus
import se.lanvifen.target.data.remote.models.refill.exceptions.TimeOutException
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.domain.use_case.payments.DeletePaymentMethodUseCase
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.invoices.details.TransactionData
import se.lanvifen.target.refactor.defaultSchedulers

class MyCardsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val registerNewPaymentMethodUseCase: RegisterNewPaymentMethodUseCase,
    private val pollRegisterPaymentMethodStatusUseCase: PollRegisterPaymentMethodStatusUseCase,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), IMyCardsViewModel {

    /**
     * All handlers change this through update with copy, so each one replaces only its own fields
     * and keeps the rest.
     */
    private val _viewState = MutableStateFlow(IMyCardsViewModel.ViewState())
    /**
     * Holds an account id only when engagements have a single account id; otherwise null. onClick
     * uses it to pick the navigation target.
     */
    private var autoPaymentAccountId: String? = null

    /**
     * Read again on each access, so every use calls the links use case anew and can be null.
     */
    private val paymentLinks: AppLinks.Payment?
        get() = getLinksUseCase()?.payment

    /**
     * Holds the registration in progress; a default instance means none.
     */
    private var transactionData = TransactionData()
    /**
     * Non-null while a status poll runs; pollPaymentStatus uses it to refuse a second poll.
     */
    private var pollingDisposable: Disposable? = null
    /**
     * Falls back to an empty name when the saved state has no screenName entry.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    /**
     * Sets the screen name before the first load and subscription start.
     */
    init {
        setScreenName(_screenName)
        refresh()
        observeEngagements()
    }

    override val viewState: StateFlow<IMyCardsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    override fun trackScreen() {
        super.trackScreen()
        trackScreen(ScreenView("my_payment_cards", getTopLevelScreenName()))
    }

    private fun observeEngagements() {
        // Every emission recomputes both the routing account id and the banner flag; errors are
        // only logged and leave the last values.
        observeEngagementsUseCase().defaultSchedulers()
            .subscribe(
                { engagements ->
                    autoPaymentAccountId = if (!engagements.hasMultipleAccountIds()) engagements.items?.firstOrNull()?.accountId else null
                    // Each emission overwrites a local hide from HideAutoPaymentClickAction.
                    _viewState.update { it.copy(showAutoPaymentCard = engagements.hasActiveAutoPayment()) }
                },
                { error ->
                    Timber.e(error)
                }
            ).addToDisposable()
    }

    /**
     * Called on poll finish, poll setup failure and checkout cancel, so a stale id is never polled
     * again.
     */
    private fun clearTransaction() {
        transactionData = TransactionData()
        pausePollPaymentStatus()
    }

    private fun pausePollPaymentStatus() {
        // Setting null after dispose lets the guard in pollPaymentStatus start a new poll.
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    private fun pollPaymentStatus() {
        if (pollingDisposable != null) {
            return
        }
        // A timeout of 0 counts as unusable and takes the failure branch below.
        val transactionTimeout = transactionData.transactionTimeoutMs()

        // Both a nonzero timeout and a non-empty transaction id are needed; otherwise no request
        // is made.
        if (transactionTimeout != 0L && !transactionData.transactionId.isNullOrEmpty()) {
            // The timeout covers the whole status stream: if no terminal result arrives in time,
            // the error branch shows AddCardError with the timeout message. doFinally clears the
            // transaction after success, error or disposal.
            val disposable = pollRegisterPaymentMethodStatusUseCase(transactionData.transactionId ?: "")
                    .timeout(transactionTimeout, TimeUnit.MILLISECONDS).defaultSchedulers()
                .doFinally(::clearTransaction)
                .subscribe(
                    { response ->
                        when (response.status) {
                            // Success is tracked, the sheet closes and the card list reloads to
                            // show the new card.
                            RegisterPaymentMethodStatus.COMPLETED -> {
                                trackFlow(InvoiceSettingsFlow.cardSubmit())
                                closeSheetAndRefresh()
                            }
                            RegisterPaymentMethodStatus.UNKNOWN -> {
                                trackFlow(InvoiceSettingsFlow.cardSubmit(Exception().toErrorStatementValues()))
                                // UNKNOWN is reported as a failed submit with a generic exception,
                                // since the response carries no error.
                                _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.AddCardError()) }
                            }
                            else -> {
                                // Other statuses change nothing; the InProgress sheet stays until
                                // a later emission, an error or the timeout.
                                Unit
                            }
                        }
                    },
                    { e ->
                        trackFlow(InvoiceSettingsFlow.cardSubmit(e.toErrorStatementValues()))
                        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.AddCardError(e.message)) }
                    }
                )
            // Registered with the ViewModel so it ends with it, and also kept here so a new
            // transaction can stop it early.
            addDisposable(disposable)
            pollingDisposable = disposable
        } else {
            // A missing id or zero timeout is reported as a timeout, with the error sheet shown at
            // once.
            trackFlow(InvoiceSettingsFlow.cardSubmit(TimeOutException().toErrorStatementValues()))
            _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.AddCardError()) }
            clearTransaction()
        }
    }

    private fun closeSheetAndRefresh() {
        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.None) }
        refresh()
    }

    /**
     * Sets loading before the request and clears it in both result branches.
     */
    override fun refresh() {
        _viewState.update { it.copy(loading = true) }
        getPaymentMethodsUseCase().defaultSchedulers()
            .subscribe(
                { response ->
                    _viewState.update {
                        it.copy(
                            loading = false,
                            state = if (response.isEmpty()) IMyCardsViewModel.State.NO_DATA else IMyCardsViewModel.State.SUCCESS,
                            cards = response
                        )
                    }
                },
                { error ->
                    Timber.e(error)
                    // On failure cards keeps the previous list; only loading and state change.
                    _viewState.update { it.copy(loading = false, state = IMyCardsViewModel.State.ERROR) }
                }
            )
            .let { addDisposable(it) }
    }

    override fun removeCardClicked(message: String, id: String) {
        // Only opens the confirmation dialog; deletion itself happens in deletedCard.
        showDialog(message = message, id = id)
    }

    override fun addCardClicked() {
        trackFlow(InvoiceSettingsFlow.cardAdd())
        registerNewCard()
    }

    override fun closeSheet() {
        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.None) }
    }

    override fun deletedCard(id: String) {
        // InProgress covers the request; success closes the sheet and reloads, failure shows
        // DeleteCardError with the exception message.
        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.InProgress) }
        deletePaymentMethodUseCase(id).defaultSchedulers()
            .subscribe(
                { closeSheetAndRefresh() },
                { e ->
                    Timber.e(e)
                    _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.DeleteCardError(message = e.message)) }
                }
            ).addToDisposable()
    }

    private fun registerNewCard() {
        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.InProgress) }
        // Sends an empty string when no checkout link is configured.
        registerNewPaymentMethodUseCase(paymentLinks?.netsCheckoutUrl ?: "").defaultSchedulers()
            .subscribe(
                {
                    // Polling starts before the checkout event is emitted, so status is tracked
                    // while the user is in the checkout.
                    startTransaction(it.paymentId)
                    // The checkout address is the configured base with the token appended: base
                    // "A" and token "T" give "AT".
                    val netsUrl =
                        "${paymentLinks?.netsCheckoutUrl}${it.paymentRequestToken}"
                    val netsReturnUrl =
                        paymentLinks?.netsReturnUrl ?: ""
                    val netsCancelUrl =
                        paymentLinks?.netsCancelUrl ?: ""

                    // The event stays in view state until onEventConsumed resets it.
                    _viewState.update { viewState ->
                        viewState.copy(
                            event = IMyCardsViewModel.Event.OpenNetsNewCard(
                                token = it.paymentRequestToken,
                                netsCheckoutUrl = netsUrl,
                                netsReturnUrl = netsReturnUrl,
                                netsCancelUrl = netsCancelUrl,
                            )
                        )
                    }
                },
                { e ->
                    trackFlow(InvoiceSettingsFlow.cardSubmit(e.toErrorStatementValues()))
                    _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.AddCardError(e.message)) }
                    Timber.e(e)
                }
            ).let { addDisposable(it) }
    }

    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is IMyCardsViewModel.ClickAction.GoToAutoPaymentClickAction -> {
                // Null or empty means no single account, so the user picks an account first;
                // otherwise it goes straight to that account's cards.
                if (autoPaymentAccountId.isNullOrEmpty()) {
                    sendNavigationEvent(IMyCardsViewModel.Navigation.AutoPaymentAccounts)
                } else {
                    sendNavigationEvent(IMyCardsViewModel.Navigation.AutoPaymentCards(autoPaymentAccountId ?: ""))
                }
            }
            is IMyCardsViewModel.ClickAction.HideAutoPaymentClickAction -> {
                // This only hides the banner locally. The next engagements emission sets
                // showAutoPaymentCard again.
                _viewState.update { it.copy(showAutoPaymentCard = false) }
            }
        }
    }

    override fun onNetsResult(resultCode: Int, data: Intent?) {
        Timber.d("onNetsResult -> resultCode: $resultCode")
        // From Android 14 the typed getParcelableExtra is used; earlier versions cast, giving null
        // for a non-MiaResult value. Any exception is logged and treated as no result.
        val miaResult = try {
            if (data == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                data.getParcelableExtra("BUNDLE_COMPLETE_RESULT", MiaResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("BUNDLE_COMPLETE_RESULT") as? MiaResult
            }
        } catch (e: Exception) {
            Timber.e(e, "onNetsResult: $resultCode")
            null
        }
        val netsResultCode = miaResult?.resultCode

        // Nets result code 2, the cancelled payment, is handled as a failed card registration
        if (miaResult != null && netsResultCode != null && netsResultCode == 2) {
            // When the result carries an error, the code is "101" with a generic message;
            // otherwise both are empty strings.
            val netsAnalyticsException = AnalyticsException(
                errorCode = (if (miaResult.error != null) 101 else null)?.toString().orEmpty(),
                errorStatus = netsResultCode.toString(),
                errorMessage = if (miaResult.error != null) "Something went wrong. Please try again." else null.orEmpty(),
            )
            trackFlow(InvoiceSettingsFlow.cardSubmit(netsAnalyticsException.toErrorStatementValues()))

            _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.AddCardError()) }
            // Stops polling so a late status cannot replace the error sheet.
            clearTransaction()
        }
    }

    override fun onEventConsumed() {
        // Resetting to None keeps a collector that subscribes again from acting on the same event
        // twice.
        _viewState.update { it.copy(event = IMyCardsViewModel.Event.None) }
    }

    /**
     * Navigation goes through postEvent, not through viewState, unlike dialogs and checkout.
     */
    private fun sendNavigationEvent(route: IMyCardsViewModel.Navigation) = UiEvent.Navigate(route).run(::postEvent)

    /**
     * The dialog keeps the card id so the confirmed choice can be passed to deletedCard.
     */
    private fun showDialog(message: String, id: String) =
        _viewState.update {
            it.copy(
                event = IMyCardsViewModel.Event.OpenDeleteCardDialog(
                    message = message,
                    paymentMethodId = id
                )
            )
        }

    private fun startTransaction(paymentId: String) {
        _viewState.update { it.copy(sheet = IMyCardsViewModel.Sheet.InProgress) }
        // Pausing disposes the old poll, and its doFinally clears transactionData, so the new
        // TransactionData must be assigned after this call.
        pausePollPaymentStatus()
        transactionData = TransactionData(paymentId)
        // Starts polling for paymentId; with a zero timeout this shows the error sheet at once.
        pollPaymentStatus()
    }
}
