/*
 * Implements IDataUsageViewModel with no source other than MockedData built from the given
 * context. Construction maps the monthly history for the TOTAL region into the first ViewState.
 * Choosing a tab, through a tab's onClick or an entry click, updates the selected tab and the tab
 * flags, then rebuilds the model from month or day history using the current filter region.
 * Lifecycle, tracking and setter methods do nothing. State is exposed as read-only StateFlows and
 * Compose State.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.customer.usages.CustomerDataUsagesDTO
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageModel
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageRegion
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.Variant
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.FilterViewState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.Tab
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.TabViewState

class DataUsageViewModelCompose(context: Context) : IDataUsageViewModel {
    private val mockedData: MockedData = MockedData(context)
    private val dataUsageMapper: DataUsageMapper = DataUsageMapper(context)

    /**
     * `run` builds the state in steps. The model comes first (MONTH, TOTAL), and then the average
     * is mapped from that model's own average and copied in. This matches _selectedTabState
     * starting at MONTH.
     */
    private val _viewState: MutableStateFlow<ViewState> = run {
        val initialModel: DataUsageModel = dataUsageMapper.mapDataUsage(
            mockedData.usages.usageHistoryMonth.items,
            Variant.MONTH,
            DataUsageRegion.TOTAL
        )
        val initialState = ViewState(
            model = initialModel,
            filter = dataUsageMapper.mapFilterRegion(DataUsageRegion.TOTAL),
            state = IDataUsageViewModel.State.DATA
        )
        MutableStateFlow(
            initialState.copy(
                average = dataUsageMapper.mapAverageDataUsage(
                    average = initialState.model.average
                )
            )
        )
    }
    /**
     * Nothing in this class writes these, so they keep their initial values.
     */
    private val _screenName = mutableStateOf("")
    private val _eventFlow = MutableSharedFlow<BaseEvent>()
    private val _topBarActions = mutableStateOf(TopBarActions())
    private val _fullScreenLoaderVisible = mutableStateOf(false)
    /**
     * selectedRegion reads from this flow, and no method here changes it. Its region is therefore
     * whatever FilterViewState.default holds.
     */
    private val _filterState = MutableStateFlow(FilterViewState.default)
    private val _selectedTabState: MutableStateFlow<Tab> =
        MutableStateFlow(Tab.MONTH)
    /**
     * This must stay below _selectedTabState, because isSelected reads it through the
     * selectedTabState getter while the object is being built. Declared earlier, that read would
     * find the field still null.
     */
    private val _tabs = MutableStateFlow(
        listOf(
            TabViewState(
                tab = Tab.MONTH,
                text = dataUsageMapper.mapVariant(variant = Variant.MONTH),
                isSelected = selectedTabState.value == Tab.MONTH,
                onClick = { selectTab(Tab.MONTH) }
            ),
            TabViewState(
                tab = Tab.DAY,
                text = dataUsageMapper.mapVariant(variant = Variant.DAY),
                isSelected = selectedTabState.value == Tab.DAY,
                onClick = { selectTab(Tab.DAY) }
            )
        )
    )

    /**
     * This is computed on every read, so rebuilds always use the current filter.
     */
    private val selectedRegion: DataUsageRegion
        get() = filterState.value.region

    private val selectedVariant: Variant
        get() = when (selectedTabState.value) {
            Tab.MONTH -> Variant.MONTH
            Tab.DAY -> Variant.DAY
        }

    /**
     * The tab state is set first because updateUsageHistoryUsageCase reads it and selectedVariant.
     * In the reverse order, the old tab's data would load. Only the chosen tab gets isSelected set
     * to true.
     */
    private fun selectTab(tab: Tab) {
        _selectedTabState.update { tab }
        _tabs.update { tabs ->
            tabs.map {
                it.copy(isSelected = it.tab == tab)
            }
        }
        updateUsageHistoryUsageCase()
    }

    private fun updateUsageHistoryUsageCase() {
        // Any tab other than MONTH loads the day history.
        val items: List<CustomerDataUsagesDTO> = if (_selectedTabState.value == Tab.MONTH) {
            mockedData.usages.usageHistoryMonth.items
        } else {
            mockedData.usages.usageHistoryDay.items
        }
        val model: DataUsageModel = dataUsageMapper.mapDataUsage(items, selectedVariant, selectedRegion)
        // One update swaps model, average, filter and state together, so collectors never see a
        // model paired with a stale average.
        _viewState.update {
            it.copy(
                model = model,
                average = dataUsageMapper.mapAverageDataUsage(average = model.average),
                filter = dataUsageMapper.mapFilterRegion(filterState.value.region),
                state = IDataUsageViewModel.State.DATA
            )
        }
    }

    override fun setInstallationId(installationId: String) {
    }

    override fun setDarkMode(isDarkMode: Boolean) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Rebuilds from the same MockedData for the current tab and region, so the data only changes
     * if those have changed.
     */
    override fun refresh() {
        updateUsageHistoryUsageCase()
    }

    /**
     * The entry is ignored. Every click switches to the DAY tab and reloads.
     */
    override fun onSelectedEntryClicked(entry: Entry) {
        selectTab(Tab.DAY)
    }

    override fun trackScreen() {
    }

    override fun trackAuthorized() {
    }

    override fun trackWidgetInstalled() {
    }

    /**
     * asStateFlow hands out read-only views, so only this class can change the state.
     */
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    override val topBarActions: State<TopBarActions>
        get() = _topBarActions

    override val fullScreenLoaderVisible: State<Boolean>
        get() = _fullScreenLoaderVisible

    override val eventFlow: SharedFlow<BaseEvent>
        get() = _eventFlow

    override val screenName: State<String>
        get() = _screenName

    override val filterState: StateFlow<FilterViewState>
        get() = _filterState.asStateFlow()
    override val selectedTabState: StateFlow<Tab>
        get() = _selectedTabState.asStateFlow()
    override val tabs: StateFlow<List<TabViewState>>
        get() = _tabs.asStateFlow()
}
