/*
 * Drives the details screen for one customer engagement: it loads the data with RxJava and
 * publishes it to the UI through StateFlows. Construction reads the engagement id and flags from
 * SavedStateHandle. It then starts long-lived observers for planned changes, Duo data and, when
 * aliasing is on, combined products. Each observer, and each successful refresh, stores its piece
 * in a field and calls updateEngagementData, which rebuilds the view state from all of them.
 * onStart refreshes when a refresh is pending or more than ten minutes have passed since onStop,
 * while refresh only marks itself pending if the screen is not started. Clicks become navigation
 * or browser events, refill options live in a second StateFlow, and analytics events are sent
 * alongside.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.global_promotions.GlobalPromotionFlow
import se.lanvifen.target.analytics.flow.global_promotions.values.GlobalPromotionLocationId
import se.lanvifen.target.analytics.flow.product_detail_page.broadband.BroadbandFlow
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.HardwareFlow
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.MobileSubscriptionFlow
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileSimType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.local.entities.customer.simcards.isMainSimCard
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.domain.model.banner.Banner
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.data.util.LocaleUtil
import se.lanvifen.target.domain.use_case.aggregator.GetChannelsUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.banners.ObserveEngagementDetailBannerUseCase
import se.lanvifen.target.domain.use_case.banners.RefreshEngagementDetailBannerUseCase
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase
import se.lanvifen.target.domain.use_case.engagement.GetBundleDetailsUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.domain.use_case.simcard.GetMainSimCardUseCase
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardUseCase
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

/**
 * Extends SessionViewModel, whose event posting, disposable handling, dark-mode flag and started
 * and logged-in checks the methods below rely on.
 */
class EngagementDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase,
    internal val getPendingSimCardUseCase: GetPendingSimCardUseCase,
    private val getRefillOptionsUseCase: GetRefillOptionsUseCase,
    private val observeRefillOptionsUseCase: ObserveRefillOptionsUseCase,
    internal val observeMainSimCard: GetMainSimCardUseCase,
    private val detailsMapper: DetailsMapper,
    internal val getRoamingBalanceUseCase: GetRoamingBalanceUseCase,
    internal val getRoutersInfo: GetRoutersInfoUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val getFeaturesUseCase: GetAppFeaturesUseCase,
    private val observeCombinedProductsUseCase: ObserveCombinedProductsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val getBundleDetailsUseCase: GetBundleDetailsUseCase,
    internal val getChannels: GetChannelsUseCase,
    private val observePlannedChangesUseCase: ObservePlannedChangesUseCase,
    private val observeEngagementDetailBannerUseCase: ObserveEngagementDetailBannerUseCase,
    private val refreshEngagementDetailBannerUseCase: RefreshEngagementDetailBannerUseCase,
    internal val getDuoUseCase: GetDuoUseCase,
    private val observeDuoUseCase: ObserveDuoUseCase,
    private val trackFlow: TrackFlowUseCase,
    observeSessionStateUseCase: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionStateUseCase), IEngagementDetailsViewModel {

    override val eventFlow
        get() = super.eventFlow

    // Main screen state. Only this class writes it; the UI reads the read-only viewState.
    private val _viewState = MutableStateFlow(IEngagementDetailsViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    // Refill option state, kept apart from the main state and written only by getRefillOptions.
    private val _refillProductsViewState = MutableStateFlow(IRefillPlanGroupsViewModel.ViewState())
    override val refillProductsViewState = _refillProductsViewState.asStateFlow()

    // Engagement id from the navigation arguments, or an empty string when absent; with an empty
    // id observeDuoChanges subscribes to nothing.
    private val id = savedStateHandle.get<String>(ARG_ENGAGEMENT_ID) ?: ""
    private val _screenName = savedStateHandle.get<String>(ARG_SCREEN_NAME) ?: ""
    // True only when the argument is stored as true; a missing or false value disables both the
    // alias menu action and the combined-products observer.
    private val _aliasEnabled: Boolean = savedStateHandle.get<Boolean>(ARG_ALIAS_ENABLED) == true
    // Set when a refresh is asked for but cannot run, or when the saved refresh flag turns true.
    // onStart checks it and refresh clears it once it subscribes.
    private var pendingRefresh = false
    private var engagementData: IEngagementDetailsViewModel.EngagementData? = null
    // Set when trackScreen is called during loading, so the screen view is sent after a load
    // succeeds.
    private var trackScreenPending = false
    private var lastRefill: LatestRefillResponse? = null
    // Current refill subscription, disposed before a new one starts so an older one stops writing
    // the refill state.
    private var refillDisposable: Disposable? = null
    // One-shot cache bypass set by pull-to-refresh and reset when the details request is
    // subscribed.
    private var skipCache = false
    // Latest Duo data from observeDuoChanges; when non-null it takes precedence over the Duo data
    // held in engagementData.
    private var duoResponseModel: DuoResponseModel? = null
    // Combined product whose id matches this engagement, used for its alias; it stays null unless
    // alias is enabled.
    private var product: BaseProduct? = null
    private var plannedChanges = emptyList<PlannedChange>()

    init {
        // Reset to 0 so the first onStart always sees more than ten minutes elapsed and loads the
        // data.
        savedStateHandle[ARG_LAST_UPDATED_MILLIS] = 0L
        // observeForever keeps observing without a lifecycle owner, so a true refresh flag written
        // to saved state, as invalidateDataSetChanged does, marks a pending refresh.
        savedStateHandle.getLiveData(ARG_REFRESH, false).observeForever { refresh ->
            if (refresh) {
                pendingRefresh = true
            }
        }
        // The screen name is set last; with no data loaded yet it falls back to the screen-name
        // argument, or the alias if products already arrived.
        updateTopAppBarActions()
        observeSubscriptions()
        observePlannedChanges()
        observeDuoChanges()
        updateScreenName()
    }

    // Config lookups return null when the use case has no config; every link read through
    // getAppLinks is then treated as missing.
    internal fun getAppFeatures(): AppFeatures.Engagement? = getFeaturesUseCase.invoke()?.engagement

    internal fun getAppLinks(): AppLinks.Engagement? = getLinksUseCase.invoke()?.engagement

    private val engagementDetails
        get() = engagementData?.details

    // Returns ESIM only when the active SIM card reports isMainSimCard as true. Null data, a null
    // card or false all give STANDARD. All mobile analytics events use this value.
    private fun getSimType(engagementData: IEngagementDetailsViewModel.EngagementData?): MobileSimType {
        return engagementData?.activeSimCard.takeIf { it?.isMainSimCard == true }?.let {
            MobileSimType.ESIM
        } ?: MobileSimType.STANDARD
    }

    // The remote request runs first and its response is dropped, then the stored options for the
    // MSISDN are observed, and each emission replaces the refill list. The loading flag prevents
    // overlapping loads, and an error clears it so a later click can retry.
    private fun getRefillOptions() {
        if (_refillProductsViewState.value.loading) return
        _refillProductsViewState.update { it.copy(loading = true) }

        // A fresh correlation id per load is kept in the state, so later refill navigation reuses
        // it for the same flow.
        val correlationId = UUID.randomUUID().toString()
        // Empty when details have not loaded yet; the request is still made with it.
        val msisdn = engagementDetails?.msisdn ?: ""

        val request =
            getRefillOptionsUseCase(
                msisdn,
                correlationId = correlationId,
                flow = Flow.REFILL.value
            )

        val observeRequest = observeRefillOptionsUseCase(msisdn)

        // Load the options first, then keep following the stored ones
        refillDisposable?.dispose()
        // Because of ignoreElement and andThen, observeRequest starts only after the request
        // succeeds. A failing request goes straight to the error handler, and the stored options
        // are never observed.
        val disposable = request.ignoreElement().defaultSchedulers()
            .andThen(observeRequest)
            .subscribe(
                { res ->
                    _refillProductsViewState.update {
                        // Every emission of the stored options, not only the first, rewrites the
                        // list and clears loading.
                        it.copy(
                            refillProducts = res.refillPlanGroups ?: emptyList(),
                            correlationId = correlationId,
                            lastRefill = lastRefill,
                            loading = false
                        )
                    }
                },
                { t ->
                    _refillProductsViewState.update {
                        // Only state, loading and error change, so a previously loaded list stays
                        // in the state next to the error.
                        it.copy(state = IRefillPlanGroupsViewModel.State.ERROR, loading = false, error = t.message)
                    }
                    Timber.e(t)
                }
            )
        // Held both here, for disposal on the next load, and in the base disposables, for
        // teardown.
        refillDisposable = disposable
        addDisposable(disposable)
    }

    // Maps each click action to analytics, navigation or a browser event. Most branches post a
    // UiEvent, but Refill instead puts a one-shot event into viewState, which stays there until
    // onEventConsumed.
    override fun onClick(actionClick: IClickAction) {
        Timber.d("onClick: $actionClick")
        when (actionClick) {
            is IEngagementDetailsViewModel.ClickAction.Refill -> {
                // Tracking comes first, then the options start loading so the refill sheet can
                // fill in, then the open event is set.
                sendRefillClickedEvent()
                getRefillOptions()
                _viewState.update {
                    it.copy(
                        event = IEngagementDetailsViewModel.Event.OpenRefill(actionClick.msisdn)
                    )
                }
            }
            is IEngagementDetailsViewModel.ClickAction.Service -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.Service(actionClick.hardwareType)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.Balances -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.Balances(actionClick.assetId)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.BundleDetails -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.BundleDetails(
                        actionClick.id,
                        actionClick.name
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.BundleTroubleshoot -> {
                // Links come from app config, and openDeepLink ignores a null or empty URL, so a
                // missing config entry turns these clicks into no-ops.
                openDeepLink(getAppLinks()?.bundleTroubleshootUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BundleSurfWarranty -> {
                openDeepLink(getAppLinks()?.bundleSurfWarrantyUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.HardwareDetails -> {
                // With an empty hardware id nothing is opened, and no tracking is sent either.
                if (actionClick.id.isNotEmpty()) {
                    sendInfoClickedEvent()
                    sendNavigationEvent(
                        IEngagementDetailsViewModel.Navigation.HardwareDetails(actionClick.id)
                    )
                }
            }
            is IEngagementDetailsViewModel.ClickAction.PrepaidSubscription -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.PrepaidSubscription(
                        actionClick.id,
                        actionClick.isOwner
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.PostpaidSubscription -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.PostpaidSubscription(
                        actionClick.id
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.TvChannels -> {
                // Bundled and standalone TV channel lists use different configured links.
                val url = if (actionClick.isBundle) {
                    getAppLinks()?.bundledTvChannelsListUrl
                } else {
                    getAppLinks()?.tvChannelsListUrl
                }
                val title = actionClick.title

                // Only a null URL is skipped here, not an empty one. The link is used as a format
                // pattern with the action's id as its single argument, and the title becomes the
                // browser screen name.
                url?.let {
                    postEvent(
                        UiEvent.OpenBrowser(
                            url = String.format(url, actionClick.id),
                            screenName = title,
                        )
                    )
                }
            }
            is IEngagementDetailsViewModel.ClickAction.TvDetails -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.TvDetails(actionClick.id)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandDetails -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.BroadbandDetails(actionClick.id)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.MobileBroadbandDetails -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.MobileBroadbandDetails(actionClick.id)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.MobileBroadbandInstallationGuide -> {
                openDeepLink(getAppLinks()?.mobileBroadbandInstallationGuideUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.MobileBroadbandOperatingInfo -> {
                openDeepLink(getAppLinks()?.mobileBroadbandOperatingInfoUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.MobileBroadbandTroubleshoot -> {
                openDeepLink(getAppLinks()?.mobileBroadbandTroubleshootUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandMoving -> {
                openDeepLink(getAppLinks()?.broadbandMoveUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandTroubleshoot -> {
                openDeepLink(getAppLinks()?.broadbandTroubleshootUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandOperatingInfo -> {
                openDeepLink(getAppLinks()?.broadbandOperatingInfoUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandConnectWirelessUnit -> {
                openDeepLink(getAppLinks()?.broadbandConnectWirelessUnitUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandEnableWirelessSurf -> {
                openDeepLink(getAppLinks()?.broadbandEnableWirelessSurfUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandInstallationGuide -> {
                openDeepLink(getAppLinks()?.broadbandInstallationGuideUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BroadbandSurfWarranty -> {
                openDeepLink(getAppLinks()?.broadbandSurfWarrantyUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.BlockMobile -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.BlockHardware(actionClick.id)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.UnblockMobile -> {
                openDeepLink(getAppLinks()?.blockMobileSupportUrl)
            }
            is IEngagementDetailsViewModel.ClickAction.PayHardware -> {
                // Not Supported
            }
            is IEngagementDetailsViewModel.ClickAction.Insurance -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.Insurance(actionClick.id)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.BuyAbroadPackage -> {
                // The prepaid flag on the action picks which configured link opens.
                if (actionClick.prepaid) {
                    openDeepLink(getAppLinks()?.buyPrepaidAbroadPackageUrl)
                } else {
                    openDeepLink(getAppLinks()?.buyPostpaidAbroadPackageUrl)
                }
            }
            is IEngagementDetailsViewModel.ClickAction.AbroadPrices -> {
                getAppLinks()?.abroadPricesUrl?.let {
                    // The country code becomes a lowercased country name through LocaleUtil and is
                    // formatted into the prices link; nothing happens when that link is missing.
                    val country = LocaleUtil.getCountryName(actionClick.countryCode).lowercase()
                    openDeepLink(String.format(it, country))
                }
            }
            is IEngagementDetailsViewModel.ClickAction.Addons -> {
                sendInfoClickedEvent()
                sendNavigationEvent(IEngagementDetailsViewModel.Navigation.Addons(actionClick.id))
            }
            is IEngagementDetailsViewModel.ClickAction.RouterSettings -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.RouterSettings(
                        actionClick.id,
                        actionClick.macAddress
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.UsedSurf -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.DataUsage(actionClick.msisdn)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.Duo -> {
                // A named Duo click counts as selecting the Duo promotion under the "duo/pdp"
                // location, matching the view event in onComposed. Without a name it is an
                // ordinary info click. Navigation happens in both cases.
                if (!actionClick.name.isNullOrEmpty()) {
                    trackFlow(
                        GlobalPromotionFlow.selectPromotion(
                            promotionName = actionClick.name,
                            locationId = GlobalPromotionLocationId.Custom("duo/pdp")
                        )
                    )
                } else {
                    sendInfoClickedEvent()
                }

                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.Duo(
                        actionClick.assetId,
                        actionClick.msisdn
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.CallHistory -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.CallHistory(actionClick.msisdn)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.SIM -> {
                sendInfoClickedEvent()
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.SimCard(
                        actionClick.engagementId,
                        actionClick.msisdn
                    )
                )
            }
            is IEngagementDetailsViewModel.ClickAction.Settings -> {
                sendInfoClickedEvent()
                // Uses this screen's own engagement id, not a value carried by the click.
                sendNavigationEvent(IEngagementDetailsViewModel.Navigation.Settings(id))
            }
            is IEngagementDetailsViewModel.ClickAction.ActivateEsim -> {
                sendNavigationEvent(
                    IEngagementDetailsViewModel.Navigation.ActivateESim(actionClick.iccid)
                )
            }
            is IEngagementDetailsViewModel.ClickAction.OpenBanner -> {
                // A null key gives an empty location id. The selection is tracked even when
                // openDeepLink then drops an empty link.
                trackFlow(
                    GlobalPromotionFlow.selectPromotion(
                        promotionName = actionClick.name,
                        creativeName = actionClick.imageUrl,
                        locationId = GlobalPromotionLocationId.Custom(actionClick.key ?: "")
                    )
                )
                openDeepLink(actionClick.linkUrl)
            }
        }
    }

    // Tracks promotion views when a banner or Duo invite is composed. They pair with the select
    // events in onClick through the same location ids.
    override fun onComposed(composedAction: IComposedAction) {
        when (composedAction) {
            is IEngagementDetailsViewModel.ComposedAction.Banner -> {
                trackFlow(
                    GlobalPromotionFlow.viewPromotion(
                        promotionName = composedAction.name,
                        creativeName = composedAction.imageUrl,
                        locationId = GlobalPromotionLocationId.Custom(composedAction.key ?: "")
                    )
                )
            }
            is IEngagementDetailsViewModel.ComposedAction.DuoInvite -> {
                trackFlow(
                    GlobalPromotionFlow.viewPromotion(
                        promotionName = composedAction.name,
                        locationId = GlobalPromotionLocationId.Custom("duo/pdp")
                    )
                )
            }
        }
    }

    // Resets the one-shot event so the same event is not acted on again after the UI has handled
    // it.
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = IEngagementDetailsViewModel.Event.None)
        }
    }

    // The flag is set before refresh so this load bypasses the cache. If refresh returns early
    // because the screen is stopped or already loading, the flag stays set and applies to the next
    // load that runs.
    override fun onPullToRefresh() {
        skipCache = true
        refresh()
    }

    // Builds a RefillPlan from the stored last refill, using empty strings and 0.0 SEK where
    // fields are missing. It reuses the correlation id of the current refill load or makes a new
    // one, and does nothing when the state holds no last refill.
    override fun onRefillAsLastClicked() {
        val correlationId = _refillProductsViewState.value.correlationId ?: UUID.randomUUID().toString()
        _refillProductsViewState.value.lastRefill?.let {
            val plan = RefillPlan(
                msisdn = engagementDetails?.msisdn ?: "",
                refillPlanId = it.refillPlan?.id ?: "",
                refillPlanName = it.refillPlan?.name ?: "",
                amount = T2Money(
                    amount = it.refillPlan?.prices?.price ?: 0.0,
                    currency = T2Money.Currency.SEK
                )
            )
            sendNavigationEvent(
                IEngagementDetailsViewModel.Navigation.RefillPayment(plan, correlationId)
            )
        }
    }

    // The voucher id leads to the voucher flow and any other id to the product detail. Both carry
    // the MSISDN, which is empty before a load, and the correlation id.
    override fun onRefillProductsClicked(id: String) {
        val correlationId = _refillProductsViewState.value.correlationId ?: UUID.randomUUID().toString()
        if (id == GetRefillOptionsResponse.RefillProductType.VOUCHER.id) {
            sendNavigationEvent(
                IEngagementDetailsViewModel.Navigation.RefillVoucher(
                    engagementDetails?.msisdn ?: "",
                    correlationId
                )
            )
        } else {
            sendNavigationEvent(
                IEngagementDetailsViewModel.Navigation.RefillProductDetail(
                    engagementDetails?.msisdn ?: "",
                    id,
                    correlationId
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (isLoggedIn()) {
            // lastUpdated is 0 from init or the time saved by onStop. For example, stopped at
            // 1,000,000 ms and started at 1,300,000 ms is 300,000 ms, under the 600,000 ms limit,
            // so there is no refresh unless one is pending; starting at 1,700,000 ms refreshes.
            savedStateHandle.get<Long>(ARG_LAST_UPDATED_MILLIS)?.let { lastUpdated ->
                if (pendingRefresh || (System.currentTimeMillis() - lastUpdated) > TimeUnit.MINUTES.toMillis(10)) {
                    refresh()
                    // Clears the saved flag so its observer does not mark a pending refresh again;
                    // pendingRefresh itself is cleared inside refresh.
                    savedStateHandle[ARG_REFRESH] = false
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saved so onStart can measure how long the screen was stopped.
        savedStateHandle[ARG_LAST_UPDATED_MILLIS] = System.currentTimeMillis()
    }

    // Loads the engagement details, banners and SIM data for mobile types, then bundle details.
    // EngagementDetailsRefreshFunction assembles the EngagementData, which on success is stored
    // and rendered.
    override fun refresh() {
        // While the screen is not started the request is only marked; onStart runs it later.
        if (!isStarted) {
            Timber.d("Trying to refresh in the background")
            pendingRefresh = true
            return
        }

        // Only one load runs at a time. A second call returns here and leaves pendingRefresh and
        // skipCache unchanged.
        if (_viewState.value.loading || viewState.value.refreshing) {
            return
        }

        // Before any data is shown the full loading state is used; with data already shown only
        // the refreshing indicator is used. For example, from state DATA this gives loading=false
        // and refreshing=true.
        _viewState.update {
            val isNoState = it.state != IEngagementDetailsViewModel.State.DATA
            it.copy(loading = isNoState, refreshing = !isNoState)
        }

        // The local copy keeps the value from the time of the call, while the field is reset on
        // subscribe, so only this one request bypasses the cache.
        val skipCache = this.skipCache
        val getDetails = getEngagementDetailsUseCase.invoke(id, skipCache)
            .doOnSubscribe { this.skipCache = false }
            .flatMap { details ->
                if ((details.type == Type.POSTPAID_MOBILE || details.type == Type.PREPAID) && !details.msisdn.isNullOrEmpty()) {
                    refreshEngagementDetailBannerUseCase.invoke(isDarkModeEnabled)
                        .onErrorComplete()
                        .andThen(observeEngagementDetailBannerUseCase.invoke(details.id))
                        .first(emptyList())
                        .flatMap(RefreshBannersFunction(this, details))
                        .flatMap(RefreshEngagementFunction(details))
                        .map { Triple<EngagementDetails, IEngagementDetailsViewModel.SimCards?, List<Banner>>(it.first, it.second, it.third) }
                } else {
                    // Other types skip banners and SIM cards, continuing with null SIM cards and
                    // an empty banner list.
                    Single.just(Triple<EngagementDetails, IEngagementDetailsViewModel.SimCards?, List<Banner>>(details, null, emptyList()))
                }
            }
            .flatMap { (details, simCards, banners) ->
                getBundleDetailsUseCase.invoke(details.id)
                    .flatMap(EngagementDetailsRefreshFunction(details, this, skipCache, simCards, banners))
            }

        // doOnError stops both indicators, keeps any previous data on screen and sends the loaded
        // event with the previous data and the error. On a first load there is no previous data,
        // so only a warning is logged. The empty error consumer in subscribe keeps RxJava from
        // treating the error as unhandled.
        getDetails.defaultSchedulers()
            .doOnError { t ->
                _viewState.update { it.copy(loading = false, refreshing = false) }
                Timber.e(t)
                sendLoadedEvent(engagementData, t)
            }
            .subscribe({ engagementData ->
                this.engagementData = engagementData
                // Stores first, then rebuilds the state, replays any deferred screen tracking, and
                // sends the loaded analytics event.
                updateEngagementData()
                sendPendingTrackScreen()
                sendLoadedEvent(engagementData)
            }, { })
            .addToDisposable()

        // Cleared as soon as the request is subscribed, not when it finishes, so a later
        // invalidation during the load stays pending.
        pendingRefresh = false
    }

    // Acts only on a real change. After the base stores the new flag, and if the page is shown and
    // idle, banner images are fetched again for the new mode with errors ignored; the subscription
    // is registered under LifecycleState.ON_RESUME.
    override fun setDarkMode(isDarkMode: Boolean) {
        Timber.d("setDarkMode($isDarkMode)")
        if (isDarkMode != isDarkModeEnabled) {
            super.setDarkMode(isDarkMode)
            if (isRefreshAvailable()) {
                // Page is showing and dark mode changed the configuration, update images
                refreshEngagementDetailBannerUseCase.invoke(isDarkModeEnabled).defaultSchedulers()
                    .onErrorComplete()
                    .subscribe()
                    .addToDisposable(LifecycleState.ON_RESUME)
            }
        }
    }

    override fun showBottomSheet(show: Boolean) {
        _viewState.update {
            it.copy(
                showBottomSheet = show
            )
        }
    }

    // Marks the data stale both in memory and in saved state. Nothing loads now; the next onStart
    // with a logged-in user refreshes.
    override fun invalidateDataSetChanged() {
        pendingRefresh = true
        savedStateHandle[ARG_REFRESH] = true
    }

    // During loading the call is deferred, and sendPendingTrackScreen replays it after a
    // successful load. While a deferred call waits, further calls send nothing. Hardware and
    // broadband use fixed screen names, and everything else uses the product name.
    override fun trackScreen() {
        if (viewState.value.loading) {
            trackScreenPending = true
            return
        }

        if (trackScreenPending) return

        val screenName = when (engagementDetails?.type) {
            Type.HARDWARE -> "hardware_detail"
            Type.BROADBAND -> "broadband_detail"
            else -> getProductName()
        }
        trackScreen.invoke(ScreenView(screenName, getTopLevelScreenName.invoke()))
    }

    // Sends the loaded event for the engagement's type, adding error values when a throwable is
    // given. Other types, or missing data, only log a warning.
    private fun sendLoadedEvent(
        engagementData: IEngagementDetailsViewModel.EngagementData? = null,
        throwable: Throwable? = null
    ) {
        when (engagementData?.details?.type) {
            Type.BROADBAND -> trackFlow(
                BroadbandFlow.detailLoaded(
                    productName = engagementData.details.name,
                    campaignProduct = null,
                    error = throwable?.toErrorStatementValues()
                )
            )
            Type.HARDWARE -> trackFlow(
                HardwareFlow.detailLoaded(
                    installmentPeriod = engagementData.details.installment?.total,
                    productName = engagementData.details.name,
                    error = throwable?.toErrorStatementValues()
                )
            )
            Type.PREPAID,
            Type.POSTPAID_MOBILE,
            Type.POSTPAID_MOBILE_BROADBAND -> trackFlow(
                MobileSubscriptionFlow.detailLoaded(
                    simType = getSimType(engagementData),
                    productName = engagementData.details.name,
                    campaignProduct = null,
                    error = throwable?.toErrorStatementValues()
                )
            )
            else -> {
                Timber.w("Unable to send loaded event")
            }
        }
    }

    // Observed for the view model's lifetime. Each emission replaces the list and rebuilds the
    // state, and errors are dropped without logging.
    private fun observePlannedChanges() {
        observePlannedChangesUseCase.invoke().defaultSchedulers()
            .subscribe({ plannedChanges ->
                this.plannedChanges = plannedChanges
                updateEngagementData()
            }) { }
            .addToDisposable()
    }

    // Called by refresh and by every observer, so each call reads the latest value of every stored
    // part. Before the first successful load only the screen name and top bar change.
    private fun updateEngagementData() {
        updateScreenName()
        updateTopAppBarActions()
        engagementData?.let { engagementData ->
            val duoModel = duoResponseModel ?: engagementData.duo
            // A prepaid engagement whose status reports a SIM lock shows the blocked state without
            // new sections. Other types with the same flag still show their data.
            if (engagementData.details.engagementStatus?.isSimLocked == true && engagementData.details.type == Type.PREPAID) {
                _viewState.update {
                    it.copy(
                        state = IEngagementDetailsViewModel.State.NO_DATA_SIM_BLOCKED,
                        loading = false,
                        refreshing = false
                    )
                }
            } else {
                // Sections combine the loaded data with the aliased product, planned changes, the
                // chosen Duo data and the current features and links.
                _viewState.update {
                    it.copy(
                        state = IEngagementDetailsViewModel.State.DATA,
                        loading = false,
                        refreshing = false,
                        sections = detailsMapper.mapSections(
                            engagementData,
                            product,
                            plannedChanges,
                            duoModel,
                            getAppFeatures(),
                            getAppLinks()
                        )
                    )
                }
            }
        }
    }

    private fun observeDuoChanges() {
        // With an empty id the method returns before subscribing. An empty Optional becomes null,
        // which makes updateEngagementData fall back to the Duo data in engagementData.
        observeDuoUseCase.invoke(id.takeIf { it.isNotEmpty() } ?: return).defaultSchedulers()
            .doOnError { Timber.e(it) }
            .subscribe({ optionalDuo ->
                duoResponseModel = optionalDuo.orElse(null)
                updateEngagementData()
            }, { })
            .addToDisposable()
    }

    // Runs only with alias enabled. It keeps the product whose id equals this engagement's id, or
    // null if none matches, which makes the screen name lose its alias.
    private fun observeSubscriptions() {
        if (!_aliasEnabled) return
        observeCombinedProductsUseCase.invoke().defaultSchedulers()
            .doOnError { Timber.e(it) }
            .subscribe({ products ->
                this.product = products.firstOrNull { it.id == id }
                updateEngagementData()
            }, { })
            .addToDisposable()
    }

    // Priority is a non-empty alias, then the current price plan name, then the engagement name,
    // then the screen-name argument. For example, an empty alias and a plan named "X" give "X".
    private fun updateScreenName() {
        val alias = product?.alias
        val details = engagementDetails
        if (!alias.isNullOrEmpty()) {
            setScreenName(alias)
        } else if (details != null) {
            setScreenName(details.currentPricePlan?.name ?: details.name)
        } else {
            setScreenName(_screenName)
        }
    }

    // Only the alias-enabled screen gets the single change-alias action; otherwise the top bar is
    // left untouched. Each data update sets the same action again.
    private fun updateTopAppBarActions() {
        if (_aliasEnabled) {
            val actions = listOf(
                TopBarAction(
                    icon = Icons.PenToSquare.update(
                        R.string.product_details_menu_change_alias
                    ),
                    action = ::openChangeAlias,
                    menu = false,
                    text = TextData(
                        R.string.product_details_menu_change_alias
                    )
                )
            )
            setTopAppBarActions(TopBarActions(actions = actions))
        }
    }

    // Analytics name chain: price plan name, then base surf name from the balance, then engagement
    // name, then "product_details".
    private fun getProductName(): String {
        return engagementData
            ?.details
            ?.currentPricePlan
            ?.name
            ?: engagementData
                ?.balance
                ?.baseSurf
                ?.name
            ?: engagementDetails
                ?.name
            ?: "product_details"
    }

    // Null or empty URLs are skipped; any other value is posted unchanged as a browser event.
    private fun openDeepLink(targetUrl: String?) {
        targetUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                postEvent(
                    UiEvent.OpenBrowser(
                        url = targetUrl
                    )
                )
            }
    }

    // Null and UNKNOWN types map to UNKNOWN, hardware to HARDWARE, the three mobile types to
    // NUMBER, and anything else to SERVICE. The current alias, or an empty string, is passed
    // along.
    private fun openChangeAlias() {
        val category = when (engagementDetails?.type) {
            null -> TypeCategory.UNKNOWN
            Type.HARDWARE -> TypeCategory.HARDWARE
            Type.PREPAID,
            Type.POSTPAID_MOBILE,
            Type.POSTPAID_MOBILE_BROADBAND -> TypeCategory.NUMBER
            Type.UNKNOWN -> TypeCategory.UNKNOWN
            else -> TypeCategory.SERVICE
        }
        sendNavigationEvent(
            IEngagementDetailsViewModel.Navigation.ChangeAlias(
                id = id,
                type = category,
                aliasName = product?.alias ?: ""
            )
        )
    }

    // Both click events go to the mobile subscription flow whatever the engagement type, with the
    // SIM type taken from the current data.
    private fun sendInfoClickedEvent() {
        trackFlow(
            MobileSubscriptionFlow.infoClicked(
                simType = getSimType(engagementData),
                campaignProduct = null
            )
        )
    }

    private fun sendRefillClickedEvent() {
        trackFlow(
            MobileSubscriptionFlow.refillClicked(
                simType = getSimType(engagementData),
                campaignProduct = null
            )
        )
    }

    private fun sendNavigationEvent(route: IEngagementDetailsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    // True only when started, with no refresh pending, not loading, not anonymous and logged in.
    private fun isRefreshAvailable(): Boolean {
        return isStarted && !pendingRefresh && !_viewState.value.loading && !isAnonymously() && isLoggedIn()
    }

    private fun sendPendingTrackScreen() {
        // The flag is cleared before trackScreen is called; otherwise trackScreen's own pending
        // check would return at once.
        if (trackScreenPending) {
            trackScreenPending = false
            trackScreen()
        }
    }

    // The first three keys are public navigation arguments; the last two are private saved-state
    // entries for refresh timing.
    companion object {
        const val ARG_ENGAGEMENT_ID = "engagementId"
        const val ARG_SCREEN_NAME = "screenName"
        const val ARG_ALIAS_ENABLED = "aliasEnabled"
        private const val ARG_LAST_UPDATED_MILLIS = "lastUpdatedMillis"
        private const val ARG_REFRESH = "refresh"
    }
}
