/*
 * Defines the contract for a screen that lists customer engagement cards, sorted into categories.
 * The implementation publishes one ViewState through a StateFlow, and the UI calls the action
 * methods in response to user input. Each card carries an id and a list of Block. Navigation
 * values are Route destinations, while the ClickAction and ComposedAction subtypes implement
 * IClickAction and IComposedAction.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction

/**
 * Joins the screen, event, click, composition, analytics and lifecycle contracts, so a single
 * implementation must satisfy all six.
 */
interface IEngagementListViewModel : IScreenViewModel, IEventViewModel, OnClickAction, OnComposedAction, IAnalyticsViewModel, ILifecycleViewModel {

    /**
     * StateFlow conflates values, so a collector is only guaranteed to see the latest ViewState,
     * not every intermediate one.
     */
    val viewState: StateFlow<ViewState>

    /**
     * Kotlin does not let overriding functions redeclare default values, so a bare refresh() call
     * passes false whichever implementation receives it.
     */
    fun refresh(skipCache: Boolean = false)
    fun addProductClicked()
    fun onClicked(card: Card)
    /**
     * Takes the whole SimCard, while the ActivateESim navigation target below carries only an
     * iccid string.
     */
    fun activateESimButtonClicked(simCard: SimCard)
    fun loginClicked()

    /**
     * Every field has a default: all lists are empty, state is NO_DATA and all three flags are
     * false. That makes ViewState() a complete initial value. Nothing in the type stops loading
     * and fullScreenLoading from both being true.
     */
    data class ViewState(
        val banners: List<Card> = emptyList(),
        val family: List<Card> = emptyList(),
        val other: List<Card> = emptyList(),
        val hardware: List<Card> = emptyList(),
        val discounts: List<Card> = emptyList(),
        val welcome: List<Card> = emptyList(),
        val campaigns: List<Card> = emptyList(),
        val state: State = State.NO_DATA,
        val loading: Boolean = false,
        val fullScreenLoading: Boolean = false,
        val eSims: List<SimCard> = emptyList(),
        val duo: List<Card> = emptyList(),
        val fabEnabled: Boolean = false
    )

    /**
     * Every card needs an id and blocks. Eight subtypes (Broadband, Tv, Prepaid, PostpaidMobile,
     * Telephony, PostpaidMobileBroadband, Bundle, Hardware) take name and status as constructor
     * parameters. The other six inherit the null defaults.
     */
    sealed class Card {

        abstract val id: String
        abstract val blocks: List<Block>
        // These are open properties with a null default, so code reading them from an arbitrary
        // Card must handle null.
        open val name: String? = null
        open val status: String? = null

        data class Banner(
            override val id: String,
            override val blocks: List<Block>
        ) : Card()

        // Welcome is the only card that adds extra text, in the form of a TextData header and
        // description.
        data class Welcome(
            override val id: String,
            override val blocks: List<Block>,
            val header: TextData,
            val description: TextData
        ) : Card()

        data class Broadband(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class Tv(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class Prepaid(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class PostpaidMobile(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class Telephony(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class PostpaidMobileBroadband(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class Bundle(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class Hardware(
            override val id: String,
            override val blocks: List<Block>,
            override val name: String?,
            override val status: String?
        ) : Card()

        data class CollectionDiscount(
            override val id: String,
            override val blocks: List<Block>
        ) : Card()

        data class Invite(
            override val id: String,
            override val blocks: List<Block>
        ) : Card()

        data class Campaign(
            override val id: String,
            override val blocks: List<Block>
        ) : Card()

        data class DuoInvite(
            override val id: String,
            override val blocks: List<Block>
        ) : Card()
    }

    /**
     * ViewState starts at NO_DATA until the implementation sets another value.
     */
    enum class State {
        LOGIN,
        NO_DATA,
        ANONYMOUS,
        ERROR,
        SUCCESS
    }

    /**
     * Login, AddProduct and DuoInvite are plain objects, so their toString shows a hash-based name
     * rather than the class name that the data objects print. Equality is by instance for both
     * kinds.
     */
    sealed class Navigation : Route {

        data object Welcome : Navigation()
        object Login : Navigation()
        data object LoginBankID : Navigation()
        /**
         * aliasEnabled defaults to false, so ProductDetails(id) alone leaves it off.
         */
        data class ProductDetails(val id: String, val aliasEnabled: Boolean = false) : Navigation()
        object AddProduct : Navigation()
        data class ActivateESim(val iccid: String) : Navigation()
        object DuoInvite : Navigation()
    }

    /**
     * The payloads differ by type: Banner carries a link URL plus an optional image and key, the
     * url-based actions carry one URL, and SIM carries an iccid.
     */
    sealed class ClickAction : IClickAction {

        data object LoginBankID : ClickAction()
        data object RegisterProduct : ClickAction()
        data class WelcomeCard(val url: String) : ClickAction()
        data class CollectionDiscount(val url: String) : ClickAction()
        data class Campaign(val url: String) : ClickAction()
        data class Banner(val name: String, val linkUrl: String, val imageUrl: String?, val key: String?) : ClickAction()
        data class SIM(val iccid: String) : ClickAction()
        data object AddProduct : ClickAction()
        data class DuoInvite(val name: String) : ClickAction()
    }

    sealed class ComposedAction : IComposedAction {

        /**
         * Holds the same name, imageUrl and key as ClickAction.Banner but no linkUrl.
         */
        data class Banner(val name: String, val imageUrl: String?, val key: String?) : ComposedAction()
        data class DuoInvite(val name: String) : ComposedAction()
    }
}
