/*
 * Supplies the duo connection contract with fixed display values and no behaviour. Every property
 * getter builds a new flow or state holder each time it is read, and every callback has an empty
 * body. As a result, a caller that collects viewState or writes to screenName always sees the same
 * initial content. Nothing is kept between reads, and the order of calls has no effect.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class DuoConnectionViewModelCompose : IDuoConnectionViewModel {

    /**
     * A new MutableSharedFlow with the default zero replay is created on each read, so collectors
     * never receive an event.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * The sheet is set to None, and both numbers go through formatToLocalNumber with true. The
     * fields left out (event, cancelling and cancelClickAction) keep their ViewState defaults:
     * Event.None, false and NoClickAction.
     */
    override val viewState: MutableStateFlow<IDuoConnectionViewModel.ViewState>
        get() = MutableStateFlow(
            IDuoConnectionViewModel.ViewState(
                isLoading = false,
                sheet = IDuoConnectionViewModel.Sheet.None,
                engagementName = "Mobilabonnemang 50GB",
                msisdn = "46701234567".formatToLocalNumber(true),
                price = "30 kr",
                connectionMsisdn = "46737654321".formatToLocalNumber(true),
            )
        )
    override val screenName: MutableState<String>
        get() = mutableStateOf("")

    override val topBarActions: MutableState<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun trackAuthorized() {}

    override fun trackScreen() {}

    override fun setAssetId(assetId: String) {}

    override fun trackWidgetInstalled() {}

    override fun setInstallationId(installationId: String) {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun onSheetDismissed() {}

    override fun onConfirmCancelDuoClicked(
        event: IDuoConnectionViewModel.Event.CancelDuoConnectionConfirm,
        text: String,
    ) {
    }

    override fun onDeclineCancelDuoClicked(text: String) {}

    override fun onClick(actionClick: IClickAction, text: String) {}

    override fun onEventConsumed() {}
}
