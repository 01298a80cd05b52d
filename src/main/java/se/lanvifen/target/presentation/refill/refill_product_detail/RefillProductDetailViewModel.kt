/*
 * Shows the refill plans of one product group for a phone number taken from saved state, and
 * reports analytics for that list. At init the class subscribes to the observed refill options and
 * picks the group matching refillProductId. Each emission is written into the view state, then
 * refresh() starts a fetch whose response is discarded, so content reaches the view state only
 * through that subscription. Screen tracking waits until loading ends and a product title exists,
 * using trackScreenPending as a deferred-call flag. Clicks send select and checkout analytics,
 * then post navigation or browser events; specification panels are driven by view-state fields.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import timber.log.Timber

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.ecommerce.Cart
import se.lanvifen.target.analytics.core.ecommerce.Item
import se.lanvifen.target.analytics.core.ecommerce.ViewItemList
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.refill.RefillFlow
import se.lanvifen.target.analytics.flow.refill.values.RefillCategoryValues
import se.lanvifen.target.analytics.flow.refill.values.RefillItemBrand
import se.lanvifen.target.analytics.flow.refill.values.RefillProductType
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillPlanGroup
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.SubscriptionType
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

/**
 * Handles logic for product details which lists all refill plans for a specific product.
 * A product in this case is a GetRefillOptionsResponse.RefillPlanGroup
 */
class RefillProductDetailViewModel(
    observeRefillOptionsUseCase: ObserveRefillOptionsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getRefillOptionsUseCase: GetRefillOptionsUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase,
) : BaseViewModel(), IRefillProductDetailViewModel {

    /**
     * Set when trackScreen runs too early to name the screen; sendPendingTrackScreen clears it and
     * retries after each emission or error from the observed options.
     */
    private var trackScreenPending: Boolean = false

    private val _flow = Flow.REFILL.value
    /**
     * Nullable; every use falls back to an empty string when the saved state has no correlation
     * id.
     */
    private val _correlationId = savedStateHandle.get<String>("correlationId")
    /**
     * Seeded once from saved state; this class never posts a new value, so refresh and navigation
     * always use the initial number.
     */
    private val _msisdn = MutableLiveData(getStateMsisdn())

    override val msisdn: LiveData<String> = _msisdn

    private val _viewState = MutableStateFlow(IRefillProductDetailViewModel.ViewState())
    override val viewState: StateFlow<IRefillProductDetailViewModel.ViewState> = _viewState

    /**
     * An empty string when the argument is missing; it is still used as the lookup key for the
     * plan group.
     */
    private val refillProductId = savedStateHandle.get<String>("refillProductId").orEmpty()

    /**
     * Resets the event to None after the UI handles it, so a one-shot event is not delivered again
     * on the next collection.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IRefillProductDetailViewModel.Event.None) }
    }

    /**
     * The screen name first comes from the saved "screenName", because no product title exists
     * until the first emission.
     */
    init {
        setScreenName(get_screenName())
        addDisposable(
            observeRefillOptionsUseCase(getStateMsisdn())
                    .map { response ->
                        response.getRefillPlanGroup(refillProductId) to response.subscriptionType
                    }.defaultSchedulers().subscribe(
                { (refillPlanGroup, subscriptionType) ->
                    // Only track the item list when the product or subscription type changed
                    var changed = false
                    // changed is assigned inside the update lambda, so it reflects the lambda's
                    // final run against the state that was actually replaced.
                    _viewState.update {
                        // On the first emission the previous product is null, so changed is true
                        // unless the looked-up group is also null.
                        changed = it.refillProduct != refillPlanGroup || it.subscriptionType != subscriptionType
                        it.copy(
                            loading = false,
                            refillProduct = refillPlanGroup,
                            subscriptionType = subscriptionType,
                        )
                    }
                    // Recomputed because the product title may now be available and takes priority
                    // over the saved name.
                    setScreenName(get_screenName())
                    sendPendingTrackScreen()
                    if (changed) {
                        sendViewItemListEvent(refillPlanGroup, subscriptionType)
                    }
                },
                { throwable ->
                    _viewState.update {
                        // On error only loading is cleared; the last known product and
                        // subscription type stay in the state.
                        it.copy(loading = false)
                    }
                    // The deferred screen view is still attempted, and the item-list event is sent
                    // with the error attached; it is skipped when no plans are known yet.
                    sendPendingTrackScreen()
                    val state = viewState.value
                    sendViewItemListEvent(state.refillProduct, state.subscriptionType, throwable)
                }
            )
        )
        // Set before refresh so that refresh's doOnSubscribe sees loading and computes refreshing
        // as false, hiding the pull indicator during the first load.
        _viewState.update { it.copy(loading = true) }
        refresh()
    }

    /**
     * Falls back to the saved "screenName" and then to an empty string when the product has no
     * title.
     */
    private fun get_screenName(): String {
        return getProductName()
            ?: savedStateHandle.get<String>("screenName").orEmpty()
    }

    override fun trackScreen() {
        // Example: loading true, or a null or empty title, sets the flag and returns; with loading
        // false, a title present and no pending flag, the screen view is sent.
        val shouldDelay = viewState.value.loading || getProductName().isNullOrEmpty()
        if (shouldDelay) {
            trackScreenPending = true
            return
        } else if (!trackScreenPending) {
            trackScreen.invoke(
                ScreenView(
                    name = getProductName(),
                    topLevelName = getTopLevelScreenName.invoke(),
                )
            )
        }
    }

    /**
     * The flag is cleared before the call so trackScreen's pending check passes; if the screen
     * still cannot be named, trackScreen sets the flag again.
     */
    private fun sendPendingTrackScreen() {
        if (trackScreenPending) {
            trackScreenPending = false
            trackScreen()
        }
    }

    private fun sendNavigationEvent(navigation: IRefillProductDetailViewModel.Navigation) {
        postEvent(UiEvent.Navigate(navigation))
    }

    private fun getStateMsisdn(): String {
        return savedStateHandle.get<String>("msisdn").orEmpty()
    }

    /**
     * Always read from the current view state, not from a group passed by a caller.
     */
    private fun getProductName(): String? {
        return viewState.value.refillProduct?.refillGroupContent?.title
    }

    /**
     * Null when the use case returns no links or no refill section; the link handlers then post
     * nothing.
     */
    private fun getAppLinks(): AppLinks.Refill? = getLinksUseCase()?.refill

    override fun refillPlanClicked(refillPlan: GetRefillOptionsResponse.RefillPlan) {
        val state = viewState.value
        // Passing the clicked plan id filters the list to that plan, and setIndex false leaves
        // index null; a null or empty id keeps every plan.
        val viewItemListEvent = buildViewItemListEvent(
            refillPlanGroup = state.refillProduct,
            subscriptionType = state.subscriptionType,
            refillPlanId = refillPlan.id,
            setIndex = false
        )
        // toInt truncates the price, so 99.9 becomes 99; a missing price becomes 0.
        val price = refillPlan.prices?.price?.toInt() ?: 0
        trackFlow(
            RefillFlow.selectItem(
                isOverview = getTopLevelScreenName().orEmpty().contains("overview"),
                viewItemList = viewItemListEvent
            )
        )
        // Cart items reuse the filtered list but drop the list id and name; the currency is fixed
        // to SEK.
        trackFlow(
            RefillFlow.beginCheckout(
                isOverview = getTopLevelScreenName().orEmpty().contains("overview"),
                cart = Cart(items = viewItemListEvent.items.map { it.copy(itemListId = null, itemListName = null) }),
                currency = "SEK",
                value = price
            )
        )

        // The payment plan keeps the full decimal price, unlike the truncated analytics value, and
        // uses 0.0 when the price is missing.
        sendNavigationEvent(
            IRefillProductDetailViewModel.Navigation.RefillPayment(
                refillPlan = RefillPlan(
                    msisdn = msisdn.value.orEmpty(),
                    refillPlanId = refillPlan.id.orEmpty(),
                    refillPlanName = refillPlan.name.orEmpty(),
                    amount = T2Money(
                        amount = refillPlan.prices?.price ?: 0.0,
                        currency = T2Money.Currency.SEK
                    )
                ),
                correlationId = _correlationId ?: ""
            )
        )
    }

    override fun priceListClicked() {
        // An event is posted only for a non-empty URL; the same check applies to the two handlers
        // below.
        if (getAppLinks()?.allPricesUrl.isNullOrEmpty().not()) {
            postEvent(UiEvent.OpenBrowser(getAppLinks()?.allPricesUrl.orEmpty()))
        }
    }

    override fun abroadMinutesClicked() {
        if (getAppLinks()?.abroadMinutesUrl.isNullOrEmpty().not()) {
            postEvent(UiEvent.OpenBrowser(getAppLinks()?.abroadMinutesUrl.orEmpty()))
        }
    }

    override fun abroadPricesClicked() {
        if (getAppLinks()?.abroadPricesUrl.isNullOrEmpty().not()) {
            postEvent(UiEvent.OpenBrowser(getAppLinks()?.abroadPricesUrl.orEmpty()))
        }
    }

    /**
     * Selecting a plan opens its specification; onBackClicked clears only the selection and leaves
     * showSpecifications unchanged.
     */
    override fun refillPlanSpecificationClicked(refillPlan: GetRefillOptionsResponse.RefillPlan) {
        _viewState.update {
            it.copy(selectedRefillPlanSpecification = refillPlan)
        }
    }

    override fun onBackClicked() {
        _viewState.update {
            it.copy(selectedRefillPlanSpecification = null)
        }
    }

    /**
     * Closes the panel and clears the selection together, so reopening starts without a selected
     * plan.
     */
    override fun onCloseSpecifications() {
        _viewState.update {
            it.copy(showSpecifications = false, selectedRefillPlanSpecification = null)
        }
    }

    /**
     * Requests options for the saved number with a 100 ms delay; ignoreElement turns the call into
     * a completion signal, so updated content reaches the view state only through the observe
     * subscription set up in init.
     */
    override fun refresh() {
        addDisposable(
            getRefillOptionsUseCase(
                    msisdn = _msisdn.value.orEmpty(),
                    delay = 100L,
                    unit = TimeUnit.MILLISECONDS,
                    correlationId = _correlationId.orEmpty(),
                    flow = _flow,
                ).ignoreElement().defaultSchedulers()
                .doOnSubscribe {
                    // Only show the refresh indicator when the initial loading is done
                    _viewState.update { state -> state.copy(refreshing = !state.loading) }
                }
                .doFinally {
                    // doFinally runs on completion, error or disposal, so refreshing is also
                    // cleared when the disposable is disposed mid-request.
                    _viewState.update { it.copy(refreshing = false) }
                }
                .subscribe(
                    {
                        // Both outcomes clear loading, which also ends the first load if the
                        // observed stream has not emitted.
                        _viewState.update { it.copy(loading = false, refreshing = false) }
                    },
                    { error ->
                        _viewState.update { it.copy(loading = false, refreshing = false) }
                        // Errors are only logged here; the observe subscription handles error
                        // reporting in analytics.
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * Only toggles visibility; the selected plan is kept until onBackClicked or
     * onCloseSpecifications clears it.
     */
    override fun showSpecifications(show: Boolean) {
        _viewState.update { it.copy(showSpecifications = show) }
    }

    private fun sendViewItemListEvent(
        refillPlanGroup: RefillPlanGroup?,
        subscriptionType: SubscriptionType?,
        throwable: Throwable? = null,
    ) {
        // Nothing is tracked without plans or a known subscription type, which also covers the
        // error path before any data arrived.
        if (refillPlanGroup?.refillPlans.isNullOrEmpty() || subscriptionType == null) return
        trackFlow(
            RefillFlow.viewItemList(
                isOverview = getTopLevelScreenName().orEmpty().contains("overview"),
                viewItemList = buildViewItemListEvent(
                    refillPlanGroup = refillPlanGroup,
                    subscriptionType = subscriptionType
                ),
                error = throwable?.toErrorStatementValues()
            )
        )
    }

    /**
     * Builds the list from the given group, but the list name and category3 use the title of the
     * product in the view state.
     */
    private fun buildViewItemListEvent(
        refillPlanGroup: RefillPlanGroup?,
        subscriptionType: SubscriptionType?,
        refillPlanId: String? = null,
        setIndex: Boolean = true,
    ): ViewItemList {
        val productName = getProductName()
        val productId = refillPlanGroup?.id.orEmpty()
        // Only prepaid and postpaid are mapped; any other or null type leaves itemCategory2 null.
        val productCategory = when (subscriptionType) {
            SubscriptionType.PREPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID.value
            SubscriptionType.POSTPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION.value
            else -> null
        }
        // Example: a title "Surf 5 GB" gives itemCategory3 "surf_5_gb", and with setIndex the
        // plans are numbered 1, 2, 3 in response order.
        return ViewItemList(
            itemListId = productId,
            itemListName = productName.orEmpty(),
            items = refillPlanGroup?.refillPlans?.mapIndexed { index, refillPlan ->
                Item(
                    itemListId = productId,
                    itemListName = productName.orEmpty(),
                    itemCategory = RefillCategoryValues.REFILL.value,
                    itemCategory2 = productCategory,
                    itemCategory3 = productName?.lowercase()
                        ?.replace(" ", "_")
                        ?.replace("-", "_")
                        ?.replace("/", "_")
                        ?.replace("\"", "_"),
                    inStock = true,
                    index = if (setIndex) index + 1 else null,
                    itemBrand = RefillItemBrand.LANDETOR.value,
                    itemId = refillPlan.id,
                    itemName = refillPlan.name,
                    itemVariant = refillPlan.data,
                    price = refillPlan.prices?.price?.toInt(),
                    productType = RefillProductType.ADDON.value,
                    quantity = 1,
                )
            }?.filter {
                // With no plan id every item passes; otherwise only items with a matching id
                // remain, and an absent plan list yields an empty list.
                refillPlanId.isNullOrEmpty() || it.itemId == refillPlanId
            }.orEmpty()
        )
    }
}
