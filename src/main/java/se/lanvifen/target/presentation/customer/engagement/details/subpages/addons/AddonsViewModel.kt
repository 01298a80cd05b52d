/*
 * Loads the add-on sections of one engagement into a view state and turns add-on clicks into
 * navigation events. The engagement id and screen name come from the saved state handle and fall
 * back to empty strings. onStart asks for a load that may use the cache, and refresh() asks for
 * one that skips it. Both go through the private refresh guard. The Rx chain maps the engagement's
 * add-ons through the mapper and writes either LOADED with the sections or ERROR into the state
 * flow, clearing isLoading when it ends.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class AddonsViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapper: AddonsMapper,
    private val getEngagementDetails: GetEngagementDetailsUseCase
) : BaseViewModel(), IAddonsViewModel {

    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val _engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""

    private val _viewState = MutableStateFlow(IAddonsViewModel.ViewState())

    init {
        setScreenName(_screenName)
    }

    override val viewState: StateFlow<IAddonsViewModel.ViewState>
        get() = _viewState

    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            is IAddonsViewModel.ClickAction.AddonClicked -> {
                Timber.d("AddonClicked: ${actionClick.addonId}")
                // The route pairs the engagement id from saved state with the add-on id carried by
                // the click.
                postEvent(
                    UiEvent.Navigate(
                        IAddonsViewModel.Navigation.Addon(
                            _engagementId,
                            actionClick.addonId
                        )
                    )
                )
            }
            else -> Timber.d("Unhandled click action: $actionClick")
        }
    }

    override fun onStart() {
        super.onStart()
        // Passing false lets the use case serve cached details. Once the state is LOADED, later
        // starts hit the guard and do no reload.
        refresh(false)
    }

    override fun refresh() {
        // This skips the cache, but the guard still blocks it after LOADED, so it only reloads
        // from NOT_STARTED or ERROR, which makes it a retry after a failure.
        refresh(true)
    }

    private fun refresh(skipCache: Boolean = false) {
        with(_viewState.value) {
            // A load starts only while the state is NOT_STARTED or ERROR and nothing is loading.
            // After LOADED, later calls return here.
            if ((state != IAddonsViewModel.State.NOT_STARTED && state != IAddonsViewModel.State.ERROR) || isLoading)
                return
            // isLoading is set synchronously before subscribing, so a second call that arrives
            // first is rejected by the guard above.
            _viewState.value = copy(isLoading = true)
        }

        addDisposable(
            (getEngagementDetails(_engagementId, skipCache)
                    .map { mapper.mapSections(it.addons ?: emptyList()) }).defaultSchedulers()
                .doOnSubscribe { _viewState.update { it.copy(isLoading = true) } }
                .doFinally { _viewState.update { it.copy(isLoading = false) } }
                .subscribe({ sections ->
                    _viewState.update {
                        it.copy(state = IAddonsViewModel.State.LOADED, sections = sections)
                    }
                }, {
                    Timber.e(it)
                    // Only the state changes here and earlier sections are kept. Because the state
                    // is ERROR, the next onStart or refresh is allowed to load again.
                    _viewState.update { it.copy(state = IAddonsViewModel.State.ERROR) }
                })
        )
    }
}
