/*
 * Gives a fixed, inert implementation of the change-password view model interface so the screen
 * can be drawn without data or a use case. Each getter builds a new flow or state object every
 * time it is read. As a result nothing emitted or updated through them would ever reach the
 * screen, and all lifecycle and sheet callbacks are empty.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel.ViewState

class ChangePasswordViewModelCompose : IChangePasswordViewModel {

    /**
     * A fresh, never-emitting shared flow per read, so collectors receive no events.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow<UiEvent>()

    /**
     * The state sets only labels and the button text, with no change or click callbacks, so typing
     * and tapping have no effect.
     */
    override val viewState: StateFlow<ViewState>
        get() = MutableStateFlow(
            ViewState(
                isLoading = false,
                password1 = TextInputModel(
                    label = TextData(R.string.product_hardware_network_edit_password_new),
                ),
                password2 = TextInputModel(
                    label = TextData(R.string.product_hardware_network_edit_password_confirm),
                ),
                confirmButton = ButtonModel(
                    text = TextData(R.string.generic_action_save),
                ),
            )
        )

    override val topBarActions
        get() = mutableStateOf(
            TopBarActions()
        )

    /**
     * Always an empty name, rebuilt on each access.
     */
    override val screenName
        get() = mutableStateOf("")

    override fun onResume() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onSheetDismissed() {}
}
