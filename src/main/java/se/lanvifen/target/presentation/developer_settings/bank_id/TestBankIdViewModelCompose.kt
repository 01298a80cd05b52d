/*
 * Implements ITestBankIdViewModel as a placeholder with no behavior: every callback is empty and
 * every state holds its default value. Code that needs the interface can use it without use cases,
 * saved state or a lifecycle.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class TestBankIdViewModelCompose : ITestBankIdViewModel {

    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {
    }

    override fun onBankIdSessionStatePaused() {
    }

    /**
     * Each getter builds a new flow or state object on every read, so a value written into one
     * returned object is not seen through the next read.
     */
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState>
        get() = MutableStateFlow<IBankIdViewModel.BankIdSessionState>(
            IBankIdViewModel.BankIdSessionState.Idle
        )

    override fun onDeviceSigningClicked() {
    }

    override val screenName: State<String>
        get() = mutableStateOf("")
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override val viewState: StateFlow<ITestBankIdViewModel.ViewState>
        get() = MutableStateFlow(ITestBankIdViewModel.ViewState())

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
