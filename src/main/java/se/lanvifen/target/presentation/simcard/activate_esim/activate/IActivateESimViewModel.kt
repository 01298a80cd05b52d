/*
 * Defines the contract between the eSIM activation screen and its view model. The screen observes
 * a single ViewState stream and reports user actions back through the click and callback methods.
 * ViewState bundles the loading flags, data state, visible sheet, pending event and activation
 * data, so the UI reads one StateFlow rather than several.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IActivateESimViewModel :
    IScreenViewModel,
    IEventViewModel,
    ILifecycleViewModel,
    IAnalyticsViewModel,
    IBankIdViewModel,
    IRefreshableViewModel {
    /**
     * Every field of ViewState is a val, so each state change is published as a new ViewState
     * value.
     */
    val viewState: StateFlow<ViewState>

    fun activateThisDeviceClicked()
    fun activateOtherDeviceClicked()
    fun closeErrorClicked()
    fun cancelLoadingClicked()

    fun onBankIdNotInstalled()
    fun onEventConsumed()
    fun onSheetDismissed()

    sealed class Event {
        object None : Event()
        // Carries the token and the return URL together, so the screen can start BankID from the
        // event alone.
        data class OpenBankId(val token: String, val returnUrl: String) : Event()
    }

    sealed class Navigation : Route {
        data class Install(
            val msisdn: String?,
            val activationCode: String?,
            val otherDeviceEnabled: Boolean,
        ) : Navigation()
    }

    enum class PendingChoice {
        THIS_DEVICE,
        ANOTHER_DEVICE
    }

    sealed class Sheet {
        data object None : Sheet()
        data object OpenBankId : Sheet()
        data object BankIdStartError : Sheet()
        data class Error(val errorMessage: String) : Sheet()
        data object Loading : Sheet()
    }

    data class ViewState(
        val loading: Boolean = false,
        val loadingFullScreen: Boolean = false,
        val state: State = State.NO_DATA,
        val sheet: Sheet = Sheet.None,
        val event: Event = Event.None,
        val msisdn: String? = null,
        val activationCode: String? = null,
        val isBankIdRequired: Boolean? = null,
    ) {
        /**
         * Checks for null only, and it is the exact opposite of the code condition in
         * showBankIdIcon, so this returning true forces that one to return false.
         */
        fun hasCode(): Boolean = activationCode != null

        /**
         * A null isBankIdRequired counts as not required. For example, with no code yet, null
         * gives false while true gives true.
         */
        fun showBankIdIcon(): Boolean = isBankIdRequired == true && activationCode == null
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS,
    }
}
