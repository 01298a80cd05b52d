/*
 * Sets the contract for an insurance screen view model: a single StateFlow of ViewState plus one
 * callback for each user action. The screen state, a one-shot event and a bottom sheet sit
 * together in ViewState, so each emission replaces all three at once.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import se.lanvifen.target.data.remote.models.customer.engagements.Insurance
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

interface IInsuranceViewModel : IScreenViewModel, IEventViewModel, IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    fun showTermsClicked()
    fun cancelInsuranceClicked()
    fun cancelDialogButtonClicked()
    fun confirmDialogButtonClicked()
    fun doneClicked()
    fun closeErrorClicked()
    fun onEventConsumed()
    fun onSheetDismissed()

    /**
     * The defaults describe an empty screen: state NO_DATA, no event or sheet, no insurance, no
     * cancellation date and both loading flags off.
     */
    data class ViewState(
        val state: State = State.NO_DATA,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val hardwareName: String = "",
        val loading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val insurance: Insurance? = null,
        val cancelledDate: Date? = null
    )

    sealed class Event {
        object None : Event()
        object CancelDialog : Event()
    }

    sealed class Sheet {
        object None : Sheet()
        /**
         * Done holds its date as a ready-made String, unlike cancelledDate in ViewState.
         */
        data class Done(val date: String) : Sheet()
        data class Error(val errorMessage: String) : Sheet()
    }

    enum class State {
        NO_DATA, ERROR, SUCCESS
    }
}
