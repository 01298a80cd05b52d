/*
 * Drives the voucher refill screen: it holds the voucher code, loading flag, error text and open
 * sheet in a state flow, places a voucher refill order for the msisdn read from saved state, and
 * reports screen views, payment submits and purchases to analytics. The msisdn's subscription type
 * is fetched in onStart while it is still unknown and cached in a field that only the tracking
 * code reads. A refill click first fetches that type if it is still missing, then creates the
 * order. The order's result moves the state to the success or error sheet, and closing a sheet can
 * navigate back to the refill start.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.Optional

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
import se.lanvifen.target.analytics.flow.refill.values.RefillScreenNames
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.getMappedType
import se.lanvifen.target.data.remote.models.cart.ConsentType
import se.lanvifen.target.data.remote.models.refill.ConsentItem
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.RefillItemRequest
import se.lanvifen.target.data.remote.models.refill.RefillOrderRequest
import se.lanvifen.target.data.remote.models.refill.RefillRequestType
import se.lanvifen.target.data.remote.models.refill.SalesChannel
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.input_validation.ValidateVoucherUseCase
import se.lanvifen.target.domain.use_case.refill.CreateRefillOrderUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.SetRecentRefilledMsisdnUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel.Navigation
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel.Sheet
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

class RefillVoucherViewModel(
    savedStateHandle: SavedStateHandle,
    private val createRefillOrderUseCase: CreateRefillOrderUseCase,
    private val refillOptionsUseCase: GetRefillOptionsUseCase,
    private val brandRepository: BrandRepository,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val setRecentRefilledMsisdnUseCase: SetRecentRefilledMsisdnUseCase,
    private val validateVoucherUseCase: ValidateVoucherUseCase,
) : BaseViewModel(), IRefillVoucherViewModel {

    /**
     * The same flow value is passed to both the options and the order use cases.
     */
    private val _flow = Flow.REFILL.value

    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    /**
     * Unlike screenName and msisdn, a missing correlationId stays null and is handed to the use
     * cases as null.
     */
    private val _correlationId = savedStateHandle.get<String>("correlationId")

    private val msisdn = savedStateHandle.get<String>("msisdn") ?: ""

    /**
     * Null until an options call succeeds; while null, tracking reports the subscription as
     * prepaid.
     */
    private var subscriptionType: GetRefillOptionsResponse.SubscriptionType? = null
    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        // Hands the screen name from saved state to the base class as soon as the view model is
        // built.
        setScreenName(_screenName)
    }

    /**
     * Read afresh on every access, so each order request carries the brand repository's current
     * value, or an empty string when its Optional is empty.
     */
    private val appVersion: String
        get() = brandRepository.appVersion.value.orElse(null).orEmpty()

    private val networkIp: String
        get() = brandRepository.clientIp.value.orElse(null).orEmpty()

    private fun sendNavigationEvent(route: Navigation) {
        // Navigation is posted as a one-off UI event rather than stored in the view state.
        postEvent(UiEvent.Navigate(route))
    }

    private fun trackRefillError(throwable: Throwable?) {
        // Only a known POSTPAID type maps to a subscription; PREPAID, any other type and a
        // still-unknown null all map to prepaid.
        val refillSubscriptionType = if (subscriptionType == GetRefillOptionsResponse.SubscriptionType.POSTPAID) {
            RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION
        } else {
            RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID
        }

        // Sends the same payment-submit event as on success, but with the error converted to
        // statement values; a null throwable gives a null error.
        trackFlow(
            RefillFlow.refillPaymentSubmit(
                error = throwable?.toErrorStatementValues(),
                subscriptionType = refillSubscriptionType,
                productName = "voucher",
                paymentType = PaymentType.VOUCHER
            )
        )
    }

    /**
     * Reports a payment submit followed by a purchase, both for one fixed voucher item; orderId
     * may be null, which leaves the item's orderRowId and the order id empty.
     */
    private fun trackRefillSuccess(orderId: String? = null) {
        val refillSubscriptionType = if (subscriptionType == GetRefillOptionsResponse.SubscriptionType.POSTPAID) {
            RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION
        } else {
            RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID
        }

        // Tax share of the gross voucher price
        val taxValue = (140 * 0.2).toInt()

        // The cart always holds exactly one item at a fixed price of 140 with quantity 1.
        val items = listOf(
            Item(
                itemCategory = RefillCategoryValues.REFILL.value,
                itemCategory2 = refillSubscriptionType.value,
                itemCategory3 = "voucher",
                inStock = true,
                itemBrand = RefillItemBrand.LANDETOR.value,
                itemName = "voucher",
                itemVariant = "voucher",
                price = 140,
                productType = RefillProductType.ADDON.value,
                quantity = 1,
                itemListName = "REFILL",
                orderRowId = orderId
            )
        )

        // Joins the activation types of base-subscription items with a bar; when none are found,
        // the joined string is empty and the fixed fallback text is sent instead.
        val baseSubscriptionValue =
            items
                .filter { it.productType == "base_subscription" }
                .mapNotNull { it.activationType }
                .joinToString("|")
                .takeIf { it.isNotEmpty() }
                ?: "no_base_subscription_present"

        // For this single item, contracts is just its item category, with no bar separator.
        val contracts = items.mapNotNull { it.itemCategory }.joinToString("|")

        trackFlow(
            RefillFlow.refillPaymentSubmit(
                subscriptionType = refillSubscriptionType,
                productName = "voucher",
                paymentType = PaymentType.VOUCHER,
            )
        )

        // The purchase is flagged as coming from an overview only when the top-level screen name
        // contains "overview"; it reports 140 SEK in total and a tax of 28, since 140 * 0.2 = 28.0
        // is truncated by toInt.
        trackFlow(
            RefillFlow.purchase(
                getTopLevelScreenName().orEmpty().contains("overview"),
                PurchaseOrder(Cart(items), PaymentType.VOUCHER, orderId),
                "SEK",
                140,
                taxValue,
                baseSubscriptionValue,
                contracts
            )
        )

    }


    override fun trackScreen() {
        trackScreen(
            ScreenView(
                name = RefillScreenNames.VOUCHER.value,
                topLevelName = getTopLevelScreenName()
            )
        )
    }

    /**
     * Always clears the sheet; only when goBackToStart is true is the msisdn stored as recently
     * refilled before navigating to the refill start.
     */
    override fun onCloseSheet(goBackToStart: Boolean) {
        _viewState.update {
            it.copy(
                sheet = Sheet.None,
            )
        }
        if (goBackToStart) {
            setRecentRefilledMsisdnUseCase(msisdn)
            sendNavigationEvent(Navigation.Refill)
        }
    }

    override fun onStart() {
        super.onStart()
        // Skips the call once the type is cached; if a fetch fails, the field stays null and the
        // next onStart tries again.
        if (subscriptionType == null) {
            refillOptionsUseCase(
                    msisdn = msisdn,
                    flow = _flow,
                    correlationId = _correlationId
                )
                    // Rx streams cannot carry null, so the nullable type is wrapped
                    .map { Optional.ofNullable(it.subscriptionType) }.defaultSchedulers()
                .subscribe({ subscriptionType = it.orElse(null) }, { Timber.e(it) })
                .addToDisposable(LifecycleState.ON_START)
        }
    }

    /**
     * The validator gets both the new input and the current code, and the code it returns, not the
     * raw input, is stored.
     */
    override fun onVoucherCodeChanged(value: String) {
        val state = _viewState.value
        val validateVoucher = validateVoucherUseCase(value, state.voucherCode)
        // Clearing errorText on every edit removes any server error text left from the last failed
        // order.
        _viewState.update {
            it.copy(
                voucherCode = validateVoucher.value,
                isError = validateVoucher.error,
                errorText = "",
                isValid = validateVoucher.fullMatch,
            )
        }
    }

    override fun refillVouncherClicked() {
        val data = RefillItemRequest(msisdn, null)
        val consent = listOf(
            ConsentItem(consentType = ConsentType.GENERAL_TERMS_AND_CONDITIONS, value = true),
            ConsentItem(consentType = ConsentType.TRAFFIC_DATA, value = true)
        )
        val brand = brandRepository.brand.value
        val channel = SalesChannel.ONLINE_ANDROID

        // The request is built before the options call, so it holds the voucher code as it stood
        // at the moment of the click.
        val refillOrderRequest = RefillOrderRequest(
            refillRequestType = RefillRequestType.VOUCHER_REFILL,
            brand = brand,
            salesChannel = channel,
            clientIp = networkIp,
            appVersion = appVersion,
            refillItems = data,
            consents = consent,
            voucherCode = viewState.value.voucherCode
        )
        // Loading is set before any network call and is cleared by both the success and the error
        // handler.
        _viewState.update {
            it.copy(
                loading = true,
            )
        }

        // The subscription type is only needed for tracking, so it is fetched first when still unknown
        val refillOptions = if (subscriptionType == null) {
            refillOptionsUseCase(
                msisdn = msisdn,
                flow = _flow,
                correlationId = _correlationId
            )
                .doOnSuccess {
                    // Caching the type here means the later success or error tracking reports the
                    // right subscription type.
                    subscriptionType = it.subscriptionType
                }
                .ignoreElement()
                .doOnError { Timber.e(it) }
                .onErrorComplete()
        } else {
            Completable.complete()
        }
        // andThen runs the order only after refillOptions completes; defer postpones calling the
        // order use case until that moment.
        refillOptions.andThen(
                Observable.defer { createRefillOrderUseCase(refillOrderRequest, _correlationId, _flow) }
            ).defaultSchedulers()
            .subscribe(
                { response ->
                    _viewState.update {
                        it.copy(
                            sheet = Sheet.Success,
                            isError = false,
                            errorText = "",
                            loading = false,
                        )
                    }
                    // The success sheet is set before tracking, with the order number from the
                    // response as the tracked order id.
                    trackRefillSuccess(response.orderNumber)
                },
                {
                    // Error tracking runs before the error is mapped, so it reports the raw
                    // throwable.
                    trackRefillError(it)
                    val errorType = it.getMappedType()

                    // VoucherInvalid is matched by type, while the other three voucher errors are
                    // matched by equality; only these four show the message under the input field.
                    val errorText = if (errorType is ApiErrors.Refill.VoucherInvalid ||
                        errorType == ApiErrors.Refill.InvalidVoucher ||
                        errorType == ApiErrors.Refill.ExpiredVoucher ||
                        errorType == ApiErrors.Refill.AlreadyUsedVoucher
                    ) {
                        it.message.orEmpty()
                    } else {
                        ""
                    }
                    // Every failure opens the error sheet with the throwable's message, even when
                    // errorText stays empty.
                    _viewState.update { state ->
                        state.copy(
                            sheet = Sheet.Error(
                                message = it.message.orEmpty(),
                            ),
                            isError = true,
                            errorText = errorText,
                            loading = false
                        )
                    }
                }
            ).addToDisposable()

    }


}
