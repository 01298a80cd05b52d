/*
 * Supplies a view model that holds canned data for previews and needs only a context. It skips
 * lifecycle handling and loading. At construction it picks one random entry from the mocked core
 * balances. It runs that entry through the same two mappers the real view model uses and stores
 * the resulting sections in its state flow.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions

class BalancesViewModelCompose(context: Context) : IBalancesViewModel {

    /**
     * This is only for used for debugging/previewing UI
     */

    private val mockedData = MockedData(context)

    private val balanceMapper = BalanceMapper(context)
    private val balancesMapper = BalancesMapper(context)

    /**
     * Each read creates a new state holder rather than returning a shared one.
     */
    override val screenName
        get() = mutableStateOf("Balances")
    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    private val _viewState = MutableStateFlow(IBalancesViewModel.ViewState())
    override val viewState: StateFlow<IBalancesViewModel.ViewState>
        get() = _viewState

    override fun onStart() { /* left empty on purpose */
    }

    override fun onResume() { /* left empty on purpose */
    }

    override fun onPause() { /* left empty on purpose */
    }

    override fun onStop() { /* left empty on purpose */
    }

    init {
        val coreBalances = mockedData.balances.coreBalances
        // randomOrNull returns null for an empty list, and that null is passed on to both mappers.
        // Each new instance may show a different entry.
        val coreBalancesPrevData = coreBalances.randomOrNull()

        val sections = balancesMapper.mapSections(
            coreBalances = coreBalancesPrevData,
            balances = balanceMapper.mapBalance(
                coreBalances = coreBalancesPrevData,
                currentLocation = CurrentLocation.sweden,
            )
        )
        _viewState.update { it.copy(sections = sections) }
    }
}
