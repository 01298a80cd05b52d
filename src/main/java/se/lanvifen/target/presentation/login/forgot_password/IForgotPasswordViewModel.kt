/*
 * Defines the forgot-password screen's view model: it exposes a ViewState flow carrying a one-off
 * Event and the form's description, email input and send-code button, and declares the route used
 * when verification is required.
 */
package se.lanvifen.target.presentation.login.forgot_password

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

interface IForgotPasswordViewModel : IViewStateFlowViewModel<IForgotPasswordViewModel.ViewState>, ILifecycleViewModel,
    IEventViewModel, IScreenViewModel {

    data class ViewState(
        val event: Event = Event.None,
        val forgotPasswordState: ResetPasswordState = ResetPasswordState(),
    )

    data class ResetPasswordState(
        val description: TextData = TextData(),
        val emailInputField: TextInputModel = TextInputModel(),
        val sendCodeButton: ButtonModel = ButtonModel(),
    )

    /**
     * One-off signals carried in ViewState, with None as the default meaning there is nothing to
     * show.
     */
    sealed class Event {
        data object None : Event()
        data class SnackBar(val message: String) : Event()
    }

    sealed class Navigation : Route {
        data object OnVerificationRequired : Navigation()
    }

    /**
     * Lets the view report that it has handled the current Event.
     */
    fun onEventConsumed()

}
