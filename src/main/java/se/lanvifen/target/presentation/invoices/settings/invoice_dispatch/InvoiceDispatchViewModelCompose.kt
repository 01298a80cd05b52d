/*
 * Supplies a fixed view state for Compose previews of the invoice dispatch screen. The state is
 * filled once in init. Every interaction and lifecycle method has an empty body, so nothing done
 * in a preview changes what is shown.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

// Static sample implementation of the view model for Compose previews.
class InvoiceDispatchViewModelCompose : IInvoiceDispatchViewModel {

    private val _viewState = MutableStateFlow(
        IInvoiceDispatchViewModel.ViewState()
    )

    /**
     * The selected method differs from the active one, email against e-invoice, so previews render
     * a selection that differs from the current setting.
     */
    init {
        _viewState.update {
            it.copy(
                productNames = listOf(
                    "Mobilabonnemang 30 GB",
                    "iPhone 14 Max Pro 256 GB"
                ),
                selectedDeliveryMethod = Invoice.DeliveryMethod.EMAIL_INVOICE,
                activeDeliveryMethod = Invoice.DeliveryMethod.EINVOICE,
                savedEmail = "sample.user@mail.example"
            )
        }
    }

    /**
     * Each read builds a fresh State holding a constant value, so these values never change over
     * time.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Fakturautskick")
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Left empty so that taps in a preview leave the sample state untouched.
     */
    override fun selectDeliveryMethod(deliveryMethod: Invoice.DeliveryMethod) {

    }

    override fun onChangeDeliveryMethodClicked() {

    }

    override fun onEmailChanged(input: String) {

    }

    override fun onBanksDialogDismissed(save: Boolean) {

    }

    override fun onEmailDialogDismissed(save: Boolean) {

    }

    override fun resetEmailInput() {

    }

    /**
     * Ignores the refresh flag, so closing a sheet in a preview neither reloads nor changes the
     * state.
     */
    override fun closeSheet(refresh: Boolean) {

    }

    override fun refresh() {

    }

    override fun onClick(actionClick: IClickAction) {

    }

    override val viewState: StateFlow<IInvoiceDispatchViewModel.ViewState>
        get() = _viewState

    override fun trackScreen() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun trackAuthorized() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * A new MutableSharedFlow is created on each access and nothing emits to it, so collectors in
     * a preview never receive events.
     */
    override val eventFlow: SharedFlow<UiEvent>
        get() = MutableSharedFlow()

    override fun onEventConsumed() {

    }

    override fun setDarkMode(isDarkMode: Boolean) {

    }

    override fun setInstallationId(installationId: String) {

    }

    override fun trackWidgetInstalled() {

    }
}
