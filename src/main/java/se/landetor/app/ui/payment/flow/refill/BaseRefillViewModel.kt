/*
 * An exception type whose constructor accepts an optional RefillPaymentStatus.
 */
package se.landetor.app.ui.payment.flow.refill

import se.landetor.app.model.tanka.RefillPaymentStatus

internal class SwishPaymentFailed(
    status: RefillPaymentStatus?
) : Exception()
