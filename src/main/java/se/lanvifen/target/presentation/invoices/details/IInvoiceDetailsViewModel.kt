/*
 * Declares the contract between the invoice details screen and its view model. The view model
 * publishes one ViewState stream that holds the load state, the pending one-shot event and
 * message, the pay sheet, the payment status and the payment-method choices. The UI forwards
 * clicks, payment results and lifecycle calls through the action methods. It reports that it has
 * handled the event or message held in the state through onEventConsumed and onMessageConsumed.
 * Navigation targets are Route subclasses nested below.
 */
package se.lanvifen.target.presentation.invoices.details

import android.content.Intent
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.presentation.base.IAnalyticsViewModel
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.ImageData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.Route

interface IInvoiceDetailsViewModel : IScreenViewModel, IEventViewModel, IAnalyticsViewModel {

    /**
     * Single source of everything the screen renders; one-shot events and messages ride inside it
     * rather than in a separate channel.
     */
    val viewState: StateFlow<ViewState>

    /**
     * The RowId identifies which payment row was tapped: Swish, a new card or a saved card.
     */
    fun payClicked(rowId: RowId, text: String)
    /**
     * Paired with pausePollPaymentStatus, so the screen can start and stop status checks.
     */
    fun pollPaymentStatus()
    fun pausePollPaymentStatus()
    fun openPaymentClicked()
    fun downloadPdfClicked()
    fun onEventConsumed()
    fun onMessageConsumed()
    fun copyClicked(text: String)
    fun closeClicked()
    fun tryAgainClicked()
    /**
     * Receives the activity result code and the result Intent, which may be null.
     */
    fun onNetsResult(resultCode: Int, data: Intent?)
    fun onSwishNotInstalled()
    fun onPaymentDialogDismissed()
    fun doneClicked()
    fun cancelClicked()
    fun paymentMethodSelected(rowId: RowId)
    fun saveCardClicked(save: Boolean)
    /**
     * The default is true, so a bare refresh() call passes skipCache = true.
     */
    fun refresh(skipCache: Boolean = true)

    enum class PaymentStatus {
        NOT_STARTED,
        LOADING,
        IN_PROGRESS,
        SUCCESS,
        CANCELLED,
        CANCELLING,
        FAILED,
        SWISH_NOT_INSTALLED
    }

    enum class State {
        NO_DATA,
        ERROR,
        SUCCESS,
    }

    /**
     * None is the idle value that ViewState starts with.
     */
    sealed class ViewEvent {
        data class ShowPdf(val invoiceNumber: String, val pdfFile: File) : ViewEvent()
        data class CopyToClipboard(val value: String) : ViewEvent()
        data object None : ViewEvent()
        data object InvoiceChanged : ViewEvent()
        /**
         * The callback URL is nullable, so a Swish launch may carry no callback.
         */
        data class LaunchSwish(val token: String, val callbackUrl: String?) : ViewEvent()
        data class OpenNetsNewCard(
            val token: String,
            val netsCheckoutUrl: String,
            val netsReturnUrl: String,
            val netsCancelUrl: String
        ) : ViewEvent()
    }

    sealed class Message {
        data object None : Message()
        data class Error(val title: String, val message: String) : Message()
    }

    data class Card(
        val rowId: RowId,
        val name: TextData,
        val maskedNumber: String,
        val image: ImageData?,
        val expired: Boolean
    )

    /**
     * Every field has a default, so ViewState() is a complete initial state: NO_DATA, no message,
     * no event, no pay sheet and NewCard preselected.
     */
    data class ViewState(
        val message: Message = Message.None,
        val state: State = State.NO_DATA,
        val fullScreenLoaderVisible: Boolean = false,
        val event: ViewEvent = ViewEvent.None,
        val buttonLoaderVisible: Boolean = false,
        val paySheet: PaySheet = PaySheet.None,
        val paymentStatus: PaymentStatus = PaymentStatus.NOT_STARTED,
        val payErrorMessage: String? = null,
        val payLoaderVisible: Boolean = false,
        val paymentOptions: List<PaymentOption> = listOf(),
        val saveCard: Boolean = false,
        val paymentCards: List<Card> = listOf(),
        val selectedPaymentMethod: RowId = RowId.NewCard,
        val canPayWithCards: Boolean = false,
        val inkassoName: String? = null,
        val inkassoNumber: String? = null,
        val invoice: Invoice? = null,
        val isLandetor: Boolean = true
    )

    /**
     * None, Swish and NewCard have fixed ids, while Card carries a per-card id. Because Card is a
     * data class, two Card rows are equal when their ids match.
     */
    sealed class RowId(open val id: String) {
        data object None : RowId("none_id")
        data object Swish : RowId(id = "swish_row_id")
        data object NewCard : RowId("new_card_row_id")
        data class Card(override val id: String): RowId(id)
    }

    /**
     * Only Pay supplies an invoice number and amount; None and Failed inherit the defaults "" and
     * 0.0.
     */
    sealed class PaySheet(open val invoiceNumber: String = "", open val amount: Double = 0.0) {
        data object None : PaySheet()
        data class Pay(override val invoiceNumber: String, override val amount: Double) : PaySheet()
        data object Failed : PaySheet()
    }

    /**
     * Implementing Route lets these destinations be emitted as navigation events.
     */
    sealed class Navigation : Route {
        data class InvoiceDispatch(val accountId: String) : Navigation()
        data class AutoPaymentCards(val accountId: String) : Navigation()
        data class WebView(val url: String) : Navigation()
    }
}
