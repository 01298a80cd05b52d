/*
 * Supplies a fixed IRefillPaymentViewModel for previews: a state flow seeded once with sample
 * payment data, plus actions that change nothing, so the payment sheets can render without live
 * data.
 */
package se.lanvifen.target.presentation.refill.payment

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * The Context constructor parameter is only received here, and no member reads it.
 */
@Suppress("SameParameterValue")
class RefillPaymentViewModelCompose(context: Context) : IRefillPaymentViewModel {

    private val _viewState = MutableStateFlow(IRefillPaymentViewModel.ViewState())
    /**
     * This is the same flow object as _viewState, exposed as read-only StateFlow.
     */
    override val viewState: StateFlow<IRefillPaymentViewModel.ViewState> = _viewState

    // Sample data for previews
    init {
        // The sample values are a 199.0 SEK amount with loading, the Swish alert and the
        // no-options notice all off. changeSheet keeps whatever default ViewState() gives it.
        _viewState.update {
            it.copy(
                loadingPaymentOptions = false,
                payAmount = T2Money(199.0, T2Money.Currency.SEK),
                refillProductName = "Fastpris 129",
                msisdn = "0701740605",
                showSwishAlert = false,
                showNoPaymentOptions = false,
            )
        }
    }

    /**
     * Every action override has an empty body, so clicks in a preview never alter the state or
     * emit events.
     */
    override fun setInstallationId(installationId: String) {}
    override fun trackScreen() {}
    override fun trackWidgetInstalled() {}
    override fun trackAuthorized() {}
    override fun setSelectedPaymentMethod(paymentMethodType: IRefillPaymentViewModel.PaymentMethodType) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun onPayClicked() {}
    override fun onTermsClicked() {}
    override fun onConsentsClicked() {}
    override fun onIntegrityPolicyClicked() {}
    override fun closeSheet() {}
    override fun cancelClicked() {}
    override fun onNetsResult(resultCode: Int, data: Intent?) {}
    override fun pollPaymentStatus() {}
    override fun pausePollPaymentStatus() {}
    override fun showSwishAlert(show: Boolean) {}
    override fun onDoneClicked() {}
    override fun onEventsConsumed() {}
    /**
     * Each read of these getters builds a new State holding the constant value.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)
    /**
     * Each read creates a fresh MutableSharedFlow that nothing emits into, so a collector here
     * never receives an event.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

}
