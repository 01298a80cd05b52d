/*
 * Runs the refill checkout screen, from a refill plan handed in as JSON through to a paid, failed
 * or cancelled order. All screen state sits in one ViewState flow that each method changes by
 * copy, and its changeSheet field picks which sheet is shown. Paying goes from onPayClicked to
 * startPayment, which creates the order; a PENDING order stores its order number and starts
 * startTransaction, which sets the transaction data that pollPaymentStatus needs before it will
 * poll. clearTransaction resets the order number, transaction data, polling and pending payment
 * together. The two tracking methods send analytics events for each finished or failed attempt.
 */
package se.lanvifen.target.presentation.refill.payment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.squareup.moshi.adapter

import mia.MiaResult

import java.util.concurrent.TimeUnit

import kotlin.jvm.optionals.getOrNull

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.ecommerce.Cart
import se.lanvifen.target.analytics.core.ecommerce.Item
import se.lanvifen.target.analytics.core.ecommerce.PurchaseOrder
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType
import se.lanvifen.target.analytics.flow.refill.RefillFlow
import se.lanvifen.target.analytics.flow.refill.values.RefillCategoryValues
import se.lanvifen.target.analytics.flow.refill.values.RefillItemBrand
import se.lanvifen.target.analytics.flow.refill.values.RefillProductType
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.cart.ConsentType
import se.lanvifen.target.data.remote.models.refill.ConsentItem
import se.lanvifen.target.data.remote.models.refill.CreateRefillResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOrderResponse
import se.lanvifen.target.data.remote.models.refill.OrderStatus
import se.lanvifen.target.data.remote.models.refill.PaymentOptionType
import se.lanvifen.target.data.remote.models.refill.RefillItemRequest
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.data.remote.models.refill.RefillRequestType
import se.lanvifen.target.data.remote.models.refill.SalesChannel
import se.lanvifen.target.data.remote.models.refill.SubscriptionType
import se.lanvifen.target.data.remote.models.refill.exceptions.CancelRefillOrderException
import se.lanvifen.target.data.remote.models.refill.exceptions.PaymentFailedException
import se.lanvifen.target.data.remote.models.refill.exceptions.PollingFailedException
import se.lanvifen.target.data.remote.models.refill.exceptions.TimeOutException
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.isSwishInstalled
import se.lanvifen.target.data.util.extensions.toSimpleMsisdnFormat
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.use_case.alert.UpdateIsAppForceUpdateSuppressedUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildDeepLinkUseCase
import se.lanvifen.target.domain.use_case.refill.CancelRefillOrderUseCase
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOrderUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillPaymentOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillPaymentOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.invoices.details.TransactionData
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel.ChangeSheet
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel.PaymentMethodType
import se.lanvifen.target.refactor.defaultSchedulers

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class RefillPaymentViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val createRefillOrderUseCase: CreateRefillOrderUseCase,
    private val getRefillOrderUseCase: GetRefillOrderUseCase,
    private val cancelRefillOrderUseCase: CancelRefillOrderUseCase,
    private val observeRefillOptionsUseCase: ObserveRefillOptionsUseCase,
    private val observeRefillPaymentOptionsUseCase: ObserveRefillPaymentOptionsUseCase,
    private val getRefillPaymentOptionsUseCase: GetRefillPaymentOptionsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val brandRepository: BrandRepository,
    private val setRecentRefilledMsisdnUseCase: SetRecentRefilledMsisdnUseCase,
    private val updateIsAppForceUpdateSuppressed: UpdateIsAppForceUpdateSuppressedUseCase,
    private val buildDeepLink: BuildDeepLinkUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionStateUseCase), IRefillPaymentViewModel {

    /**
     * Flow tag passed as the last argument to every refill use case call made here.
     */
    private val _flow = Flow.REFILL.value

    /**
     * Single source of screen state; each change goes through update with copy, so fields left out
     * of a copy keep their value.
     */
    private val _viewState = MutableStateFlow(IRefillPaymentViewModel.ViewState())
    override val viewState: StateFlow<IRefillPaymentViewModel.ViewState> = _viewState

    /**
     * Missing key gives an empty string, which init then tries to parse like any other value.
     */
    private val refillPlanJsonString: String = savedStateHandle["refillPlan"] ?: ""

    /**
     * Set once in init from the parsed plan, empty if parsing failed; keys both option streams and
     * the payment options refresh.
     */
    private var msisdn: String = ""

    /**
     * Used to pick the matching plan from the observed plan groups and sent as the refill id in
     * the order request.
     */
    private var refillPlanId: String = ""

    private val _screenName: String = savedStateHandle["screenName"] ?: ""

    /**
     * May be null; passed as-is to every use case call.
     */
    private val _correlationId: String? = savedStateHandle["correlationId"]

    /**
     * Read once at construction, so installing or removing Swish while the screen lives does not
     * change the default method.
     */
    private val isSwishInstalled = context.isSwishInstalled()

    /**
     * Replaced on each new transaction and reset by clearTransaction; pollPaymentStatus needs a
     * non-zero start time and reads the timeout from it.
     */
    private var transactionData = TransactionData()

    /**
     * Non-empty only after a PENDING create response; it gates both polling and the server-side
     * cancel.
     */
    private var orderNumber = ""

    /**
     * Non-null while a status poll runs, so repeated pollPaymentStatus calls do not start a second
     * poll.
     */
    private var pollingDisposable : Disposable? = null

    /**
     * Holds the create-order subscription so it can be dropped before a new payment or when the
     * transaction is cleared.
     */
    private var pendingPayments = CompositeDisposable()

    /**
     * Order matters: msisdn and refillPlanId must be set before observeRefillOptions, which reads
     * both to open its streams.
     */
    init {
        setScreenName(_screenName)
        // Any parse error is logged with the raw JSON and gives a null plan, which leaves msisdn,
        // plan id and name empty and the amount at 0 SEK.
        val refillPlan = try {
            T2Moshi.moshi.adapter<RefillPlan>().fromJson(refillPlanJsonString)
        } catch (e: java.lang.Exception) {
            Timber.e(e,"Failed to parse:\n$refillPlanJsonString")
            null
        }
        msisdn = refillPlan?.msisdn ?: ""
        refillPlanId = refillPlan?.refillPlanId ?: ""
        _viewState.update {
            it.copy(
                msisdn = msisdn,
                refillProductName = refillPlan?.refillPlanName ?: "",
                payAmount = refillPlan?.amount ?: T2Money(0.0, T2Money.Currency.SEK),
                selectedPaymentMethod = if (isSwishInstalled) PaymentMethodType.SWISH else PaymentMethodType.CARD_NEW
            )
        }
        observeRefillOptions()
        // Force-update prompts stay suppressed while this screen lives; onCleared turns them back
        // on.
        updateIsAppForceUpdateSuppressed(true)
    }

    override fun cancelClicked() {
        // Same path as a cancelled card payment result: cancel on the server if an order exists,
        // then clear the transaction.
        cancelRefillOrder()
    }

    override fun closeSheet() {
        _viewState.update {
            it.copy(changeSheet = ChangeSheet.None)
        }
    }

    override fun onConsentsClicked() {
        _viewState.update {
            it.copy(changeSheet = ChangeSheet.Terms)
        }
    }

    /**
     * Hides any sheet before navigating, so the sheet is not still set when the refill screen
     * shows.
     */
    override fun onDoneClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.None,
            )
        }
        sendNavigationEvent(IRefillPaymentViewModel.Navigation.Refill)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any create-order request still running so its callbacks cannot touch state after
        // the model is gone.
        pendingPayments.dispose()
        updateIsAppForceUpdateSuppressed(false)
    }

    /**
     * Events live in the state, so they must be reset after the screen acts on them or the same
     * launch would be delivered again.
     */
    override fun onEventsConsumed() {
        _viewState.update {
            it.copy(
                event = IRefillPaymentViewModel.Event.None,
            )
        }
    }

    /**
     * Reads the card checkout result from the returned intent; any other result code, a missing
     * extra or a read error leaves the order alone.
     */
    override fun onNetsResult(resultCode: Int, data: Intent?) {
        val result: MiaResult? = try {
            // From API 34 the typed getParcelableExtra is used; older versions use the untyped
            // call with a safe cast to MiaResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                data?.getParcelableExtra("BUNDLE_COMPLETE_RESULT", MiaResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getParcelableExtra<Parcelable>("BUNDLE_COMPLETE_RESULT") as? MiaResult
            }
        } catch (e: Exception) {
            Timber.e(e, "onNetsResult: $resultCode")
            // Read failures are logged with the result code and treated as no result.
            null
        }
        if (result != null) when (result.resultCode) {
            // Result code 2, the cancelled payment, cancels the order
            2 -> {
                cancelRefillOrder()
            }
        }
    }

    /**
     * Builds the order from the current view state; both consents are always sent as given.
     */
    override fun onPayClicked() {
        val refillRequest = RefillItemRequest(
            msisdn = viewState.value.msisdn.toSimpleMsisdnFormat(),
            refillId = refillPlanId
        )
        val orderRequest = RefillOrderRequest(
            salesChannel = SalesChannel.ONLINE_ANDROID,
            brand = brandRepository.brand.value,
            clientIp = getNetworkIp(),
            appVersion = getAppVersion(),
            refillItems = refillRequest,
            consents = listOf(
                ConsentItem(ConsentType.GENERAL_TERMS_AND_CONDITIONS, true),
                ConsentItem(ConsentType.TRAFFIC_DATA, true),
            )
        )
        when (viewState.value.selectedPaymentMethod) {
            // Only the card method adds the checkout and terms URLs; if the links are missing
            // these fields stay null.
            PaymentMethodType.CARD_NEW -> {
                orderRequest.refillRequestType = RefillRequestType.CARD_REFILL
                orderRequest.checkoutUrl = getPaymentLinks()?.netsCheckoutUrl
                orderRequest.termsAndConditionUrl = getRefillLinks()?.termsUrl
            }
            PaymentMethodType.INVOICE -> {
                orderRequest.refillRequestType = RefillRequestType.INVOICE_REFILL
            }
            PaymentMethodType.SALDO -> {
                orderRequest.refillRequestType = RefillRequestType.SALDO_REFILL
            }
            PaymentMethodType.SWISH -> {
                orderRequest.refillRequestType = RefillRequestType.SWISH_APP_REFILL
            }
            else -> {}
        }
        // A null request type means no known method was chosen, so no order is created.
        if (orderRequest.refillRequestType != null) {
            startPayment(orderRequest)
        }
    }

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)
        // Each session change triggers a fresh payment options fetch.
        updateRefillPaymentOptions()
    }

    override fun onTermsClicked() {
        val link = getRefillLinks()?.termsUrl
        // Opens the browser only when a non-empty terms link is configured.
        if (!link.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(getRefillLinks()?.termsUrl ?: ""))
        }
    }

    override fun onIntegrityPolicyClicked() {
        val link = getRefillLinks()?.integrityPolicyUrl
        // Same check as onTermsClicked, for the integrity policy link.
        if (!link.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(getRefillLinks()?.integrityPolicyUrl ?: ""))
        }
    }

    override fun pausePollPaymentStatus() {
        // Disposing stops the running poll, and setting null lets a later pollPaymentStatus start
        // a new one.
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    override fun pollPaymentStatus() {
        // Polls only when no poll runs, a transaction has started and an order number exists;
        // otherwise the call does nothing.
        if (pollingDisposable == null && transactionData.transactionStartTimeMs != 0L && orderNumber.isNotEmpty()) {
            val timeout = transactionData.transactionTimeoutMs()
            // A zero timeout from the transaction data is handled as timed out: the failure is
            // tracked and shown at once, without a request.
            if (timeout == 0L) {
                trackOrderError(TimeOutException(), null, viewState.value)
                _viewState.update {
                    it.copy(changeSheet = ChangeSheet.PayFailed)
                }
            } else {
                pollingDisposable = getRefillOrderUseCase(orderNumber, _correlationId, _flow)
                        .timeout(timeout, TimeUnit.MILLISECONDS).defaultSchedulers()
                    .subscribe({ orderResponse ->
                        when (orderResponse.orderStatus) {
                            // Completion records the msisdn as recently refilled and clears the
                            // transaction before showing success.
                            OrderStatus.COMPLETED -> {
                                trackOrderCompleted(null, orderResponse, null, null, viewState.value)
                                setRecentRefilledMsisdnUseCase(viewState.value.msisdn)
                                clearTransaction()
                                _viewState.update {
                                    it.copy(changeSheet = ChangeSheet.PaySuccess)
                                }
                            }
                            OrderStatus.FAILED -> {
                                trackOrderError(PollingFailedException(), orderResponse, viewState.value)
                                _viewState.update {
                                    it.copy(changeSheet = ChangeSheet.PayFailed)
                                }
                                clearTransaction()
                            }
                            else -> { }

                        }
                    }, {
                        // Request errors and timeouts end the transaction, and the error message
                        // goes to the failure sheet.
                        trackOrderError(it, null, viewState.value)
                        _viewState.update { state ->
                            state.copy(
                                changeSheet = ChangeSheet.PayFailed,
                                errorMessage = it.message ?: ""
                            )
                        }
                        clearTransaction()
                    }).also { disposable ->
                        addDisposable(disposable)
                    }
            }
        }
    }
    override fun setSelectedPaymentMethod(paymentMethodType: PaymentMethodType) {
        _viewState.update {
            it.copy(selectedPaymentMethod = paymentMethodType)
        }
    }

    override fun showSwishAlert(show: Boolean) {
        _viewState.update {
            it.copy(showSwishAlert = show)
        }
    }

    override fun trackScreen() {
        // Screen view is sent as CHECKOUT together with the current top-level screen name.
        trackScreen.invoke(ScreenView("CHECKOUT", getTopLevelScreenName()))
    }

    /**
     * The user sees a cancel as a failed payment: with an order number the server cancel runs and
     * both its outcomes show PayFailed.
     */
    private fun cancelRefillOrder() {
        if (orderNumber.isNotEmpty()) {
            cancelRefillOrderUseCase(orderNumber, _correlationId, _flow).defaultSchedulers()
                .subscribe({
                    trackOrderError(CancelRefillOrderException(), null, viewState.value)
                    _viewState.update {
                        it.copy(changeSheet = ChangeSheet.PayFailed)
                    }
                }, {
                    trackOrderError(CancelRefillOrderException(), null, viewState.value)
                    _viewState.update { state ->
                        state.copy(
                            changeSheet = ChangeSheet.PayFailed,
                            errorMessage = it.message ?: ""
                        )
                    }
                })
                .addToDisposable()
        } else {
            _viewState.update {
                if (it.changeSheet == ChangeSheet.PayInProgress) {
                    trackOrderError(CancelRefillOrderException(), null, viewState.value)
                    it.copy(changeSheet = ChangeSheet.PayFailed)
                } else {
                    it
                }
            }
        }
        // Runs straight away, before any server reply, so the order number is cleared and a second
        // cancel will not resend the request.
        clearTransaction()
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a fresh one is made for the
     * next payment.
     */
    private fun clearPendingPayment() {
        pendingPayments.dispose()
        pendingPayments.clear()
        pendingPayments = CompositeDisposable()
    }

    /**
     * Clearing orderNumber and transactionData first makes pollPaymentStatus refuse to restart
     * until a new transaction begins.
     */
    private fun clearTransaction() {
        orderNumber = ""
        transactionData = TransactionData()
        pausePollPaymentStatus()
        clearPendingPayment()
    }

    private fun getAppVersion(): String {
        // Empty string when the repository holds no value.
        return brandRepository.appVersion.value.getOrNull() ?: ""
    }

    private fun getNetworkIp(): String {
        // Empty string when no client IP is known.
        return brandRepository.clientIp.value.getOrNull() ?: ""
    }

    private fun getPaymentLinks(): AppLinks.Payment? {
        return getLinksUseCase().payment
    }

    private fun getRefillLinks(): AppLinks.Refill? {
        return getLinksUseCase().refill
    }

    /**
     * Loading stays true until the combined stream first emits, which happens only after both
     * option streams have emitted once.
     */
    private fun observeRefillOptions() {
        _viewState.update {
            it.copy(loadingPaymentOptions = true)
        }
        Flowable.combineLatest(
                observeRefillOptionsUseCase(msisdn),
                observeRefillPaymentOptionsUseCase(msisdn, refillPlanId),
                { refillOptions, refillPaymentOptions ->
                    val refillPlan = refillOptions.refillPlanGroups
                        ?.firstNotNullOfOrNull {group ->
                            group.refillPlans?.firstOrNull { plan -> plan.id == refillPlanId }
                        }
                    Triple(refillPlan, refillOptions.subscriptionType, refillPaymentOptions)
                }
            ).defaultSchedulers()
            .subscribe({ triple ->
                val refillPlan = triple.first
                val subscriptionType = triple.second
                val refillPaymentOptions = triple.third
                // With no payment options, showNoPaymentOptions is true and the selection resets to
                // Swish or card as in init. Otherwise the current choice is kept, with the same
                // fallback if it is null.
                _viewState.update { state ->
                    state.copy(
                        loadingPaymentOptions = false,
                        refillPlan = refillPlan,
                        subscriptionType = subscriptionType,
                        balanceAmount = refillPaymentOptions.saldoAmount?.let { amount ->
                            T2Money(amount.toDouble(), T2Money.Currency.SEK)
                        },
                        showSaldo = refillPaymentOptions.paymentOptions?.contains(PaymentOptionType.SALDO) == true,
                        showSwish = refillPaymentOptions.paymentOptions?.contains(PaymentOptionType.SWISH) == true,
                        showCard = refillPaymentOptions.paymentOptions?.contains(PaymentOptionType.CARD) == true,
                        showInvoice = refillPaymentOptions.paymentOptions?.contains(PaymentOptionType.INVOICE) == true,
                        showNoPaymentOptions = refillPaymentOptions.paymentOptions.isNullOrEmpty(),
                        selectedPaymentMethod = (if (!refillPaymentOptions.paymentOptions.isNullOrEmpty())
                            state.selectedPaymentMethod
                        else
                            null) ?: if (isSwishInstalled) PaymentMethodType.SWISH else PaymentMethodType.CARD_NEW
                    )
                }

            }, {
                // On error loading ends and the error is logged; the stream is not resubscribed.
                _viewState.update { state ->
                    state.copy(loadingPaymentOptions = false)
                }
                Timber.e(it)
            }).addToDisposable()
    }

    private fun sendNavigationEvent(route: IRefillPaymentViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Drops any earlier create request first so an older response cannot overwrite the state of
     * this one.
     */
    private fun startPayment(refillRequest: RefillOrderRequest) {
        clearPendingPayment()
        _viewState.update {
            it.copy(changeSheet = ChangeSheet.PayInProgress)
        }
        createRefillOrderUseCase(refillRequest, _correlationId, _flow).defaultSchedulers()
            .subscribe({ refillResponse ->
                if (refillResponse.orderStatus == OrderStatus.COMPLETED) {
                    trackOrderCompleted(refillRequest, null, refillResponse, null, viewState.value)
                    setRecentRefilledMsisdnUseCase(viewState.value.msisdn)
                    _viewState.update {
                        it.copy(changeSheet = ChangeSheet.PaySuccess)
                    }
                } else if (refillResponse.orderStatus == OrderStatus.PENDING) {
                    // Order number must be stored before startTransaction, since polling needs it.
                    orderNumber = refillResponse.orderNumber ?: ""
                    startTransaction(refillResponse.transactionId ?: "", refillResponse.orderNumber ?: "")
                    // Card payments get an event to open card checkout; its URL is the configured
                    // checkout URL followed by the token.
                    if (refillRequest.refillRequestType == RefillRequestType.CARD_REFILL) {
                        _viewState.update {
                            it.copy(
                                event = IRefillPaymentViewModel.Event.OpenNetsNewCard(
                                    token = refillResponse.paymentRequestToken ?: "",
                                    netsCheckoutUrl = "${getPaymentLinks()?.netsCheckoutUrl}${refillResponse.paymentRequestToken ?: ""}",
                                    netsReturnUrl = getPaymentLinks()?.netsReturnUrl ?: "",
                                    netsCancelUrl = getPaymentLinks()?.netsCancelUrl ?: ""
                                )
                            )
                        }
                    }
                    // Swish payments get an event to launch Swish with a deep link back to the
                    // app's Swish payment route.
                    if (refillRequest.refillRequestType == RefillRequestType.SWISH_APP_REFILL) {
                        val swishCallback = buildDeepLink("payment/swish")
                        _viewState.update {
                            it.copy(
                                event = IRefillPaymentViewModel.Event.LaunchSwish(
                                    token = refillResponse.paymentRequestToken ?: "",
                                    callbackUrl = swishCallback
                                )
                            )
                        }
                    }
                } else if (refillResponse.orderStatus == OrderStatus.FAILED) {
                    trackOrderError(PaymentFailedException(), null, viewState.value)
                    _viewState.update {
                        it.copy(changeSheet = ChangeSheet.PayFailed)
                    }
                }
            }, {
                // Network or other errors from the create call are tracked and shown with their
                // message.
                trackOrderError(it, null, viewState.value)
                _viewState.update { state ->
                    state.copy(
                        changeSheet = ChangeSheet.PayFailed,
                        errorMessage = it.message ?: ""
                    )
                }
            }).also { pendingPayments.add(it) }
    }

    /**
     * New transaction data must be in place before pollPaymentStatus, which checks its start time.
     */
    private fun startTransaction(transactionId: String, orderNumber: String) {
        _viewState.update {
            it.copy(changeSheet = ChangeSheet.PayInProgress)
        }
        this.transactionData = TransactionData(transactionId)
        pollPaymentStatus()
    }

    /**
     * Wraps the analytics exception so missing-data logs have their own exception type.
     */
    class OrderCompleteException(exception: Exception) : Exception(exception)

    /**
     * Sends the submit and purchase events for a completed order, from whichever of the create
     * response, poll response and view state are given.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun trackOrderCompleted(
        orderRequest: RefillOrderRequest? = null,
        orderResponse: GetRefillOrderResponse? = null,
        createResponse: CreateRefillResponse? = null,
        transactionData: TransactionData? = null,
        viewState: IRefillPaymentViewModel.ViewState? = null
    ) {
        val refillPlan = viewState?.refillPlan
        /**
         * The response payment method wins; without it the request type decides. A poll completion
         * with CARD gives CREDIT_CARD, and a create completion with SWISH_APP_REFILL gives SWISH.
         */
        val paymentType = when (orderResponse?.paymentMethod) {
            PaymentOptionType.CARD -> PaymentType.CREDIT_CARD
            PaymentOptionType.INVOICE -> PaymentType.INVOICE
            PaymentOptionType.SALDO -> PaymentType.PLUS_BALANCE
            PaymentOptionType.SWISH -> PaymentType.SWISH
            else -> when (orderRequest?.refillRequestType) {
                RefillRequestType.CARD_REFILL -> PaymentType.CREDIT_CARD
                RefillRequestType.INVOICE_REFILL -> PaymentType.INVOICE
                RefillRequestType.SALDO_REFILL -> PaymentType.PLUS_BALANCE
                RefillRequestType.SWISH_APP_REFILL -> PaymentType.SWISH
                RefillRequestType.VOUCHER_REFILL -> PaymentType.VOUCHER
                else -> null
            }
        }

        /**
         * Postpaid is checked before prepaid, and either the view state or the response may supply
         * the type.
         */
        val subscriptionType = when {
            viewState?.subscriptionType == GetRefillOptionsResponse.SubscriptionType.POSTPAID ||
                    orderResponse?.subscriptionType == SubscriptionType.POSTPAID ->
                RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION

            viewState?.subscriptionType == GetRefillOptionsResponse.SubscriptionType.PREPAID ||
                    orderResponse?.subscriptionType == SubscriptionType.PREPAID ->
                RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID

            else -> null
        }
        /**
         * Each of these falls back in the order written, so the response name beats the plan name.
         */
        val productName = orderResponse?.refillDetails?.refillName ?: viewState?.refillPlan?.name
        val transactionId = createResponse?.transactionId ?: transactionData?.transactionId ?: orderResponse?.id
        val orderNumber = orderResponse?.orderNumber ?: createResponse?.orderNumber

        /**
         * One item built from the plan in the view state; with no plan most fields are null.
         */
        val items = listOf(
            Item(
                itemCategory = RefillCategoryValues.REFILL.value,
                itemCategory2 = subscriptionType?.value,
                itemId = refillPlan?.name?.lowercase()?.replace(" ", "_")?.replace("-", "_")?.replace("/","_")?.replace("\"", "_"),
                inStock = true,
                itemBrand = RefillItemBrand.LANDETOR.value,
                itemVariant = refillPlan?.id,
                itemName = refillPlan?.name,
                itemCategory3 = refillPlan?.data,
                quantity = 1,
                price = refillPlan?.prices?.price?.toInt(),
                nonDiscountedPrice = refillPlan?.prices?.price?.toInt(),
                orderRowId = orderNumber,
                productType = RefillProductType.ADDON.value,
                itemListName = "REFILL"
            )
        )

        /**
         * Joins activation types of base-subscription items; if none give one, the string becomes
         * no_base_subscription_present.
         */
        val basePlan = items
            .filter { it.productType == "base_subscription" }
            .mapNotNull { it.activationType }
            .joinToString("|")
            .ifEmpty { "no_base_subscription_present" }
        /**
         * Item categories joined with pipes; with one item this is just its category.
         */
        val itemCategories = items
            .mapNotNull { it.itemCategory }
            .joinToString("|")
        trackFlow(
            RefillFlow.refillPaymentSubmit(
                subscriptionType = subscriptionType,
                productName = productName,
                paymentType = paymentType
            )
        )
        trackFlow(
            RefillFlow.purchase(
                isOverview = getTopLevelScreenName().orEmpty().contains("overview"),
                purchaseOrder = PurchaseOrder(
                    cart = Cart(items),
                    paymentType = paymentType,
                    transactionId = orderNumber ?: transactionId
                ),
                currency = refillPlan?.prices?.currency ?: "",
                value = refillPlan?.prices?.price?.toInt(),
                tax = refillPlan?.prices?.price?.toInt()?.times(0.2)?.toInt(),
                activationType = basePlan,
                transactionCategory = itemCategories
            )
        )
        /**
         * Events are already sent; this only logs when subscription type, product name or payment
         * type is missing.
         */
        if (subscriptionType == null || productName.isNullOrEmpty() || paymentType == null) {
            Timber.e(
                OrderCompleteException(AnalyticsException(
                    errorCode = "500",
                    errorStatus = "MissingData",
                    errorMessage = "OrderComplete: subscriptionType, productName or paymentMethod is null or empty."
                )),
                "Missing Data:\nsubscriptionType: %1\$s\nproductName: %2\$s\npaymentMethod: %3\$s",
                subscriptionType, productName, paymentType
            )
        }
    }

    /**
     * Sends a submit event with error values for a failed or cancelled attempt.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun trackOrderError(
        throwable: Throwable,
        orderResponse: GetRefillOrderResponse? = null,
        viewState: IRefillPaymentViewModel.ViewState? = null
    ) {
        // The response payment method is lowercased with separators turned into underscores before
        // lookup; if that gives null, the selected method decides.
        val paymentTypeEvent = PaymentType.toPaymentType(orderResponse?.paymentMethod?.toString()?.lowercase()
            ?.replace(" ", "_")
            ?.replace("-", "_")
            ?.replace("/", "_")
            ?.replace("\"", "_"))?: when (viewState?.selectedPaymentMethod) {
            PaymentMethodType.CARD_NEW -> PaymentType.CREDIT_CARD
            PaymentMethodType.SWISH -> PaymentType.SWISH
            PaymentMethodType.INVOICE -> PaymentType.INVOICE
            PaymentMethodType.SALDO -> PaymentType.PLUS_BALANCE
            else -> {
                null
            }
        }

        // Only the order response supplies the subscription type here, so errors without a
        // response send none.
        val subscriptionTypeEvent = when (orderResponse?.subscriptionType) {
            SubscriptionType.POSTPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION
            SubscriptionType.PREPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID
            else -> null
        }
        trackFlow(
            RefillFlow.refillPaymentSubmit(
                subscriptionType = subscriptionTypeEvent,
                productName = orderResponse?.refillDetails?.refillName ?: viewState?.refillProductName,
                paymentType = paymentTypeEvent,
                error = throwable.toErrorStatementValues()
            )
        )

    }

    /**
     * The success value is ignored, so loading only ends when the stream in observeRefillOptions
     * emits again; errors clear it here.
     */
    private fun updateRefillPaymentOptions() {
        _viewState.update {
            it.copy(loadingPaymentOptions = true)
        }
        getRefillPaymentOptionsUseCase(msisdn, refillPlanId, _correlationId, _flow).defaultSchedulers()
            .subscribe({
                // Do nothing
            }, { e ->
                Timber.e(e, "Error getting refill payment options")
                _viewState.update {
                    it.copy(loadingPaymentOptions = false)
                }
            }).addToDisposable()
    }
}
