/*
 * Implements the same view-model interface with a fixed state built once in init: not loading, an
 * ongoing order, SUCCESS, and MBB_PHYSICAL plus ESIM_PAPER as the order types. Every action and
 * tracking method has an empty body, so the state never changes after construction.
 */
package se.lanvifen.target.presentation.simcard.order.select

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class SelectSimTypeViewModelCompose(
    private val context: Context
) : ISelectSimTypeViewModel {

    private val _viewState = MutableStateFlow(ISelectSimTypeViewModel.ViewState())
    override val viewState: StateFlow<ISelectSimTypeViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * update copies the default ViewState, so fields not named here, such as sheet, keep their
     * defaults.
     */
    init {
        _viewState.update {
            it.copy(
                loading = false,
                hasOngoingOrder = true,
                state = ISelectSimTypeViewModel.State.SUCCESS,
                availableOrderTypes = listOf(
                    ISelectSimTypeViewModel.OrderType.MBB_PHYSICAL,
                    ISelectSimTypeViewModel.OrderType.ESIM_PAPER,
                )
            )
        }
    }

    override fun refresh() {}
    override fun showHelpClicked() {}
    override fun helpCloseClicked() {}
    override fun onSheetDismissed() {}
    override fun orderMbbPhysicalSimClicked() {}
    override fun orderVoicePhysicalSimClicked() {}
    override fun orderDigitalESimClicked() {}
    override fun orderPaperESimClicked() {}
    override fun trackScreen() {}
    /**
     * Because this is a getter, each read builds a new MutableSharedFlow, so nothing emitted on
     * one instance reaches a collector of another; screenName and topBarActions below likewise
     * return fresh state on every read.
     */
    override val eventFlow get() = MutableSharedFlow<UiEvent>()
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun setInstallationId(installationId: String) {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override val screenName get() = mutableStateOf("")
    override val topBarActions get() = mutableStateOf(TopBarActions())
}
