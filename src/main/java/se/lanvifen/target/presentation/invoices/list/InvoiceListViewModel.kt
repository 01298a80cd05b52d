/*
 * Drives a two-tab screen listing invoices and purchase history. All UI state lives in one
 * MutableStateFlow of ViewState, and every method changes it with copy inside update. Init chooses
 * the LOGIN or DATA state from the session, then loadData loads the first purchase history page if
 * allowed and starts a long-running invoice observation. The invoice refresh only toggles loading
 * flags, while the paid and unpaid lists are written only by the observeInvoices subscription.
 * Session changes and resumes call refresh, and a refresh asked for before the screen has started
 * is put off through pendingRefresh.
 */
package se.lanvifen.target.presentation.invoices.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import androidx.lifecycle.SavedStateHandle

import java.util.Calendar

import timber.log.Timber

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.InvoiceFlow
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentScreenNames
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryItem
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.domain.model.session.isSessionStateChanged
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.invoice.ObserveInvoicesUseCase
import se.lanvifen.target.domain.use_case.invoice.UpdateInvoicesUseCase
import se.lanvifen.target.domain.use_case.payments.GetPurchaseHistoryUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.ClickAction.InvoiceTabClicked
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.ClickAction.NextPurchaseHistoryPageClicked
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.ClickAction.PurchaseHistoryTabClicked
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.Navigation
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.PageState
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.ScreenState
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.Tab
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.Tab.INVOICES
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.Tab.PURCHASE_HISTORY
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers

/**
 * Several collaborators are used only during construction and are not kept as fields: the saved
 * state, the brand repository and the feature lookup. The session use case is passed to
 * SessionViewModel, which supplies isLoggedIn, isEmail, isStarted, postEvent and the lifecycle
 * hooks overridden below.
 */
class InvoiceListViewModel(
    savedStateHandle: SavedStateHandle,
    observeSessionStateUseCase: ObserveSessionStateUseCase,
    brandRepository: BrandRepository,
    private val observeInvoicesUseCase: ObserveInvoicesUseCase,
    private val updateInvoicesUseCase: UpdateInvoicesUseCase,
    private val getPurchaseHistoryUseCase: GetPurchaseHistoryUseCase,
    private val trackScreenUseCase: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val invoicesMapper: InvoicesMapper,
    private val trackFlow: TrackFlowUseCase,
    appFeatures: GetAppFeaturesUseCase
) : SessionViewModel(observeSessionStateUseCase), IInvoiceListViewModel {

    /**
     * A missing "screenName" entry gives an empty string, and init passes it to setScreenName as
     * is.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""

    private val _viewState = MutableStateFlow(ViewState())
    override val viewState = _viewState.asStateFlow()

    /**
     * Read once through .value at construction. Nothing else in this class writes brand into the
     * view state again after init.
     */
    private val brand = brandRepository.brand.value
    /**
     * Holds purchase history across pages. Each successful page is appended here, and the whole
     * list is regrouped by year for the view. It is emptied on a reset and on purchase history
     * errors.
     */
    private val purchaseHistoryItems = mutableListOf<PurchaseHistoryItem>()
    /**
     * Assigned in init. Null when the feature config has no invoice entry, which makes
     * canShowPurchaseHistory false and hides the settings action.
     */
    private val invoiceFeatures: AppFeatures.Invoice?
    private val canShowPurchaseHistory: Boolean
        get() = invoiceFeatures?.canShowPurchaseHistory ?: false

    /**
     * A getter, so each read reflects the current session rather than the state at construction.
     */
    private val canShowInvoices: Boolean
        get() = isLoggedIn() && !isEmail()

    /**
     * PURCHASE_HISTORY is chosen only when isEmail is true and purchase history is allowed. Every
     * other case, including isEmail without the purchase history feature, falls back to INVOICES.
     */
    private val defaultSelectedTab: Tab
        get() = if (isEmail() && canShowPurchaseHistory) PURCHASE_HISTORY else INVOICES

    /**
     * Set by onInvoiceChanged or by a refresh attempted before isStarted. onResumed reads it, and
     * only a successful invoice update clears it.
     */
    private var pendingRefresh = false

    init {
        // Must run first, because showInvoiceSettings and the canShowPurchaseHistory getter read
        // invoiceFeatures.
        invoiceFeatures = appFeatures()?.invoice
        setScreenName(_screenName)
        showInvoiceSettings()
        _viewState.update { it.copy(brand = brand) }
        // The flags are published before loadData because loadData decides on purchase history
        // from viewState.value.canShowPurchaseHistory, not from the getter.
        if (isLoggedIn()) {
            _viewState.update {
                it.copy(
                    canShowPurchaseHistory = canShowPurchaseHistory,
                    canShowInvoices = canShowInvoices,
                    state = ScreenState.DATA,
                    selectedTab = defaultSelectedTab
                )
            }
            loadData()
        } else {
            // Nothing is fetched while logged out. Data loads later through onResumed, which sees
            // LOGIN with a logged-in session, or through onSessionStateChanged.
            val pageState = PageState.EMPTY
            _viewState.update {
                it.copy(
                    canShowPurchaseHistory = false,
                    canShowInvoices = false,
                    state = ScreenState.LOGIN,
                    invoiceState = pageState,
                    purchaseHistoryState = pageState
                )
            }
        }
    }

    /**
     * observeInvoices subscribes even when canShowInvoices is false; only its loading indicator
     * depends on that flag.
     */
    private fun loadData() {
        if (viewState.value.canShowPurchaseHistory) {
            getPurchaseHistory(reset = true)
        }
        observeInvoices()
    }

    override fun loginClicked() {
        sendNavigationEvent(Navigation.Login)
    }

    override fun onClick(actionClick: IClickAction) {
        if (actionClick is InvoiceTabClicked) {
            _viewState.update { it.copy(selectedTab = Tab.INVOICES) }
        } else if (actionClick is PurchaseHistoryTabClicked) {
            _viewState.update { it.copy(selectedTab = Tab.PURCHASE_HISTORY) }
            // Fetches only when the tab's state is EMPTY, so DATA or ERROR content is left alone.
            // An earlier page that returned no items also leaves EMPTY, so such a tab is fetched
            // again on each switch.
            if (_viewState.value.purchaseHistoryState == PageState.EMPTY) getPurchaseHistory(reset = true)
        } else if (actionClick is NextPurchaseHistoryPageClicked) {
            // No reset, so the fetched page is appended to purchaseHistoryItems after the items
            // already loaded.
            getPurchaseHistory(nextPageToken = viewState.value.nextPurchaseHistoryToken)
        }
    }

    override fun onInvoiceChanged() {
        // Nothing is fetched here; the refresh happens on the next onResumed.
        pendingRefresh = true
    }

    override fun onInvoiceClicked(invoice: Invoice) {
        sendNavigationEvent(Navigation.InvoiceDetails(invoice, invoice.invoiceNumber))
    }

    override fun onLoadNext() {
        getPurchaseHistory(nextPageToken = viewState.value.nextPurchaseHistoryToken)
    }

    // The screen's OnResume reaches the view model as onResume.
    override fun onResume() {
        super.onResume()
        // Runs the shared resume check after the base class has handled its own resume.
        onResumed()
    }

    override fun onResumed() {
        // Refreshes when a refresh was put off, or when the screen still shows LOGIN but the
        // session is now logged in, for example after returning from Navigation.Login.
        if (pendingRefresh || (_viewState.value.state == ScreenState.LOGIN && isLoggedIn())) {
            refresh()
        }
    }

    override fun onSessionStateChanged(current: SessionState, previous: SessionState?) {
        super.onSessionStateChanged(current, previous)
        if (current.isLoggedIn()) {
            // Rebuilds the top bar, because whether settings can be opened depends on the new
            // session.
            showInvoiceSettings()
            _viewState.update {
                it.copy(
                    canShowPurchaseHistory = canShowPurchaseHistory,
                    canShowInvoices = canShowInvoices,
                    selectedTab = defaultSelectedTab
                )
            }
            // With a null previous state, the first half of this condition is false, so only
            // isSessionStateChanged can trigger the refresh.
            if (previous?.isLoggedIn() == false || current.isSessionStateChanged(previous)) refresh()
        } else {
            // After logout, isLoggedIn is false, so this leaves the top bar with no actions.
            showInvoiceSettings()
            _viewState.update {
                val pageState = PageState.EMPTY
                it.copy(
                    canShowPurchaseHistory = false,
                    canShowInvoices = false,
                    state = ScreenState.LOGIN,
                    invoiceState = pageState,
                    purchaseHistoryState = pageState
                )
            }
        }
    }

    override fun refresh() {
        // Each call checks its own guards, so one may return early while the other runs.
        refreshInvoices(false)
        refreshPurchaseHistory(false)
    }

    override fun refreshInvoices(pullToRefresh: Boolean) {
        // Skips a second update while a pull-to-refresh is still showing its loading indicator.
        if (!canShowInvoices || viewState.value.invoiceLoading) {
            return
        }
        if (!isStarted) {
            // The request is dropped rather than queued; onResumed will call refresh again because
            // the flag is set.
            pendingRefresh = true
            return
        }
        if (isLoggedIn()) {
            addDisposable(
                updateInvoicesUseCase(pullToRefresh).defaultSchedulers()
                    .doOnSubscribe {
                        // invoiceLoading becomes true only for pull-to-refresh, so a refresh from
                        // resume or a session change runs without the indicator.
                        _viewState.update {
                            it.copy(
                                invoiceLoading = pullToRefresh,
                                invoiceLoadingText = TextData(
                                    R.string.invoices_loading_content
                                )
                            )
                        }
                    }
                    .subscribe(
                        {
                            // Only resets flags. The invoice lists arrive through the
                            // observeInvoices subscription.
                            _viewState.update { viewState ->
                                viewState.copy(invoiceLoading = false, state = ScreenState.DATA)
                            }
                            // Cleared only on success, so a put-off refresh stays pending after a
                            // failure.
                            pendingRefresh = false
                        },
                        {
                            // The error path also returns to DATA and does not touch
                            // pendingRefresh or invoiceState.
                            _viewState.update { viewState ->
                                viewState.copy(invoiceLoading = false, state = ScreenState.DATA)
                            }
                            Timber.e(it, "Failed to update invoices")
                        }
                    )
            )
        } else {
            _viewState.update {
                val pageState = PageState.EMPTY
                it.copy(
                    state = ScreenState.LOGIN,
                    invoiceState = pageState,
                    purchaseHistoryState = pageState
                )
            }
        }
    }

    override fun refreshPurchaseHistory(pullToRefresh: Boolean) {
        // Reads the published flag rather than the getter, so after logout, when the flag was set
        // to false, this returns early.
        if (!viewState.value.canShowPurchaseHistory || viewState.value.purchaseHistoryLoading) {
            return
        }
        if (!isStarted) {
            pendingRefresh = true
            return
        }
        if (isLoggedIn()) {
            // reset = true restarts paging from the first page.
            getPurchaseHistory(pullToRefresh, reset = true)
        } else {
            _viewState.update {
                val pageState = PageState.EMPTY
                it.copy(
                    state = ScreenState.LOGIN,
                    invoiceState = pageState,
                    purchaseHistoryState = pageState
                )
            }
        }
    }

    /**
     * Passing no token loads the first page. Passing a token loads the following page and appends
     * it unless reset is also true.
     */
    private fun getPurchaseHistory(
        pullToRefresh: Boolean = false,
        nextPageToken: String? = null,
        reset: Boolean = false
    ) {
        // Only a first-page pull-to-refresh sets purchaseHistoryLoading, so this guard blocks only
        // during such a load and not during a next-page load.
        if (_viewState.value.purchaseHistoryLoading) return
        if (isLoggedIn()) {
            // Cleared before subscribing, so the result replaces the old list instead of being
            // appended to it.
            if (reset) purchaseHistoryItems.clear()
            addDisposable(
                getPurchaseHistoryUseCase(nextPageToken).defaultSchedulers()
                    .doOnSubscribe {
                        // A page token means the next page is loading, otherwise the first page
                        _viewState.update {
                            // For example, pullToRefresh = true with a null token gives
                            // purchaseHistoryLoading = true and nextPageLoading = false. Token
                            // "abc" gives purchaseHistoryLoading = false and nextPageLoading =
                            // true whatever pullToRefresh is.
                            it.copy(
                                purchaseHistoryLoading = pullToRefresh && nextPageToken.isNullOrEmpty(),
                                nextPageLoading = !nextPageToken.isNullOrEmpty(),
                                purchaseHistoryLoadingText = TextData(
                                    R.string.y_purchase_history_loading_content
                                )
                            )
                        }
                    }
                    .subscribe(
                        { result ->
                            purchaseHistoryItems.addAll(result.items)
                            // The page state comes from this page's items only, while
                            // purchaseHistory is rebuilt from every item gathered so far.
                            // result.next is stored for the next NextPurchaseHistoryPageClicked or
                            // onLoadNext.
                            _viewState.update {
                                it.copy(
                                    purchaseHistoryLoading = false,
                                    state = ScreenState.DATA,
                                    purchaseHistoryState = if (result.items.isEmpty()) {
                                        PageState.EMPTY
                                    } else {
                                        PageState.DATA
                                    },
                                    purchaseHistory = getSortedPurchaseHistoryGroupedByYear(),
                                    nextPurchaseHistoryToken = result.next
                                )
                            }
                        },
                        { handleError(PURCHASE_HISTORY) }
                    )
            )
        } else {
            // Also clears purchaseHistoryLoading so a logged-out screen shows no indicator.
            _viewState.update {
                val pageState = PageState.EMPTY
                it.copy(
                    purchaseHistoryLoading = false,
                    state = ScreenState.LOGIN,
                    invoiceState = pageState,
                    purchaseHistoryState = pageState
                )
            }
        }
    }

    override fun trackScreen() {
        // Sends the fixed invoice overview name along with whatever top-level screen name the use
        // case returns.
        trackScreenUseCase(
            ScreenView(
                PaymentScreenNames.INVOICE_OVERVIEW.value,
                getTopLevelScreenName()
            )
        )
    }

    /**
     * For example, items dated May 2023, Jan 2024 and Nov 2023 sort to Jan 2024, Nov 2023, May
     * 2023. groupBy keeps first-seen key order, giving {2024: [Jan], 2023: [Nov, May]}, so years
     * and the items within each year both run newest first.
     */
    private fun getSortedPurchaseHistoryGroupedByYear(): Map<Int, List<PurchaseHistoryItem>> =
        if (purchaseHistoryItems.isEmpty()) {
            emptyMap()
        } else {
            // The year is taken from a Calendar in the device's default time zone and locale.
            purchaseHistoryItems.sortedByDescending { it.purchaseDate }
                .groupBy { Calendar.getInstance().apply { time = it.purchaseDate }.get(Calendar.YEAR) }
        }

    private fun handleError(tab: Tab) {
        // Having no session wipes both tabs and the paging token, whichever tab failed.
        if (!isLoggedIn()) {
            showInvoiceSettings()
            purchaseHistoryItems.clear()
            _viewState.update {
                val pageState = PageState.EMPTY
                it.copy(
                    invoiceLoading = false,
                    purchaseHistoryLoading = false,
                    nextPageLoading = false,
                    state = ScreenState.LOGIN,
                    paid = emptyList(),
                    unPaid = emptyList(),
                    invoiceState = pageState,
                    purchaseHistoryState = pageState,
                    purchaseHistory = emptyMap(),
                    nextPurchaseHistoryToken = null
                )
            }
        } else {
            // When logged in, only the failed tab is changed. An invoice error keeps the paid and
            // unpaid lists already shown.
            when (tab) {
                INVOICES -> _viewState.update { it.copy(invoiceLoading = false, invoiceState = PageState.ERROR) }
                PURCHASE_HISTORY -> {
                    purchaseHistoryItems.clear()
                    _viewState.update {
                        it.copy(
                            purchaseHistoryLoading = false,
                            nextPageLoading = false,
                            purchaseHistoryState = PageState.ERROR,
                            purchaseHistory = emptyMap(),
                            nextPurchaseHistoryToken = null
                        )
                    }
                }
            }
        }
    }

    private fun observeInvoices() {
        if (canShowInvoices) {
            // Unlike refreshInvoices, this shows the indicator for the initial load even without
            // pull-to-refresh.
            _viewState.update {
                it.copy(
                    invoiceLoading = true,
                    invoiceLoadingText = TextData(R.string.invoices_loading_content)
                )
            }
        }
        addDisposable(
            observeInvoicesUseCase()
                .map {
                    // Turns each repository item into a page state and a mapped result. Only
                    // non-empty Data carries mapped invoices; every other case pairs with null,
                    // which later becomes empty lists.
                    when (it) {
                        is InvoicesRepository.Item.Data -> {
                            if (it.invoices.isEmpty()) {
                                PageState.EMPTY to null
                            } else {
                                PageState.DATA to invoicesMapper.map(it.invoices)
                            }
                        }
                        is InvoicesRepository.Item.NoData -> PageState.EMPTY to null
                        is InvoicesRepository.Item.Error -> PageState.ERROR to null
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (pageState, invoices) ->
                        _viewState.update { it.copy(invoiceLoading = false) }
                        // The session is checked again on each emission, because the stream
                        // outlives logout. When logged out, emissions clear the invoice lists and
                        // purchase history instead of showing them.
                        if (isLoggedIn()) {
                            // A successful load is tracked only while logged in.
                            trackFlow(InvoiceFlow.invoiceLoaded())
                            _viewState.update {
                                it.copy(
                                    unPaid = invoices?.unPaid ?: emptyList(),
                                    paid = invoices?.paid ?: emptyList(),
                                    invoiceState = pageState
                                )
                            }
                        } else {
                            _viewState.update {
                                it.copy(
                                    invoiceState = PageState.EMPTY,
                                    unPaid = emptyList(),
                                    paid = emptyList(),
                                    purchaseHistory = emptyMap()
                                )
                            }
                        }
                    },
                    {
                        // The failure is tracked with its error values before handleError clears
                        // or marks the invoices tab.
                        trackFlow(InvoiceFlow.invoiceLoaded(it.toErrorStatementValues()))
                        handleError(INVOICES)
                    }
                )
        )
    }

    private fun sendNavigationEvent(route: Navigation) {
        // Navigation is sent as a one-off UiEvent rather than stored in viewState.
        postEvent(
            UiEvent.Navigate(
                route = route
            )
        )
    }

    private fun showInvoiceSettings() {
        // Elvis binds tighter than &&, so this reads as isLoggedIn() && (canShowInvoiceSettings ?:
        // false) && !isEmail(). A missing invoice feature config hides settings.
        val canNavigateToSettings = isLoggedIn() &&
            invoiceFeatures?.canShowInvoiceSettings ?: false &&
            !isEmail()
        // The list is built from scratch on each call, so an empty list removes a settings action
        // shown earlier. Callers rerun this whenever the session changes.
        setTopAppBarActions(
            TopBarActions(
                actions = buildList {
                    if (canNavigateToSettings) {
                        add(
                            TopBarAction(
                                icon = Icons.Gear.update(R.string.generic_settings),
                                action = {
                                    goToInvoiceSettings()
                                }
                            )
                        )
                    }
                }
            )
        )
    }

    private fun goToInvoiceSettings() {
        // Reached only from the gear action's lambda, which is added only when
        // canNavigateToSettings was true.
        sendNavigationEvent(Navigation.InvoiceSettings)
    }
}
