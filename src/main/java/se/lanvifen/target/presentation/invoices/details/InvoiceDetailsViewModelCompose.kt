/*
 * Builds one complete view state at construction from MockedData's invoiceInkasso and payment
 * methods and exposes it as a read-only StateFlow. No override changes _viewState afterwards, so
 * collectors only see that state. topBarActions, screenName and eventFlow build a new object on
 * every read, so no two reads share an instance.
 */
package se.lanvifen.target.presentation.invoices.details

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class InvoiceDetailsViewModelCompose(context: Context) : IInvoiceDetailsViewModel {

    /**
     * Built from the passed context during construction; the context is not stored anywhere else.
     */
    private val mockedData = MockedData(context)

    /**
     * Starts from the default ViewState; init replaces it before the constructor returns.
     */
    private val _viewState = MutableStateFlow(
        IInvoiceDetailsViewModel.ViewState()
    )

    /**
     * Read-only view of _viewState, so only this class can write the state.
     */
    override val viewState: StateFlow<IInvoiceDetailsViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Must stay below the declarations of mockedData and _viewState: Kotlin runs initializers in
     * source order, so moving it up would use them before they are assigned.
     */
    init {
        val invoice = mockedData.invoices.invoiceInkasso
        val payments = mockedData.payments.paymentMethods.items
        val cards = mapCards(payments)
        // Applies one copy of the default state: status SUCCESS, every PaymentOption entry except
        // UNKNOWN in declaration order, and fixed strings for inkassoName and inkassoNumber.
        _viewState.update { current ->
            current.copy(
                state = IInvoiceDetailsViewModel.State.SUCCESS,
                invoice = invoice,
                paymentOptions = PaymentOption.entries.filter { it != PaymentOption.UNKNOWN },
                paymentCards = cards,
                inkassoName = "Sergel Kredittjänster AB",
                inkassoNumber = "0771775500",
            )
        }
    }

    /**
     * Maps each payment method to one Card in the same order, so an empty list gives no cards; the
     * row id wraps paymentMethodId, and image and expired come from each method's own image() and
     * isExpired().
     */
    private fun mapCards(paymentMethods: List<PaymentMethodsResponse.PaymentMethod>): List<IInvoiceDetailsViewModel.Card> {
        return paymentMethods.map { paymentMethod ->
            IInvoiceDetailsViewModel.Card(
                rowId = IInvoiceDetailsViewModel.RowId.Card(id = paymentMethod.paymentMethodId),
                name = TextData(text = paymentMethod.network.name),
                maskedNumber = paymentMethod.maskedNumberFormatted,
                image = paymentMethod.image(),
                expired = paymentMethod.isExpired()
            )
        }
    }

    override fun closeClicked() {
        /* ignored */
    }

    override fun setInstallationId(installationId: String) {
        /* ignored */
    }

    override fun pausePollPaymentStatus() {
        /* ignored */
    }

    override fun trackAuthorized() {
        /* ignored */
    }

    override fun trackScreen() {
        /* ignored */
    }

    override fun trackWidgetInstalled() {
        /* ignored */
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        /* ignored */
    }

    /**
     * Does not reload MockedData, whatever skipCache is.
     */
    override fun refresh(skipCache: Boolean) {
        /* ignored */
    }

    override fun tryAgainClicked() {
        /* ignored */
    }

    override fun cancelClicked() {
        /* ignored */
    }

    override fun pollPaymentStatus() {
        /* ignored */
    }

    override fun openPaymentClicked() {
        /* ignored */
    }

    override fun onPaymentDialogDismissed() {
        /* ignored */
    }

    override fun doneClicked() {
        /* ignored */
    }

    override fun onEventConsumed() {
        /* ignored */
    }

    override fun onMessageConsumed() {
        /* ignored */
    }

    override fun paymentMethodSelected(rowId: IInvoiceDetailsViewModel.RowId) {
        /* ignored */
    }

    override fun saveCardClicked(save: Boolean) {
        /* ignored */
    }

    override fun onSwishNotInstalled() {
        /* ignored */
    }

    override fun copyClicked(text: String) {
        /* ignored */
    }

    override fun payClicked(rowId: IInvoiceDetailsViewModel.RowId, text: String) {
        /* ignored */
    }

    override fun downloadPdfClicked() {
        /* ignored */
    }

    override fun onNetsResult(resultCode: Int, data: Intent?) {
        /* ignored */
    }

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val screenName: State<String>
        get() = mutableStateOf("")

    /**
     * A new MutableSharedFlow with default settings, no replay and no buffer, on each read;
     * nothing in this class emits into it.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

}
