/*
 * Defines what the service screen reads and sends back. The screen reads a Compose view state that
 * is NoData, Error or Data, and a stream of URLs to open. Data carries the content as ordered
 * sections. Clicks on section blocks return to the view model through onClick as a ClickAction.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import androidx.lifecycle.LiveData

import se.lanvifen.target.presentation.base.Event
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateViewModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

interface IServiceViewModel :
    IScreenViewModel,
    IEventViewModel,
    ILoadingViewModel,
    IRefreshableViewModel,
    IAnalyticsViewModel,
    OnClickAction,
    IViewStateViewModel<IServiceViewModel.ViewState> {

    sealed class ViewState {

        data object NoData : ViewState()
        data object Error : ViewState()
        data class Data(
            val sections: List<Section>,
        ) : ViewState()

        companion object {
            /**
             * Because this is a getter for NoData, a screen shows its empty state until its view
             * model puts Data in place.
             */
            val default: ViewState get() = NoData
        }

    }

    /**
     * Each URL the screen should open arrives wrapped in an Event.
     */
    val openUrlState: LiveData<Event<String>>

    /**
     * A section holds either header and body text tips or Block items, and Block items can carry
     * click actions.
     */
    sealed class Section {
        data class HelpTips(val items: List<Tip>) : Section()
        data class Actions(
            val items: List<Block>
        ) : Section()
    }

    data class Tip(
        val header: String,
        val body: String
    )

    /**
     * Service is the only action here, and ServiceViewModel turns it into opening the engagement
     * service URL.
     */
    sealed class ClickAction : IClickAction {
        data object Service : ClickAction()
    }
}
