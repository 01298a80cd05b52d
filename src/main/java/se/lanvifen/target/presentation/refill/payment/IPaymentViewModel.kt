/*
 * Defines the contract between the refill payment screen and its view model: the screen reads one
 * immutable ViewState from a StateFlow, reports user actions and outside results through the
 * handler methods, and receives each change as a new state.
 */
package se.lanvifen.target.presentation.refill.payment

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel

interface IPaymentViewModel {

    /**
     * Defaults describe the idle state before paying: no loaders, payment not started, no cards,
     * new card selected; these fields use invoice details types, not the nested PaymentStatus and
     * RowId.
     */
    data class ViewState(
        val message: IInvoiceDetailsViewModel.Message = IInvoiceDetailsViewModel.Message.None,
        val data: IInvoiceDetailsViewModel.State = IInvoiceDetailsViewModel.State.NO_DATA,
        val fullScreenLoaderVisible: Boolean = false,
        val event: IInvoiceDetailsViewModel.ViewEvent = IInvoiceDetailsViewModel.ViewEvent.None,
        val paySheet: IInvoiceDetailsViewModel.PaySheet = IInvoiceDetailsViewModel.PaySheet.None,
        val paymentStatus: IInvoiceDetailsViewModel.PaymentStatus = IInvoiceDetailsViewModel.PaymentStatus.NOT_STARTED,
        val payErrorMessage: String? = null,
        val payLoaderVisible: Boolean = false,
        val saveCard: Boolean = false,
        val paymentCards: List<IInvoiceDetailsViewModel.Card> = listOf(),
        val selectedPaymentMethod: IInvoiceDetailsViewModel.RowId = IInvoiceDetailsViewModel.RowId.NewCard
    )

    val viewState: StateFlow<ViewState>

    fun doneClicked()
    fun closeClicked()
    fun cancelClicked()
    fun tryAgainClicked()
    fun pollPaymentStatus()
    fun pausePollPaymentStatus()
    fun onPaymentDialogDismissed()
    fun onSwishNotInstalled()
    fun paymentMethodSelected(paymentMethodId: IInvoiceDetailsViewModel.RowId)
    fun payClicked(paymentMethodId: IInvoiceDetailsViewModel.RowId)
    fun onNetsResult(resultCode: Int, data: Intent?)

    enum class PaymentStatus {
        NOT_STARTED,
        LOADING,
        IN_PROGRESS,
        SUCCESS,
        FAILED,
        SWISH_NOT_INSTALLED
    }

    /**
     * AddCard and Swish carry fixed ids, while a Card takes its id from the caller and equals any
     * Card with the same id.
     */
    sealed class RowId private constructor(open val id: String) {
        object AddCard : RowId("add_card_row_id")
        object Swish : RowId("swish_row_id")
        data class Card(override val id: String) : RowId(id)
    }
}
