package se.lanvifen.target.presentation.customer.engagement.details

import android.content.Context

import kotlinx.coroutines.flow.StateFlow as c1_2
import fl.e1_2
import fl.q0_2
import kotlinx.coroutines.flow.SharedFlow as r0_2
import fl.v0_2

import g1.c_2
import androidx.compose.runtime.State as q2_2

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

import zj.o_2
import zj.t_2

/**
 * Fills both view states once in init from MockedData. Every action and lifecycle callback below
 * does nothing, so the state never changes after construction.
 */
class EngagementDetailsViewModelCompose(
    context: Context,
    currentLocation: CurrentLocation = CurrentLocation.getSweden(),
    type: Type = Type.UNKNOWN
) : IEngagementDetailsViewModel {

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
    private val detailsMapper = DetailsMapper(context, brandRepository)
    private val balanceMapper = BalanceMapper(context)

    private val _viewState = v0_2.c(IEngagementDetailsViewModel.ViewState())

    override val viewState: c1_2<IEngagementDetailsViewModel.ViewState> =
        q0_2(_viewState)

    private val _refillProductsViewState =
        v0_2.c(IRefillPlanGroupsViewModel.ViewState())

    override val refillProductsViewState: c1_2<IRefillPlanGroupsViewModel.ViewState> =
        q0_2(_refillProductsViewState)

    private val appFeatures:
        AppFeatures.Engagement
        get() = mockedData.appFeatures.appFeatures.engagement

    private val appLinks:
        AppLinks.Engagement
        get() = mockedData.appLinks.appLinks.engagement

    init {
        // This when has no else, so adding a Type constant breaks compilation until a case is
        // added here. POSTPAID_MOBILE, BUNDLED_OFFER, INSURANCE and UNKNOWN have no dedicated mock
        // and share subscriptionDetails.
        val details = when (type) {
            Type.HARDWARE -> mockedData.engagements.hardwareDetails
            Type.BROADBAND -> mockedData.engagements.broadbandDetails
            Type.TV -> mockedData.engagements.tvDetails
            Type.TELEPHONY -> mockedData.engagements.telephonyDetails
            Type.POSTPAID_MOBILE -> o_2.B0(mockedData.engagements.subscriptionDetails)
            Type.POSTPAID_MOBILE_BROADBAND -> mockedData.engagements.mobileBroadbandDetails
            Type.PREPAID -> mockedData.engagements.prepaidDetails
            Type.BUNDLED_OFFER -> o_2.B0(mockedData.engagements.subscriptionDetails)
            Type.INSURANCE -> o_2.B0(mockedData.engagements.subscriptionDetails)
            Type.UNKNOWN -> o_2.B0(mockedData.engagements.subscriptionDetails)
        }

        val subscription: SubscriptionWithSimCards? =
            o_2.k0(mockedData.engagements.simCards.items)

        // The three trailing nulls are positional, so they depend on the parameter order of
        // EngagementData after balance.
        val engagement = IEngagementDetailsViewModel.EngagementData(
            details = details,
            simCard = subscription?.simcards?.let { o_2.k0(it) },
            supercardBalanceToShare = null,
            popups = t_2.c,
            banner = null,
            balance = balanceMapper.mapBalance(
                coreBalances = o_2.J0(mockedData.balances.coreBalances),
                currentLocation = currentLocation
            ),
            null,
            null,
            null
        )

        // appFeatures and appLinks are getters, so they are re-read from mockedData on each access
        // instead of being cached.
        val mappedViewState = detailsMapper.mapSections(
            engagement = engagement,
            appFeatures = appFeatures,
            appLinks = appLinks
        )

        // Compare-and-set loop until the new state is stored
        val viewStateImpl = _viewState as e1_2<IEngagementDetailsViewModel.ViewState>
        // If another writer changes the value between the read and the set, the loop retries with
        // the fresh value. Only state and sections are overwritten; other fields keep their
        // current values.
        var value: IEngagementDetailsViewModel.ViewState
        do {
            value = viewStateImpl.value
        } while (
            !viewStateImpl.h(
                value,
                value.copy(
                    state = IEngagementDetailsViewModel.State.DATA,
                    sections = mappedViewState
                )
            )
        )

        // Same retry pattern for the refill state. A null refillPlanGroups falls back to t_2.c.
        val refillViewStateImpl =
            _refillProductsViewState as e1_2<IRefillPlanGroupsViewModel.ViewState>
        var refillValue: IRefillPlanGroupsViewModel.ViewState
        do {
            refillValue = refillViewStateImpl.value
        } while (
            !refillViewStateImpl.h(
                refillValue,
                refillValue.copy(
                    refillPlanGroups = mockedData.refill.refillOptions.refillPlanGroups ?: t_2.c,
                    lastRefill = mockedData.refill.lastRefill
                )
            )
        )
    }

    /**
     * Evaluated on every read rather than stored, so each access calls v0_2.b(0, 7, null) anew.
     * screenName and topBarActions likewise rebuild their values per read.
     */
    override val eventFlow: r0_2
        get() = v0_2.b(0, 7, null)

    override val screenName: q2_2<String>
        get() = c_2.t("")
    override val topBarActions: q2_2<TopBarActions>
        get() = c_2.t(TopBarActions())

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

    override fun refresh() {

    }

    override fun onPullToRefresh() {

    }

    override fun onClick(actionClick: IClickAction) {

    }

    override fun onRefillProductsClicked(id: String) {

    }

    override fun onRefillAsLastClicked() {
    }

    override fun onEventConsumed() {
    }

    override fun onComposed(composedAction: IComposedAction) {

    }

    override fun invalidateDataSetChanged() {
    }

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
