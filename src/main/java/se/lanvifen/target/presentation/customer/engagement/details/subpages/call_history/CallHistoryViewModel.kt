/*
 * Loads a phone number's call history into one view state flow and keeps it current as the user
 * filters, refreshes and pages. The constructor runs the first load with the default filter.
 * refresh and loadNextPage then read the active filter from the same state and write sections, the
 * loading flags and SUCCESS or ERROR back to it. The top bar filter button is rebuilt from that
 * state after each load and filter change. One-shot UI events are held in the state until the UI
 * calls onEventConsumed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.lifecycle.SavedStateHandle
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.call_history.CallHistoryFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType
import se.lanvifen.target.data.util.extensions.add
import se.lanvifen.target.domain.use_case.usages.GetCallHistoryUsageCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class CallHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCallHistoryUsageCase: GetCallHistoryUsageCase,
    private val callHistoryMapper: CallHistoryMapper,
    private val trackFlow: TrackFlowUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), ICallHistoryViewModel {

    /**
     * Guards against overlapping page requests; it is set before the request is built and cleared
     * in doFinally.
     */
    private var isPageLoading = false

    /**
     * A missing navigation argument becomes an empty string instead of null, so the requests
     * always receive a non-null msisdn.
     */
    private val _screenName = savedStateHandle.get<String?>("screenName").orEmpty()
    private val _msisdn = savedStateHandle.get<String?>("msisdn").orEmpty()

    private val msisdn: String
        get() = _msisdn

    private val _viewState = MutableStateFlow(ICallHistoryViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)

        // resetFilter must run first, because the request below reads its period and usage type
        // from the filter it installs.
        resetFilter()
        updateTopBarActions()

        // The state is captured once, so the mapping below uses the default filter even if the
        // user changes the filter while this request runs.
        val startViewState = _viewState.value
        val activeFilter = startViewState.filter.activeFilter
        val startDate = activeFilter.periodType.startDate
        val endDate = activeFilter.periodType.endDate

        // This first request passes only the period dates and the usage type; region and paid-only
        // traffic are not sent here.
        addDisposable(
            (getCallHistoryUsageCase(msisdn, startDate, endDate, activeFilter.requestUsageType)
                    .doOnSubscribe { _viewState.update { it.copy(fullscreenLoading = true) } }
                    .doFinally { _viewState.update { it.copy(fullscreenLoading = false) } }
                    .map { usage ->
                        if (!usage.callTransaction?.items.isNullOrEmpty() || startViewState.filter.hasActiveFilter) {
                            // Sections are built when there are transactions or a filter is
                            // active, so a filtered search with no results still goes through the
                            // mapper.
                            callHistoryMapper.mapSections(usage, startViewState.filter)
                        } else {
                            // No transactions and no active filter leave the sections empty;
                            // updateTopBarActions then shows no filter button.
                            emptyList()
                        }
                    }).defaultSchedulers()
                .doFinally { updateTopBarActions() }
                .subscribe({ sections ->
                    trackFlow(CallHistoryFlow.loaded())

                    // On the first load the loaded event is always tracked, while refresh tracks
                    // it only when recovering from an error.
                    _viewState.update {
                        it.copy(
                            state = ICallHistoryViewModel.State.SUCCESS,
                            sections = sections
                        )
                    }
                }, { error ->
                    trackFlow(CallHistoryFlow.loaded(error.toErrorStatementValues()))

                    _viewState.update {
                        it.copy(
                            state = ICallHistoryViewModel.State.ERROR
                        )
                    }
                })
        )
    }

    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = ICallHistoryViewModel.Event.None)
        }
    }

    /**
     * Reloads page one with every field of the active filter: period, usage type, region and
     * paid-only traffic.
     */
    override fun refresh() {
        val viewStateValue = _viewState.value
        val activeFilter = viewStateValue.filter.activeFilter

        addDisposable(
            (getCallHistoryUsageCase(
                    msisdn = listOf(msisdn),
                    startDate = activeFilter.periodType.startDate,
                    endDate = activeFilter.periodType.endDate,
                    requestUsageType = activeFilter.requestUsageType,
                    callHistoryRegion = activeFilter.regionType,
                    onlyPaidTraffic = activeFilter.onlyPaidTraffic
                )
                    .doOnSubscribe {
                        // From ERROR the full screen spinner is shown; otherwise the
                        // pull-to-refresh indicator is used. For example, a refresh after a failed
                        // load gives fullscreenLoading true and refreshing false.
                        _viewState.update {
                            it.copy(
                                refreshing = it.state != ICallHistoryViewModel.State.ERROR,
                                fullscreenLoading = it.state == ICallHistoryViewModel.State.ERROR
                            )
                        }
                    }
                    .doFinally {
                        _viewState.update {
                            it.copy(
                                refreshing = false,
                                fullscreenLoading = false
                            )
                        }
                    }
                    .map { usage ->
                        if (!usage.callTransaction?.items.isNullOrEmpty() || viewStateValue.filter.hasActiveFilter) {
                            // The filter comes from the snapshot taken when refresh was called,
                            // not from the state at the time of the response.
                            callHistoryMapper.mapSections(usage, viewStateValue.filter)
                        } else {
                            emptyList()
                        }
                    }).defaultSchedulers()
                .doFinally { updateTopBarActions() }
                .subscribe({ sections ->
                    if (_viewState.value.state == ICallHistoryViewModel.State.ERROR) {
                        // The state is read before the update below, so the success event is only
                        // sent when this refresh recovers from a previous ERROR.
                        trackFlow(CallHistoryFlow.loaded())
                    }

                    _viewState.update {
                        it.copy(
                            state = ICallHistoryViewModel.State.SUCCESS,
                            sections = sections
                        )
                    }
                }, { error ->
                    trackFlow(CallHistoryFlow.loaded(error.toErrorStatementValues()))

                    // Earlier sections are kept, so only the state switches to ERROR.
                    _viewState.update {
                        it.copy(
                            state = ICallHistoryViewModel.State.ERROR
                        )
                    }
                })
        )
    }

    /**
     * This doFinally sits downstream of the subscriber's update, so it runs after the new sections
     * are stored and sees them.
     */
    private fun updateTopBarActions() {
        val actions = mutableListOf<TopBarAction>()
        val viewStateValue = _viewState.value
        if (viewStateValue.sections.isNotEmpty() || viewStateValue.filter.hasActiveFilter) {
            val activeFilterCount = viewStateValue.filter.activeFilterCount()
            // A count of 0 becomes a null badge, so no badge is shown; a count of 2 shows 2.
            actions.add(
                TopBarAction(
                    icon = Icons.Filter.update(R.string.generic_action_filter),
                    badgeCount = activeFilterCount.takeIf { activeFilterCount > 0 },
                    action = { showFilter() }
                )
            )
        }
        // The action list is always replaced, so an empty list removes any filter button left from
        // an earlier state.
        setTopAppBarActions(TopBarActions(actions = actions))
    }

    /**
     * Only stores the picked range; requests take their dates from the active filter's period
     * type, so nothing is reloaded here.
     */
    override fun onPickedDateRange(startDate: Date, endDate: Date) {
        _viewState.update {
            it.copy(
                startDate = startDate,
                endDate = endDate
            )
        }
    }

    override fun openDatePickerClicked() {
        _viewState.update {
            it.copy(
                event = ICallHistoryViewModel.Event.DateRangePicker
            )
        }
    }

    /**
     * Page tokens that are not integers, such as "abc" or an empty string, are ignored.
     */
    private fun loadNextPage(pageNumber: String) {
        val cursor = pageNumber.toIntOrNull()
        cursor?.let { loadNextPage(it) }
    }

    /**
     * Pages are loaded only once the list is in SUCCESS, and only one page at a time.
     */
    private fun loadNextPage(pageNumber: Int) {
        if (!isPageLoading && _viewState.value.state == ICallHistoryViewModel.State.SUCCESS) {
            isPageLoading = true
            val activeFilter = _viewState.value.filter.activeFilter

            // The mapper appends to the sections as they are when the response arrives, not when
            // the request was started.
            addDisposable(
                (getCallHistoryUsageCase(
                        msisdn = listOf(msisdn),
                        startDate = activeFilter.periodType.startDate,
                        endDate = activeFilter.periodType.endDate,
                        requestUsageType = activeFilter.requestUsageType,
                        pageNumber = pageNumber,
                        callHistoryRegion = activeFilter.regionType,
                        onlyPaidTraffic = activeFilter.onlyPaidTraffic
                    )
                        .doOnSubscribe { isPageLoading = true }
                        .doFinally { isPageLoading = false }
                        .map { callHistoryMapper.appendSections(_viewState.value.sections, it) }).defaultSchedulers()
                    .subscribe(
                        { sections ->
                            _viewState.update {
                                it.copy(
                                    state = ICallHistoryViewModel.State.SUCCESS,
                                    sections = sections
                                )
                            }
                        },
                        {
                            // A failed page keeps the loaded rows and adds an error footer through
                            // the mapper, so the user can retry that page.
                            val sectionsWithErrorFooter =
                                callHistoryMapper.appendErrorSection(sections = _viewState.value.sections)
                            // Only an empty result from the mapper turns the whole screen into
                            // ERROR.
                            if (sectionsWithErrorFooter.isNotEmpty()) {
                                _viewState.update {
                                    it.copy(
                                        state = ICallHistoryViewModel.State.SUCCESS,
                                        sections = sectionsWithErrorFooter
                                    )
                                }
                            } else {
                                _viewState.update {
                                    it.copy(state = ICallHistoryViewModel.State.ERROR)
                                }
                            }
                        }
                    )
            )
        }
    }

    /**
     * Builds a new filter state from the mapper's option lists and converters. activeFilter is not
     * passed, so it takes the constructor's default.
     */
    private fun resetFilter() {
        _viewState.update {
            // The lambdas convert between the strings the filter UI uses and the typed period,
            // usage and region values, in both directions.
            it.copy(
                filter = ICallHistoryViewModel.FilterViewState(
                    periodTypes = callHistoryMapper.filterPeriodTypes(),
                    usageTypes = callHistoryMapper.filterConvertUsageTypes(),
                    regionTypes = callHistoryMapper.filterConvertRegionTypes(),
                    toPeriodType = { value: String -> callHistoryMapper.filterConvertPeriodType(value) },
                    toRequestUsageType = { value: String -> callHistoryMapper.filterConvertUsageType(value) },
                    toRegionType = { value: String -> callHistoryMapper.filterConvertRegionType(value) },
                    toPeriodTypeName = { value: ICallHistoryViewModel.PeriodType ->
                        callHistoryMapper.filterConvertPeriodType(value)
                    },
                    toUsageTypeName = { value: RequestUsageType ->
                        callHistoryMapper.filterConvertUsageType(value)
                    },
                    toRegionTypeName = { value: RequestCallHistoryRegion ->
                        callHistoryMapper.filterConvertRegionType(value)
                    }
                ),
                startDate = Date().add(-1),
                endDate = Date()
            )
        }

        // The badge count depends on the filter just replaced, so the top bar is rebuilt here.
        updateTopBarActions()
    }

    /**
     * Order matters: the filter is stored first because refresh reads it from the state, the badge
     * is updated, and the sheet is closed before reloading.
     */
    override fun saveFilterClicked(filter: ICallHistoryViewModel.Filter) {
        _viewState.update {
            it.copy(
                filter = _viewState.value.filter.copy(activeFilter = filter)
            )
        }

        updateTopBarActions()
        hideFilter()
        refresh()
    }

    /**
     * Restores the default filter without reloading, so the shown sections stay until the next
     * refresh.
     */
    override fun resetFilterClicked() {
        resetFilter()
    }

    private fun hideFilter() {
        _viewState.update { it.copy(sheet = ICallHistoryViewModel.Sheet.None) }
    }

    private fun showFilter() {
        _viewState.update { it.copy(sheet = ICallHistoryViewModel.Sheet.Filter) }
    }

    override fun onBottomSheetHide() {
        hideFilter()
    }

    /**
     * The page token comes from the list as a string and is parsed by the String overload.
     */
    override fun onLoadNext(nextPage: String) {
        loadNextPage(nextPage)
    }

    /**
     * A Retry on the error footer calls loadNextPage again, so the same SUCCESS and
     * one-page-at-a-time checks apply.
     */
    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is ICallHistoryViewModel.ClickAction.Retry -> {
                loadNextPage(actionClick.nextPage)
            }
            is ICallHistoryViewModel.ClickAction.CallHistoryTransaction -> {
                sendNavigationEvent(ICallHistoryViewModel.Navigation.CallHistoryDetail(actionClick.transaction))
            }
            else -> {
                // Other click actions are logged and ignored.
                Timber.d("Not yet implemented or unsupported")
            }
        }
    }

    /**
     * Navigation goes through the base class event channel, not through the view state event
     * field.
     */
    private fun sendNavigationEvent(route: ICallHistoryViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Reports the fixed screen name "call_history" together with the current top-level screen
     * name.
     */
    override fun trackScreen() {
        trackScreen.invoke(ScreenView("call_history", getTopLevelScreenName()))
    }
}
