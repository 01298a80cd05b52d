/*
 * Serves an engagement-details screen whose state is built once from MockedData and never changes
 * afterwards. The constructor picks details by type and pairs them with the first subscription's
 * first SIM card and the first core balance mapped for currentLocation. It runs DetailsMapper over
 * the result and writes the sections into the view state, and it fills the refill state from the
 * same data. After init, both state flows keep those values, because every lifecycle, action and
 * tracking method has an empty body. With the defaults, the UNKNOWN branch and
 * CurrentLocation.sweden are used.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import android.content.Context

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State

import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.simcards.SubscriptionWithSimCards
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel
import se.lanvifen.target.presentation.base.events.BaseEvent

class EngagementDetailsViewModelCompose(
    context: Context,
    currentLocation: CurrentLocation = CurrentLocation.sweden,
    type: Type = Type.UNKNOWN
) : IEngagementDetailsViewModel {

    /**
     * MockedData, built with the given context, supplies every details, SIM card, balance,
     * feature, link and refill value read below.
     */
    private val mockedData = MockedData(context)

    /**
     * Brand settings are fixed to LANDETOR stage values, whatever currentLocation or type is passed.
     */
    private val brandRepository = BrandRepositoryImpl(
        brand = BrandRepository.Brand.LANDETOR,
        environment = BrandRepository.Environment.STAGE,
        client = BrandRepository.Client.LANDETOR,
        clientType = BrandRepository.ClientType.USER_DEFAULT
    )
    /**
     * Both mappers use the context; the details mapper also takes the brand repository above.
     */
    private val detailsMapper = DetailsMapper(context, brandRepository)
    private val balanceMapper = BalanceMapper(context)

    /**
     * The private mutable flows are written only in init; the public read-only views expose them
     * to the screen.
     */
    private val _viewState = MutableStateFlow(IEngagementDetailsViewModel.ViewState())

    override val viewState: StateFlow<IEngagementDetailsViewModel.ViewState> =
        _viewState.asStateFlow()

    private val _refillProductsViewState =
        MutableStateFlow(IRefillPlanGroupsViewModel.ViewState())

    override val refillProductsViewState: StateFlow<IRefillPlanGroupsViewModel.ViewState> =
        _refillProductsViewState.asStateFlow()

    /**
     * appFeatures and appLinks are getters, so each read goes back to mockedData; either may be
     * null, as their types allow.
     */
    private val appFeatures:
        AppFeatures.Engagement?
        get() = mockedData.appFeatures.appFeatures.engagement

    private val appLinks:
        AppLinks.Engagement?
        get() = mockedData.appLinks.appLinks.engagement

    init {
        // As a when expression over Type with no else, this must list every Type entry, so a new
        // entry fails compilation until it is mapped. POSTPAID_MOBILE, BUNDLED_OFFER, INSURANCE
        // and UNKNOWN all take the first subscription detail, which throws if subscriptionDetails
        // is empty.
        val details = when (type) {
            Type.HARDWARE -> mockedData.engagements.hardwareDetails
            Type.BROADBAND -> mockedData.engagements.broadbandDetails
            Type.TV -> mockedData.engagements.tvDetails
            Type.TELEPHONY -> mockedData.engagements.telephonyDetails
            Type.POSTPAID_MOBILE -> mockedData.engagements.subscriptionDetails.first()
            Type.POSTPAID_MOBILE_BROADBAND -> mockedData.engagements.mobileBroadbandDetails
            Type.PREPAID -> mockedData.engagements.prepaidDetails
            Type.BUNDLED_OFFER -> mockedData.engagements.subscriptionDetails.first()
            Type.INSURANCE -> mockedData.engagements.subscriptionDetails.first()
            Type.UNKNOWN -> mockedData.engagements.subscriptionDetails.first()
        }

        // With no subscriptions, or a subscription without SIM cards, the active SIM card is null.
        val subscription: SubscriptionWithSimCards? =
            mockedData.engagements.simCards.items.firstOrNull()

        // The data has no pending SIM card, banners or duo, and the balance maps the first core
        // balance (null when there is none) for currentLocation. The three trailing nulls fill the
        // remaining parameters by position, which compiles only because each named argument before
        // them sits in its own position.
        val engagement = IEngagementDetailsViewModel.EngagementData(
            details = details,
            pendingSimCard = null,
            activeSimCard = subscription?.simcards?.firstOrNull(),
            activeBanners = emptyList(),
            duo = null,
            balance = balanceMapper.mapBalance(
                coreBalances = mockedData.balances.coreBalances.firstOrNull(),
                currentLocation = currentLocation
            ),
            null,
            null,
            null
        )

        // The mapped sections depend on the feature and link settings read through the getters at
        // this moment.
        val mappedViewState = detailsMapper.mapSections(
            data = engagement,
            appFeatures = appFeatures,
            appLinks = appLinks
        )

        // Only state and sections are overwritten; other fields keep their current values.
        _viewState.update { value ->
            value.copy(
                state = IEngagementDetailsViewModel.State.DATA,
                sections = mappedViewState
            )
        }

        // A null refillPlanGroups falls back to an empty list.
        _refillProductsViewState.update { refillValue ->
            refillValue.copy(
                refillProducts = mockedData.refill.refillOptions.refillPlanGroups ?: emptyList(),
                lastRefill = mockedData.refill.lastRefill
            )
        }
    }

    /**
     * Evaluated on every read rather than stored, so each access builds a new flow.
     * screenName and topBarActions likewise rebuild their values per read.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * Each read returns a fresh State holding an empty name.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")
    /**
     * Each read returns a fresh State with default TopBarActions.
     */
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Lifecycle callbacks do nothing, so pausing, resuming, starting or stopping never changes the
     * state set in init.
     */
    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun showBottomSheet(show: Boolean) {

    }

    /**
     * Refresh and pull-to-refresh do nothing; the view state stays at DATA with the sections from
     * init.
     */
    override fun refresh() {

    }

    override fun onPullToRefresh() {

    }

    /**
     * Clicks, refill taps and composed actions are ignored.
     */
    override fun onClick(actionClick: IClickAction) {

    }

    override fun onRefillProductsClicked(id: String) {

    }

    override fun onRefillAsLastClicked() {
    }

    /**
     * Consuming an event is a no-op, matching an event flow that nothing emits to.
     */
    override fun onEventConsumed() {
    }

    override fun onComposed(composedAction: IComposedAction) {

    }

    override fun invalidateDataSetChanged() {
    }

    /**
     * Tracking and settings calls record nothing.
     */
    override fun trackScreen() {
    }

    override fun trackWidgetInstalled() {
    }

    override fun trackAuthorized() {
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }
}
