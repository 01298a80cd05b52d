/*
 * Loads the balance sections for one engagement when the screen starts and publishes them, with a
 * loading flag, through a state flow. The screen name and engagement id are read from the saved
 * state handle at construction. On start, the engagement details are fetched, and their msisdn is
 * used to fetch the core balances. The two mappers then turn that response into sections. The
 * subscription is registered against the start lifecycle state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.IBalancesViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers

class BalancesViewModel(
    savedStateHandle: SavedStateHandle,
    private val getEngagementDetails: GetEngagementDetailsUseCase,
    private val getCoreBalancesUseCase: GetCoreBalancesUseCase,
    private val balanceMapper: BalanceMapper,
    private val balancesMapper: BalancesMapper,
) : BaseViewModel(),
    IBalancesViewModel {

    /**
     * A missing key falls back to an empty string, so both values are never null.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""

    private val _viewState = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState

    init {
        setScreenName(_screenName)
    }

    override fun onStart() {
        super.onStart()
        // Only a non-empty list counts as already loaded, so an empty result or a failed load is
        // requested again on the next start.
        if (_viewState.value.sections.isNotEmpty()) return // don't load data again if we already have the data

        _viewState.update { it.copy(isLoading = true) }

        val sectionsRequest = getEngagementDetails(_engagementId)
            .flatMap { engagementDetails ->
                val msisdn = engagementDetails.msisdn

                // A null or empty msisdn fails the chain, so the error handler runs and the
                // sections stay as they were.
                if (msisdn.isNullOrEmpty()) {
                    Single.error<GetCoreBalancesResponse>(Throwable("No msisdn found"))
                } else {
                    getCoreBalancesUseCase(msisdn = msisdn)
                }
            }
            .map { balances ->
                val balance = balanceMapper.mapBalance(
                    coreBalances = balances,
                    currentLocation = CurrentLocation.sweden,
                )
                // The sections are built from both the raw response and the balance mapped from it
                // for Sweden.
                balancesMapper.mapSections(
                    coreBalances = balances,
                    balances = balance,
                )
            }

        addDisposable(
            (// resets the loading flag once the request is over
                sectionsRequest.doFinally {
                    // doFinally clears the flag after success or error, and also when the
                    // subscription is disposed before it finishes.
                    _viewState.update { it.copy(isLoading = false) }
                }).defaultSchedulers().subscribe(
                { sections ->
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            sections = sections,
                        )
                    }
                },
                {
                    // On failure only the loading flag changes, and the error itself is dropped.
                    _viewState.update {
                        it.copy(isLoading = false)
                    }
                },
            ),
            LifecycleState.ON_START,
        )
    }
}
