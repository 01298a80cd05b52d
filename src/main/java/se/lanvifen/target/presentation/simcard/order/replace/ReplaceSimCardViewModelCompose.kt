/*
 * Implements the replace-SIM-card contract with a fixed state and no behaviour. The constructor's
 * SimType is copied once into a ViewState marked SUCCESS, and nothing afterwards changes it. Every
 * lifecycle, tracking, BankID and user-action callback has an empty body, so calls leave the view
 * state as it is. The inherited screen, top-bar, event and BankID properties are getters that
 * build new holders with fixed values.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.IBankIdViewModel
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.simcard.order.common.SimType

/**
 * simType defaults to VOICE_PHYSICAL, the same default ViewState uses, so a no-argument instance
 * differs from ViewState() only in its state.
 */
class ReplaceSimCardViewModelCompose(
    private val simType: SimType = SimType.VOICE_PHYSICAL
) : IReplaceSimCardViewModel {

    /**
     * Private mutable holder behind the read-only viewState, so only this class can update it.
     */
    private val _viewState = MutableStateFlow(IReplaceSimCardViewModel.ViewState())
    override val viewState: StateFlow<IReplaceSimCardViewModel.ViewState> =
        _viewState.asStateFlow()

    /**
     * Runs once at construction: for example, with ESIM_PAPER the defaults become state=SUCCESS
     * and simType=ESIM_PAPER, while every other field keeps its default.
     */
    init {
        _viewState.update {
            it.copy(
                state = IReplaceSimCardViewModel.State.SUCCESS,
                simType = simType
            )
        }
    }

    override fun trackScreen() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun trackWidgetInstalled() {}

    override fun setInstallationId(installationId: String) {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    /**
     * Because this is a getter, each read creates a new state holder with an empty name, so a
     * value written into one read is not seen by the next.
     */
    override val screenName
        get() = mutableStateOf("")

    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    /**
     * Typed as Nothing, so this flow can never emit; each read also returns a new flow.
     */
    override val eventFlow: SharedFlow<Nothing>
        get() = MutableSharedFlow<Nothing>()

    /**
     * Always reports Idle, since onBankIdSessionStateChanged below does not alter it.
     */
    override val bankIdStateSessionState: StateFlow<IBankIdViewModel.BankIdSessionState>
        get() = MutableStateFlow(IBankIdViewModel.BankIdSessionState.Idle)

    override fun trackAuthorized() {}
    override fun onBankIdSessionStateChanged(state: IBankIdViewModel.BankIdSessionState) {}
    override fun onBankIdSessionStatePaused() {}

    override fun closeErrorClicked() {}
    override fun doneButtonClicked() {}
    override fun orderButtonClicked() {}
    override fun otherDeliveryAddressClicked() {}
    override fun barCheckBoxClicked(checked: Boolean) {}
    override fun cancelLoadingClicked() {}
    override fun onDeliveryAddressChanged(address: Address?) {}
    override fun onEventConsumed() {}
    override fun onSelectSheetDismissed() {}
    override fun onBankIdNotInstalled() {}
    override fun onSuccessfulDialogClosed() {}
}
