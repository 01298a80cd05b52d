/*
 * Provides an ILoginProfileViewModel whose view state is set once, in init, from the constructor's
 * edit mode and email, with both password-validity flags true. The screen reads that state through
 * a read-only StateFlow. The screen's input callbacks do not change it, so the screen keeps
 * showing the init values.
 */
package se.lanvifen.target.presentation.more.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.more.common.InputText

class LoginProfileViewModelCompose(
    context: Context,
    private val editMode: LoginProfileEditMode = LoginProfileEditMode.CHANGE_PASSWORD,
    private val email: String = "user@mail.example"
) : ILoginProfileViewModel {

    private val mockedData = MockedData(context)

    /**
     * Each read of this getter builds a new MutableState, so a value written to one returned
     * instance is not seen on the next read; topBarActions and eventFlow behave the same way.
     */
    override val screenName: MutableState<String>
        get() = mutableStateOf("Login Profile Screen")

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Only this class can write to the backing flow; asStateFlow gives observers a read-only view
     * of the same flow.
     */
    private val _viewState = MutableStateFlow(ILoginProfileViewModel.ViewState())
    override val viewState: StateFlow<ILoginProfileViewModel.ViewState> =
        _viewState.asStateFlow()

    override val eventFlow: MutableSharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    init {
        // update copies the default ViewState, so any field not named here keeps its default, and
        // the plain email string is wrapped in InputText.
        _viewState.update {
            it.copy(
                editMode = editMode,
                email = InputText(email),
                validPasswordFields = ValidPasswordFields(true, true)
            )
        }
    }

    override fun saveClicked() {
    }

    override fun onEmailChanged(value: String) {
    }

    override fun changeEmailClicked() {
    }

    override fun cancelChangeEmailClicked() {
    }

    override fun confirmChangeEmailClicked() {
    }

    override fun onCurrentPasswordChanged(value: String) {
    }

    override fun onNewPasswordChanged(value: String) {
    }

    override fun onNewPasswordFocused() {
    }

    override fun onConfirmPasswordChanged(value: String) {
    }

    override fun onConfirmPasswordFocused() {
    }

    override fun changePasswordClicked() {
    }

    override fun closeErrorClicked() {
    }

    override fun onSheetDismissed() {
    }

    override fun onEventConsumed() {
    }
}
