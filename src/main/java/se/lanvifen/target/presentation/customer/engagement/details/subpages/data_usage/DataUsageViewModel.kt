/*
 * Shows mobile data usage for the number passed in through saved state, together with the numbers
 * of that number's SIM cards. It lets the user filter by region or SIM card from the top bar menu
 * and switch between a month tab and a day tab. Init builds the menu and tabs and starts a load,
 * and every later filter, tab or graph-entry change updates the state flows and starts a new load.
 * Each load takes the first emission of the SIM card stream and fetches usage for all related
 * numbers. It maps the result with the filter and tab current at arrival, then writes the view
 * state. A generation counter lets only the newest load change the screen, and analytics events
 * follow filter clicks, graph taps and uncached loads.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import androidx.lifecycle.SavedStateHandle

import androidx.compose.material3.MaterialTheme

import timber.log.Timber

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.UsageBalancesFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.usages.PeriodType
import se.lanvifen.target.data.util.extensions.inRange
import se.lanvifen.target.data.util.extensions.toInternationalMsisdn
import se.lanvifen.target.domain.use_case.simcard.ObserveSimCardsUseCase
import se.lanvifen.target.domain.use_case.usages.GetUsageHistoryUsageCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageRegion
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.Variant
import se.lanvifen.target.refactor.defaultSchedulers

/**
 * Both usage-history dependencies share one type; the monthly one serves the MONTH tab and the
 * daily one serves the DAY tab, picked per load in getUsageHistoryUsageCase.
 */
class DataUsageViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMonthlyUsageHistoryUsageCase: GetUsageHistoryUsageCase,
    private val getDailyUsageHistoryUsageCase: GetUsageHistoryUsageCase,
    private val observeSimCards: ObserveSimCardsUseCase,
    private val dataUsageMapper: DataUsageMapper,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
) : BaseViewModel(), IDataUsageViewModel {

    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()

    /**
     * A missing argument becomes empty, and updateUsageHistoryUsageCase then sets ERROR without
     * making any request.
     */
    private val msisdn = savedStateHandle.get<String>("msisdn").orEmpty()

    private val _viewState = MutableStateFlow(
        IDataUsageViewModel.ViewState(
            filter = dataUsageMapper.mapFilterRegion(DataUsageRegion.TOTAL),
        )
    )

    private val _filterState = MutableStateFlow(IDataUsageViewModel.FilterViewState.default)

    private val _selectedTabState = MutableStateFlow(IDataUsageViewModel.Tab.default)

    private val _tabs = MutableStateFlow(emptyList<IDataUsageViewModel.TabViewState>())

    /**
     * SIM cards from the last successful load, read by updateTopBarActions to build the SIM card
     * menu entries; stays empty until a load succeeds.
     */
    private var simCards = emptyList<SimCard>()

    /**
     * Counts started loads so late callbacks can be ignored; for example, the init load gets 1, a
     * tab switch starts load 2, and when load 1's result then arrives, 1 != 2, so it is dropped.
     */
    private var loadGeneration = 0

    override val filterState: StateFlow<IDataUsageViewModel.FilterViewState>
        get() = _filterState.asStateFlow()
    override val selectedTabState: StateFlow<IDataUsageViewModel.Tab>
        get() = _selectedTabState.asStateFlow()
    override val tabs: StateFlow<List<IDataUsageViewModel.TabViewState>>
        get() = _tabs.asStateFlow()
    override val viewState: StateFlow<IDataUsageViewModel.ViewState>
        get() = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        // At this point simCards is still empty, so the menu holds only region entries until the
        // first load stores the cards.
        updateTopBarActions(DataUsageRegion.TOTAL, IDataUsageViewModel.DataCard.default)
        // Passing the entry handler as a function reference lets the UI call back into
        // onEntryClicked through the view state.
        _viewState.update { it.copy(isFullscreenLoading = true, onEntryClicked = ::onEntryClicked) }
        // An uncached load, so a graph-loaded analytics event is sent when it finishes.
        updateUsageHistoryUsageCase(false)

        // Each tab's isSelected is set from the current selected tab, and clicking a tab goes
        // through selectTab, which reloads.
        _tabs.value = listOf(
            IDataUsageViewModel.TabViewState(
                tab = IDataUsageViewModel.Tab.MONTH,
                text = dataUsageMapper.mapVariant(Variant.MONTH),
                isSelected = _selectedTabState.value == IDataUsageViewModel.Tab.MONTH,
                onClick = { selectTab(IDataUsageViewModel.Tab.MONTH) }
            ),
            IDataUsageViewModel.TabViewState(
                tab = IDataUsageViewModel.Tab.DAY,
                text = dataUsageMapper.mapVariant(Variant.DAY),
                isSelected = _selectedTabState.value == IDataUsageViewModel.Tab.DAY,
                onClick = { selectTab(IDataUsageViewModel.Tab.DAY) }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Resets every exposed flow to its default so observers see an empty screen after
        // clearing.
        _viewState.update { IDataUsageViewModel.ViewState() }
        _filterState.update { IDataUsageViewModel.FilterViewState.default }
        _tabs.update { emptyList() }
    }

    /**
     * Tapping an already selected graph entry drills into it: the screen switches to the DAY tab
     * and reloads cached data limited to the entry's start and end dates. selectTab is not reused
     * because it would reload without those dates.
     */
    override fun onSelectedEntryClicked(entry: Entry) {
        trackFlow(UsageBalancesFlow.graphInteract(label = dataUsageMapper.toText(getSelectedRegion())))
        val tab = IDataUsageViewModel.Tab.DAY
        _selectedTabState.update { tab }
        _tabs.update { tabs -> tabs.map { it.copy(isSelected = it.tab == tab) } }
        updateUsageHistoryUsageCase(true, entry.startDate, entry.endDate)
    }

    override fun refresh() {
        // Uncached, unlike filter and tab changes, so it also reports a graph-loaded event.
        updateUsageHistoryUsageCase(false)
    }

    override fun trackScreen() {
        trackScreen(
            screenView = ScreenView(
                name = "data_usage",
                topLevelName = getTopLevelScreenName(),
            )
        )
    }

    private fun updateTopBarActions() {
        updateTopBarActions(getSelectedRegion(), getSelectedDataCard())
    }

    /**
     * Builds the overflow menu in this order: SIM card entries, a divider if any exist, then all
     * regions. A check icon marks the active entry in each group.
     */
    private fun updateTopBarActions(selectedRegion: DataUsageRegion, selectedDataCard: IDataUsageViewModel.DataCard) {
        val regionFilters = DataUsageRegion.entries.map { region ->
            createTopBarAction(region, selectedRegion == region)
        }

        val msisdnFilters = dataUsageMapper.mapSimCards(simCards).map { dataCard ->
            createTopBarAction(dataCard, dataCard == selectedDataCard)
        }

        // A divider separates the SIM card filters from the region filters
        val dividers = mutableListOf<TopBarAction>()
        if (msisdnFilters.isNotEmpty()) {
            dividers.add(TopBarAction(menu = true, divider = true))
        }

        // The outline icon shows only when the region is TOTAL and the card type is ALL; for
        // example, TOTAL with a single SIM card, or any other region, shows the filled icon.
        val moreIcon = if (selectedRegion == DataUsageRegion.TOTAL && selectedDataCard.type == IDataUsageViewModel.DataCard.Type.ALL) {
            Icons.Filter
        } else {
            Icons.FilterFilled
        }
            .update(R.string.generic_action_filter) { MaterialTheme.colorScheme.onPrimary }

        setTopAppBarActions(
            TopBarActions(
                actions = msisdnFilters + (dividers + regionFilters),
                moreIcon = moreIcon,
            )
        )
    }

    /**
     * Each region entry's action saves that region and keeps the currently selected data card.
     */
    private fun createTopBarAction(
        region: DataUsageRegion,
        active: Boolean,
    ): TopBarAction {
        return TopBarAction(
            icon = when {
                active -> Icons.Check.update { MaterialTheme.colorScheme.onSurface }
                else -> null
            },
            text = dataUsageMapper.mapFilterRegion(region),
            action = { saveFilter(region) },
            menu = true,
        )
    }

    /**
     * Each SIM card entry's action saves that card and keeps the currently selected region.
     */
    private fun createTopBarAction(
        dataCard: IDataUsageViewModel.DataCard,
        active: Boolean,
    ): TopBarAction {
        return TopBarAction(
            icon = when {
                active -> Icons.Check.update { MaterialTheme.colorScheme.onSurface }
                else -> null
            },
            text = dataUsageMapper.mapDataCard(dataCard),
            action = { saveFilter(dataCard) },
            menu = true,
        )
    }

    /**
     * Tracks the click, then pairs the chosen card with the current region so only one filter
     * dimension changes.
     */
    private fun saveFilter(dataCard: IDataUsageViewModel.DataCard) {
        trackFlow(UsageBalancesFlow.filterClick(label = dataUsageMapper.toText(dataCard)))
        saveFilter(region = getSelectedRegion(), dataCard = dataCard)
    }

    private fun saveFilter(region: DataUsageRegion) {
        trackFlow(UsageBalancesFlow.filterClick(label = dataUsageMapper.toText(region)))
        saveFilter(region = region, dataCard = getSelectedDataCard())
    }

    /**
     * Writes the filter first, because the menu rebuild and the mapping inside the reload both
     * read it back from _filterState.
     */
    private fun saveFilter(
        region: DataUsageRegion,
        dataCard: IDataUsageViewModel.DataCard,
    ) {
        _filterState.update { it.copy(region = region, dataCard = dataCard) }
        _viewState.update { it.copy(filter = dataUsageMapper.mapFilterRegion(region)) }
        updateTopBarActions(region, dataCard)
        // Cached reload, so no graph-loaded analytics event is sent for a filter change.
        updateUsageHistoryUsageCase(true)
    }

    /**
     * Marks only the chosen tab as selected, then reloads; the new tab decides which use case and
     * period type the load uses.
     */
    private fun selectTab(tab: IDataUsageViewModel.Tab) {
        _selectedTabState.update { tab }
        _tabs.update { tabs -> tabs.map { it.copy(isSelected = it.tab == tab) } }
        updateUsageHistoryUsageCase(true)
    }

    private fun getSelectedRegion(): DataUsageRegion {
        return _filterState.value.region
    }

    private fun getSelectedDataCard(): IDataUsageViewModel.DataCard {
        return _filterState.value.dataCard
    }

    /**
     * An exhaustive when, so adding a Tab value forces a matching Variant here.
     */
    private fun getSelectedVariant(): Variant {
        return when (_selectedTabState.value) {
            IDataUsageViewModel.Tab.MONTH -> Variant.MONTH
            IDataUsageViewModel.Tab.DAY -> Variant.DAY
        }
    }

    /**
     * cached is forwarded to the use case and also decides whether analytics are sent; startDate
     * and endDate narrow the usage list only when both are given.
     */
    private fun updateUsageHistoryUsageCase(
        cached: Boolean,
        startDate: Date? = null,
        endDate: Date? = null,
    ) {
        if (msisdn.isEmpty()) {
            _viewState.update { it.copy(state = IDataUsageViewModel.State.ERROR) }
            return
        }
        // Captured per load and compared in both callbacks against the counter, which any newer
        // load will have raised.
        val generation = ++loadGeneration

        (observeSimCards(msisdn)
                .flatMapSingle { cards ->
                    // The own number is always fetched, together with the numbers of all SIM cards
                    val simCardsMsisdnToFetch = if (cards.isEmpty()) {
                        // Without SIM cards only the own number is fetched, in international form.
                        listOf(msisdn.toInternationalMsisdn())
                    } else {
                        // Cards with a null msisdn are skipped and duplicates removed; for
                        // example, own number A and cards A, B and null give [A, B].
                        val cardsMsisdns = cards.mapNotNull { it.msisdn?.toInternationalMsisdn() }
                        (listOf(msisdn.toInternationalMsisdn()) + cardsMsisdns).distinct()
                    }

                    // The cards are paired with the usage so the success callback can store them
                    // alongside the mapped model.
                    getUsageHistoryUsageCase(simCardsMsisdnToFetch, cached, startDate, endDate)
                        .map { dataUsageModel -> cards to dataUsageModel }
                }
                .firstOrError()
                .doOnSubscribe { _viewState.update { it.copy(isLoading = true) } }
                .doFinally { _viewState.update { it.copy(isLoading = false, isFullscreenLoading = false) } }).defaultSchedulers()
            .subscribe(
                { (simCardsModel, dataUsageModel) ->
                    if (generation != loadGeneration) return@subscribe
                    // The cards are stored before the menu is rebuilt so the new SIM entries and
                    // their check marks appear.
                    simCards = simCardsModel
                    updateTopBarActions()
                    _viewState.update {
                        it.copy(
                            model = dataUsageModel,
                            average = dataUsageMapper.mapAverageDataUsage(dataUsageModel.average),
                            filter = dataUsageMapper.mapFilterRegion(getSelectedRegion()),
                            state = IDataUsageViewModel.State.DATA
                        )
                    }

                    // Only uncached loads, from init and refresh, report the graph as loaded.
                    if (!cached) {
                        sendGraphLoadedEvent()
                    }
                },
                { exception ->
                    Timber.e(exception)
                    // The error is still logged for a stale load, but only the current load may
                    // switch the screen to ERROR.
                    if (generation != loadGeneration) return@subscribe
                    _viewState.update { it.copy(state = IDataUsageViewModel.State.ERROR) }

                    if (!cached) {
                        sendGraphLoadedEvent(exception)
                    }
                },
            )
            .addToDisposable()
    }

    /**
     * The tab is read when the load starts, so a tab switch during a load affects only the next
     * request.
     */
    private fun getUsageHistoryUsageCase(msisdnToFetch: List<String>, cached: Boolean, startDate: Date? = null, endDate: Date? = null) =
        if (_selectedTabState.value == IDataUsageViewModel.Tab.MONTH) {
            getMonthlyUsageHistoryUsageCase(msisdnToFetch, PeriodType.MONTH, cached)
        } else {
            getDailyUsageHistoryUsageCase(msisdnToFetch, PeriodType.DAY, cached)
        }
            .map { usage ->
                // Only keep the usages within the given period, if there is one
                if (startDate != null && endDate != null) {
                    // An entry is kept only when both its dates are non-null and pass inRange
                    // against the requested period; entries with a null date are dropped.
                    usage.filter {
                        it.startDate?.inRange(startDate, endDate) == true && it.endDate?.inRange(startDate, endDate, true) == true
                    }
                } else {
                    usage
                }
            }
            .map {
                // The filter and tab are read when the usage arrives, not when the load started. An
                // older request's result is dropped on arrival once a newer load has started.
                dataUsageMapper.mapDataUsage(
                    dataUsages = it,
                    variant = getSelectedVariant(),
                    region = getSelectedRegion(),
                    state = se.lanvifen.target.presentation.customer.engagement.components.State.DEFAULT,
                    msisdn = getSelectedDataCard().msisdn
                )
            }

    /**
     * Marks the tapped entry as selected in the current model without reloading; a tap on the
     * selected entry goes to onSelectedEntryClicked instead.
     */
    private fun onEntryClicked(entry: Entry) {
        trackFlow(UsageBalancesFlow.graphInteract(label = dataUsageMapper.toText(getSelectedRegion())))
        _viewState.update { it.copy(model = it.model.createSelectedState(entry)) }
    }

    /**
     * The label is the current region, and error values are attached only when a throwable is
     * passed.
     */
    private fun sendGraphLoadedEvent(throwable: Throwable? = null) {
        trackFlow(
            UsageBalancesFlow.graphLoaded(
                label = dataUsageMapper.toText(getSelectedRegion()),
                error = throwable?.toErrorStatementValues()
            )
        )
    }
}
