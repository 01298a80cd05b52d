/*
 * Defines the contract between the router network settings screen and its view model; it declares
 * no behaviour of its own. The view reads ViewState, which carries a loading flag, the sections to
 * draw and a pending Event such as a snack bar message. Taps come back as ClickAction values
 * through OnClickAction, and Navigation values are Routes the view model can emit. onEventConsumed
 * lets the view report that it has handled the current Event.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import androidx.annotation.StringRes
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface INetworkSettingsViewModel :
    ILifecycleViewModel,
    IScreenViewModel,
    IViewStateFlowViewModel<INetworkSettingsViewModel.ViewState>,
    IEventViewModel,
    OnClickAction {

    /**
     * Neither change callback takes an argument, so no new value is passed in here; callers only
     * signal that a change happened.
     */
    fun onNetworkNameChanged()

    fun onPasswordChanged()

    fun onEventConsumed()

    /**
     * The defaults describe an idle screen with no event, no loading and no sections.
     */
    data class ViewState(
        val event: Event = Event.None,
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList()
    )

    sealed class Navigation : Route {
        // ssid is nullable, the same as in ChangeNetworkNameClicked, so the route can carry a
        // missing name.
        data class ChangeNetworkName(
            val id: String,
            val macAddress: String,
            val ssid: String?
        ) : Navigation()

        data class ChangePassword(
            val id: String,
            val macAddress: String
        ) : Navigation()
        data class Link(val url: String) : Navigation()
    }

    sealed class Event {
        data object None : Event()
        data class SnackBar(
            @StringRes val messageResId: Int
        ) : Event()
    }

    sealed class Section {

        /**
         * Both section kinds expose a nullable title, so a header can be read without checking the
         * subtype.
         */
        abstract val title: Block.ListTitle?

        data class NetworkSettings(
            override val title: Block.ListTitle?,
            val message: Block.Message?,
            val blocks: List<Block>
        ) : Section()

        /**
         * blocks is nested, unlike the flat list in NetworkSettings.
         */
        data class WifiSettings(
            override val title: Block.ListTitle?,
            val description: Block.ListDescription?,
            val blocks: List<List<Block>>
        ) : Section()
    }

    sealed class ClickAction : IClickAction {
        data class ChangeNetworkNameClicked(val ssid: String?) : ClickAction()

        data object ChangePasswordClicked : ClickAction()

        /**
         * wifiEnabled is nullable, so a toggle can be sent without a known current state.
         */
        data class Toggle24GhzClicked(val wifiEnabled: Boolean?) : ClickAction()

        data class Toggle5GhzClicked(val wifiEnabled: Boolean?) : ClickAction()

        data class LinkClicked(val url: String) : ClickAction()
    }
}
