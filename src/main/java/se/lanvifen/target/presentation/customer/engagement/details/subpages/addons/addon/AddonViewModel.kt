/*
 * Loads one addon of an engagement and publishes it as a ViewState flow. The engagement id, the
 * addon id and the fallback screen name come from SavedStateHandle arguments. onStart asks for a
 * cached load and refresh asks for one that skips the cache, and both go through the private
 * refresh. That method calls GetEngagementDetailsUseCase, picks the addon by id, maps it with
 * AddonMapper and writes the sections and LOADED, or ERROR, into the state flow.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.refactor.defaultSchedulers
import java.util.Optional

class AddonViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapper: AddonMapper,
    private val getEngagementDetails: GetEngagementDetailsUseCase,
) : BaseViewModel(), IAddonViewModel {

    /**
     * A missing argument becomes an empty string, not null.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    private val _engagementId = savedStateHandle.get<String>("engagementId").orEmpty()
    private val _addonId = savedStateHandle.get<String>("addonId").orEmpty()

    private val _viewState = MutableStateFlow(IAddonViewModel.ViewState())
    override val viewState: StateFlow<IAddonViewModel.ViewState>
        get() = _viewState

    init {
        // Shows the argument name at once; a successful load later replaces it with the addon's
        // name.
        setScreenName(_screenName)
    }

    override fun onStart() {
        super.onStart()
        refresh(false)
    }

    override fun refresh() {
        refresh(true)
    }

    private fun refresh(skipCache: Boolean = false) {
        // Loads only while nothing is loading. Once LOADED or ERROR is set, later onStart calls
        // return without fetching, while refresh calls fetch again.
        if ((skipCache || _viewState.value.state == IAddonViewModel.State.NOT_STARTED) && !_viewState.value.isLoading) {
            // The flag is set before subscribing, so a second call arriving before the
            // subscription starts already fails the guard above.
            _viewState.value = _viewState.value.copy(isLoading = true)

            addDisposable(
                (getEngagementDetails(_engagementId, skipCache)
                        .map { details ->
                            val addon = details.addons?.find {
                                // find returns the first match, and gives null when addons is null
                                // or no id matches.
                                it.id == _addonId
                            }

                            // The addon is wrapped in Optional because an Rx map step may not emit
                            // null.
                            Optional.ofNullable(addon)
                        }
                        .map { addon ->
                            val sections = mapper.mapSections(addon.orElse(null))

                            Pair(addon, sections)
                        }).defaultSchedulers()
                    .doOnSubscribe {
                        _viewState.update { it.copy(isLoading = true) }
                    }
                    .doFinally {
                        // doFinally clears the flag after success, error or disposal alike.
                        _viewState.update { it.copy(isLoading = false) }
                    }
                    .subscribe(
                        { (addon, sections) ->
                            setScreenName(addon.orElse(null)?.name ?: _screenName)

                            _viewState.update {
                                it.copy(
                                    sections = sections,
                                    state = IAddonViewModel.State.LOADED
                                )
                            }
                        },
                        {
                            Timber.e(it)

                            // On error only the state changes, so sections from an earlier
                            // successful load stay in the view state.
                            _viewState.update {
                                it.copy(
                                    state = IAddonViewModel.State.ERROR
                                )
                            }
                        },
                    )
            )
        }
    }

}
