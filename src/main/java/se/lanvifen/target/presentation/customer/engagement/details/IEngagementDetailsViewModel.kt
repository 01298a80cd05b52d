/*
 * Declares the contract for a screen model that shows the details of one customer engagement, with
 * the nested types that its state, actions and routes use. A screen observes viewState, renders
 * its sections, and reads its event field for one-off requests. Taps on blocks arrive as
 * ClickAction values and composition-time actions as ComposedAction values. Outgoing routes are
 * Navigation values, which implement Route. Many ClickAction cases mirror a Navigation case with
 * the same name and fields, but several, such as TvChannels, AbroadPrices or OpenBanner, have no
 * Navigation counterpart.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.aggregator.ChannelsResponse
import se.lanvifen.target.data.remote.models.customer.balances.Balance
import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.product_settings.BroadbandRouterInfo
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.domain.model.banner.Banner
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IInvalidateDataSetChangedViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IPullToRefreshViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel

interface IEngagementDetailsViewModel : OnClickAction,
    OnComposedAction,
    IScreenViewModel,
    IEventViewModel,
    ILifecycleViewModel,
    IRefreshableViewModel,
    IInvalidateDataSetChangedViewModel,
    IRefillPlanGroupsViewModel,
    IPullToRefreshViewModel,
    IAnalyticsViewModel {

    /**
     * The defaults describe an empty, idle screen: NO_DATA, no sections, Event.None and the bottom
     * sheet hidden. Because this is a data class held in a StateFlow, updates are made with copy,
     * and StateFlow emits only when the new value is not equal to the current one. For example,
     * setting loading to true twice emits once.
     */
    data class ViewState(
        val state: State = State.NO_DATA,
        val loading: Boolean = false,
        val refreshing: Boolean = false,
        val sections: List<Section> = emptyList(),
        val event: Event = Event.None,
        val showBottomSheet: Boolean = false,
    )

    /**
     * Groups what one details screen is built from. Only details and balance are non-null, so any
     * code reading the other fields must handle null. The pending and active SIM cards are kept
     * apart here, as they are in SimCards below.
     */
    data class EngagementData(
        val details: EngagementDetails,
        val pendingSimCard: SimCard?,
        val activeSimCard: SimCard?,
        val activeBanners: List<Banner>,
        val duo: DuoResponseModel?,
        val balance: Balance,
        val bundleCustomerEngagement: BundleCustomerEngagement?,
        val channels: ChannelsResponse?,
        val broadband: BroadbandRouterInfo?
    )

    /**
     * Sealed, so a when over Navigation with no else branch must list every case and fails to
     * compile when a new case is added.
     */
    sealed class Navigation : Route {
        data class Addons(val id: String) : Navigation()
        data class Service(val hardwareType: HardwareType) : Navigation()

        data class HardwareDetails(val id: String) : Navigation()
        data class BundleDetails(val id: String, val name: String) : Navigation()

        data class Balances(val assetId: String) : Navigation()
        data class TvDetails(val id: String) : Navigation()
        data class PrepaidSubscription(val id: String, val isOwner: Boolean) : Navigation()
        data class PostpaidSubscription(val id: String) : Navigation()
        data class Insurance(val id: String) : Navigation()

        data class BroadbandDetails(val id: String) : Navigation()
        /**
         * macAddress is nullable, matching ClickAction.RouterSettings, so a route can be built
         * even when no address is known.
         */
        data class RouterSettings(val id: String, val macAddress: String?) : Navigation()
        data class MobileBroadbandDetails(val id: String) : Navigation()
        /**
         * Inside the Navigation body this name shadows the imported SimCard entity. EngagementData
         * and SimCards are declared outside Navigation, so they still refer to the entity.
         */
        data class SimCard(val engagementId: String, val msisdn: String) : Navigation()
        data class ActivateESim(val iccid: String) : Navigation()
        data class Settings(val subscriptionId: String) : Navigation()
        data class DataUsage(val msisdn: String) : Navigation()
        data class CallHistory(val msisdn: String) : Navigation()
        data class Duo(val assetId: String, val msisdn: String) : Navigation()
        data class BlockHardware(val id: String) : Navigation()
        /**
         * The three refill routes each carry a correlationId. ClickAction.Refill has only an
         * msisdn, so the id must come from elsewhere when one of these routes is built.
         */
        data class RefillProductDetail(
            val msisdn: String,
            val refillProductId: String,
            val correlationId: String
        ) : Navigation()

        data class RefillVoucher(
            val msisdn: String,
            val correlationId: String
        ) : Navigation()

        /**
         * Carries the whole RefillPlan rather than an id, so the receiver gets the plan object
         * itself.
         */
        data class RefillPayment(
            val refillPlan: RefillPlan,
            val correlationId: String
        ) : Navigation()

        data class ChangeAlias(
            val id: String,
            val type: TypeCategory,
            val aliasName: String
        ) : Navigation()

    }

    /**
     * Cases without data are objects and compare by identity. Cases with data are data classes and
     * compare by their fields, so two taps with the same id are equal.
     */
    sealed class ClickAction : IClickAction {
        data class Addons(val id: String) : ClickAction()
        data class Service(val hardwareType: HardwareType) : ClickAction()
        object BundleSurfWarranty : ClickAction()
        object BundleTroubleshoot : ClickAction()
        object BroadbandSurfWarranty : ClickAction()
        object BroadbandConnectWirelessUnit : ClickAction()
        object BroadbandEnableWirelessSurf : ClickAction()
        object BroadbandMoving : ClickAction()
        object BroadbandInstallationGuide : ClickAction()
        object BroadbandOperatingInfo : ClickAction()

        object BroadbandTroubleshoot : ClickAction()
        object MobileBroadbandInstallationGuide : ClickAction()
        object MobileBroadbandOperatingInfo : ClickAction()
        object MobileBroadbandTroubleshoot : ClickAction()

        data class RouterSettings(val id: String, val macAddress: String?) : ClickAction()
        data class Balances(val assetId: String) : ClickAction()
        data class HardwareDetails(val id: String) : ClickAction()
        data class BundleDetails(val id: String, val name: String) : ClickAction()
        data class TvDetails(val id: String) : ClickAction()
        data class TvChannels(
            val id: String,
            val isBundle: Boolean,
            val title: String
        ) : ClickAction()

        data class Insurance(val id: String) : ClickAction()
        data class PrepaidSubscription(val id: String, val isOwner: Boolean) : ClickAction()
        data class PostpaidSubscription(val id: String) : ClickAction()
        data class BroadbandDetails(val id: String) : ClickAction()
        data class MobileBroadbandDetails(val id: String) : ClickAction()
        data class AbroadPrices(val prepaid: Boolean, val countryCode: String) : ClickAction()
        data class BlockMobile(val id: String) : ClickAction()
        object UnblockMobile : ClickAction()
        object Settings : ClickAction()
        object PayHardware : ClickAction()
        data class BuyAbroadPackage(val prepaid: Boolean) : ClickAction()
        /**
         * name defaults to null, and Navigation.Duo has no name field at all.
         */
        data class Duo(val assetId: String, val msisdn: String, val name: String? = null) :
            ClickAction()

        data class SIM(val engagementId: String, val msisdn: String) : ClickAction()
        data class ActivateEsim(val iccid: String) : ClickAction()
        data class Refill(val msisdn: String) : ClickAction()
        data class CallHistory(val msisdn: String) : ClickAction()
        data class UsedSurf(val msisdn: String) : ClickAction()

        /**
         * linkUrl is required here while imageUrl and key may be null. The matching
         * ComposedAction.Banner has no linkUrl.
         */
        data class OpenBanner(
            val name: String,
            val linkUrl: String,
            val imageUrl: String?,
            val key: String?
        ) :
            ClickAction()

    }

    /**
     * Sealed set of actions raised while content is composed rather than on a tap. It implements
     * IComposedAction, which is accepted through OnComposedAction.
     */
    sealed class ComposedAction : IComposedAction {
        data class DuoInvite(val name: String) : ComposedAction()
        data class Banner(
            val name: String,
            val imageUrl: String?,
            val key: String?
        ) : ComposedAction()
    }

    /**
     * One-off request held in ViewState. None is the default value and the resting value between
     * requests.
     */
    sealed class Event {
        data class OpenRefill(val msisdn: String) : Event()
        object None : Event()
    }

    /**
     * Every section exposes a nullable title and a blocks list. Some cases add extra data that a
     * renderer must read besides blocks.
     */
    sealed class Section {
        abstract val title: Block.ListTitle?
        abstract val blocks: List<Block>

        data class Banner(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>
        ) : Section()

        data class Header(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>
        ) : Section()

        /**
         * messages is a separate list of Block.Message alongside the general blocks, so both must
         * be rendered.
         */
        data class Message(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>,
            val messages: List<Block.Message>
        ) : Section()

        /**
         * Unlike Banner, Header, Message, ESim and the list sections, this case and the next three
         * have no default title, so callers must pass one, even if null.
         */
        data class Duo(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>
        ) : Section()

        data class Subscription(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>
        ) : Section()

        data class Network(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>
        ) : Section()

        /**
         * routers is a nested list, with each inner list being its own group of blocks, held in
         * addition to blocks.
         */
        data class Router(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
            val routers: List<List<Block>>
        ) : Section()

        data class ESim(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>
        ) : Section()

        /**
         * showSeparator defaults to true here and in ContentList and SettingsList, so a separator
         * is hidden only when false is passed explicitly.
         */
        data class ActionList(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>,
            val showSeparator: Boolean = true
        ) : Section()

        data class ContentList(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>,
            val showSeparator: Boolean = true,
        ) : Section()

        data class SettingsList(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
            val showSeparator: Boolean = true,
        ) : Section()
    }

    /**
     * Pairs the pending and the active SIM card, and either may be null.
     */
    data class SimCards(
        val pending: SimCard?,
        val active: SimCard?,
    )

    /**
     * NO_DATA_SIM_BLOCKED is a no-data state distinct from plain NO_DATA, so a when over State
     * must handle three cases.
     */
    enum class State { NO_DATA, DATA, NO_DATA_SIM_BLOCKED }

    /**
     * Read-only StateFlow, so the screen can observe the state but not set it, and a new collector
     * immediately receives the current value.
     */
    val viewState: StateFlow<ViewState>

    /**
     * Sets whether the bottom sheet is shown; the result is reflected through
     * ViewState.showBottomSheet.
     */
    fun showBottomSheet(show: Boolean)

    /**
     * Paired with the event field of ViewState, whose resting value is Event.None.
     */
    fun onEventConsumed()
}
