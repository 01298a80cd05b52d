/*
 * Defines the contract for a password-change screen's view model by joining the event, screen,
 * lifecycle and view-state-flow base interfaces. Its state is one immutable ViewState, and
 * Navigation gives the routes it can emit.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

interface IChangePasswordViewModel : IEventViewModel,
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IChangePasswordViewModel.ViewState> {

    /**
     * Called when the shown sheet is closed; how the state changes is left to implementations.
     */
    fun onSheetDismissed()

    /**
     * A default instance is not loading and shows no sheet.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val password1: TextInputModel = TextInputModel(),
        val password2: TextInputModel = TextInputModel(),
        val confirmButton: ButtonModel = ButtonModel()
    )

    sealed class Sheet {
        data class Error(
            val message: Int
        ) : Sheet()

        data object None : Sheet()
    }

    /**
     * Extends Route, so Success can be emitted wherever a route is expected.
     */
    sealed class Navigation : Route {
        data object Success : Navigation()
    }
}
