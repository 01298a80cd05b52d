/*
 * Defines the screen contract: a ViewState exposed as a flow, one-off events, and the two user
 * actions each implementation handles.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem

interface IConfigurationViewModel : IEventViewModel, IViewStateFlowViewModel<IConfigurationViewModel.ViewState> {
    /**
     * The defaults describe a screen that is not loading, logged out and empty.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isLoggedIn: Boolean = false,
        val engagements: List<EngagementWidgetItem> = emptyList()
    )

    fun onItemClicked(item: EngagementWidgetItem)
    fun onCancelClicked()
}
