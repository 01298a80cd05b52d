package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import kotlinx.coroutines.flow.StateFlow as c1_2
import kotlinx.coroutines.flow.MutableStateFlow as o0_2
import fl.q0_2
import fl.v0_2

import timber.log.Timber as e_2

import androidx.lifecycle.SavedStateHandle as n0_2

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers

class TvDetailsViewModel(
    savedStateHandle: n0_2,
    observeSessionState: ObserveSessionStateUseCase,
    private val mapper: TvDetailsMapper,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase
) : SessionViewModel(observeSessionState), ITvDetailsViewModel {

    /**
     * If the "screenName" argument is missing, an empty name is used instead of failing.
     */
    private val _screenName: String = savedStateHandle.a<String?>("screenName") ?: ""
    /**
     * If the "engagementId" argument is missing, an empty id is still passed to the use case.
     */
    private val engagementId: String = savedStateHandle.a<String?>("engagementId") ?: ""
    private val _viewState: o0_2<ViewState> = v0_2.c(ViewState())
    override val viewState: c1_2<ViewState>
        get() = q0_2(_viewState)

    init {
        setScreenName(_screenName)
        // The first load passes skipCache = false so cached details may serve it; refresh() uses
        // the default true.
        fetchData(false)
    }

    private fun fetchData(skipCache: Boolean = true) {
        // Retry until the new state replaces the one it was derived from
        do {
            val value = _viewState.value
        } while (!_viewState.h(value, value.copy(isLoading = true)))
        addDisposable(
            (getEngagementDetailsUseCase(engagementId = engagementId, skipCache = skipCache)
                    .k { mapper.mapSections(it) }).defaultSchedulers()
                .o({ sections ->
                    do {
                        // On success, loading stops, the state becomes SUCCESS and the mapped
                        // sections replace the previous views.
                        val value = _viewState.value
                    } while (!_viewState.h(value, value.copy(isLoading = false, state = State.SUCCESS, views = sections)))
                }) { throwable ->
                    do {
                        // On failure, the previous views are kept; only loading and state change.
                        val value = _viewState.value
                    } while (!_viewState.h(value, value.copy(isLoading = false, state = State.ERROR)))
                    e_2.e(throwable)
                })
    }

    override fun onClick(actionClick: IClickAction) {
        // Clicks are only logged here.
        e_2.d("onClick: $actionClick")
    }

    override fun onEventConsumed() {
        do {
            // Resets the event to None so a consumed event is not handled twice.
            val value = _viewState.value
        } while (!_viewState.h(value, value.copy(event = Event.None)))
    }

    override fun refresh() {
        fetchData()
    }
}
