/*
 * Defines what the change-network-name screen reads and calls: a view state flow, one success
 * route, the sheet states and a dismiss callback. Events, screen name and lifecycle hooks come
 * from the base interfaces. ChangeNetworkNameViewModel and ChangeNetworkNameViewModelCompose both
 * implement it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid

import androidx.annotation.StringRes
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel

interface IChangeNetworkNameViewModel:
    IEventViewModel, IScreenViewModel, ILifecycleViewModel, IViewStateFlowViewModel<IChangeNetworkNameViewModel.ViewState> {

    /**
     * Success is the only route posted, and only after both frequency updates complete.
     */
    sealed class Navigation: Route {
        data object Success: Navigation()
    }

    /**
     * None means no sheet is shown. Error carries a string resource id rather than text.
     */
    sealed class Sheet {
        data object None: Sheet()
        data class Error(
            @StringRes
            val message: Int
        ): Sheet()
    }

    /**
     * The defaults give an empty input, a default button and no sheet. isLoading is true only
     * while the SSID update is subscribed.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val ssid: TextInputModel = TextInputModel(),
        val confirmButton: ButtonModel = ButtonModel()
    )

    /**
     * This should put sheet back to None.
     */
    fun onSheetDismissed()
}
