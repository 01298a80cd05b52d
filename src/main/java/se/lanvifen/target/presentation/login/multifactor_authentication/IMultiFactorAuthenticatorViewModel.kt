/*
 * Declares the contract for a screen view model that drives a multi-step verification and
 * password-reset flow. It combines the screen, lifecycle, analytics, event and view-state-flow
 * base contracts, with ViewState as the one state type the flow publishes. ViewState carries a
 * separate sub-state for each step alongside the current Step. One-off outcomes are carried as
 * Event, Sheet and Navigation values, and the view reports back through the handler methods at the
 * end.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.components.password.ValidPasswordFields
import se.lanvifen.target.presentation.customer.engagement.components.Block

interface IMultiFactorAuthenticatorViewModel : IScreenViewModel, ILifecycleViewModel,
    IAnalyticsViewModel, IEventViewModel, IViewStateFlowViewModel<IMultiFactorAuthenticatorViewModel.ViewState> {

    /**
     * Every field has a default, so ViewState() is a complete starting state: not loading, no
     * pending event, no sheet and Step.NONE.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val currentStep: Step = Step.NONE,
        val emailOtpState: EmailOtpState = EmailOtpState(),
        val smsOtpState: SmsOtpState = SmsOtpState(),
        val pickerState: PickerState = PickerState(),
        val forgotPasswordState: ForgotPasswordState = ForgotPasswordState(),
        val resetPasswordState: ResetPasswordState = ResetPasswordState(),
    )

    data class EmailOtpState(
        val description: TextData = TextData(),
        val codeInputField: TextInputModel = TextInputModel(),
        val openMailButton: ButtonModel = ButtonModel(),
        val resendButton: ButtonModel = ButtonModel(),
        val verifyCodeButton: ButtonModel = ButtonModel(),
    )

    data class SmsOtpState(
        val description: TextData = TextData(),
        val codeInputField: TextInputModel = TextInputModel(),
        val resendButton: ButtonModel = ButtonModel(),
        val verifyCodeButton: ButtonModel = ButtonModel(),
    )

    data class PickerState(
        val description: TextData = TextData(),
        val options: List<Block.ListItem> = listOf(),
        val sendCodeButton: ButtonModel = ButtonModel(),
    )

    data class ForgotPasswordState(
        val description: TextData = TextData(),
        val emailInputField: TextInputModel = TextInputModel(),
        val sendCodeButton: ButtonModel = ButtonModel(),
    )

    data class ResetPasswordState(
        val description: TextData = TextData(),
        val passwordInputField: TextInputModel = TextInputModel(),
        val password2InputField: TextInputModel = TextInputModel(),
        val validPasswordFields: ValidPasswordFields = ValidPasswordFields(),
        val resetButton: ButtonModel = ButtonModel(),
    )

    /**
     * A one-time signal held inside the state, where None means nothing is pending and SnackBar
     * carries the text to show.
     */
    sealed class Event {
        data object None : Event()
        data object HideSnackBar : Event()
        data object OpenMailClient : Event()
        data class SnackBar(val message: String) : Event()
    }

    /**
     * None means no sheet is open, and Error carries the message text to display.
     */
    sealed class Sheet {
        data object None : Sheet()
        data object SessionExpired : Sheet()
        data class Error(val errorMessage: String) : Sheet()
    }

    /**
     * These extend Route, so the two outcomes are navigation destinations rather than fields of
     * ViewState.
     */
    sealed class Navigation : Route {
        data object PasswordResetSuccessfully : Navigation()
        data object SessionLost : Navigation()
    }

    /**
     * Names the two ways into the flow, from sign-in or from the forgotten-password path, and is
     * kept outside ViewState.
     */
    enum class Entry {
            LOGIN,
            FORGOT_PASSWORD,
    }

    /**
     * NONE comes last and is the default currentStep in ViewState.
     */
    enum class Step {
        FORGOT_PASSWORD,
        RESET_PASSWORD,
        PICKER_STEP,
        EMAIL_OTP,
        SMS_OTP,
        NONE
    }

    /**
     * Event handlers
     */

    fun onOptionSelected(index: Int)

    /**
     * Declared for the view to call after it has acted on ViewState.event.
     */
    fun onEventConsumed()

    /**
     * Declared for the view to call when the open Sheet is dismissed.
     */
    fun onCloseSheet()
}
