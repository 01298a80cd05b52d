/*
 * Same steps as the stored-card color, returning q_2.g in a new q_2; only the integer passed to b0
 * differs.
 */
package se.lanvifen.target.presentation.invoices.details

import g1.l
import z1.q_2

internal object SwishPaymentMethodColor : Function2<l, Int, q_2> {
  override fun invoke(composer: l, changed: Int): q_2 {
    val composerImpl = composer as g1.q_2
    composerImpl.b0(-1951854413)
    val color = q_2.g
    composerImpl.p(false)
    return q_2(color)
  }
}
