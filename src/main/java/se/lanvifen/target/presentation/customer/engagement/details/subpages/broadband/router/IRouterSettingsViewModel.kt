/*
 * Declares the contract for a router settings screen's view model. It handles clicks, emits
 * events, follows a lifecycle, can be refreshed and exposes a flow of ViewState. The state carries
 * a one-off Event, loading and error flags, and a list of Sections, each holding Blocks. Most
 * ClickAction cases carry a router id and MAC address, and LinkClicked carries a URL. Each
 * ClickAction case has a Navigation case with the same fields.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

import androidx.annotation.StringRes
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IRouterSettingsViewModel :
    OnClickAction,
    IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IRefreshableViewModel,
    IViewStateFlowViewModel<IRouterSettingsViewModel.ViewState> {

    /**
     * Reboot and factory reset have dedicated entry points besides the RebootClicked and
     * FactoryResetClicked click actions.
     */
    fun onRebootEvent()
    fun onFactoryResetEvent()
    fun onEventConsumed()

    /**
     * Event is part of ViewState, so a snackbar stays in the state until it is replaced; None is
     * the default, meaning there is nothing to show.
     */
    sealed class Event {
        data object None : Event()
        data class SnackBar(@StringRes val messageResId: Int) : Event()
    }

    /**
     * Every field has a default, so ViewState() is an empty screen that is neither loading nor in
     * error.
     */
    data class ViewState(
        val event: Event = Event.None,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val sections: List<Section> = emptyList(),
    )

    sealed class Section {
        /**
         * The title is nullable, so a section may have no heading.
         */
        abstract val title: Block.ListTitle?
        abstract val blocks: List<Block>

        data class Messages(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
        ) : Section()

        data class Routers(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
        ) : Section()

        data class Specification(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
        ) : Section()

        data class SettingsList(
            override val title: Block.ListTitle?,
            override val blocks: List<Block>,
        ) : Section()
    }

    /**
     * Implements IClickAction so these cases can go through the OnClickAction handling this
     * interface inherits.
     */
    sealed class ClickAction : IClickAction {
        data class RouterClicked(val id: String, val macAddress: String) : ClickAction()
        data class NetworkSettingsClicked(val id: String, val macAddress: String) : ClickAction()
        data class RebootClicked(val id: String, val macAddress: String) : ClickAction()
        data class FactoryResetClicked(val id: String, val macAddress: String) : ClickAction()
        data class LinkClicked(val url: String) : ClickAction()
    }

    sealed class Navigation : Route {
        data class Router(val id: String, val macAddress: String) : Navigation()
        data class NetworkSettings(val id: String, val macAddress: String) : Navigation()
        data class Reboot(val id: String, val macAddress: String) : Navigation()
        data class FactoryReset(val id: String, val macAddress: String) : Navigation()
        data class Link(val url: String) : Navigation()
    }
}
