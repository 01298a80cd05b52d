/*
 * Defines the duo view model contract by joining the shared screen, event, analytics, lifecycle
 * and view-state-flow interfaces. It adds the asset id hook and the Screen, Sheet and ViewState
 * types that the view model fills and the UI reads.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo

import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel

interface IDuoViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel, ILifecycleViewModel,
    IViewStateFlowViewModel<IDuoViewModel.ViewState> {

    fun onAssetIdChanged(assetId: String)

    sealed class Screen {
        data object Default : Screen()
        data object Invite : Screen()
        // Carrying the asset id makes two InviteSent or DuoConnection values with different ids
        // unequal, which hasScreenChanged relies on.
        data class InviteSent(val assetId: String) : Screen()
        data class DuoConnection(val assetId: String) : Screen()
    }

    sealed class Sheet {
        data object None : Sheet()
        data class Error(val errorMessage: String) : Sheet()
    }

    /**
     * The defaults describe a not-loading Default screen with no sheet.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sheet: Sheet = Sheet.None,
        val screen: Screen = Screen.Default,
    )
}
