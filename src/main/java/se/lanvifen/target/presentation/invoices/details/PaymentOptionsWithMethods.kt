/*
 * Pairs a list of fetched payment methods with the payment options captured at construction,
 * giving the card branch of the options mapper the same pair shape as its no-card branch.
 */
package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse.PaymentMethod
import io.reactivex.rxjava3.functions.Function

internal class PaymentOptionsWithMethods(
    private val paymentOptions: List<PaymentOption>
) : Function<List<PaymentMethod>, Pair<List<PaymentOption>, List<PaymentMethod>>> {
    override fun apply(paymentMethods: List<PaymentMethod>): Pair<List<PaymentOption>, List<PaymentMethod>> {
        return Pair(paymentOptions, paymentMethods)
    }
}
