/*
 * Contract met by both the real and the preview view model. The screen reads viewState here,
 * together with the screen, event and loading members from the parent interfaces.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateViewModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.customer.engagement.components.Block

interface ICallHistoryDetailViewModel : IScreenViewModel,
    IEventViewModel,
    ILoadingViewModel,
    IViewStateViewModel<ICallHistoryDetailViewModel.ViewState> {

    /**
     * Data carries the mapped sections. NoData carries an empty-state model and defaults to a new
     * EmptyStateModel when none is given.
     */
    sealed class ViewState {

        data class Data(
            val sections: List<Section>
        ) : ViewState()

        data class NoData(
            val model: EmptyStateModel = EmptyStateModel()
        ) : ViewState()
    }

    sealed class Section {
        /**
         * Holds the blocks in the order the mapper added them.
         */
        data class DetailList(
            val blocks: List<Block>
        ) : Section()
    }

}
