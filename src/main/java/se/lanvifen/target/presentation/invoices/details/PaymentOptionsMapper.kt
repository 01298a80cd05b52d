/*
 * Turns the offered payment options into a pair of options and saved payment methods. Saved
 * methods are requested only when the options include CARD and the invoice features enable card
 * payment. Otherwise the options are paired with an empty list.
 */
package se.lanvifen.target.presentation.invoices.details

import rx.operators.v_2
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse.PaymentMethod
import si.d0_2
import si.h0_2
import io.reactivex.rxjava3.functions.Function

internal class PaymentOptionsMapper(
    private val model: InvoiceDetailsViewModel
) : Function<List<PaymentOption>, h0_2<Pair<List<PaymentOption>, List<PaymentMethod>>>> {
    override fun apply(list: List<PaymentOption>): h0_2<Pair<List<PaymentOption>, List<PaymentMethod>>> {
        // True when CARD appears anywhere in the list; an empty list gives false. A null
        // getInvoiceFeatures() result counts as disabled, because only == true passes.
        val hasCard = list.firstOrNull { it == PaymentOption.CARD } != null
        val cardsList = emptyList<PaymentMethod>()

        // Saved payment methods are only fetched when card payment is offered and enabled
        return if (hasCard && model.getInvoiceFeatures()?.canPayWithCardEnabled == true) {
            // PaymentOptionsWithMethods pairs the fetched methods with this same options list.
            v_2(model.getPaymentMethodsUseCase.invoke(), null, cardsList, 3).k(PaymentOptionsWithMethods(list))
        } else {
            d0_2.j(Pair(list, cardsList))
        }
    }
}
