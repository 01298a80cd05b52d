/*
 * Defines the contract between the link-product UI and its view model. The UI collects the single
 * viewState StateFlow and calls back for code edits, validation, focus changes, resending, and
 * closing the error sheet or consuming an event. ViewState holds at most one pending Event and one
 * Sheet at a time, and both default to None.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface ILinkProductViewModel : IScreenViewModel, IEventViewModel, IRefreshableViewModel {
    val viewState: StateFlow<ViewState>

    fun onCodeChanged(value: String)
    fun validateButtonClicked()
    fun onSheetDismissed()
    fun closeErrorClicked()
    fun onFocusChanged()
    fun resendCodeClicked()
    fun onEventConsumed()

    /**
     * One-shot UI effects carried in ViewState.event. Being sealed lets a `when` over them be
     * exhaustive.
     */
    sealed class Event {
        object None : Event()
        data class SnackBar(val message: String) : Event()
        object DismissSnackBar : Event()
        object Finished : Event()
    }

    sealed class Sheet {
        data class Error(val errorMessage: String) : Sheet()
        object None : Sheet()
    }

    data class ViewState(
        val state: State = State.NO_DATA,
        val sheet: Sheet = Sheet.None,
        val loading: Boolean = false,
        val event: Event = Event.None,
        val msisdn: String = "",
        val code: String = "",
        val codeError: Boolean = false,
        val codeNotFound: Boolean = false,
    ) {
        /**
         * Only checks that code is non-empty. For example, "" disables the button and "1" enables
         * it. The loading, codeError and codeNotFound flags are not consulted here.
         */
        fun validateButtonEnabled(): Boolean {
            return code.isNotEmpty()
        }
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS
    }

    sealed class Navigation : Route
}
