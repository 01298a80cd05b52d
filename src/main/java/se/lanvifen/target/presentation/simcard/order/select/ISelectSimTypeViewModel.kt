/*
 * Defines the contract between the SIM-type selection screen and its view model. The UI observes a
 * ViewState flow and calls back through click handlers. ViewState says which order types to offer,
 * whether the help sheet is open, and the loading and result status. Navigation.Order is the route
 * that carries an ICCID and a SimType onward.
 */
package se.lanvifen.target.presentation.simcard.order.select

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.simcard.order.common.SimType

interface ISelectSimTypeViewModel : IEventViewModel, IScreenViewModel, IAnalyticsViewModel, IRefreshableViewModel {
    val viewState: StateFlow<ViewState>

    fun helpCloseClicked()

    fun onSheetDismissed()

    fun orderDigitalESimClicked()

    fun orderMbbPhysicalSimClicked()

    fun orderPaperESimClicked()

    fun orderVoicePhysicalSimClicked()

    fun showHelpClicked()

    /**
     * There is one value per order option, and each has its own click handler among the four order
     * methods above.
     */
    enum class OrderType {
        MBB_PHYSICAL,
        VOICE_PHYSICAL,
        ESIM_DIGITAL,
        ESIM_PAPER
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    /**
     * Only two sheet states exist: the help sheet is shown, or no sheet is shown.
     */
    sealed class Sheet {
        object Help : Sheet()
        object None : Sheet()
    }

    sealed class Navigation : Route {
        data class Order(val iccid: String, val simType: SimType) : Navigation()
    }

    /**
     * The defaults describe a screen that has not loaded yet: no sheet, not loading, no ongoing
     * order, NO_DATA, and no order types offered.
     */
    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val hasOngoingOrder: Boolean = false,
        val state: State = State.NO_DATA,
        val availableOrderTypes: List<OrderType> = emptyList()
    )
}
