/*
 * Contract for the welcome screen's model: one state flow carrying the empty-state content, plus a
 * back-press hook the screen forwards system back to.
 */
package se.lanvifen.target.presentation.welcome

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.components.EmptyStateModel

interface IWelcomeViewModel : ILifecycleViewModel, IEventViewModel, IViewStateFlowViewModel<IWelcomeViewModel.ViewState> {
    override val viewState: StateFlow<IWelcomeViewModel.ViewState>

    /**
     * The default Welcome model means a new state already has content to show.
     */
    data class ViewState(val emptyStateModel: EmptyStateModel = EmptyStateModel.Welcome)

    fun onBackPressed()
}
