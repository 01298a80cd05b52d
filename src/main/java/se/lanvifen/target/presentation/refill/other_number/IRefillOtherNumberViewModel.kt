/*
 * Defines the contract between the refill-other-number screen and its view model. A single
 * StateFlow of ViewState holds the sheet, loading flag, pending event and typed msisdn with its
 * validity flags, while the callbacks report clicks and text changes. Sheet, Event and Navigation
 * are sealed, so a when over them can be exhaustive, and Navigation is also a Route.
 */
package se.lanvifen.target.presentation.refill.other_number

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILoadingViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IRefillOtherNumberViewModel : IScreenViewModel, IEventViewModel, ILoadingViewModel, IAnalyticsViewModel {

    val viewState: StateFlow<ViewState>
    fun onEventConsumed()
    fun refillNumberClicked()
    fun refillNumberChanged(msisdn : String)

    //BottomSheet
    fun onSheetDismissed()
    fun registerCardClicked()
    fun closeRegisterCardClicked()

    /**
     * Every field has a default, so ViewState() is the empty initial state and ViewState(sheet)
     * sets only the first positional field, as the sheet preview does.
     */
    data class ViewState(
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val event: Event = Event.None,
        val isMsisdnError: Boolean = false,
        val msisdn: String = "",
        val isMsisdnValid: Boolean = false
    )


    sealed class Sheet {
        object None : Sheet()
        object UnregisteredLandetorPrepaid : Sheet()
    }

    sealed class Event {
        object None : Event()
        data class SnackBar(val message: String) : Event()
        object DismissSnackBar : Event()
    }

    sealed class Navigation : Route {
        data class RefillProducts(
            val msisdn: String,
            val correlationId: String
        ) : Navigation()
    }
}
