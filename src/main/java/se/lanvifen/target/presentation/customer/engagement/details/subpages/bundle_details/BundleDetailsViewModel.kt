/*
 * Loads engagement details for the id in the navigation arguments, maps them into sections and
 * publishes the result as a single ViewState StateFlow. The first load may use cached data, while
 * refresh forces a fresh fetch.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel.Event
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel.State
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel.ViewState
import timber.log.Timber

class BundleDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapper: BundleDetailsMapper,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase
) : BaseViewModel(), IBundleDetailsViewModel {

    /**
     * Arguments missing from the SavedStateHandle fall back to empty strings instead of failing
     * construction.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName") ?: ""
    private val engagementId: String = savedStateHandle.get<String>("engagementId") ?: ""
    private val name: String = savedStateHandle.get<String>("name") ?: ""

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        // The initial load allows cached data. Only refresh passes the default skipCache = true.
        fetchData(skipCache = false)
    }

    override fun refresh() = fetchData()

    private fun fetchData(skipCache: Boolean = true) {
        // The loading flag is raised before subscribing so the screen shows progress while the use
        // case runs.
        _viewState.update { it.copy(loading = true) }
        addDisposable(
            getEngagementDetailsUseCase(engagementId, skipCache)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    _viewState.update { it.copy(loading = false) }
                    // doOnError clears loading and logs the error. The error callback of subscribe
                    // then marks the state ERROR.
                    Timber.e(error)
                }
                .subscribe(
                    { details ->
                        _viewState.update {
                            // Sections and SUCCESS are written in one update, and loading is
                            // cleared in a second one. A collector can therefore briefly see
                            // SUCCESS with loading still true.
                            it.copy(
                                state = State.SUCCESS,
                                sections = mapper.mapSections(details, name)
                            )
                        }
                        _viewState.update { it.copy(loading = false) }
                    },
                    { _viewState.update { it.copy(state = State.ERROR) } }
                )
        )
    }

    /**
     * Resets the event to None after the UI has handled it, so the same event is not processed
     * twice.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = Event.None) }
    }

    /**
     * The bundle rows have no click actions, so clicks are ignored.
     */
    override fun onClick(actionClick: IClickAction) {}

}
