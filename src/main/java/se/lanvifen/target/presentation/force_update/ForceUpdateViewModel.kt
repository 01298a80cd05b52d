/*
 * Builds the force-update screen state from a ForceUpdate config value and exposes it as a
 * StateFlow. On construction, updateViewState fills an EmptyStateModel from the config, falling
 * back to defaults. The button's click writes OpenUpdate into the same flow. The screen reacts to
 * that event and calls onEventConsumed to reset it to None. trackScreen reports a screen view
 * named force_update.
 */
package se.lanvifen.target.presentation.force_update

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.ForceUpdate
import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.EmptyStateModel

class ForceUpdateViewModel(
    private val getForceUpdateRemoteConfig: GetForceUpdateUseCase,
    private val trackScreen: TrackScreenUseCase,
) : BaseViewModel(),
    IForceUpdateViewModel {

    /**
     * Starts from the default ViewState. Only updateViewState, the button's click handler and
     * onEventConsumed write to it.
     */
    private val _viewState: MutableStateFlow<IForceUpdateViewModel.ViewState> = MutableStateFlow(
        IForceUpdateViewModel.ViewState()
    )
    /**
     * Each read wraps the same backing flow in a read-only view, so all readers see one shared
     * state.
     */
    override val viewState: StateFlow<IForceUpdateViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Runs once, during construction, so the state reflects the config as read at that moment.
     */
    init {
        updateViewState()
    }

    /**
     * Each call invokes the use case again; a null result means no config, which makes every field
     * use its fallback.
     */
    private fun getForceUpdate(): ForceUpdate? = getForceUpdateRemoteConfig.invoke()

    private fun updateViewState() {
        // Each field falls back on its own when the config or that field is null. The title and
        // description keep the current state's values, while the label keeps the one from
        // EmptyStateModel.ForceUpdate. The config is fetched once per field.
        _viewState.update { state ->
            state.copy(
                emptyStateModel = EmptyStateModel.ForceUpdate.copy(
                    title = getForceUpdate()?.title?.let { TextData(text = it) }
                        ?: state.emptyStateModel.title,
                    description = getForceUpdate()?.description?.let { TextData(text = it) }
                        ?: state.emptyStateModel.description,
                    button = EmptyStateModel.ForceUpdate.button?.run {
                        // Inside run, copy and label resolve against the default button first. If
                        // EmptyStateModel.ForceUpdate has no button, the button stays null and
                        // nothing can raise OpenUpdate. For example, a config with ctaText null
                        // still shows the default label.
                        copy(
                            text = getForceUpdate()?.ctaText?.let { TextData(text = it) } ?: label,
                            onClick = {
                                _viewState.update {
                                    // The click only flags the event; the screen starts the update
                                    // and needs the flag to stay set until it calls
                                    // onEventConsumed. Copying from the current state keeps
                                    // emptyStateModel intact.
                                    it.copy(
                                        event = IForceUpdateViewModel.Event.OpenUpdate
                                    )
                                }
                            }
                        )
                    }
                )
            )
        }
    }

    override fun onEventConsumed() {
        // Resetting to None keeps the screen from restarting the update on recomposition. If the
        // event is already None the copy is equal to the current state, and StateFlow does not
        // re-emit an equal value.
        _viewState.update {
            it.copy(
                event = IForceUpdateViewModel.Event.None
            )
        }
    }

    override fun trackScreen() {
        trackScreen.invoke(ScreenView("force_update", null))
    }
}
