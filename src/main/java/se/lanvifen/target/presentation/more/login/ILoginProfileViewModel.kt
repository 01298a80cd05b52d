/*
 * Declares what a login-profile view model exposes to its screen: a StateFlow of ViewState, plus
 * callbacks for clicks, text edits, field focus and dismissals. ViewState works out editability
 * and whether saving is enabled from the edit mode and the field contents. Sheet and Event carry
 * one-off error sheets and a request to confirm an e-mail change, and onSheetDismissed and
 * onEventConsumed are declared alongside them.
 */
package se.lanvifen.target.presentation.more.login

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.more.common.InputText

interface ILoginProfileViewModel : IEventViewModel, IScreenViewModel {

    val viewState: StateFlow<ViewState>

    fun changeEmailClicked()
    fun cancelChangeEmailClicked()
    fun confirmChangeEmailClicked()
    fun changePasswordClicked()
    fun onEmailChanged(value: String)
    fun onCurrentPasswordChanged(value: String)
    fun onNewPasswordChanged(value: String)
    fun onConfirmPasswordChanged(value: String)
    fun onNewPasswordFocused()
    fun onConfirmPasswordFocused()
    fun saveClicked()
    fun closeErrorClicked()
    fun onSheetDismissed()
    fun onEventConsumed()


    /**
     * These are the destinations the view model can request, and LoginProfile carries the edit
     * mode the screen opens in.
     */
    sealed class Navigation : Route {
        data class LoginProfile(val mode: LoginProfileEditMode) : Navigation()
        data object Login : Navigation()
    }

    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val event: Event = Event.None,
        val loading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,
        val editMode: LoginProfileEditMode = LoginProfileEditMode.OVERVIEW,
        val email: InputText = InputText(),
        val currentPassword: InputText = InputText(),
        val newPassword: InputText = InputText(),
        val confirmNewPassword: InputText = InputText(),
        val validPasswordFields: ValidPasswordFields = ValidPasswordFields(),
        val inputChanged: Boolean = false,
        val saved: Boolean = false,
    ) {
        /**
         * Only the two change modes allow editing, and the exhaustive when must be updated if a
         * new LoginProfileEditMode is added.
         */
        val isEditable: Boolean
            get() {
                return when (editMode) {
                    LoginProfileEditMode.CHANGE_EMAIL -> true
                    LoginProfileEditMode.CHANGE_PASSWORD -> true
                    LoginProfileEditMode.OVERVIEW -> false
                }
            }

        /**
         * Inputs stay disabled while loading is true, even in an edit mode.
         */
        val isEnabled: Boolean get() = isEditable && !loading

        /**
         * For example, in CHANGE_PASSWORD, changed input, valid password rules and matching new
         * and confirm texts still return false while the current password is empty.
         */
        fun saveButtonEnabled(): Boolean {
            return when (editMode) {
                LoginProfileEditMode.CHANGE_EMAIL -> inputChanged
                LoginProfileEditMode.CHANGE_PASSWORD -> inputChanged &&
                        validPasswordFields.isValid &&
                        (newPassword.text == confirmNewPassword.text) &&
                        currentPassword.text.isNotEmpty()

                LoginProfileEditMode.OVERVIEW -> false
            }
        }
    }

    /**
     * Error carries the message text to show, and None, the default, means no sheet.
     */
    sealed class Sheet {
        data object None : Sheet()
        data class Error(val errorMessage: String) : Sheet()
    }

    sealed class Event {
        data object None : Event()
        data object ConfirmChangeEmail : Event()
    }
}
