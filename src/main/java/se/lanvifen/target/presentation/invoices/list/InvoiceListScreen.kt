/*
 * Renders the invoice overview: a login prompt when the view model's state asks for login,
 * otherwise invoices, purchase history, or both behind a tab bar and a two-page swipeable pager.
 * All composables read the view model's viewState StateFlow and send user actions back through its
 * methods (refresh, tab clicks, invoice clicks), so the view model owns which tab is selected and
 * what is loading. The tab bar and pager stay in step through two effects in ViewPager: one moves
 * the pager when the selected tab changes, and the other reports swipes as tab clicks. Each page
 * wraps its content in a pull-to-refresh box that reloads only that page's data. Invoices are
 * split into an unpaid card and a paid card of clickable rows.
 */
package se.lanvifen.target.presentation.invoices.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.isInkasso
import se.lanvifen.target.data.remote.models.invoices.isPaid
import se.lanvifen.target.data.remote.models.invoices.isUnpaid
import se.lanvifen.target.data.util.extensions.isAfterNow
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.OnTopBarActionEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.success
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.TabGroup
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryData
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.asCurrency
import java.util.Date

/**
 * Entry composable. The default view model comes from Hilt, and onEvent is handed to the event
 * hooks below. The caller's modifier is applied to whichever pull-to-refresh box or pager is
 * shown, never to the inner lists, which get a plain Modifier.
 */
@Composable
fun InvoiceListScreen(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel = hiltViewModel<InvoiceListViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These view model hooks run on every composition before state is read; the last three are
    // given onEvent.
    viewModel.TrackScreen()
    viewModel.OnStart()
    viewModel.OnResume()
    viewModel.OnScreenNameEvent(onEvent)
    viewModel.OnEventUpdated(onEvent)
    viewModel.OnTopBarActionEvent(onEvent)
    // Collecting the StateFlow recomposes the screen on each new ViewState, and every branch below
    // depends on it.
    val viewState by viewModel.viewState.collectAsState()
    LoadingBox {
        // LOGIN replaces everything with the login prompt; any other state picks a layout from the
        // two visibility flags.
        when (viewState.state) {
            IInvoiceListViewModel.ScreenState.LOGIN -> InvoiceListLogin(viewModel = viewModel)
            else -> {
                // Order matters: if canShowPurchaseHistory and canShowInvoices are both false, the
                // first branch wins and the invoice list is shown alone.
                when {
                    // Invoices only, so the refresh gesture reloads invoices and its spinner
                    // follows invoiceLoading.
                    !viewState.canShowPurchaseHistory -> {
                        PullToRefreshBox(
                            modifier = modifier,
                            isRefreshing = viewState.invoiceLoading,
                            onRefresh = { viewModel.refreshInvoices(true) }
                        ) {
                            Invoices(Modifier, viewModel)
                        }
                    }

                    // Purchase history only, with refresh wired to the purchase history loader and
                    // its loading flag.
                    !viewState.canShowInvoices -> {
                        PullToRefreshBox(
                            modifier = modifier,
                            isRefreshing = viewState.purchaseHistoryLoading,
                            onRefresh = { viewModel.refreshPurchaseHistory(true) }
                        ) {
                            PurchaseHistory(Modifier, viewModel)
                        }
                    }

                    else -> {
                        // Both are available: a tab bar sits above a pager whose pages match the
                        // tabs.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // The view model is passed where an OnClickAction is expected, so tab
                            // taps arrive at its onClick.
                            TabGroup(viewState, viewModel)
                            ViewPager(
                                modifier = modifier,
                                viewModel = viewModel
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the login prompt for LOGIN and draws nothing for any other state.
 */
@Composable
private fun ScreenState(
    modifier: Modifier = Modifier,
    state: IInvoiceListViewModel.ScreenState,
    viewModel: IInvoiceListViewModel,
) {
    when (state) {
        IInvoiceListViewModel.ScreenState.LOGIN -> InvoiceListLogin(modifier, viewModel)
        else -> {}
    }
}

/**
 * Prompt for the LOGIN state; its button calls loginClicked on the view model, which decides what
 * happens next.
 */
@Composable
fun InvoiceListLogin(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel,
) {
    EmptyStateView(
        modifier = modifier,
        icon = Icons.Lock.data,
        title = stringResource(R.string.prelogin_title),
        description = stringResource(R.string.prelogin_info_payment),
        button = ButtonModel(
            text = R.string.generic_action_login.toTextData(),
            onClick = viewModel::loginClicked,
        )
    )
}

/**
 * Generic empty state built from EmptyStateModel.Default, with no link to the view model.
 */
@Composable
fun InvoiceListNoData(
    modifier: Modifier = Modifier,
) {
    EmptyStateView(
        modifier = modifier,
        model = EmptyStateModel.Default
    )
}

/**
 * Empty state for the invoice page when invoiceState is EMPTY; it has no button of its own.
 */
@Composable
fun InvoiceListEmpty(
    modifier: Modifier = Modifier,
) {
    EmptyStateView(
        modifier = modifier,
        icon = Icons.FileLines.data,
        title = stringResource(R.string.invoice_overview_empty_invoices_header),
        description = stringResource(R.string.invoice_overview_empty_invoices_message),
        button = null,
    )
}

/**
 * Purchase history counterpart of the invoice empty state, also without a button.
 */
@Composable
fun PurchaseHistoryEmpty(
    modifier: Modifier = Modifier,
) {
    EmptyStateView(
        modifier = modifier,
        icon = Icons.GasPumpSelected.data,
        title = stringResource(R.string.invoice_overview_empty_refills_header),
        description = stringResource(R.string.invoice_overview_empty_refills_message),
        button = null,
    )
}

/**
 * Error state used by both pages. Its retry calls the view model's general refresh(), not the
 * page-specific refreshInvoices or refreshPurchaseHistory.
 */
@Composable
fun InvoiceListError(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel,
) {
    DefaultErrorStateView(
        true,
        modifier = modifier,
        action = {
            viewModel.refresh()
        },
    )
}

/**
 * Lays out the unpaid heading and card, then the paid heading and card, as lazy items. Each card
 * is a single item holding all of its rows, so a whole list is composed together rather than row
 * by row. Content padding uses the Spacing tokens on all sides, and the paid heading's extra 24dp
 * top padding separates the two cards.
 */
@Composable
fun InvoiceListData(
    modifier: Modifier = Modifier,
    unPaid: List<Invoice>,
    paid: List<Invoice>,
    viewModel: IInvoiceListViewModel,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = Spacing.sideToSide.value,
            top = Spacing.pageTopBottom.value,
            end = Spacing.sideToSide.value,
            bottom = Spacing.pageTopBottom.value
        )
    ) {
        item { Spacer(modifier = Modifier.height(8.dp)) }
        item {
            Text(
                text = stringResource(R.string.invoice_overview_invoices_unpaid),
                style = MaterialTheme.typography.title3
            )
        }
        item { Spacer(modifier = Modifier.height(8.dp)) }
        // true marks the unpaid card, which turns an empty list into the nothing-to-pay row.
        item { DataScreen(viewModel, unPaid, true) }
        item {
            Text(
                text = stringResource(R.string.invoice_overview_invoices_paid),
                style = MaterialTheme.typography.title3,
                modifier = Modifier.padding(top = 24.dp)
            )
        }
        item { Spacer(modifier = Modifier.height(8.dp)) }
        // An empty paid list is not replaced by anything, so it renders an empty card under its
        // heading.
        item { DataScreen(viewModel, paid, false) }
    }
}

/**
 * Draws one card of invoice rows separated by dividers. The card announces a one-column collection
 * of invoices.size rows to accessibility services, matching the row index each InvoiceRow reports;
 * in the nothing-to-pay case that size is 0.
 */
@Composable
fun DataScreen(
    iInvoiceListViewModel: IInvoiceListViewModel,
    invoices: List<Invoice>,
    isUnpaid: Boolean,
) {
    T2Card(
        modifier = Modifier.semantics { collectionInfo = CollectionInfo(invoices.size, 1) },
        paddingContent = PaddingValues(0.dp),
    ) {
        // An empty unpaid list shows a "nothing to pay" row instead of invoices
        if (isUnpaid && invoices.isEmpty()) {
            NothingToPayRow()
        } else {
            invoices.forEachIndexed { index, invoice ->
                InvoiceRow(invoice, iInvoiceListViewModel, index)
                // Dividers go only between rows. With three invoices, indices 0 and 1 get one, and
                // index 2, the lastIndex, does not.
                if (index < invoices.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }
}

/**
 * Centered text and thumbs-up icon for an empty unpaid list. Merged semantics make them read as
 * one element, and the icon has no content description, so only the text is spoken.
 */
@Composable
fun NothingToPayRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .padding(
                start = Spacing.sideToSide.value,
                top = Spacing.cards.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.cards.value
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.invoice_overview_invoices_all_paid_info),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.title3
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = Icons.ThumbsUp.painter(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.success
        )
    }
}

/**
 * Builds one clickable list row from an invoice. The row shows an icon chosen from the status, the
 * month of the due date as header, the status text as subheader and the amount on the right. The
 * index is reported as the row's collection position for accessibility.
 */
@Composable
fun InvoiceRow(
    invoice: Invoice,
    viewModel: IInvoiceListViewModel,
    index: Int,
) {
    // Cases are checked in order. A PAID status gets the check mark even if the invoice is
    // inkasso. An UNPAID invoice, or an OVERDUE one whose blocked-until date is still ahead, gets
    // the circle only when it is not inkasso. Any remaining inkasso or overdue invoice gets the
    // triangle, for example an overdue one with no blocked-until date or a past one. Other
    // statuses get no icon.
    val icon: DrawableData? = when {
        invoice.status == Invoice.Status.PAID -> Icons.Check.data
        (invoice.status == Invoice.Status.UNPAID ||
            (invoice.status == Invoice.Status.OVERDUE && invoice.blockedUntilDate?.isAfterNow() == true)) &&
            !invoice.isInkasso -> Icons.CircleExclamation.data

        invoice.isInkasso || invoice.status == Invoice.Status.OVERDUE -> Icons.TriangleExclamation.data
        else -> null
    }
    // The first character is title-cased, so a month name that comes back in lower case starts
    // with a capital.
    val month = DateHelper.getFullMonthName(invoice.dueDate).replaceFirstChar { it.titlecase() }
    // Paid is decided by the isPaid extension rather than the status check above, and the inkasso
    // text takes priority over all unpaid texts.
    val statusText = if (invoice.isPaid) {
        stringResource(R.string.invoice_status_paid)
    } else {
        if (invoice.isInkasso) {
            stringResource(R.string.invoices_list_item_status_inkasso)
        } else if (invoice.status == Invoice.Status.OVERDUE) {
            // For overdue invoices, the blocked-until date takes over from the due date when it is
            // present.
            if (invoice.blockedUntilDate != null) {
                // A past blocked-until date shows a day count; a date that is still ahead, or
                // equal to now, shows as the last day to pay.
                if (invoice.blockedUntilDate.before(Date())) {
                    // The count is the negated calendarDaysBetween from now to the date. If that
                    // returns -3, the plural form is chosen for 3 and the text shows 3.
                    val days = -DateHelper.calendarDaysBetween(Date(), invoice.blockedUntilDate)
                    pluralStringResource(R.plurals.invoice_detail_message_overdue, days, days)
                } else {
                    stringResource(
                        R.string.invoice_status_lastDayForPay,
                        DateHelper.getFormattedDate(invoice.blockedUntilDate, "d MMM")
                    )
                }
            } else {
                // Without a blocked-until date, the count runs from the due date with the same
                // negation.
                val days = -DateHelper.calendarDaysBetween(Date(), invoice.dueDate)
                pluralStringResource(R.plurals.invoice_status_overdue, days, days)
            }
        } else {
            // Every other unpaid invoice shows its last day to pay as day and short month,
            // preferring the blocked-until date over the due date.
            stringResource(
                R.string.invoice_status_lastDayForPay,
                DateHelper.getFormattedDate(invoice.blockedUntilDate ?: invoice.dueDate, "d MMM")
            )
        }
    }
    // A partly paid unpaid invoice shows the due amount next to the full amount
    val (amount, originalAmount) = if (invoice.dueAmount.amount != invoice.amount.amount && invoice.isUnpaid) {
        // For an invoice of 500 with 200 still due, the row shows 200 with 500 struck through;
        // both values are formatted by asCurrency.
        Pair(invoice.dueAmount.amount.asCurrency(), invoice.amount.amount.asCurrency())
    } else {
        // In every other case, including paid invoices, the full amount shows alone and nothing is
        // struck through.
        Pair(invoice.amount.amount.asCurrency(), null)
    }
    Column(
        modifier = Modifier.semantics {
            // Row index, a row span of 1, column 0 and a column span of 1, matching the one-column
            // collection that DataScreen declares.
            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
        }
    ) {
        // AnyClickAction makes the row clickable, and the tap is routed to onInvoiceClicked with
        // this invoice.
        DrawRow(
            block = Block.ListItem(
                leftIcon = icon,
                rightIcon = Icons.AngleRight.data,
                header = month,
                subHeader = statusText,
                trailingLineThrough = originalAmount,
                trailingHeader = amount,
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = OnClickAction { viewModel.onInvoiceClicked(invoice) },
        )
    }
}

/**
 * Preview of the invoice list built from InvoiceListViewModelCompose: the unpaid card comes from
 * its state and the paid card is empty. The state is read once through value, so later changes to
 * it do not recompose the preview.
 */
@Composable
fun InvoiceListScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // The bundled mock data stands in for the invoices.
        val viewModel = InvoiceListViewModelCompose(LocalContext.current)
        InvoiceListData(
            unPaid = viewModel.viewState.value.unPaid,
            paid = emptyList(),
            viewModel = viewModel
        )
    }
}

/**
 * Same preview, with both the unpaid and paid lists taken from the preview model's state.
 */
@Composable
fun InvoiceListScreenPurchaseHistoryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // The bundled mock data stands in for the invoices.
        val viewModel = InvoiceListViewModelCompose(LocalContext.current)
        InvoiceListData(
            unPaid = viewModel.viewState.value.unPaid,
            paid = viewModel.viewState.value.paid,
            viewModel = viewModel
        )
    }
}

/**
 * Shows the two-tab picker only when purchase history can be shown, marking as selected the tab
 * that equals selectedTab. Each tab carries the ClickAction that onClick receives when it is
 * tapped. The call goes to the components TabGroup that takes a Block.TabGroup, with zero padding.
 */
@Composable
private fun TabGroup(
    viewState: IInvoiceListViewModel.ViewState,
    onClick: OnClickAction,
) {
    if (viewState.canShowPurchaseHistory) {
        TabGroup(
            Block.TabGroup(
                listOf(
                    Block.TabGroup.TabItem(
                        R.string.invoice_overview_picker_invoices,
                        viewState.selectedTab == IInvoiceListViewModel.Tab.INVOICES,
                        IInvoiceListViewModel.ClickAction.InvoiceTabClicked
                    ),
                    Block.TabGroup.TabItem(
                        R.string.invoice_overview_picker_purchases,
                        viewState.selectedTab == IInvoiceListViewModel.Tab.PURCHASE_HISTORY,
                        IInvoiceListViewModel.ClickAction.PurchaseHistoryTabClicked
                    ),
                )
            ),
            onClick,
            PaddingValues(0.dp)
        )
    }
}

/**
 * Two-page pager with one page per Tab, kept in step with the view model's selectedTab in both
 * directions. Each page stacks a LoadingBox, a pull-to-refresh box for its own data, and then the
 * invoice or purchase history content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ViewPager(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel,
) {
    // Collected again here so the pager and both effects see the latest selectedTab and per-page
    // loading flags.
    val viewState by viewModel.viewState.collectAsState()
    // The page index equals the Tab ordinal throughout, so the first frame already shows the
    // selected tab and no scroll is needed.
    val pagerState = rememberPagerState(
        initialPage = viewState.selectedTab.ordinal,
        pageCount = { IInvoiceListViewModel.Tab.entries.size },
    )
    // Follow the selected tab with the pager
    LaunchedEffect(viewState.selectedTab) {
        // The check skips animating when the pager already sits on the page the view model just
        // selected, for example after a swipe that the effect below reported.
        if (viewState.selectedTab.ordinal != pagerState.currentPage) {
            pagerState.animateScrollToPage(viewState.selectedTab.ordinal)
        }
    }
    // Report swipes between pages back as tab clicks
    LaunchedEffect(pagerState) {
        // snapshotFlow first emits the current page, which equals the initial page, so no click is
        // sent on start. viewState is read through its delegate on each emission, so the
        // comparison uses the latest selectedTab. When the first effect scrolls to a newly
        // selected tab, the new page already matches it and no click is sent back, which avoids a
        // loop.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != viewState.selectedTab.ordinal) {
                // The page index maps back to its Tab, and each Tab maps to the same ClickAction
                // its tab button sends.
                viewModel.onClick(
                    when (IInvoiceListViewModel.Tab.entries[page]) {
                        IInvoiceListViewModel.Tab.INVOICES -> IInvoiceListViewModel.ClickAction.InvoiceTabClicked
                        IInvoiceListViewModel.Tab.PURCHASE_HISTORY ->
                            IInvoiceListViewModel.ClickAction.PurchaseHistoryTabClicked
                    }
                )
            }
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        // Keying pages by their Tab ties each page's state to its tab rather than to its position.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { IInvoiceListViewModel.Tab.entries[it] }
        ) { page ->
            val isLoading = when (IInvoiceListViewModel.Tab.entries[page]) {
                IInvoiceListViewModel.Tab.INVOICES -> viewState.invoiceLoading
                IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> viewState.purchaseHistoryLoading
            }
            val loadingText = when (IInvoiceListViewModel.Tab.entries[page]) {
                IInvoiceListViewModel.Tab.INVOICES -> viewState.invoiceLoadingText
                IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> viewState.purchaseHistoryLoadingText
            }
            val pageState = when (IInvoiceListViewModel.Tab.entries[page]) {
                IInvoiceListViewModel.Tab.INVOICES -> viewState.invoiceState
                IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> viewState.purchaseHistoryState
            }
            // LoadingBox gets isLoading true only while the page loads and has no data yet. For
            // example, invoiceLoading true with invoiceState EMPTY turns it on; with DATA it stays
            // off, and only the pull-to-refresh spinner shows the reload.
            LoadingBox(
                data = loadingText,
                isLoading = isLoading && pageState != IInvoiceListViewModel.PageState.DATA,
            ) {
                // The caller's modifier is applied here on every page, and refresh reloads only
                // this page's data.
                PullToRefreshBox(
                    modifier = modifier.fillMaxSize(),
                    isRefreshing = isLoading,
                    onRefresh = {
                        when (IInvoiceListViewModel.Tab.entries[page]) {
                            IInvoiceListViewModel.Tab.INVOICES -> viewModel.refreshInvoices(true)
                            IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> viewModel.refreshPurchaseHistory(true)
                        }
                    }
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        when (IInvoiceListViewModel.Tab.entries[page]) {
                            IInvoiceListViewModel.Tab.INVOICES -> Invoices(Modifier, viewModel)
                            IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> PurchaseHistory(Modifier, viewModel)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the Material3 PullToRefreshBox with a remembered state, a full-size layout and the shared
 * pullToRefreshBoxIndicator. The library function is called by its full name to reach it past this
 * private function of the same name. The BoxScope receiver means it can only be called from box
 * content, such as the LoadingBox content above.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.PullToRefreshBox(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val state = rememberPullToRefreshState()
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
        state = state,
        indicator = pullToRefreshBoxIndicator(isRefreshing, state),
        content = content,
    )
}

/**
 * Picks the invoice page content from invoiceState: the two lists for DATA, the empty state for
 * EMPTY, and the error view with retry for ERROR. It collects viewState itself, so it works both
 * on its own and inside a pager page.
 */
@Composable
private fun BoxScope.Invoices(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel
) {
    val state by viewModel.viewState.collectAsState()
    val unPaid = state.unPaid
    val paid = state.paid
    when (state.invoiceState) {
        IInvoiceListViewModel.PageState.DATA -> InvoiceListData(
            modifier = modifier,
            unPaid = unPaid,
            paid = paid,
            viewModel = viewModel
        )

        IInvoiceListViewModel.PageState.EMPTY -> InvoiceListEmpty(
            modifier = modifier
        )

        IInvoiceListViewModel.PageState.ERROR -> InvoiceListError(
            modifier = modifier,
            viewModel = viewModel
        )
    }
}

/**
 * Makes the same choice for purchase history based on purchaseHistoryState. DATA hands the view
 * model to PurchaseHistoryData, and ERROR reuses the invoice error view with its general refresh.
 */
@Composable
private fun BoxScope.PurchaseHistory(
    modifier: Modifier = Modifier,
    viewModel: IInvoiceListViewModel
) {
    val state by viewModel.viewState.collectAsState()
    when (state.purchaseHistoryState) {
        IInvoiceListViewModel.PageState.DATA -> PurchaseHistoryData(
            modifier,
            viewModel
        )

        IInvoiceListViewModel.PageState.EMPTY -> PurchaseHistoryEmpty(
            modifier = modifier
        )

        IInvoiceListViewModel.PageState.ERROR -> InvoiceListError(
            modifier = modifier,
            viewModel = viewModel
        )
    }
}
