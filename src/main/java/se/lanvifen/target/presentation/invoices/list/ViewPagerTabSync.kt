/*
 * Keeps the view model's selected tab in step with the pager when the user swipes. A coroutine
 * tied to the composition watches the pager's current page and turns the page index into a Tab. It
 * then sends the matching tab-click action, but only when that tab differs from the one already in
 * the view state.
 */
package se.lanvifen.target.presentation.invoices.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SyncViewPagerTabSection(
    pagerState: PagerState,
    viewModel: IInvoiceListViewModel,
    viewState: State<IInvoiceListViewModel.ViewState>,
) {
    // The watcher restarts for a new pager or view model. Page indexes must follow Tab.entries
    // order, so page 0 is INVOICES and page 1 is PURCHASE_HISTORY.
    LaunchedEffect(pagerState, viewModel) {
        // Reports a page change to the view model when it differs from the selected tab
        snapshotFlow { pagerState.currentPage }
            .map { IInvoiceListViewModel.Tab.entries[it] }
            .distinctUntilChanged()
            .collect { tab ->
                if (tab != viewState.value.selectedTab) {
                    // A swipe goes through the same view-model path as a tab tap, and the check
                    // above keeps a page that already matches the state from being reported twice.
                    viewModel.onClick(
                        when (tab) {
                            // This when is an exhaustive expression over the enum, so a new Tab
                            // value needs its own branch here.
                            IInvoiceListViewModel.Tab.INVOICES -> IInvoiceListViewModel.ClickAction.InvoiceTabClicked
                            IInvoiceListViewModel.Tab.PURCHASE_HISTORY -> IInvoiceListViewModel.ClickAction.PurchaseHistoryTabClicked
                        }
                    )
                }
            }
    }
}
