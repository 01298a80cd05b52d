/*
 * Runs the checkout for moving an engagement's subscription to a new product. On creation it
 * builds a cart for the customer that holds the chosen product, loads the customer's consents and
 * fills a ViewState that the UI observes. Signing writes the consent choices into the cart, turns
 * the cart into an order and starts a BankID signature with a return URL made from a fresh session
 * ID. A combined flow of the deep-link and pending session IDs reports when the user has returned
 * with a matching ID. Only then, and only while started, does the status poll begin: it places the
 * order, cancels the order on failure, records a planned change and resets caches, while lifecycle
 * callbacks stop the poll on stop and resume it on start.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeoutException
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
import se.lanvifen.target.analytics.core.ecommerce.Cart
import se.lanvifen.target.analytics.core.ecommerce.Item
import se.lanvifen.target.analytics.core.ecommerce.PurchaseOrder
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType
import se.lanvifen.target.analytics.flow.subscription.SubscriptionFlow
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionActivationTypeNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionBindingTypeNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionCategory2Names
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionCategoryNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionItemBrandNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionProductTypeNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionSimAcquisitionNames
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.cart.Action
import se.lanvifen.target.data.remote.models.cart.ActionRequest
import se.lanvifen.target.data.remote.models.cart.CartItemResponse
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.ConfigurationResponse
import se.lanvifen.target.data.remote.models.cart.ConsentType
import se.lanvifen.target.data.remote.models.cart.ConversionType
import se.lanvifen.target.data.remote.models.cart.orDefault
import se.lanvifen.target.data.remote.models.cart.CreateCartRequest
import se.lanvifen.target.data.remote.models.cart.CreateOrderFromCartRequest
import se.lanvifen.target.data.remote.models.cart.Money
import se.lanvifen.target.data.remote.models.cart.SalesChannel
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.isTrafficConsented
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.order.OrderItemResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase
import se.lanvifen.target.domain.use_case.bankid.CancelBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase
import se.lanvifen.target.domain.use_case.cart.CreateCartOrderUseCase
import se.lanvifen.target.domain.use_case.cart.CreateCartUseCase
import se.lanvifen.target.domain.use_case.cart.DownloadContractSummaryPdfUseCase
import se.lanvifen.target.domain.use_case.cart.UpdateCartUseCase
import se.lanvifen.target.domain.use_case.engagement.AddPlannedChangeUseCase
import se.lanvifen.target.domain.use_case.engagement.ResetEngagementCacheUseCase
import se.lanvifen.target.domain.use_case.order.CancelOrderUseCase
import se.lanvifen.target.domain.use_case.order.CreateNewBankIdSignatureUseCase
import se.lanvifen.target.domain.use_case.order.PlaceOrderUseCase
import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel.BankIdSessionState.AwaitingDeeplink
import se.lanvifen.target.presentation.base.IBankIdViewModel.BankIdSessionState.Confirmed
import se.lanvifen.target.presentation.base.IBankIdViewModel.BankIdSessionState.Idle
import se.lanvifen.target.presentation.base.IBankIdViewModel.BankIdSessionState.Mismatch
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel.ChangeSheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel.State
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * Holds one checkout attempt at a time: the cart from refresh, then the order ID, BankID order
 * reference, start time and auto-start token from signing. Its RxJava subscriptions are handed to
 * the base view model's disposables, and the status poll is also kept in its own field so it can
 * be stopped alone. Context is used only to read string resources for error messages.
 */
class ChangeProductViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val createCartUseCase: CreateCartUseCase,
    private val updateCartUseCase: UpdateCartUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val downloadContractSummaryPdfUseCase: DownloadContractSummaryPdfUseCase,
    private val createCartOrderUseCase: CreateCartOrderUseCase,
    private val collectBankIdUseCase: CollectBankIdUseCase,
    private val createNewBankIdSignature: CreateNewBankIdSignatureUseCase,
    private val createBankIdReturnUrl: CreateBankIdReturnUrlUseCase,
    private val getDeepLinkSessionId: GetDeepLinkSessionIdUseCase,
    private val getPendingSessionId: GetPendingSessionIdUseCase,
    private val clearBankIdSession: ClearBankIdSessionUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val addPlannedChangeUseCase: AddPlannedChangeUseCase,
    private val resetCoreBalancesCacheUseCase: ResetCoreBalancesCacheUseCase,
    private val resetEngagementCacheUseCase: ResetEngagementCacheUseCase,
    private val cancelBankIdUseCase: CancelBankIdUseCase,
    private val mapper: ChangeProductMapper,
    private val getBrand: GetBrandUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase
) : BaseViewModel(), IChangeProductViewModel {

    // Set in refresh's success callback, even when the subscription or MSISDN configuration is
    // missing. Its ID is what the contract summary download and signing need, so both do nothing
    // until a cart has loaded.
    private var _cartResponse: CartResponse? = null
    // Navigation arguments are read once at construction. Missing strings become empty, and
    // isPrepaid is true only when a Boolean true was stored, so a missing value counts as not
    // prepaid.
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    // Without a product, refresh returns at once and the screen keeps its initial ViewState.
    private val _product: Product? = savedStateHandle.get("product")
    private val _msisdn: String = savedStateHandle.get<String>("msisdn") ?: ""
    private val _customerId: String = savedStateHandle.get<String>("customerId") ?: ""
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    private val _isPrepaid: Boolean = savedStateHandle.get<Boolean>("isPrepaid") == true

    // Single source of UI state. Every handler changes it through update with copy, so fields not
    // named in a given call keep their values.
    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    // BankID order reference from the signature response. Cancelling BankID and polling both
    // require it, and clearTransaction resets it to null.
    private var orderRef: String? = null

    private var isPolling: Boolean = false
    // Order created from the cart during signing; the poll places this order and, on failure,
    // cancels it. clearTransaction leaves it, and the next sign attempt overwrites it.
    private var _orderId: String? = null
    // Handle to the running status poll. cancelPolling disposes it and sets it to null, and every
    // path that ends or restarts a transaction calls cancelPolling.
    private var pollingDisposable: Disposable? = null
    // Epoch milliseconds at which the signature started, passed to the collect use case. 0 means
    // no transaction, and startCollectBankIdStatus refuses to poll while the value is 0 or below.
    private var transactionStartTimeMs: Long = 0

    // Becomes true only on a Confirmed session state and is reset at each sign attempt, so a
    // confirmation left from an earlier attempt cannot start a poll.
    private var isSessionIdConfirmed = false
    // Set when a signature starts. clearTransaction leaves it, so once it is set, onStart takes
    // the resume branch instead of clearing the transaction.
    private var autoStartToken: String? = null

    /**
     * Pending session ID of the current BankID flow, restored from SavedStateHandle.
     */
    private var pendingSessionId: String? = null

    // Built from the two use-case StateFlows, not from the pendingSessionId field.
    // distinctUntilChanged holds back repeated equal states, and WhileSubscribed(5_000) keeps the
    // upstream alive for five seconds after the last collector leaves, starting from Idle.
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState> = getDeepLinkSessionIdFlow()
        .combine(getPendingSessionIdFlow()) { deepLinkId, pendingId ->
            when {
                // A blank deep-link ID means the user has not returned yet. Example: deep-link
                // null with pending "a" gives AwaitingDeeplink; both blank gives Idle.
                deepLinkId.isNullOrBlank() -> if (pendingId.isNullOrBlank()) Idle else AwaitingDeeplink
                // Example: both IDs "a" gives Confirmed("a"). Deep-link "b" with pending "a", or
                // with a blank pending ID, falls through to Mismatch.
                deepLinkId == pendingId -> Confirmed(deepLinkId)
                else -> Mismatch
            }
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Idle)

    init {
        setScreenName(_screenName)
        // Restore the pending session ID saved in onStop
        pendingSessionId = savedStateHandle.get<String>("pendingSessionId")
        // Runs the cart load as soon as the view model is created, after the screen name is set
        // and the pending session ID is restored.
        refresh()
    }

    // Chooses between resuming a poll for a signature already started and dropping any transaction
    // state when no signature was started.
    override fun onStart() {
        super.onStart()
        //If last start had autoStartToken, start collecting bankid order again
        if (autoStartToken.orEmpty().isNotEmpty()) {
            //Only start collecting bankid order once the session ID is confirmed
            if (!isPolling && isSessionIdConfirmed) {
                Timber.d("Start collecting bankid status")
                // Resumes only when no poll is flagged as running and the session was confirmed.
                // Without confirmation, the poll waits for onBankIdSessionStateChanged to report
                // Confirmed.
                startCollectBankIdStatus()
            }
        } else {
            Timber.d("Clearing Transaction")
            // With no auto-start token, this clears orderRef and the start time, so
            // startCollectBankIdStatus returns early until a new signature starts.
            clearTransaction()
        }
    }

    override fun onStop() {
        super.onStop()
        // The poll does not run while stopped. It restarts either in onStart or when a later
        // Confirmed state arrives while started.
        stopCollectingBankIdStatus()
        // Save pending session ID so it can be restored
        savedStateHandle["pendingSessionId"] = pendingSessionId
    }

    override fun onBankIdSessionStatePaused() {
        Timber.d("Bank ID session state paused")
    }

    // Receives the states produced by bankIdStateSessionState above.
    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {
        Timber.d("Bank ID session state changed: $state")
        when (state) {
            is Confirmed -> {
                Timber.d("✅ Session ID confirmed: ${state.sessionId}. Starting poll.")
                // Confirmed only clears the inline loading flag. The Loading sheet opened by
                // signing stays until the poll replaces it.
                _viewState.update {
                    it.copy(
                        loading = false,
                    )
                }
                // Must be set before startCollectBankIdStatus, which returns at once while this
                // flag is false.
                isSessionIdConfirmed = true
                // When not started, the poll begins in onStart instead, which checks the same
                // flag.
                if (isStarted) {
                    startCollectBankIdStatus()
                }
                // Clear session ID immediately after successful BankID flow confirmation
                clearBankIdSession()
                pendingSessionId = null
            }

            is Mismatch -> {
                // Only logs. The loading sheet and the confirmation flag stay as they are, so no
                // poll starts until a matching ID arrives.
                Timber.w("Session ID mismatch.")
                // Stay in Loading state and ignore the mismatching session ID
            }

            is Idle -> {
                Timber.d("Bank ID session state idle")
            }

            else -> {
                Timber.d("Bank ID session state awaiting deeplink")
            }
        }
    }

    // Three calls run in sequence: create the cart, apply the actions, fetch consents. Their
    // result is the updated cart paired with the consent list.
    override fun refresh() {
        val product = _product ?: return
        _viewState.update {
            it.copy(
                fullscreenLoading = true,
            )
        }
        val cartRequest = CreateCartRequest(
            salesChannel = SalesChannel.ONLINE
        )
        // Sets the customer, then adds the subscription item for product.id on this engagement, in
        // that list order.
        val actionRequest = ActionRequest(
            actions = listOf(
                Action.SetCustomerByIdAction(_customerId),
                Action.AddSubscriptionMobileVoiceItemByAssetId(
                    product.id,
                    _engagementId
                )
            )
        )
        (// Create a new cart, and explicitly link it to the specified customer
            createCartUseCase.invoke(cartRequest)
                .doOnSubscribe {
                    // Shows the full-screen loader again when the chain subscribes; it was already
                    // set above, so either update alone shows the loader.
                    _viewState.update { it.copy(fullscreenLoading = true) }
                }
                // Add the desired product to the cart
                .flatMap<Pair<CartResponse, List<Consent>>> { cart ->
                    updateCartUseCase.invoke(cart.id, actionRequest)
                        // Finally, fetch consents; a failure counts as no consents
                        .flatMap { response ->
                            getConsentsUseCase
                                .invoke()
                                .onErrorReturn { ConsentT2ApiListResponse(null) }
                                .flatMap { consents ->
                                    Single.just(response to (consents.items ?: emptyList()))
                                }
                        }
                }).defaultSchedulers()
            .subscribe(
                { (cart, consents) ->
                    _cartResponse = cart
                    // Only the first group is consulted. Its first SubscriptionMobileVoice item is
                    // used, or null when that group has none.
                    val subscription = cart.groups
                        .map { group ->
                            group.items.firstOrNull { item ->
                                item is CartItemResponse.SubscriptionMobileVoice
                            }
                        }
                        .firstOrNull() as? CartItemResponse.SubscriptionMobileVoice
                    // The MSISDN voice configuration supplies the conversion type. If it or the
                    // subscription is missing, the screen shows State.ERROR without an error
                    // message.
                    val msisdnData = subscription
                        ?.configurations
                        ?.firstOrNull { it is ConfigurationResponse.MsisdnVoice } as? ConfigurationResponse.MsisdnVoice

                    if (subscription != null && msisdnData != null) {
                        // If traffic data is already consented, the checkbox starts ticked and is
                        // hidden; otherwise it starts unticked and visible.
                        val hasAccepted = consents.isTrafficConsented()
                        _viewState.update {
                            it.copy(
                                state = State.SUCCESS,
                                msisdn = _msisdn,
                                fullscreenLoading = false,
                                cartAddons = mapper.mapAddons(_product),
                                trafficConsent = hasAccepted,
                                hideTrafficConsent = hasAccepted,
                                cartPrices = subscription.prices,
                                cartProductName = subscription.name,
                                cartConversionType = msisdnData.conversionType.orDefault()
                            )
                        }
                        // Both load analytics fire only on this path. The error callback sends
                        // checkoutLoaded with the error, and the missing-item branch sends neither
                        // event.
                        sendCheckoutLoadedEvent()
                        sendBeginCheckoutEvent(cart)
                    } else {
                        _viewState.update {
                            it.copy(
                                fullscreenLoading = false,
                                state = State.ERROR,
                            )
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    // Errors from cart creation or the cart update end here. Consent errors never
                    // do, because they were turned into an empty list.
                    _viewState.update {
                        it.copy(
                            fullscreenLoading = false,
                            state = State.ERROR,
                            errorMessage = error.message
                        )
                    }
                    sendCheckoutLoadedEvent(error)
                }
            )
            .addToDisposable()
    }

    // After this, startCollectBankIdStatus and cancelBankIdClicked return early until a new
    // signature starts. _orderId and autoStartToken are left unchanged.
    private fun clearTransaction() {
        transactionStartTimeMs = 0
        orderRef = null
    }

    /**
     * Gets a flow that emits the session ID from deep link redirect.
     *
     * @return A StateFlow that emits the session ID, or null if no session ID is present.
     */
    private fun getDeepLinkSessionIdFlow(): StateFlow<String?> {
        return getDeepLinkSessionId()
    }

    private fun getPendingSessionIdFlow(): StateFlow<String?> {
        return getPendingSessionId()
    }

    // Reports a fixed "summary" screen name, independent of the screen name passed in the
    // arguments.
    override fun trackScreen() {
        trackScreen.invoke(
            ScreenView(
                name = "summary",
                topLevelName = getTopLevelScreenName.invoke()
            )
        )
    }

    override fun closeErrorClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.None
            )
        }
    }

    // The stored value is read by signButtonClicked when it builds the consent actions.
    override fun trafficConsentCheckBoxClicked(checked: Boolean) {
        _viewState.update {
            it.copy(
                trafficConsent = checked
            )
        }
    }

    // The stored value is read by signButtonClicked for the general terms consent action.
    override fun termsConsentCheckBoxClicked(checked: Boolean) {
        _viewState.update {
            it.copy(
                termsConsent = checked
            )
        }
    }

    override fun showTrafficConsentClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.Terms
            )
        }
    }

    override fun showTermsConsentClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.Terms
            )
        }
    }

    override fun onSelectSheetDismissed() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.None
            )
        }
    }

    // Resets the one-shot event after the UI has handled it, so later state emissions carry
    // Event.None until a new event is set.
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(
                event = Event.None
            )
        }
    }

    /**
     * @return The ID of the current cart, or null if no cart has been created yet.
     */
    private fun getCartId(): String? {
        return _cartResponse?.id
    }

    override fun contractSummaryClicked() {

        // Requires a loaded cart.
        val id = getCartId() ?: return
        // The Loading sheet appears on subscribe. On success the sheet is closed first and the
        // ShowPdf event is set in a second update. On failure the error sheet shows the message,
        // or an empty string when the message is null.
        val download = downloadContractSummaryPdfUseCase(id)
        addDisposable(
            download
                .doOnSubscribe {
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Loading(
                                TextData(R.string.product_change_contract_summary_loading)
                            )
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        _viewState.update {
                            it.copy(
                                changeSheet = ChangeSheet.None,
                            )
                        }
                        _viewState.update {
                            it.copy(
                                event = Event.ShowPdf(file)
                            )
                        }
                    },
                    { err ->
                        _viewState.update {
                            it.copy(
                                changeSheet = ChangeSheet.Error(err.message.orEmpty())
                            )
                        }
                        Timber.e(err)
                    }
                )
        )
    }

    override fun openTermsClicked() {
        // openDeepLink ignores a null or empty URL, so an unconfigured link does nothing.
        openDeepLink(getAppLinks()?.subscriptionTermsUrl)
    }

    override fun openIntegrityPolicyClicked() {
        openDeepLink(getAppLinks()?.integrityPolicyUrl)
    }

    override fun cancelLoadingClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.None
            )
        }
    }

    override fun closeTermsClicked() {
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.None
            )
        }
    }

    override fun cancelBankIdClicked() {
        // This does nothing unless a BankID order was started. On success the sheet is closed and
        // the transaction is dropped.
        val orderRef = this.orderRef ?: return
        // Success and failure both close the sheet, clear the transaction and stop the poll, so a
        // failed cancel still abandons the local transaction.
        cancelBankIdUseCase(CancelRequest(orderRef)).defaultSchedulers()
            .doOnSubscribe {
                _viewState.update {
                    it.copy(
                        changeSheet = ChangeSheet.Loading()
                    )
                }
            }
            .subscribe(
                {
                    Timber.d("cancelBankIdClicked - success")
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.None
                        )
                    }
                    clearTransaction()
                    cancelPolling()
                },
                { error ->
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.None
                        )
                    }
                    Timber.e(error)
                    clearTransaction()
                    cancelPolling()
                }
            )
            .addToDisposable()
    }

    override fun doneClicked() {
        _viewState.update {
            it.copy(
                event = Event.Close,
                changeSheet = ChangeSheet.None
            )
        }
    }

    private fun getAppLinks(): AppLinks.Engagement? {
        // Null when the use case returns no links or the links have no engagement section.
        return getLinksUseCase()?.engagement
    }

    private fun openDeepLink(targetUrl: String?) {
        if (targetUrl.isNullOrEmpty()) return

        // Posts a UI event to open the URL in a browser.
        postEvent(
            UiEvent.OpenBrowser(targetUrl)
        )
    }

    override fun signButtonClicked() {
        // Requires a loaded cart. The submit analytics event is sent before any state is reset.
        val id = getCartId() ?: return
        sendCheckoutPurchaseSubmitEvent()
        // Drops any earlier transaction, stops its poll and resets confirmation, so only this
        // attempt's Confirmed state can start polling.
        clearTransaction()
        cancelPolling()
        isSessionIdConfirmed = false
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.Loading()
            )
        }
        // Consent values come from the current checkbox state. Both actions are built even when a
        // value is false.
        val actionRequest = ActionRequest(
            actions = listOf(
                Action.SetCustomerConsentAction(
                    consentType = ConsentType.TRAFFIC_DATA,
                    value = viewState.value.trafficConsent
                ),
                Action.SetCustomerConsentAction(
                    consentType = ConsentType.GENERAL_TERMS_AND_CONDITIONS,
                    value = viewState.value.termsConsent
                )
            )
        )

        // Each attempt gets a new random session ID. It is passed to createBankIdReturnUrl and
        // stored as pendingSessionId, and saved in onStop.
        val sessionId = UUID.randomUUID().toString()
        pendingSessionId = sessionId
        val redirectLink = createBankIdReturnUrl(sessionId)
        // The cart is updated with the consents, an order is created from the updated cart's ID,
        // and a signature is started for that order with the redirect link. The order and the
        // signature response are paired so both reach the subscriber.
        updateCartUseCase.invoke(id, actionRequest)
            .flatMap { cart ->
                val request = CreateOrderFromCartRequest(cart.id)
                createCartOrderUseCase.invoke(request)
            }
            .flatMap { orderId ->
                createNewBankIdSignature.invoke(orderId.id, redirectLink).flatMap {
                    Single.just(orderId to it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val (orderId, bankIdResponse) = pair

                    _orderId = orderId.id
                    // Storing these makes a poll possible, but polling still waits for a Confirmed
                    // session state. currentTimeMillis keeps the start time above 0, which the
                    // poll guard requires.
                    transactionStartTimeMs = System.currentTimeMillis()
                    orderRef = bankIdResponse.orderRef
                    autoStartToken = bankIdResponse.autoStartToken
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Loading()
                        )
                    }
                    // Posts a BankId UI event carrying the auto-start token and the return URL.
                    postEvent(
                        UiEvent.BankId(
                            bankIdResponse.autoStartToken,
                            redirectLink,
                        )
                    )
                },
                { err ->
                    Timber.e(err)
                    // A failure at any of the three steps shows the error sheet and drops the
                    // transaction. No poll has been set up at this point.
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Error(err.message.orEmpty()),
                            loading = false
                        )
                    }
                    clearTransaction()
                }
            )
            .addToDisposable()
    }

    private fun stopCollectingBankIdStatus() {
        cancelPolling()
    }

    override fun onBankIdNotInstalled() {
        // Stops any poll, drops the transaction and shows the not-installed message in the error
        // sheet.
        cancelPolling()
        clearTransaction()
        _viewState.update {
            it.copy(
                changeSheet = ChangeSheet.Error(context.getString(R.string.error_login_bankid_open)),
                loading = false
            )
        }
    }

    private fun startCollectBankIdStatus() {
        // Every guard must pass: confirmed session, order reference, order ID and a start time
        // above 0. Any missing value makes this a no-op.
        if (!isSessionIdConfirmed) return
        val orderRef = this.orderRef ?: return
        val orderId = _orderId ?: return
        val transactionStartTimeMs = this.transactionStartTimeMs
        if (transactionStartTimeMs <= 0) return
        val collectRequest = CollectRequest(orderRef)
        // Stages run in order: collect the signature status, place the order, cancel the order on
        // error, then record the change. The Loading sheet shows with bankIdSigningEnabled while
        // collecting.
        pollingDisposable = (collectBankIdUseCase.invoke(collectRequest, transactionStartTimeMs)
                .doOnSubscribe {
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Loading(bankIdSigningEnabled = true),
                            loading = true
                        )
                    }
                }
                .flatMap {
                    // Runs only after the collect Single succeeds. The sheet switches to plain
                    // Loading while the order is placed.
                    placeOrderUseCase.invoke(orderId)
                        .doOnSubscribe { _viewState.update { it.copy(changeSheet = ChangeSheet.Loading()) } }
                }
                // Cancel the order on failure, ignoring cancel errors, and pass the original error on
                .onErrorResumeNext { throwable ->
                    Timber.d("cancelOrderUseCase")
                    // Covers errors from collect and placeOrder only, not from the stage below.
                    // Example: a TimeoutException from collect triggers cancelOrder, and the
                    // subscriber still receives the TimeoutException and shows the network error.
                    cancelOrderUseCase.invoke(orderId)
                        .ignoreElement()
                        .onErrorComplete()
                        .andThen(Single.error<DetailedOrderResponse>(throwable))
                }
                .flatMap { response ->

                    //When order is succeeded, planned change is created and cache cleared
                    resetCoreBalancesCacheUseCase()
                    // Runs only after the order was placed. The planned change takes the product
                    // name and conversion type that refresh stored in the state.
                    resetEngagementCacheUseCase()
                    addPlannedChangeUseCase(
                        PlannedChange(
                            engagementId = _engagementId,
                            productName = _viewState.value.cartProductName,
                            msisdn = _msisdn,
                            conversionType = when (_viewState.value.cartConversionType) {
                                // The when must cover every ConversionType value. NEUTRAL and
                                // UNKNOWN both map to PlannedChange.Type.UNKNOWN.
                                ConversionType.PREPAID_TO_POSTPAID -> PlannedChange.Type.PREPAID_TO_POSTPAID
                                ConversionType.UPGRADE -> PlannedChange.Type.UPGRADE
                                ConversionType.DOWNGRADE -> PlannedChange.Type.DOWNGRADE
                                ConversionType.UNKNOWN, ConversionType.NEUTRAL -> PlannedChange.Type.UNKNOWN
                            }
                        )
                    )


                    Single.just(response)
                }).defaultSchedulers()
            .subscribe(
                { response ->
                    sendPurchaseEvent(response)
                    // Shows the Done sheet, then drops the transaction and stops the poll.
                    // doneClicked later closes the screen.
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Done,
                            loading = false
                        )
                    }
                    clearTransaction()
                    cancelPolling()
                },
                { throwable ->
                    sendTransactionError(throwable)
                    // A TimeoutException gets the network error text. UnknownError gets the
                    // generic retry text formatted with its message. Any other error shows its own
                    // message, or an empty string.
                    val baseMessage = when (throwable) {
                        is TimeoutException -> context.getString(R.string.error_network_networkerror)
                        is UnknownError -> String.format(
                            context.getString(R.string.error_generic_with_retry),
                            throwable.message.orEmpty()
                        )
                        else -> throwable.message.orEmpty()
                    }

                    // The transaction is dropped, so a retry requires pressing sign again, which
                    // creates a new order.
                    _viewState.update {
                        it.copy(
                            changeSheet = ChangeSheet.Error(baseMessage),
                            loading = false
                        )
                    }
                    Timber.e(throwable)
                    clearTransaction()
                    cancelPolling()
                }
            )
            .addToDisposable()
    }

    private fun cancelPolling() {
        // Calling this with no poll running does nothing.
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    // Prepaid engagements report PRE_TO_POST_PROLONG and all others PROLONG. The same rule applies
    // to the activation type below.
    private fun getSimAcquisition(): SubscriptionSimAcquisitionNames =
        if (_isPrepaid) SubscriptionSimAcquisitionNames.PRE_TO_POST_PROLONG
        else SubscriptionSimAcquisitionNames.PROLONG

    private fun getActivationType(): SubscriptionActivationTypeNames =
        if (_isPrepaid) SubscriptionActivationTypeNames.PRE_TO_POST_PROLONG
        else SubscriptionActivationTypeNames.PROLONG

    //region analytics
    private fun sendBeginCheckoutEvent(cart: CartResponse) {
        // Reads the first group's first SubscriptionMobileVoice item. With none, the item ID and
        // name are sent as null.
        val subscriptionMobileVoice = cart.groups.firstOrNull()?.items
            ?.filterIsInstance<CartItemResponse.SubscriptionMobileVoice>()
            ?.firstOrNull()

        val brandName = getItemBrand()
        // Uses the first price entry's amount including VAT. With no price, currency, value and
        // the item price are all null.
        val price: Money? = cart.prices.firstOrNull()?.amountIncVAT

        trackFlow(
            SubscriptionFlow.beginCheckout(
                cart = Cart(
                    items = listOf(
                        Item(
                            itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                            itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                            campaignProduct = false,
                            itemBrand = brandName.value,
                            itemId = subscriptionMobileVoice?.productId,
                            itemName = subscriptionMobileVoice?.name,
                            bindingTime = 0,
                            bindingType = SubscriptionBindingTypeNames.SIMO_BINDING.value,
                            price = price?.amount?.toInt(),
                            productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                            quantity = 1
                        )
                    )
                ),
                currency = price?.currency,
                value = price?.amount?.toInt()
            )
        )
    }

    private fun sendCheckoutLoadedEvent(throwable: Throwable? = null) {
        // A null throwable reports a successful load, and an error is converted into error
        // statement values.
        trackFlow(SubscriptionFlow.checkoutLoaded(throwable?.toErrorStatementValues()))
    }

    private fun sendCheckoutPurchaseSubmitEvent() {
        trackFlow(SubscriptionFlow.checkoutPurchaseSubmit())
    }

    private fun sendPurchaseEvent(orderResponse: DetailedOrderResponse) {
        // Reads the first group's first mobile voice order item. Its tracking data supplies the
        // campaign flag and the previous price plan.
        val subscriptionMobileVoice = orderResponse.groups.firstOrNull()?.items
            ?.filterIsInstance<OrderItemResponse.SubscriptionMobileVoice>()
            ?.firstOrNull()

        val brandName = getItemBrand()
        val price = orderResponse.prices.firstOrNull()?.amountIncVAT

        val items = listOf(
            Item(
                itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                itemBrand = brandName.value,
                campaignProduct = subscriptionMobileVoice?.tracking?.campaign_product,
                itemId = subscriptionMobileVoice?.productId,
                itemName = subscriptionMobileVoice?.productName,
                bindingTime = 0,
                bindingType = SubscriptionBindingTypeNames.SIMO_BINDING.value,
                simAcquisition = getSimAcquisition().value,
                activationType = getActivationType().value,
                fromPriceplan = subscriptionMobileVoice?.tracking?.from_priceplan,
                price = price?.amount?.toInt(),
                productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                quantity = 1
            )
        )

        // Joins the activation types of items whose productType equals "base_subscription".
        // Example: one such item with type "x" gives "x"; no match gives an empty string, which
        // becomes null.
        val baseSubscriptionTypes = items
            .filter { it.productType == "base_subscription" }
            .mapNotNull { it.activationType }
            .joinToString(separator = "|")
            .ifEmpty { null }

        // A null result is reported as "no_base_subscription_present".
        val hasBaseSubscription = baseSubscriptionTypes ?: "no_base_subscription_present"

        // With the single item above, this is just that item's category value.
        val purchaseItems = items.mapNotNull { it.itemCategory }.joinToString(separator = "|")

        // The transaction ID falls back from cartId to id to orderNumber. Tax is 0.2 of the
        // integer amount, truncated: an amount of 299 gives 59.8, which becomes 59.
        trackFlow(
            SubscriptionFlow.purchase(
                purchaseOrder = PurchaseOrder(
                    cart = Cart(items),
                    paymentType = PaymentType.INVOICE,
                    transactionId = orderResponse.cartId ?: orderResponse.id ?: orderResponse.orderNumber
                ),
                currency = price?.currency,
                value = price?.amount?.toInt(),
                tax = price?.amount?.toInt()?.times(0.2)?.toInt(),
                activationType = hasBaseSubscription,
                transactionCategory = purchaseItems
            )
        )
    }

    // getBrand must return a brand here, and the when maps each brand value to its analytics name.
    private fun getItemBrand(): SubscriptionItemBrandNames =
        when (getBrand()!!) {
            BrandRepository.Brand.TELE2 -> SubscriptionItemBrandNames.TELE2
            BrandRepository.Brand.LANDETOR -> SubscriptionItemBrandNames.LANDETOR
        }

    private fun sendTransactionError(throwable: Throwable) {
        // Sent for every poll failure, before the error sheet is shown.
        trackFlow(SubscriptionFlow.transactionError(error = throwable.toErrorStatementValues()))
    }
    //endregion
}
