/*
 * Defines the contract between the eSIM install screen and its view model. The screen collects one
 * ViewState stream and reports user taps and install results through the callback methods. Each
 * ViewState holds exactly one Event and one Sheet, so there is never more than one pending action
 * and one visible sheet.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

interface IInstallESimViewModel :
    IScreenViewModel,
    IEventViewModel,
    IAnalyticsViewModel,
    IRefreshableViewModel {

    val viewState: StateFlow<ViewState>

    fun onInstallClicked()
    fun onSubscriptionInstalled()
    fun onSubscriptionResultError()
    fun onSubscriptionResultResolvableError()
    fun onSheetDismissed()
    fun doneClicked()
    fun manualInstallClicked()
    fun openGuideClicked()
    fun closeManualIntallClicked()
    fun otherDeviceDoneClicked()
    fun closeErrorClicked()
    fun cancelLoadingClicked()
    fun onEventConsumed()
    fun trackSheetScreen(sheet: Sheet)

    /**
     * A one-shot action for the screen to perform. None means nothing is pending.
     */
    sealed class Event {
        data class DownloadSubscription(val activationCode: String) : Event()

        data object None : Event()

        data object StartResolutionActivity : Event()
    }

    /**
     * Which bottom sheet to show. None means no sheet is shown.
     */
    sealed class Sheet {
        data object Done : Sheet()

        data class Error(val errorMessage: String) : Sheet()

        data object InstallError : Sheet()

        data object Loading : Sheet()

        data object ManualInstall : Sheet()

        data object None : Sheet()
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS,
    }

    /**
     * Every field has a default, so ViewState() gives the starting state: NO_DATA, not loading, no
     * event, no sheet, and null msisdn and activationCode.
     */
    data class ViewState(
        val otherDeviceEnabled: Boolean = false,
        val loading: Boolean = false,
        val state: State = State.NO_DATA,
        val event: Event = Event.None,
        val sheet: Sheet = Sheet.None,
        val msisdn: String? = null,
        val activationCode: String? = null,
    )
}
