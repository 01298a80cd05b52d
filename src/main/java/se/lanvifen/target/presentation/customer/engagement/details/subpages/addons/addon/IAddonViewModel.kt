/*
 * Defines the contract for the add-on screen's view model. It combines the event, screen and
 * lifecycle base interfaces with a flow of ViewState, and adds a refresh action.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.Block

interface IAddonViewModel :
    IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IAddonViewModel.ViewState> {

    fun refresh()

    sealed class Section {
        data class AddonList(
            val items: List<Block>,
        ) : Section()
    }

    enum class State {
        /** The initial state. */
        NOT_STARTED,

        LOADED,

        ERROR,
    }

    /**
     * The defaults describe a screen that has not loaded yet: not loading, no sections, and state
     * NOT_STARTED.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList(),
        val state: State = State.NOT_STARTED,
    )
}
