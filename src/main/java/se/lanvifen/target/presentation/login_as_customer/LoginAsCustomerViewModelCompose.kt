/*
 * Implements the login view model with a fixed initial state: the SSN and email tabs get a
 * description, a labelled input with matching keyboard type, and a login button, while the
 * organisation tab keeps its defaults. The deep link and lifecycle hooks do nothing. switchTab is
 * the only method that changes state, rotating selectedTab and leaving all other ViewState fields
 * as they are.
 */
package se.lanvifen.target.presentation.login_as_customer

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class LoginAsCustomerViewModelCompose : ILoginAsCustomerViewModel {
    /**
     * The getter builds a new MutableSharedFlow on every read, so each caller gets a separate flow
     * that this class never emits into.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    /**
     * Like eventFlow, each read creates a new State, here holding an empty title.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * The organisation tab is not set here, so it uses the TabViewState defaults. Both onGo
     * callbacks are empty, so pressing the keyboard's Go key does nothing.
     */
    private val _viewState = MutableStateFlow(
        ILoginAsCustomerViewModel.ViewState(
            ssnViewState = ILoginAsCustomerViewModel.TabViewState(
                description = TextData(R.string.login_as_customer_ssn_description),
                inputModel = TextInputModel(
                    label = TextData(R.string.generic_ssn),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = {}),
                ),
                button = ButtonModel(text = TextData(R.string.generic_action_login))
            ),
            emailViewState = ILoginAsCustomerViewModel.TabViewState(
                description = TextData(R.string.login_as_customer_email_description),
                inputModel = TextInputModel(
                    label = TextData(R.string.y_generic_email_address),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = {}),
                ),
                button = ButtonModel(text = TextData(R.string.generic_action_login))
            )
            )
    )
    /**
     * Returns the same backing flow typed as read-only, so callers cannot set the state.
     */
    override val viewState: StateFlow<ILoginAsCustomerViewModel.ViewState>
        get() = _viewState

    /**
     * The URL is ignored and ViewState.deepLinkUrl stays an empty string.
     */
    override fun onHandleDeepLink(url: String) {
        // noop
    }

    /**
     * None of the four lifecycle callbacks touch state.
     */
    override fun onStart() {
        // noop
    }

    override fun onStop() {
        // noop
    }

    override fun onResume() {
        // noop
    }

    override fun onPause() {
        // noop
    }

    // Cycles to the next tab regardless of which tab was clicked.
    override fun switchTab(clickAction: IClickAction) {
        // update applies the lambda atomically and retries it if the state changed meanwhile.
        // clickAction is never read, so every call moves one step: SSN to EMAIL to ORGANISATION
        // and back to SSN, meaning three calls return to the starting tab.
        _viewState.update {
           // This when is the lambda's result, so it must cover every Tab value; adding a Tab
           // needs a new branch here.
           when (it.selectedTab) {
                ILoginAsCustomerViewModel.Tab.SSN -> {
                     it.copy(
                        selectedTab = ILoginAsCustomerViewModel.Tab.EMAIL)
                }
                ILoginAsCustomerViewModel.Tab.EMAIL -> {
                     it.copy(
                        selectedTab = ILoginAsCustomerViewModel.Tab.ORGANISATION)
                }
                // The last tab wraps around to the first.
                ILoginAsCustomerViewModel.Tab.ORGANISATION -> {
                     it.copy(
                        selectedTab = ILoginAsCustomerViewModel.Tab.SSN)
                }
            }
        }
    }
}
