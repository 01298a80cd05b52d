/*
 * Loads one engagement's details, maps them into sections and publishes the result as a ViewState
 * flow. Construction sets the screen name and starts a first fetch that may be served from cache.
 * Refresh fetches again with the cache skipped. Each fetch marks loading first, then its success
 * or error callback writes the final state into the same flow.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

import androidx.lifecycle.SavedStateHandle

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel.State
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel.ViewState
import se.lanvifen.target.refactor.defaultSchedulers

class TvDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    observeSessionState: ObserveSessionStateUseCase,
    private val mapper: TvDetailsMapper,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase
) : SessionViewModel(observeSessionState), ITvDetailsViewModel {

    /**
     * A missing screenName or engagementId in saved state falls back to an empty string, so the
     * fetch still starts here with that value instead of failing.
     */
    private val _screenName: String = savedStateHandle.get<String?>("screenName") ?: ""
    private val engagementId: String = savedStateHandle.get<String?>("engagementId") ?: ""
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * This block must come after the fields above, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        setScreenName(_screenName)
        fetchData(false)
    }

    /**
     * skipCache defaults to true, so refresh bypasses the cache while the first load from init
     * passes false.
     */
    private fun fetchData(skipCache: Boolean = true) {
        _viewState.update { it.copy(loading = true) }
        addDisposable(
            (getEngagementDetailsUseCase(engagementId, skipCache)
                    .map { mapper.mapSections(it) }).defaultSchedulers()
                .subscribe({ sections ->
                    // On success, loading stops, the state becomes SUCCESS and the mapped
                    // sections replace the previous ones.
                    _viewState.update { it.copy(loading = false, state = State.SUCCESS, sections = sections) }
                }) { throwable ->
                    // On failure, the previous sections are kept; only loading and state change.
                    _viewState.update { it.copy(loading = false, state = State.ERROR) }
                    Timber.e(throwable)
                })
    }

    /**
     * Clicks are only logged; no action is taken.
     */
    override fun onClick(actionClick: IClickAction) {
        Timber.d("onClick: $actionClick")
    }

    /**
     * Resets the pending event to None once the UI has handled it, so later state emissions no
     * longer carry it.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = Event.None) }
    }

    override fun refresh() {
        fetchData()
    }
}
