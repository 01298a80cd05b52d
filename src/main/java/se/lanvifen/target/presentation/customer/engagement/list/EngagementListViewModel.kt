/*
 * Drives the customer's product overview screen. On creation it subscribes to streams of pending
 * eSIMs, engagements, duos, products, banners, discounts and planned changes. It keeps the latest
 * engagement, balances, duos, products and planned changes in fields, and each change rebuilds
 * every card group through listMapper into one StateFlow view state. Engagement, balance and
 * product data are also written to the widget tables through widgetMapper on an IO scope, followed
 * by a widget notification. refresh runs the engagement update first and the other updates merged
 * after it, while lifecycle callbacks decide when to refresh and click callbacks emit analytics,
 * navigation or browser events.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.flow.global_promotions.GlobalPromotionFlow
import se.lanvifen.target.analytics.flow.global_promotions.values.GlobalPromotionLocationId
import se.lanvifen.target.analytics.flow.product_overview.ProductOverviewFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase
import se.lanvifen.target.domain.use_case.banners.ObserveOverviewBannerUseCase
import se.lanvifen.target.domain.use_case.banners.RefreshOverviewBannersUseCase
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase
import se.lanvifen.target.domain.use_case.duo.GetDuosUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase
import se.lanvifen.target.domain.use_case.engagement.ClearNextEngagementIdUseCase
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase
import se.lanvifen.target.domain.use_case.engagement.ObserveNextEngagementIdUseCase
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase
import se.lanvifen.target.domain.use_case.loyalty.GetBenefitDiscountUseCase
import se.lanvifen.target.domain.use_case.loyalty.ObserveBenefitDiscountsUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardUseCase
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

/**
 * Holds its state in mutable fields that are written from stream callbacks and read by
 * updateMapper and updateWidget, so a new source of card data needs both a field and a call to
 * those two methods.
 */
class EngagementListViewModel internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val updateEngagementsUseCase: UpdateEngagementsUseCase,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val listMapper: ListMapper,
    private val widgetMapper: WidgetMapper,
    private val getPendingSimCardUseCase: GetPendingSimCardUseCase,
    private val getSimCardsUseCase: GetSimCardsUseCase,
    internal val getRoamingBalanceUseCase: GetRoamingBalanceUseCase,
    internal val getDuosUseCase: GetDuosUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val getFeaturesUseCase: GetAppFeaturesUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val getProductsUseCase: GetProductsUseCase,
    private val observeCombinedProductsUseCase: ObserveCombinedProductsUseCase,
    private val overviewBannerUseCase: RefreshOverviewBannersUseCase,
    private val observeOverviewBannerUseCase: ObserveOverviewBannerUseCase,
    private val observeDuosUseCase: ObserveDuosUseCase,
    internal val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val getBenefitDiscountUseCase: GetBenefitDiscountUseCase,
    private val observeDiscountsUseCase: ObserveBenefitDiscountsUseCase,
    private val resetCoreBalancesCacheUseCase: ResetCoreBalancesCacheUseCase,
    private val observePlannedChangesUseCase: ObservePlannedChangesUseCase,
    private val observeNextEngagementIdUseCase: ObserveNextEngagementIdUseCase,
    private val clearNextEngagementIdUseCase: ClearNextEngagementIdUseCase,
    private val isWelcomeSeenUseCase: IsWelcomeSeenUseCase,
    private val coreBalanceWidgetDao: CoreBalanceWidgetDao,
    private val engagementWidgetDao: EngagementWidgetDao,
    private val widgetRepository: EngagementWidgetRepository,
    private val engagementWidgetsCount: EngagementWidgetsCountUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionStateUseCase), IEngagementListViewModel {

    // The first value only checks the feature flag; updateMapper later replaces fabEnabled with a
    // stricter rule that also needs the welcome card list to be empty.
    internal val _viewState = MutableStateFlow(
        IEngagementListViewModel.ViewState(fabEnabled = getAppFeatures()?.addProductEnabled == true),
    )
    override val viewState: StateFlow<IEngagementListViewModel.ViewState> = _viewState.asStateFlow()

    // Stays null until a logged-in engagement emission carries a non-null engagement; until then
    // updateMapper and updateWidget do nothing, so the other streams only fill their fields.
    private var engagement: Engagement? = null
    // Read through orEmpty, so a missing map yields cards and widget rows built from no balances.
    private var balanceMap: Map<String, Balance>? = null
    private var duos: List<DuoResponseModel> = emptyList()
    // Null until observeProducts first emits, and mapped as an empty list until then.
    private var products: List<BaseProduct>? = null
    private var plannedChanges: List<PlannedChange> = emptyList()
    // Starts as true because init stores the current time as the last update; without this flag
    // the first onStart would see an age of about zero minutes, below the 10 minute limit, and
    // skip the initial load.
    private var pendingRefresh: Boolean = true
    // Set when the refresh chain is subscribed and read by the next engagement emission, so the
    // "loaded" analytics event fires once per refresh and not for every stream update.
    private var refreshTriggered: Boolean = false
    // Falls back to an empty name when the saved state has no entry under this key.
    private val _screenName = savedStateHandle.get<String>(SAVED_STATE_KEY_SCREEN_NAME).orEmpty()

    // Widget database work runs off the main thread
    private val widgetScope = CoroutineScope(Dispatchers.IO)

    // All observers are subscribed before the timestamp is written, and the timestamp is what lets
    // onStart judge whether cached data is stale.
    init {
        setScreenName(_screenName)

        observePendingESims()
        observeEngagements()
        observeDuo()
        observeProducts()
        observeBanners()
        observeFmcDiscounts()
        observePlannedChanges()
        // Counts creation as the last update; together with pendingRefresh this makes the first
        // start refresh and later starts wait for the age limit.
        savedStateHandle[SAVED_STATE_LAST_UPDATE_MILLIS] = System.currentTimeMillis()
    }

    internal fun getAppFeatures(): AppFeatures.Engagement? {
        return getFeaturesUseCase()?.engagement
    }

    private fun getAppLinks(): AppLinks.Engagement? {
        return getLinksUseCase()?.engagement
    }

    // Used only by setDarkMode here: it blocks the banner reload before the first refresh, while
    // either loading flag is set, or while the session is anonymous or logged out.
    private fun isRefreshAvailable(): Boolean {
        return isStarted && !pendingRefresh && !_viewState.value.let { it.loading || it.fullScreenLoading || isAnonymously() || !isLoggedIn() }
    }

    // A count above zero counts as installed; the result is only sent with the "loaded" analytics
    // event.
    fun isWidgetInstalled(): Boolean {
        return engagementWidgetsCount() > 0
    }

    private fun observeBanners() {
        // Replaces only the banner list in the view state, independent of whether an engagement
        // has been loaded yet.
        observeOverviewBannerUseCase().defaultSchedulers()
            .map { listMapper.mapBannerCards(it) }
            .doOnError { Timber.e(it) }
            .subscribe { cards -> _viewState.update { it.copy(banners = cards) } }
            .addToDisposable()
    }

    private fun observeDuo() {
        observeDuosUseCase().defaultSchedulers()
            .doOnError { Timber.e(it) }
            .subscribe { cards ->
                duos = cards
                // Called without the flag, so a duo update never emits the "loaded" analytics
                // event.
                updateMapper()
            }
            .addToDisposable()
    }

    // Carries one emission of the engagement pipeline; the subscriber in observeEngagements
    // destructures only its first two values.
    data class EngagementResult(
        val engagement: Engagement?,
        val balanceMap: Map<String, Balance>,
        val duos: List<DuoResponseModel>,
    )

    private fun observeEngagements() {
        /**
         * Results are observed on the Android main thread, so the field writes and view state
         * updates below happen there.
         */
        val disposable = observeEngagementsUseCase()
            .toObservable()
            .flatMap(ObserveEngagementsMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.d(it) }
            .subscribe { (engagement, balanceMap) ->
                if (isLoggedIn()) {
                    // A null engagement is ignored and the previously cached engagement and
                    // balances stay on screen.
                    if (engagement != null) {
                        this.engagement = engagement
                        this.balanceMap = balanceMap
                        // Passing refreshTriggered ties the "loaded" event to the first engagement
                        // that arrives after a refresh started.
                        updateMapper(refreshTriggered)
                        updateWidget()
                    }

                } else if (isAnonymously()) {
                    // Anonymous and logged-out sessions only switch the screen state; cached
                    // engagement data is kept in the fields.
                    _viewState.update { it.copy(state = IEngagementListViewModel.State.ANONYMOUS) }

                } else {
                    _viewState.update { it.copy(state = IEngagementListViewModel.State.LOGIN) }
                }

            }
        addDisposable(disposable)
    }

    private fun observeFmcDiscounts() {
        // Only the first discount is used; Optional wraps it because RxJava 3 does not allow a map
        // step to emit null, so an empty list becomes an empty Optional and then a null argument
        // to the mapper.
        observeDiscountsUseCase().defaultSchedulers()
            .map { discounts -> Optional.ofNullable(discounts.firstOrNull()) }
            .map { listMapper.mapCollectionDiscountCards(it.orElse(null), getAppLinks()?.collectionDiscountUrl) }
            .doOnError { Timber.e(it) }
            .subscribe { cards -> _viewState.update { it.copy(discounts = cards) } }
            .addToDisposable()
    }

    // Subscribed again on every onStart; an empty Optional or an empty id is ignored, and any
    // other id opens that product's details with the route's default for the second argument.
    private fun observeNextEngagementId() {
        observeNextEngagementIdUseCase().defaultSchedulers()
            .subscribe({ optional ->
                val engagementId = optional.orElse(null)
                // onStop clears the stored id, which keeps a consumed id from reopening the
                // details screen after a later start.
                if (!engagementId.isNullOrEmpty()) {
                    sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(engagementId))
                }
            }, Timber::e)
            .addToDisposable()
    }

    // Only eSIM cards are requested, and each emission replaces the eSIM list in the view state as
    // it is.
    private fun observePendingESims() {
        val disposable = getPendingSimCardUseCase(eSimOnly = true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribe { simCards ->
                _viewState.update { viewState -> viewState.copy(eSims = simCards) }
            }
        addDisposable(disposable)
    }

    private fun observePlannedChanges() {
        observePlannedChangesUseCase().defaultSchedulers()
            .subscribe(
                {
                    // Planned changes feed both the card mapping and the widget rows, so both are
                    // rebuilt.
                    plannedChanges = it
                    updateMapper()
                    updateWidget()
                },
                Timber::e,
            )
            .addToDisposable()
    }

    private fun observeProducts() {
        observeCombinedProductsUseCase().defaultSchedulers()
            .doOnError { Timber.e(it) }
            .subscribe({ response ->
                products = response
                // The later updateWidget call only writes rows once an engagement is cached; the
                // new products are otherwise only kept for the next write.
                updateMapper()
                updateWidget()
            }, { /* already logged in doOnError */ })
            .addToDisposable()
    }

    // Null or empty URLs are dropped without an event, so callers may pass optional links as they
    // are.
    private fun openDeepLink(targetUrl: String?) {
        if (!targetUrl.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(targetUrl))
        }
    }

    // Only product cards produce the product overview click analytics; banners, welcome, discount,
    // duo invite and campaign cards are left to other tracking or none.
    private fun sendClickEvent(card: IEngagementListViewModel.Card) {
        when (card) {
            is IEngagementListViewModel.Card.Banner -> Unit
            is IEngagementListViewModel.Card.Welcome -> Unit
            is IEngagementListViewModel.Card.PostpaidMobile,
            is IEngagementListViewModel.Card.PostpaidMobileBroadband,
            is IEngagementListViewModel.Card.Prepaid,
            is IEngagementListViewModel.Card.Hardware,
            is IEngagementListViewModel.Card.Broadband,
            is IEngagementListViewModel.Card.Tv,
            is IEngagementListViewModel.Card.Bundle,
            is IEngagementListViewModel.Card.Invite,
            is IEngagementListViewModel.Card.Telephony,
            -> {
                // Repeats the outer branch's card types to reach each subclass's name, so the else
                // branch only makes the expression exhaustive.
                val name: String? = when (card) {
                    is IEngagementListViewModel.Card.Broadband -> card.name
                    is IEngagementListViewModel.Card.Hardware -> card.name
                    is IEngagementListViewModel.Card.Bundle -> card.name
                    is IEngagementListViewModel.Card.PostpaidMobile -> card.name
                    is IEngagementListViewModel.Card.PostpaidMobileBroadband -> card.name
                    is IEngagementListViewModel.Card.Prepaid -> card.name
                    is IEngagementListViewModel.Card.Tv -> card.name
                    is IEngagementListViewModel.Card.Invite -> card.name
                    is IEngagementListViewModel.Card.Telephony -> card.name
                    else -> ""
                }

                trackFlow(
                    ProductOverviewFlow.click(
                        itemName = name,
                        status = card.status,
                    )
                )
            }

            is IEngagementListViewModel.Card.CollectionDiscount -> Unit
            is IEngagementListViewModel.Card.DuoInvite -> Unit
            is IEngagementListViewModel.Card.Campaign -> Unit
        }
    }

    private fun sendNavigationEvent(route: IEngagementListViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    private fun updateWidget() {
        // copy() and the toMap/toList calls take snapshots before launching, so a field reassigned
        // while the coroutine waits does not change what gets written.
        engagement?.copy()?.let { engagement ->
            val balanceMap = balanceMap.orEmpty().toMap()
            val products = products.orEmpty().toList()
            viewModelScope.launch {
                // The DAO writes run on widgetScope's IO dispatcher; the notification after them
                // only runs once both writes have returned.
                withContext(widgetScope.coroutineContext) {
                    update(
                        widgetMapper.mapEngagement(engagement, products),
                        widgetMapper.mapCoreBalance(balanceMap),
                    )
                }
                widgetRepository.notifyItemsUpdated()
            }
        }
    }

    // Writes engagement rows first and core balance rows second, one full list per DAO call; the
    // widget notification in updateWidget waits for both.
    suspend fun update(engagementItems: List<EngagementWidgetItem>, coreBalanceItems: List<CoreBalanceWidgetItem>) {
        engagementWidgetDao.deleteAndInsert(engagementItems)
        coreBalanceWidgetDao.deleteAndInsert(coreBalanceItems)
    }

    // Rebuilds every card group from the cached fields on each call, so the order in which the
    // streams emit does not matter once an engagement exists.
    private fun updateMapper(sendEvent: Boolean = false) {
        engagement?.let { engagement ->
            val balanceMap: Map<String, Balance> = balanceMap.orEmpty()
            val products: List<BaseProduct> = products.orEmpty()
            val duos = duos
            val welcomeCards = listMapper.mapWelcomeCards(engagement, getAppLinks(), isEmail())
            // Example: with addProductEnabled true and two welcome cards, fabEnabled becomes
            // false; with no welcome cards it becomes true.
            val addProductEnabled =
                getAppFeatures()?.addProductEnabled == true && welcomeCards.isEmpty() // add register product to default product overview, not when welcome cards exist


            // Resetting refreshTriggered here makes later emissions of the same refresh skip the
            // analytics event.
            if (sendEvent) {
                refreshTriggered = false
                trackFlow(
                    ProductOverviewFlow.loaded(
                        isWidgetInstalled = isWidgetInstalled(),
                    ),
                )
            }
            // Marks the screen as SUCCESS and clears loading, but leaves fullScreenLoading for the
            // refresh chain's doFinally to clear.
            _viewState.update { viewState ->
                viewState.copy(
                    welcome = welcomeCards,
                    hardware = listMapper.mapHardwareCards(engagement, products),
                    other = listMapper.mapOtherCards(engagement, balanceMap, products, plannedChanges, getAppFeatures(), duos),
                    family = listMapper.mapFamilyCards(engagement, balanceMap, products, plannedChanges, getAppFeatures(), duos),
                    duo = listMapper.mapDuoCard(duos),
                    fabEnabled = addProductEnabled,
                    state = IEngagementListViewModel.State.SUCCESS,
                    loading = false,
                )
            }
        }
    }

    override fun activateESimButtonClicked(simCard: SimCard) {
        // A SIM card without an ICCID still navigates, with an empty string as the id.
        val iccid = simCard.iccid.orEmpty()
        sendNavigationEvent(IEngagementListViewModel.Navigation.ActivateESim(iccid))
    }

    // Does nothing while the feature flag is off; when it is on, the brand decides between the
    // in-app screen and the configured web link.
    override fun addProductClicked() {
        if (getAppFeatures()?.addProductEnabled == true) {
            // Add product screen is only available for Landetor
            // Other brands will instead open web
            if (getBrandUseCase() == BrandRepository.Brand.LANDETOR) {
                sendNavigationEvent(IEngagementListViewModel.Navigation.AddProduct)
            } else {
                openDeepLink(getAppLinks()?.addProductUrl)
            }
        }
    }

    // Exposes the base class event flow to satisfy the interface.
    override val eventFlow get() = super.eventFlow

    override fun loginClicked() {
        sendNavigationEvent(IEngagementListViewModel.Navigation.Login)
    }

    // Unlike addProductClicked, the AddProduct action navigates without checking the feature flag
    // or the brand; action types not listed here are ignored.
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is IEngagementListViewModel.ClickAction.SIM -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ActivateESim(actionClick.iccid))
            }

            is IEngagementListViewModel.ClickAction.Banner -> {
                // A banner with no key is tracked with an empty custom location id.
                trackFlow(
                    GlobalPromotionFlow.selectPromotion(
                        promotionName = actionClick.name,
                        creativeName = actionClick.imageUrl,
                        locationId = GlobalPromotionLocationId.Custom(actionClick.key.orEmpty()),
                    ),
                )
                openDeepLink(actionClick.linkUrl)
            }

            is IEngagementListViewModel.ClickAction.CollectionDiscount -> {
                openDeepLink(actionClick.url)
            }

            is IEngagementListViewModel.ClickAction.WelcomeCard -> {
                openDeepLink(actionClick.url)
            }

            is IEngagementListViewModel.ClickAction.RegisterProduct -> {
                // Always opens the web link, whatever the brand; nothing happens when no URL is
                // configured.
                openDeepLink(getAppLinks()?.addProductUrl)
            }

            is IEngagementListViewModel.ClickAction.AddProduct -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.AddProduct)
            }

            is IEngagementListViewModel.ClickAction.LoginBankID -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.LoginBankID)
            }

            is IEngagementListViewModel.ClickAction.Campaign -> {
                openDeepLink(actionClick.url)
            }

            is IEngagementListViewModel.ClickAction.DuoInvite -> {
                // Uses the same fixed location id as the duo invite view event in onComposed, so
                // the view and select events can be matched.
                trackFlow(
                    GlobalPromotionFlow.selectPromotion(
                        promotionName = actionClick.name,
                        locationId = GlobalPromotionLocationId.Custom("duo/overview"),
                    ),
                )
                sendNavigationEvent(IEngagementListViewModel.Navigation.DuoInvite)
            }

            else -> {}
        }

    }

    // Tracks promotion views for banners and duo invites when they are shown; other composed
    // actions are ignored.
    override fun onComposed(composedAction: IComposedAction) {
        when (composedAction) {
            is IEngagementListViewModel.ComposedAction.Banner -> {
                trackFlow(
                    GlobalPromotionFlow.viewPromotion(
                        promotionName = composedAction.name,
                        creativeName = composedAction.imageUrl,
                        locationId = GlobalPromotionLocationId.Custom(composedAction.key.orEmpty()),
                    ),
                )
            }
            is IEngagementListViewModel.ComposedAction.DuoInvite -> {
                trackFlow(
                    GlobalPromotionFlow.viewPromotion(
                        promotionName = composedAction.name,
                        locationId = GlobalPromotionLocationId.Custom("duo/overview"),
                    ),
                )
            }
            else -> {

            }
        }
    }
    // Analytics are sent before navigation for every card; Bundle passes false as the second route
    // argument where the other product cards pass true.
    override fun onClicked(card: IEngagementListViewModel.Card) {
        sendClickEvent(card)

        when (card) {
            is IEngagementListViewModel.Card.PostpaidMobile -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }

            is IEngagementListViewModel.Card.PostpaidMobileBroadband -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }
            is IEngagementListViewModel.Card.Prepaid -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }
            is IEngagementListViewModel.Card.Hardware -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }

            is IEngagementListViewModel.Card.CollectionDiscount -> Unit
            is IEngagementListViewModel.Card.Welcome -> Unit

            is IEngagementListViewModel.Card.Broadband -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }
            is IEngagementListViewModel.Card.Tv -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }

            is IEngagementListViewModel.Card.Bundle -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, false))
            }
            is IEngagementListViewModel.Card.Telephony -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.ProductDetails(card.id, true))
            }

            is IEngagementListViewModel.Card.Invite -> Unit

            is IEngagementListViewModel.Card.DuoInvite -> {
                sendNavigationEvent(IEngagementListViewModel.Navigation.DuoInvite)
            }

            is IEngagementListViewModel.Card.Banner -> Unit
            is IEngagementListViewModel.Card.Campaign -> Unit
        }
    }

    // Example: going from logged out to logged in while started triggers a refresh at once; while
    // stopped it only marks pendingRefresh, which the next onStart uses. With a null previous
    // state only isSessionStateChanged can trigger it, since the safe call gives null and not
    // false.
    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)

        if (current.isLoggedIn()) { //User got logged in
            if (previous?.isLoggedIn() == false || current.isSessionStateChanged(previous)) {
                if (lifecycleState == LifecycleState.ON_START || lifecycleState == LifecycleState.ON_RESUME) {
                    // Calls refresh with the parameter's default value.
                    refresh()
                } else {
                    pendingRefresh = true
                }
            }

        } else if (current.isAnonymously()) { //User is browsing anonymously
            _viewState.update { it.copy(state = IEngagementListViewModel.State.ANONYMOUS) }

        } else { //User is logged out
            _viewState.update { it.copy(state = IEngagementListViewModel.State.LOGIN) }
        }
    }

    // Example: stopped at minute 0 and started at minute 11, the age exceeds 10 minutes and
    // refresh runs with the cache allowed; started at minute 5 with no pending refresh, nothing
    // reloads.
    override fun onStart() {
        super.onStart()

        if (isLoggedIn()) {
            val lastUpdateMillis = savedStateHandle.get<Long>(SAVED_STATE_LAST_UPDATE_MILLIS)
            if (lastUpdateMillis != null) {
                if (pendingRefresh || System.currentTimeMillis() - lastUpdateMillis > TimeUnit.MINUTES.toMillis(10)) { // refresh at most every 10th min
                    refresh(skipCache = false)
                }
            }
        }
        // Subscribed on each start, after the refresh decision.
        observeNextEngagementId()
    }

    override fun onStop() {
        super.onStop()
        // Stopping restarts the 10 minute window, so a screen left in the background reloads only
        // after that long.
        savedStateHandle[SAVED_STATE_LAST_UPDATE_MILLIS] = System.currentTimeMillis()
        // Clears any stored next engagement id so it is not acted on again at the next start.
        clearNextEngagementIdUseCase()
    }

    // A call while not started only sets pendingRefresh for the next onStart; a call while either
    // loading flag is set returns without queueing anything.
    override fun refresh(skipCache: Boolean) {
        if (!isStarted) {
            Timber.d("Trying to refresh in the background")
            pendingRefresh = true
            return
        }
        val viewState = _viewState.value
        if (viewState.loading || viewState.fullScreenLoading) {
            return
        }

        if (isAnonymously()) {
            _viewState.update { it.copy(state = IEngagementListViewModel.State.ANONYMOUS) }

        } else if (isLoggedIn()) {
            // Example: with cards already shown (SUCCESS) only the small loading indicator is set;
            // before the first success the full-screen loader is used.
            val isLoaded = _viewState.value.let { it.state == IEngagementListViewModel.State.SUCCESS }
            _viewState.update {
                it.copy(
                    loading = isLoaded,
                    fullScreenLoading = isLoaded.not(),
                )
            }
            if (skipCache) {
                // Clears the core balance cache first, so the following engagement update cannot
                // return stale balances from it.
                resetCoreBalancesCacheUseCase()
            }

            // Only this step can fail the chain: its error goes to RefreshErrorHandler and stops
            // the secondary updates from running.
            val engagementUpdate = updateEngagementsUseCase(skipCache).defaultSchedulers()

            // defer delays calling each use case until the merge is subscribed, which is after the
            // engagement update completed; onErrorComplete lets one failing update end quietly
            // without cancelling the others.
            val updateCompletables = arrayListOf(
                Completable.defer {
                    getSimCardsUseCase().ignoreElement().defaultSchedulers().onErrorComplete()
                },
                Completable.defer {
                    getProductsUseCase().ignoreElement().defaultSchedulers().onErrorComplete()
                },
                Completable.defer {
                    overviewBannerUseCase(isDarkModeEnabled).defaultSchedulers().onErrorComplete()
                },
            )
            // The discount update is added only when a non-empty collection discount URL is
            // configured, matching the cards that need that URL.
            if (getAppLinks()?.collectionDiscountUrl.isNullOrEmpty().not()) {
                updateCompletables.add(
                    Completable.defer {
                        getBenefitDiscountUseCase().ignoreElement().defaultSchedulers().onErrorComplete()
                    },
                )
            }

            (engagementUpdate.andThen(Completable.merge(updateCompletables))
                    .doOnSubscribe { refreshTriggered = true }).defaultSchedulers()
                .doOnError(RefreshErrorHandler(isLoaded, this))
                .doFinally {
                    // Runs on success and on error, so both loading flags are always cleared when
                    // the chain ends.
                    _viewState.update { it.copy(loading = false, fullScreenLoading = false) }
                    // The welcome screen is requested after every finished refresh until it has
                    // been marked as seen.
                    if (!isWelcomeSeenUseCase()) {
                        postEvent(UiEvent.Navigate(IEngagementListViewModel.Navigation.Welcome))
                    }
                }
                .onErrorComplete()
                .subscribe()
                .addToDisposable()
            // Cleared as soon as the chain is subscribed, not when it finishes, so a stop during
            // the request does not queue a second refresh.
            pendingRefresh = false

        } else {
            _viewState.update { it.copy(state = IEngagementListViewModel.State.LOGIN) }
        }
    }

    // Reloads only the banners for the new mode and skips the call when the mode did not change or
    // a refresh is not available.
    override fun setDarkMode(isDarkMode: Boolean) {
        Timber.d("setDarkMode($isDarkMode)")

        val isCurrentlyDarkMode = this.isDarkModeEnabled
        if (isDarkMode == isCurrentlyDarkMode) return // no need to update since no state was changed

        super.setDarkMode(isDarkMode)

        if (isRefreshAvailable()) {
            overviewBannerUseCase(isDarkModeEnabled).defaultSchedulers()
                .onErrorComplete()
                .subscribe()
                .addToDisposable(LifecycleState.ON_RESUME)
        }
    }

    // Always reports the fixed screen name "product_overview" with the current top level screen
    // name.
    override fun trackScreen() {
        trackScreen(
            ScreenView(name = "product_overview", topLevelName = getTopLevelScreenName())
        )
    }

    // Keys for the saved state entries; renaming them drops values saved under the old keys.
    private companion object {
        private const val SAVED_STATE_KEY_SCREEN_NAME = "screenName"
        private const val SAVED_STATE_LAST_UPDATE_MILLIS = "lastUpdatedMillis"
    }
}
