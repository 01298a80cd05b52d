/*
 * Defines the contract between the call history screen and its view model: the view model
 * publishes one ViewState flow, and the screen reports paging, date picking, filter and sheet
 * actions back through the functions below. ViewState holds the sections to render, loading flags,
 * the open sheet, a one-shot event, and the filter and date range. A filter choice equal to its
 * default counts as no filter. PeriodType works out its own date range; CUSTOM uses the dates
 * given to setCustomDate.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryItems
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.util.extensions.add
import se.lanvifen.target.data.util.extensions.endOfTheDay
import se.lanvifen.target.data.util.extensions.startOfTheDay
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import java.util.Date

interface ICallHistoryViewModel :
    OnClickAction,
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    /**
     * Pairs with ViewState.event, so the screen reports when it has acted on the current one-shot
     * event.
     */
    fun onEventConsumed()
    /**
     * The token has the same form as the nextPage carried by Section.Footer and ClickAction.Retry.
     */
    fun onLoadNext(nextPage: String)
    fun onBottomSheetHide()
    fun onPickedDateRange(startDate: Date, endDate: Date)
    fun resetFilterClicked()
    fun openDatePickerClicked()
    fun saveFilterClicked(filter: Filter)

    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val event: Event = Event.None,
        val refreshing: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val state: State = State.NO_DATA,
        val sections: List<Section> = emptyList(),
        val filter: FilterViewState = FilterViewState(),
        val startDate: Date = Date().add(-1),
        val endDate: Date = Date()
    )

    sealed class Section {
        data class HistoryList(val title: Block.ListTitle?, val blocks: List<Block>) : Section()
        data class ActiveFilter(val title: Block.ListTitle?, val blocks: List<Block>) : Section()
        data class Header(val description: Block.ListDescription) : Section()
        // A new Footer reports isLoading as true unless told otherwise, and has no click action by
        // default.
        data class Footer(
            val nextPage: String,
            val isLoading: Boolean = true,
            val clickAction: IClickAction? = null
        ) : Section()
    }

    sealed class Navigation : Route {
        data class CallHistoryDetail(val callTransaction: CustomerCallHistoryItems) : Navigation()
    }

    sealed class Sheet {
        data object Filter : Sheet()
        data object None : Sheet()
    }

    /**
     * Until real mappings are passed in, every string maps to the default enum and every selected
     * name is an empty string.
     */
    data class FilterViewState(
        val activeFilter: Filter = Filter(),
        val periodTypes: List<String> = emptyList(),
        val usageTypes: List<String> = emptyList(),
        val regionTypes: List<String> = emptyList(),
        val toPeriodType: ((String) -> PeriodType) = { Filter.DEFAULT_PERIOD_TYPE },
        val toRequestUsageType: ((String) -> RequestUsageType) = { Filter.DEFAULT_USAGE_TYPE },
        val toRegionType: ((String) -> RequestCallHistoryRegion) = { Filter.DEFAULT_REGION_TYPE },
        private val toPeriodTypeName: ((PeriodType) -> String) = { "" },
        private val toUsageTypeName: ((RequestUsageType) -> String) = { "" },
        private val toRegionTypeName: ((RequestCallHistoryRegion) -> String) = { "" },
    ) {

        // Counts filter fields that differ from their defaults, so the result is 0 to 4; for
        // example, onlyPaidTraffic true plus LAST_WEEK gives 2.
        fun activeFilterCount(): Int {
            var count = 0

            if (activeFilter.onlyPaidTraffic) {
                count++
            }

            if (activeFilter.requestUsageType != Filter.DEFAULT_USAGE_TYPE) {
                count++
            }

            if (activeFilter.periodType != Filter.DEFAULT_PERIOD_TYPE) {
                count++
            }

            if (activeFilter.regionType != Filter.DEFAULT_REGION_TYPE) {
                count++
            }

            return count
        }

        val hasActiveFilter: Boolean
            get() = activeFilterCount() > 0

        val selectedUsageType: String
            get() = toUsageTypeName(activeFilter.requestUsageType)

        val selectedPeriodType: String
            get() = toPeriodTypeName(activeFilter.periodType)

        val selectedRegionType: String
            get() = toRegionTypeName(activeFilter.regionType)
    }

    /**
     * A Filter() built with no arguments equals the defaults, so activeFilterCount returns 0 for
     * it.
     */
    data class Filter(
        val periodType: PeriodType = DEFAULT_PERIOD_TYPE,
        val requestUsageType: RequestUsageType = DEFAULT_USAGE_TYPE,
        val regionType: RequestCallHistoryRegion = DEFAULT_REGION_TYPE,
        val onlyPaidTraffic: Boolean = false
    ) {
        companion object {
            val DEFAULT_PERIOD_TYPE = PeriodType.LAST_TWO_MONTHS
            val DEFAULT_USAGE_TYPE = RequestUsageType.ALL
            val DEFAULT_REGION_TYPE = RequestCallHistoryRegion.ALL
        }
    }

    /**
     * Enum entries are single shared instances, so custom dates set on CUSTOM are seen by every
     * reference to CUSTOM and survive Filter copies.
     */
    enum class PeriodType {
        LAST_WEEK,
        LAST_MONTH,
        LAST_TWO_MONTHS,
        CUSTOM;

        private var _customStartDate: Date? = null
        private var _customEndDate: Date? = null

        /**
         * Read from the current clock on every access, so two reads on either side of midnight can
         * differ.
         */
        val startDate: Date
            get() = when (this) {
                LAST_WEEK -> Date().startOfTheDay().add(-7)
                LAST_MONTH -> Date().startOfTheDay().add(0, -1)
                LAST_TWO_MONTHS -> Date().startOfTheDay().add(0, -2)
                // Before setCustomDate is called, CUSTOM starts at the current instant, not at the
                // start of the day.
                CUSTOM -> _customStartDate ?: Date()
            }

        val endDate: Date
            get() = when (this) {
                LAST_WEEK -> Date().endOfTheDay()
                LAST_MONTH -> Date().endOfTheDay()
                LAST_TWO_MONTHS -> Date().endOfTheDay()
                CUSTOM -> _customEndDate ?: Date().endOfTheDay()
            }

        /**
         * Widens the range to whole days, so picking the same day for both ends covers that full
         * day. The order of the two dates is not checked.
         */
        fun setCustomDate(startDate: Date, endDate: Date) {
            _customStartDate = startDate.startOfTheDay()
            _customEndDate = endDate.endOfTheDay()
        }
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    /**
     * Event is a one-shot signal to act on once, while Sheet tells which bottom sheet is shown.
     */
    sealed class Event {
        data object DateRangePicker : Event()
        data object None : Event()
    }

    /**
     * Retry carries the page token to request again, and CallHistoryTransaction carries the tapped
     * call item.
     */
    sealed class ClickAction : IClickAction {
        data class Retry(val nextPage: String) : ClickAction()
        data class CallHistoryTransaction(val transaction: CustomerCallHistoryItems) : ClickAction()
    }
}
