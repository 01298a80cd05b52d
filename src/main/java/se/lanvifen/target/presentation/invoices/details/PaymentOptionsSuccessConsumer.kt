/*
 * Stores the loaded payment options and saved payment methods in the invoice details view state,
 * then signals completion through the emitter. The state update retries with compareAndSet until
 * no other writer has changed the value in between, so concurrent updates are not lost.
 */
package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse.PaymentMethod
import si.c_2
import io.reactivex.rxjava3.functions.Consumer

internal class PaymentOptionsSuccessConsumer(
    private val model: InvoiceDetailsViewModel,
    private val emitter: c_2
) : Consumer<Pair<List<PaymentOption>, List<PaymentMethod>>> {
    override fun accept(result: Pair<List<PaymentOption>, List<PaymentMethod>>) {
        val (paymentOptions, paymentMethods) = result

        val flow = model._viewState
        while (true) {
            val old = flow.value as IInvoiceDetailsViewModel.ViewState
            // The card mapping runs again on every retry, against the same input list.
            val cardMethods = model.mapCards(paymentMethods)
            if (flow.compareAndSet(
                    old,
                    old.copy(
                        paymentOptions = paymentOptions,
                        cardPaymentMethods = cardMethods
                    )
                )
            ) {
                break
            }
        }
        // Completion is signalled only after the new state is stored, so work that follows sees
        // the updated options.
        emitter.onComplete()
    }
}
