/*
 * Backs a login-profile screen whose mode (overview, change password or change email) is read once
 * from the saved state and never changes afterwards. All UI state lives in one MutableStateFlow
 * that each handler rewrites with update and copy. Each present value from the customer overview
 * subscription refills the email and clears the password fields. Saving runs validateInput first,
 * then save(), which builds the request from the mode; in email mode saveClicked only raises a
 * ConfirmChangeEmail event, and the email is sent when confirmChangeEmailClicked is called. A
 * successful update refreshes the customer overview before the state is marked saved, and any
 * error becomes an error sheet.
 */
package se.lanvifen.target.presentation.more.login

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import se.lanvifen.target.data.remote.models.customer.settings.UpdatePassword
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerLoginProfileUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.more.common.InputText
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class LoginProfileViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val brandRepository: BrandRepository,
    private val observeCustomerOverviewUseCase: ObserveCustomerOverviewUseCase,
    private val updateCustomerLoginProfileUseCase: UpdateCustomerLoginProfileUseCase,
    private val refreshCustomerOverviewUseCase: RefreshCustomerOverviewUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase
) : BaseViewModel(), ILoginProfileViewModel {

    /**
     * Read from the "loginProfileEditMode" saved-state key, falling back to OVERVIEW when absent;
     * the state's editMode is always set from this value.
     */
    private val _editMode: LoginProfileEditMode = savedStateHandle.get<LoginProfileEditMode>("loginProfileEditMode")
        ?: LoginProfileEditMode.OVERVIEW
    private val _viewState = MutableStateFlow(ILoginProfileViewModel.ViewState())

    override val viewState: StateFlow<ILoginProfileViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Compiled once at construction from a string resource; validateInput uses matches(), so the
     * whole new password must fit the rule, not just part of it.
     */
    private val passwordPattern = Pattern.compile(context.getString(R.string.password_validation_rule))

    /**
     * Runs after the property initializers above, so _editMode, passwordPattern and the initial
     * state already exist. Loading is set before subscribing, so a value delivered at once by the
     * subscription would not be overwritten by loading = true.
     */
    init {
        setScreenName(getTitle())
        _viewState.update {
            it.copy(
                loading = true,
                brand = brandRepository.brand.value,
                editMode = _editMode
            )
        }
        observeLoginProfile()
    }

    /**
     * The when covers every mode without an else branch, so a new mode fails to compile until it
     * gets a title here.
     */
    private fun getTitle(): String {
        return when (_editMode) {
            LoginProfileEditMode.OVERVIEW -> context.getString(R.string.y_login_profile_overview_title)
            LoginProfileEditMode.CHANGE_PASSWORD -> context.getString(R.string.y_login_profile_change_password_title)
            LoginProfileEditMode.CHANGE_EMAIL -> context.getString(R.string.generic_email)
        }
    }

    private fun observeLoginProfile() {
        addDisposable(
            observeCustomerOverviewUseCase().defaultSchedulers()
                .subscribe(
                    { customerOverview ->
                        customerOverview.orElse(null)?.let { overview ->
                            val email: String = overview.loginProfile?.email ?: ""
                            // An empty Optional is skipped and leaves loading unchanged. Each
                            // present value reloads the email, using an empty string when the
                            // login profile or its email is null, and resets all three password
                            // fields.
                            _viewState.update {
                                it.copy(
                                    loading = false,
                                    editMode = _editMode,
                                    email = InputText(email),
                                    currentPassword = InputText(),
                                    newPassword = InputText(),
                                    confirmNewPassword = InputText()
                                )
                            }
                        }
                    },
                    { error ->
                        LoginProfileObserveErrorHandler.accept(error)
                        // An Rx error ends the subscription, so the email stops updating after
                        // this; the message, or an empty string when it is null, is shown in an
                        // error sheet.
                        _viewState.update { it.copy(sheet = ILoginProfileViewModel.Sheet.Error(errorMessage = error.message.orEmpty()), loading = false) }
                    }
                )
        )
    }

    /**
     * OVERVIEW sends nothing, password mode sends the old and new password with a null email, and
     * email mode sends only the email.
     */
    private fun save() {
        when (_viewState.value.editMode) {
            LoginProfileEditMode.OVERVIEW -> {}
            LoginProfileEditMode.CHANGE_PASSWORD -> updateLoginProfile(
                updatePassword = UpdatePassword(
                    oldPassword = _viewState.value.currentPassword.text,
                    newPassword = viewState.value.newPassword.text
                )
            )
            LoginProfileEditMode.CHANGE_EMAIL -> updateLoginProfile(email = _viewState.value.email.text)
        }
    }

    /**
     * Navigation goes through the base class's postEvent rather than the event field of viewState.
     */
    private fun sendNavigationEvent(route: ILoginProfileViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    private fun updateLoginProfile(
        email: String? = null,
        updatePassword: UpdatePassword? = null
    ) {
        // Each caller in save() fills exactly one of the two arguments and leaves the other null.
        val model = UpdateCustomerLoginProfile(email, updatePassword)
        // Loading is raised and saved cleared as soon as the request is subscribed. Once the
        // update succeeds, the overview refresh runs, and its completion passes the update result
        // on. So saved = true is set only after both steps finish, and a failure in either one
        // reaches the error branch.
        addDisposable(
            updateCustomerLoginProfileUseCase(model).defaultSchedulers()
                .doOnSubscribe { _viewState.update { state -> state.copy(loading = true, saved = false) } }
                .flatMap { refreshCustomerOverviewUseCase().toSingleDefault(it) }
                .subscribe(
                    {
                        // Clearing inputChanged marks the edited input as stored.
                        _viewState.update {
                            it.copy(
                                loading = false,
                                inputChanged = false,
                                saved = true
                            )
                        }
                    },
                    { error ->
                        Timber.e(error)
                        _viewState.update { it.copy(sheet = ILoginProfileViewModel.Sheet.Error(errorMessage = error.message.orEmpty()), loading = false) }
                    }
                )
        )
    }

    /**
     * Fields that fail are flagged with isError, and the method returns false at the first failing
     * stage; OVERVIEW always passes.
     */
    private fun validateInput(): Boolean {
        when (_viewState.value.editMode) {
            LoginProfileEditMode.OVERVIEW -> {}
            LoginProfileEditMode.CHANGE_PASSWORD -> {
                val currentPassword: String = _viewState.value.currentPassword.text
                val newPassword: String = _viewState.value.newPassword.text
                val newPasswordConfirm: String = _viewState.value.confirmNewPassword.text
                // True when the current password field has any text.
                val currentPasswordIsEmpty: Boolean = currentPassword.isNotEmpty()
                val newPasswordMatchesPattern: Boolean = passwordPattern.matcher(newPassword).matches()
                // Both checks are flagged together: for example, an empty current password plus a
                // new password that fails the rule marks both fields and returns false without
                // looking at the confirmation.
                if (!currentPasswordIsEmpty || !newPasswordMatchesPattern) {
                    _viewState.update {
                        it.copy(
                        currentPassword = it.currentPassword.copy(isError = !currentPasswordIsEmpty),
                        newPassword = it.newPassword.copy(isError = !newPasswordMatchesPattern)
                    )
                    }
                    return false
                }
                // Reached only when the first two checks pass; a confirmation that differs by one
                // character flags only the confirmation field.
                if (newPassword != newPasswordConfirm) {
                    _viewState.update { it.copy(confirmNewPassword = it.confirmNewPassword.copy(isError = true)) }
                    return false
                }
            }
            LoginProfileEditMode.CHANGE_EMAIL -> {
                // Only emptiness is checked here, not the email's format.
                if (_viewState.value.email.text.isEmpty()) {
                    _viewState.update { it.copy(email = it.email.copy(isError = true)) }
                    return false
                }
            }
        }
        return true
    }

    override fun cancelChangeEmailClicked() {

    }

    override fun changeEmailClicked() {
        sendNavigationEvent(ILoginProfileViewModel.Navigation.LoginProfile(LoginProfileEditMode.CHANGE_EMAIL))
    }

    override fun changePasswordClicked() {
        sendNavigationEvent(ILoginProfileViewModel.Navigation.LoginProfile(LoginProfileEditMode.CHANGE_PASSWORD))
    }

    override fun closeErrorClicked() {
        _viewState.update { it.copy(sheet = ILoginProfileViewModel.Sheet.None) }
    }

    /**
     * In CHANGE_EMAIL mode, save() sends the email that saveClicked already validated.
     */
    override fun confirmChangeEmailClicked() {
        save()
    }

    override fun onConfirmPasswordChanged(value: String) {
        _viewState.update {
            it.copy(
                confirmNewPassword = InputText(value),
                inputChanged = true,
                saved = false
            )
        }
    }

    override fun onConfirmPasswordFocused() {
        // Hides the password checklist while the confirmation field has focus.
        _viewState.update { it.copy(validPasswordFields = it.validPasswordFields.copy(isVisible = false)) }
    }

    override fun onCurrentPasswordChanged(value: String) {
        _viewState.update {
            it.copy(
                currentPassword = InputText(value),
                inputChanged = true,
                saved = false
            )
        }
    }

    override fun onEmailChanged(value: String) {
        _viewState.update {
            it.copy(
                email = InputText(value),
                inputChanged = true,
                saved = false
            )
        }
    }

    /**
     * A StateFlow hands its latest value to every new collector, so the one-shot event is reset
     * here to keep it from firing again.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = ILoginProfileViewModel.Event.None) }
    }

    override fun onNewPasswordChanged(value: String) {
        _viewState.update {
            // The validation runs inside the update lambda, which MutableStateFlow.update may
            // retry on concurrent writes, so it can run more than once per call. The checklist is
            // visible only while the value is non-empty.
            val validation = validatePasswordUseCase(value)
            it.copy(
                newPassword = InputText(value),
                inputChanged = true,
                saved = false,
                validPasswordFields = ValidPasswordFields(
                    isVisible = value.isNotEmpty(),
                    isLengthValid = validation.isLengthValid,
                    isUpperCaseValid = validation.isUpperCaseValid,
                    isLowerCaseValid = validation.isLowerCaseValid,
                    isDigitValid = validation.isDigitValid,
                    isSpecialValid = validation.isSpecialValid
                ),
            )
        }
    }

    /**
     * Refocusing shows the checklist again only if a new password has been typed, reversing
     * onConfirmPasswordFocused.
     */
    override fun onNewPasswordFocused() {
        _viewState.update {
            it.copy(
                validPasswordFields = it.validPasswordFields.copy(isVisible = it.newPassword.text.isNotEmpty())
            )
        }
    }

    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = ILoginProfileViewModel.Sheet.None) }
    }

    /**
     * Validation runs first in every mode. The email is not saved here: the ConfirmChangeEmail
     * event is raised instead, and the save happens in confirmChangeEmailClicked.
     */
    override fun saveClicked() {
        if (!validateInput()) return
        when (_viewState.value.editMode) {
            LoginProfileEditMode.OVERVIEW -> save()
            LoginProfileEditMode.CHANGE_PASSWORD -> save()
            LoginProfileEditMode.CHANGE_EMAIL -> _viewState.update { it.copy(event = ILoginProfileViewModel.Event.ConfirmChangeEmail) }
        }
    }
}
