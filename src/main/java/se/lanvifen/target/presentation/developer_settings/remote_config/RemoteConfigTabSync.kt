/*
 * Watches the pager's current page through Compose snapshot state and turns each change into a Tab
 * for the view model. invoke suspends and keeps collecting until its coroutine is cancelled.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Reports the tab of the page the pager settles on to the view model, unless it is already selected.
private class RemoteConfigTabSync(
    private val pagerState: PagerState,
    private val viewModel: IRemoteConfigSettingsViewModel,
    private val viewStateDelegate: State<IRemoteConfigSettingsViewModel.ViewState>,
) {

    private fun getCurrentPage(
        pagerState: PagerState,
    ) = pagerState.currentPage

    /**
     * Pages map to tabs by enum order, so page 0 is the first entry and a page past the last entry
     * throws. distinctUntilChanged stops repeated reads of the same page from reporting it twice.
     */
    suspend fun invoke(
        scope: CoroutineScope,
    ) = snapshotFlow { getCurrentPage(pagerState) }
        .map { IRemoteConfigSettingsViewModel.Tab.entries[it] }
        .distinctUntilChanged()
        .collect { selected ->
            if (selected != viewStateDelegate.value.selectedTab) {
                viewModel.onTabClicked(selected)
            }
        }
}
