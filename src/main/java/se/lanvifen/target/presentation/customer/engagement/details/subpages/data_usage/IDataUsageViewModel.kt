/*
 * Declares the contract for a data-usage screen's view model. It combines the shared screen,
 * event, loading, refresh, lifecycle and analytics contracts with one ViewState stream, and adds
 * separate flows for the active filter, the selected tab and the tab row. The nested types carry
 * the values those flows emit. Tab, FilterViewState and DataCard each supply a companion default
 * as a starting value.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageModel
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageRegion
import se.lanvifen.target.presentation.customer.engagement.components.Entry

interface IDataUsageViewModel :
    IScreenViewModel,
    IEventViewModel,
    ILoadingViewModel,
    IRefreshableViewModel,
    ILifecycleViewModel,
    IAnalyticsViewModel,
    IViewStateFlowViewModel<IDataUsageViewModel.ViewState> {

    val filterState: StateFlow<FilterViewState>
    val selectedTabState: StateFlow<Tab>
    val tabs: StateFlow<List<TabViewState>>

    fun onSelectedEntryClicked(entry: Entry)

    /**
     * Every property has a default, so ViewState() is a complete value: DATA state, neither
     * loading flag set, and an entry click handler that does nothing.
     */
    data class ViewState(
        val model: DataUsageModel = DataUsageModel(),
        val average: TextData = TextData(),
        val filter: TextData = TextData(),
        val state: State = State.DATA,
        val isLoading: Boolean = false,
        val isFullscreenLoading: Boolean = false,
        val onEntryClicked: (Entry) -> Unit = {}
    )

    enum class State {
        ERROR,
        DATA
    }

    enum class Tab {
        MONTH,
        DAY;

        companion object {
            val default = MONTH
        }
    }


    data class TabViewState(
        val tab: Tab,
        val text: String,
        val isSelected: Boolean,
        val onClick: () -> Unit
    )

    data class FilterViewState(
        val region: DataUsageRegion,
        val dataCard: DataCard
    ) {
        companion object {
            /**
             * The starting filter is region TOTAL combined with DataCard.default, whose msisdn is
             * null and whose type is ALL.
             */
            val default = FilterViewState(
                region = DataUsageRegion.TOTAL,
                dataCard = DataCard.default
            )
        }
    }

    data class DataCard(
        val msisdn: String?,
        val type: Type
    ) {
        enum class Type {
            ALL,
            MAIN,
            EXTRA
        }

        companion object {
            val default = DataCard(msisdn = null, type = Type.ALL)
        }
    }
}
