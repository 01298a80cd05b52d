/*
 * Provides a fixed, inert IChangeNetworkNameViewModel that the preview composables in
 * ComposableSingletons render. Every callback does nothing, and each property getter builds a
 * fresh flow or state object on every read. Because of that, nothing emitted or typed persists,
 * and the screen always shows the same empty input with a default save button.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

class ChangeNetworkNameViewModelCompose : IChangeNetworkNameViewModel {
    override fun onSheetDismissed() {
        // no op
    }

    /**
     * A new SharedFlow is returned on each read and is never emitted to, so no navigation event
     * ever arrives.
     */
    override val eventFlow: SharedFlow<UiEvent>
        get() = MutableSharedFlow()

    /**
     * The text input has no value or callbacks, so editing it in a preview changes nothing.
     */
    override val viewState: StateFlow<IChangeNetworkNameViewModel.ViewState>
        get() = MutableStateFlow(
            IChangeNetworkNameViewModel.ViewState(
                ssid = TextInputModel(
                    label = TextData(R.string.product_hardware_network_edit_password_new)
                ),
                confirmButton = ButtonModel(
                    text = TextData(R.string.generic_action_save)
                )
            )
        )

    override fun onStart() {
        // no op
    }

    override fun onResume() {
        // no op
    }

    override fun onPause() {
        // no op
    }

    override fun onStop() {
        // no op
    }

    /**
     * The screen name is always empty, and the top bar gets default actions.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
}
