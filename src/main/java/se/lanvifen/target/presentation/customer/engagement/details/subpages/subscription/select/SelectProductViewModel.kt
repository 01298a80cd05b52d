/*
 * Drives the screen where a customer picks a replacement subscription product for one engagement.
 * fetchData chains three lookups (engagement details, then the customer's contact, then
 * replacement products), sorts the products and publishes them with loading and error flags
 * through a single StateFlow. Click handlers either swap which bottom sheet is shown, open a link,
 * or post a navigation event that carries the loaded engagement ids. engagementDetails and contact
 * are filled by fetchData and read when navigating, and isDirty makes onResume reload the contact
 * after returning from a navigation. Product interactions also send e-commerce analytics with the
 * current brand.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.ecommerce.AddToCart
import se.lanvifen.target.analytics.core.ecommerce.Item
import se.lanvifen.target.analytics.core.ecommerce.SelectItem
import se.lanvifen.target.analytics.core.ecommerce.ViewItem
import se.lanvifen.target.analytics.core.ecommerce.ViewItemList
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.subscription.SubscriptionFlow
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionBindingTypeNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionCategory2Names
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionCategoryNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionItemBrandNames
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionProductTypeNames
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.settings.GetContactInformationUseCase
import se.lanvifen.target.domain.use_case.subscription.GetAvailableReplacementProductsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import java.util.Optional
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel.SelectSheet
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel.State
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel.Navigation

class SelectProductViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val mapper: SelectProductMapper,
    private val getAvailableReplacementProductsUseCase: GetAvailableReplacementProductsUseCase,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase,
    private val getContactInformationUseCase: GetContactInformationUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val getBrand: GetBrandUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackFlow: TrackFlowUseCase
) : BaseViewModel(), ISelectProductViewModel {

    /**
     * Holds every piece of screen state; each change goes through update with copy, so fields not
     * named in a call keep their previous values.
     */
    private val _viewState = MutableStateFlow(ViewState())
    override val viewState = _viewState.asStateFlow()

    /**
     * Null when the contact lookup failed or returned nothing; isMissingInformation then reports
     * that the profile must be completed.
     */
    private var contact: CustomerContact? = null

    /**
     * Stays null until the first successful fetch, so product choices made before that send empty
     * msisdn and ids.
     */
    private var engagementDetails: EngagementDetails? = null

    private val _screenName: String
    private val engagementId: String
    private val isPrepaid: Boolean

    /**
     * Set by sendNavigationEvent and cleared by onResume once its contact reload finishes, whether
     * it succeeds or fails.
     */
    private var isDirty = false

    init {
        // A missing key becomes an empty string rather than null.
        _screenName = savedStateHandle.get<String>("screenName").orEmpty()
        engagementId = savedStateHandle.get<String>("engagementId").orEmpty()
        // Comparing with true turns a missing or null entry into false.
        isPrepaid = savedStateHandle.get<Boolean>("isPrepaid") == true
        if (isPrepaid) {
            // Prepaid flows use a localized title instead of the screen name passed in.
            setScreenName(context.getString(R.string.product_select_prepaid_title))
        } else {
            setScreenName(_screenName)
        }
        // The first load may use cached engagement details; later refreshes rely on the default of
        // true and bypass the cache.
        fetchData(skipCache = false)
    }

    private fun fetchData(skipCache: Boolean = true) {
        // Loading is raised before the chain starts and cleared in both the success and error
        // callbacks.
        _viewState.update { it.copy(loading = true) }
        // Contact errors are turned into an empty Optional, so a failed contact lookup still lets
        // the screen load, while a failure of the details or products call goes to the error
        // callback; Optional is needed because a Single cannot emit null.
        addDisposable(
            (getEngagementDetailsUseCase(engagementId, skipCache = skipCache)
                    .flatMap { details ->
                        getContactInformationUseCase(details.customerId)
                            .map { Optional.ofNullable(it) }
                            .onErrorReturn { Optional.empty() }
                            .map { details to it }
                    }
                    .flatMap { (details, contact) ->
                        getAvailableReplacementProductsUseCase(details.id)
                            .flatMap { response ->
                                Single.just(Triple(details, response, contact))
                            }
                    }).defaultSchedulers()
                .subscribe({ (details, response, contact) ->
                    engagementDetails = details
                    // Stored for chooseProductClicked and compareChangeToClicked, which read it
                    // through isMissingInformation.
                    this.contact = contact.orElse(null)
                    // The reversed comparator orders by surfWeight descending and breaks ties by
                    // name descending, e.g. (10,"A"), (20,"B"), (10,"C") becomes B, C, A.
                    val availableProducts = response.availableProducts
                        .sortedWith(compareBy(Product::surfWeight, Product::name).reversed())
                    // The header is computed from the sorted list and is reused as the list id and
                    // name in analytics.
                    val headerText = mapper.mapHeaderText(availableProducts)
                    // The prepaid flag shown here comes from the engagement type, not from the
                    // isPrepaid navigation argument.
                    _viewState.update {
                        it.copy(
                            prepaid = details.type == Type.PREPAID,
                            state = State.SUCCESS,
                            headerText = headerText,
                            abroadSummary = response.abroadSummary,
                            promotionText = response.promotionText,
                            availableProducts = availableProducts,
                            hasDoubleData = details.doubleDataAddon != null
                        )
                    }
                    // Clearing loading in a second update means collectors can briefly see SUCCESS
                    // with loading still true.
                    _viewState.update { it.copy(loading = false) }
                    // Sent after every successful load, including refreshes.
                    sendViewItemListEvent(availableProducts, headerText)
                }, {
                    Timber.e(it, "Failed to fetchData")
                    // Products and header are left untouched, so a failed refresh keeps the
                    // earlier list on screen.
                    _viewState.update {
                        it.copy(
                            loading = false,
                            state = State.ERROR
                        )
                    }
                    // The list reported with the error is whatever was last loaded: empty on a
                    // first failure, the previous products after a failed refresh.
                    val availableProducts = _viewState.value.availableProducts
                    val headerText = _viewState.value.headerText
                    sendViewItemListEvent(availableProducts, headerText, it)
                })
        )
    }

    override fun abroadMinutesClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.AbroadSummary) }
    }

    override fun allPricesClicked() {
        // Nothing happens when the link set or this URL is missing, because openDeepLink ignores
        // null or empty values.
        openDeepLink(getAppLinks()?.postpaidPricesUrl)
    }

    /**
     * Only hides the sheet; the running fetch is not cancelled.
     */
    override fun cancelLoadingClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
    }

    /**
     * The add_to_cart event is sent before navigating, and navigation marks the contact for reload
     * on resume.
     */
    override fun chooseProductClicked(product: Product) {
        sendAddToCartEvent(product)
        sendNavigationEvent(
            Navigation.ChangeProduct(
                product = product,
                msisdn = engagementDetails?.msisdn ?: "",
                engagementId = engagementDetails?.id ?: "",
                customerId = engagementDetails?.customerId ?: "",
                complementProfileIsRequired = isMissingInformation(),
                isPrepaid = isPrepaid
            )
        )
    }

    override fun closeAbroadSummaryClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
    }

    /**
     * Builds Compare with no arguments, so the product passed to compareProductsClicked is not
     * carried over.
     */
    override fun compareBackClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.Compare()) }
    }

    /**
     * Same as chooseProductClicked, except the compare sheet is closed first.
     */
    override fun compareChangeToClicked(product: Product) {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
        sendAddToCartEvent(product)
        sendNavigationEvent(
            Navigation.ChangeProduct(
                product = product,
                msisdn = engagementDetails?.msisdn ?: "",
                engagementId = engagementDetails?.id ?: "",
                customerId = engagementDetails?.customerId ?: "",
                complementProfileIsRequired = isMissingInformation(),
                isPrepaid = isPrepaid
            )
        )
    }

    override fun compareCloseClicked() {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
    }

    /**
     * Select and view analytics are sent only for a concrete product, but the compare sheet opens
     * even when selected is null.
     */
    override fun compareProductsClicked(selected: Product?) {
        if (selected != null) {
            sendSelectItemEvent(selected)
            sendViewItemEvent(selected)
        }
        _viewState.update { it.copy(selectSheet = SelectSheet.Compare(selected = selected)) }
    }

    override fun onResume() {
        super.onResume()
        // This refreshes the customer contact info when the user navigates back and forth.
        if (isDirty) {
            // Only the contact is reloaded, not the products; when details never loaded this block
            // is skipped and isDirty stays true.
            engagementDetails?.customerId?.let { customerId ->
                addDisposable(
                    (getContactInformationUseCase(customerId)
                            .map { Optional.ofNullable(it) }
                            .onErrorReturn { Optional.empty() }).defaultSchedulers()
                        .doFinally { isDirty = false }
                        .subscribe({
                            // A failed lookup has already been mapped to an empty Optional, so
                            // contact becomes null and the next product choice requests profile
                            // completion.
                            contact = it.orElse(null)
                        }, {
                            Timber.e(it)
                        })
                )
            }
        }
    }

    override fun onSelectSheetDismissed() {
        _viewState.update { it.copy(selectSheet = SelectSheet.None) }
    }

    override fun pricesAbroadClicked() {
        openDeepLink(getAppLinks()?.abroadPricesUrl)
    }

    override fun refresh() {
        fetchData()
    }

    /**
     * Uses a fixed screen name for both prepaid and postpaid flows.
     */
    override fun trackScreen() {
        trackScreen(
            ScreenView(
                name = "change_subscription",
                topLevelName = getTopLevelScreenName()
            )
        )
    }

    /**
     * True when there is no contact, no email, or no mobile number, e.g. a contact with an email
     * but an empty mobile number gives true.
     */
    private fun isMissingInformation(): Boolean {
        return contact?.contactEmail.isNullOrEmpty()
                || contact?.numbers?.mobileNumber.isNullOrEmpty()
    }

    /**
     * Null if either the link set or its engagement part is missing.
     */
    private fun getAppLinks() = getLinksUseCase()?.engagement

    private fun sendAddToCartEvent(product: Product) {
        // Requires the brand to be non-null, since the non-null assertion throws otherwise; the
        // when covers both brand values.
        val brand = when (getBrand()!!) {
            Brand.TELE2 -> SubscriptionItemBrandNames.TELE2
            Brand.LANDETOR -> SubscriptionItemBrandNames.LANDETOR
        }
        // Only the first price entry is reported, both as item price and as event value; an empty
        // price list gives null for both.
        val price = product.prices.firstOrNull()
        trackFlow(
            SubscriptionFlow.addToCart(
                addToCart = AddToCart(
                    items = listOf(
                        Item(
                            itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                            itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                            campaignProduct = false,
                            itemBrand = brand.value,
                            itemId = product.id,
                            itemName = product.name,
                            discount = 0,
                            bindingType = SubscriptionBindingTypeNames.SIMO_BINDING.value,
                            price = price?.price?.toInt(),
                            productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                            quantity = 1
                        )
                    )
                ),
                currency = price?.currency,
                value = price?.price?.toInt()
            )
        )
    }

    /**
     * Every navigation marks the contact as stale so onResume reloads it.
     */
    private fun sendNavigationEvent(route: Navigation) {
        isDirty = true
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Each item's index is its position in the sorted list, and the header text serves as both
     * list id and list name.
     */
    private fun buildViewItemList(
        products: List<Product>,
        headerText: String
    ): ViewItemList {
        val brand = when (getBrand()!!) {
            Brand.TELE2 -> SubscriptionItemBrandNames.TELE2
            Brand.LANDETOR -> SubscriptionItemBrandNames.LANDETOR
        }
        return ViewItemList(
            itemListId = headerText,
            itemListName = headerText,
            items = products.mapIndexed { index, product ->
                Item(
                    itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                    itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                    campaignProduct = false,
                    itemBrand = brand.value,
                    itemId = product.id,
                    itemName = product.name,
                    price = product.prices.firstOrNull()?.price?.toInt(),
                    productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                    itemListId = headerText,
                    itemListName = headerText,
                    index = index,
                    quantity = 1
                )
            }
        )
    }

    /**
     * Unlike the list event, select_item uses the product's own name as list id and name.
     */
    private fun sendSelectItemEvent(product: Product) {
        val brand = when (getBrand()!!) {
            Brand.TELE2 -> SubscriptionItemBrandNames.TELE2
            Brand.LANDETOR -> SubscriptionItemBrandNames.LANDETOR
        }
        val price = product.prices.firstOrNull()
        trackFlow(
            SubscriptionFlow.selectItem(
                selectItem = SelectItem(
                    itemListName = product.name,
                    itemListId = product.name,
                    items = listOf(
                        Item(
                            itemListName = product.name,
                            itemListId = product.name,
                            itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                            itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                            campaignProduct = false,
                            itemBrand = brand.value,
                            itemId = product.id,
                            itemName = product.name,
                            price = price?.price?.toInt(),
                            productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                            quantity = 1
                        )
                    )
                )
            )
        )
    }

    /**
     * Carries the same item fields as add_to_cart, including a zero discount and the SIM-only
     * binding type.
     */
    private fun sendViewItemEvent(product: Product) {
        val brand = when (getBrand()!!) {
            Brand.TELE2 -> SubscriptionItemBrandNames.TELE2
            Brand.LANDETOR -> SubscriptionItemBrandNames.LANDETOR
        }
        val price = product.prices.firstOrNull()
        trackFlow(
            SubscriptionFlow.viewItem(
                viewItem = ViewItem(
                    items = listOf(
                        Item(
                            itemCategory = SubscriptionCategoryNames.MOBILE_TELEPHONY_SUBSCRIPTION.value,
                            itemCategory2 = SubscriptionCategory2Names.SIM_ONLY.value,
                            campaignProduct = false,
                            itemBrand = brand.value,
                            itemId = product.id,
                            itemName = product.name,
                            discount = 0,
                            bindingType = SubscriptionBindingTypeNames.SIMO_BINDING.value,
                            price = price?.price?.toInt(),
                            productType = SubscriptionProductTypeNames.BASE_SUBSCRIPTION.value,
                            quantity = 1
                        )
                    )
                )
            )
        )
    }

    /**
     * On success throwable is null and no error values are attached.
     */
    private fun sendViewItemListEvent(
        products: List<Product>,
        headerText: String,
        throwable: Throwable? = null
    ) {
        trackFlow(
            SubscriptionFlow.viewItemList(
                viewItemList = buildViewItemList(products, headerText),
                error = throwable?.toErrorStatementValues()
            )
        )
    }

    private fun openDeepLink(targetUrl: String?) {
        // Null or empty URLs post nothing, so missing links make the click do nothing.
        if (!targetUrl.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(url = targetUrl))
        }
    }
}
