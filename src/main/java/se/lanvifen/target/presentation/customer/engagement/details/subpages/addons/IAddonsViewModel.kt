/*
 * Contract shared by the real and the mock add-ons view models. It combines click handling,
 * events, screen name, lifecycle and a ViewState flow, and adds refresh(). ViewState starts as
 * NOT_STARTED with no sections and isLoading false. Clicks come in as ClickAction.AddonClicked and
 * leave as Navigation.Addon routes.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IAddonsViewModel :
    OnClickAction,
    IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IAddonsViewModel.ViewState> {

    /**
     * There is no loading value here, because a load in progress is tracked only by the separate
     * isLoading flag.
     */
    enum class State {
        NOT_STARTED,
        LOADED,
        ERROR
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList(),
        val state: State = State.NOT_STARTED,
    )

    sealed class Section {
        data class AddonsList(val description: Block.ListDescription, val items: List<Block>) : Section()
    }

    sealed class ClickAction : IClickAction {
        data class AddonClicked(val addonId: String) : ClickAction()
    }

    sealed class Navigation : Route {
        data class Addon(val engagementId: String, val addonId: String) : Navigation()
    }

    fun refresh()
}
