/*
 * Holds the demo web screen's state in a single MutableStateFlow and exposes it read-only through
 * viewState. The init block fills that state with a URL text input and an Open URL button, and
 * gives the input its clear and change callbacks. Typing then flows back through onValueChange or
 * onClearClicked, and each change writes a new ViewState copy. Each of the three toggle methods
 * flips one flag the same way, while the lifecycle and event-consumed hooks do nothing.
 */
package se.lanvifen.target.presentation.web.demo

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

class DemoWebViewModelCompose :
    IDemoWebViewModel {

    /**
     * Declared above the init block so it is already set when init runs, since Kotlin runs
     * initializers in declaration order.
     */
    private val _viewState: MutableStateFlow<IDemoWebViewModel.ViewState> = MutableStateFlow(IDemoWebViewModel.ViewState())

    override val viewState: StateFlow<IDemoWebViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Each read of this getter and the next two builds a new holder, so no instance is kept
     * between reads.
     */
    override val eventFlow
        get() = MutableSharedFlow<BaseEvent>()

    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    init {
        // update swaps the state atomically, and copy keeps every field not named here, such as
        // the flags and event.
        _viewState.update {
            it.copy(
                isLoading = false,
                urlInputModel = TextInputModel(
                    label = TextData(text = "Your URL goes here"),
                    value = "",
                    onClearClicked = ::onClearClicked,
                    onValueChange = ::onValueChange,
                ),
                primaryButtonModel = ButtonModel(TextData(text = "Open URL")),
            )
        }
    }

    private fun onClearClicked() {
        _viewState.update {
            it.copy(
                urlInputModel = it.urlInputModel.copy(
                    value = "",
                )
            )
        }
    }

    /**
     * Only the input's value changes while label and callbacks carry over, so typing "a" then "ab"
     * yields two states that differ only in value.
     */
    private fun onValueChange(newValue: String) {
        _viewState.update {
            it.copy(
                urlInputModel = it.urlInputModel.copy(
                    value = newValue,
                )
            )
        }
    }

    override fun onAuthenticatedEnabled(enabled: Boolean) {
        _viewState.update { it.copy(isAuthenticated = enabled) }
    }

    override fun onEmbeddedEnabled(enabled: Boolean) {
        _viewState.update { it.copy(isEmbedded = enabled) }
    }

    override fun onRelativePathEnabled(enabled: Boolean) {
        _viewState.update { it.copy(isRelativePath = enabled) }
    }

    override fun onStart() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onStop() {}

    override fun onEventConsumed() {}
}
