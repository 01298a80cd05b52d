/*
 * Supplies CallHistoryScreen with a view model whose state is set once, during construction. Init
 * builds a filter with constant choices, maps the MockedData call history into sections through
 * CallHistoryMapper, and publishes the sections, the filter and the given state through viewState.
 * Nothing in the class writes the state afterwards. Every user action and tracking call is a
 * no-op, so the screen shows a fixed call history in whichever state was passed in.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.Date
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.base.events.BaseEvent

class CallHistoryViewModelCompose(
    context: Context,
    defaultState: ICallHistoryViewModel.State = ICallHistoryViewModel.State.SUCCESS,
) : ICallHistoryViewModel {
    private val mockedData = MockedData(context)
    private val callHistoryMapper = CallHistoryMapper(context)
    /**
     * Only init writes this flow, and viewState exposes it read-only, so the values set there are
     * the only ones the screen ever sees.
     */
    private val _viewState = MutableStateFlow(ICallHistoryViewModel.ViewState())
    override val viewState: StateFlow<ICallHistoryViewModel.ViewState> = _viewState.asStateFlow()
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    init {
        // Each to... lambda returns a constant, so the period always maps to LAST_MONTH and the
        // labels read Custom, All and All whatever is asked.
        val state = ICallHistoryViewModel.FilterViewState(
            activeFilter = ICallHistoryViewModel.Filter(
                onlyPaidTraffic = true,
            ),
            toPeriodType = { ICallHistoryViewModel.PeriodType.LAST_MONTH },
            toRequestUsageType = { RequestUsageType.ALL },
            toRegionType = { RequestCallHistoryRegion.ALL },
            toPeriodTypeName = { "Custom" },
            toUsageTypeName = { "All" },
            toRegionTypeName = { "All" },
        )
        // The sections are built from the mocked call history.
        val response: CustomerCallHistoryDTO = mockedData.usages.callHistory
        // The same filter state is passed to the mapper and stored, so the sections and the filter
        // shown are built from one source.
        _viewState.update {
            it.copy(
                state = defaultState,
                sections = callHistoryMapper.mapSections(response, state),
                filter = state
            )
        }
    }
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(
            TopBarActions()
        )

    override fun refresh() {}
    override fun setInstallationId(installationId: String) {}
    override fun onBottomSheetHide() {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun trackAuthorized() {}
    override fun trackScreen() {}
    override fun trackWidgetInstalled() {}
    override fun onEventConsumed() {}
    override fun saveFilterClicked(filter: ICallHistoryViewModel.Filter) {}
    override fun openDatePickerClicked() {}
    override fun onPickedDateRange(startDate: Date, endDate: Date) {}
    override fun resetFilterClicked() {}
    override fun onLoadNext(nextPage: String) {}
    override fun onClick(actionClick: IClickAction) {}
}
