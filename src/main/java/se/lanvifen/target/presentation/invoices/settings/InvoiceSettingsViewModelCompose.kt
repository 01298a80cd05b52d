/*
 * Implements IInvoiceSettingsViewModel with fixed data and no behaviour. The view state is filled
 * once in init with a single engagement, and every lifecycle, tracking and click method returns
 * Unit without doing anything. Screen name, loader visibility, top bar actions and the event flow
 * are constant values, so a screen bound to this class shows the populated settings rows, but no
 * click tracks or navigates.
 */
package se.lanvifen.target.presentation.invoices.settings

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class InvoiceSettingsViewModelCompose : IInvoiceSettingsViewModel {

    private val _viewState = MutableStateFlow(IInvoiceSettingsViewModel.ViewState())
    /**
     * Each read wraps the same _viewState, so every collector sees the value set in init.
     */
    override val viewState: StateFlow<IInvoiceSettingsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Each getter builds a new State on every read, holding a value that never changes.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Inst\u00e4llningar")
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    /**
     * Each access returns a new flow, and nothing in this class emits to it.
     */
    override val eventFlow: MutableSharedFlow<UiEvent>
        get() = MutableSharedFlow()

    init {
        // One engagement together with hasMultipleAccounts = true selects the multi-account
        // branches. showAutoPayment and showInvoiceMethod keep their defaults.
        _viewState.update {
            // The flags are set directly here rather than derived from the response, so the
            // collective invoice row shows even though collectiveInvoice is null.
            it.copy(
                showCollectiveInvoice = true,
                showMaxPrice = true,
                hasMultipleAccounts = true,
                engagements = GetEngagementsResponse(
                    collectiveInvoice = null,
                    items = listOf(
                        EngagementModel(
                            accountId = "accountId",
                            productId = "productId",
                            productInfo = "productInfo",
                            productName = "productName",
                            partOfCollectiveInvoice = false,
                            isFixedProduct = false,
                            fixedAddress = null,
                            recurringPayment = null,
                            deliveryMethod = null,
                            spendingLimit = null,
                        )
                    ),
                )
            )
        }
    }

    /**
     * Refresh does nothing, so the state from init is never replaced or cleared.
     */
    override fun refresh() = Unit

    override fun trackWidgetInstalled() = Unit

    override fun trackAuthorized() = Unit

    override fun setDarkMode(isDarkMode: Boolean) = Unit

    override fun setInstallationId(installationId: String) = Unit

    override fun onResume() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun trackScreen() = Unit

    /**
     * The click handlers record no analytics and send no navigation event.
     */
    override fun onAutoPaymentClicked(label: String) = Unit

    override fun onCollectiveInvoiceClicked(label: String) = Unit

    override fun onInvoiceDispatchClicked(label: String) = Unit

    override fun onMaxPriceClicked(label: String) = Unit

    override fun onMyCardsClicked(label: String) = Unit

    override fun onPause() = Unit
}
