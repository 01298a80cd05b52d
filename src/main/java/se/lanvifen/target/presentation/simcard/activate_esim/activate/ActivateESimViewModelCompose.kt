/*
 * Gives previews a fixed IActivateESimViewModel in which nothing ever changes. viewState holds one
 * SUCCESS ViewState with a sample number, and the BankID session stays Idle. Every callback
 * returns at once, so no call can move the screen to another state or sheet.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

/**
 * Implementation for the preview that does nothing: viewState shows the screen's content with a
 * number and every callback is empty, so the screen can be drawn without any use cases.
 */
class ActivateESimViewModelCompose : IActivateESimViewModel {
    /**
     * asStateFlow exposes a read-only view, and since nothing writes to the MutableStateFlow its
     * value never changes.
     */
    override val viewState = MutableStateFlow(
        IActivateESimViewModel.ViewState(state = IActivateESimViewModel.State.SUCCESS, msisdn = "0701234567")
    ).asStateFlow()

    /**
     * The getter builds a new MutableSharedFlow on each read, so every collector gets its own flow
     * that never emits.
     */
    override val eventFlow
        get() = MutableSharedFlow<UiEvent>()

    /**
     * A new state is created on each read, so a value written through one read is gone on the
     * next.
     */
    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val screenName: MutableState<String>
        get() = mutableStateOf("")

    /**
     * Stays Idle, because onBankIdSessionStateChanged below ignores its argument.
     */
    override val bankIdStateSessionState =
        MutableStateFlow<IBankIdViewModel.BankIdSessionState>(IBankIdViewModel.BankIdSessionState.Idle).asStateFlow()

    /**
     * All overrides from here on are empty, so clicks, lifecycle calls and tracking in a preview
     * have no effect.
     */
    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {}
    override fun onBankIdSessionStatePaused() {}
    override fun activateThisDeviceClicked() {}
    override fun activateOtherDeviceClicked() {}
    override fun closeErrorClicked() {}
    override fun cancelLoadingClicked() {}
    override fun onBankIdNotInstalled() {}
    override fun onEventConsumed() {}
    override fun onSheetDismissed() {}
    override fun refresh() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun trackWidgetInstalled() {}
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
}
