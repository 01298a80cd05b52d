/*
 * Returns a q_2 built from field q of the v0_2 that composer.j yields for w0_2.a, called between
 * b0 with a fixed integer and p(false).
 */
package se.lanvifen.target.presentation.invoices.details

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import z1.q_2

internal object NewCardPaymentMethodColor : Function2<l, Int, q_2> {
  override fun invoke(composer: l, changed: Int): q_2 {
    val composerImpl = composer as g1.q_2
    composerImpl.b0(1962324245)
    val color = (composerImpl.j(w0_2.a) as v0_2).q
    composerImpl.p(false)
    return q_2(color)
  }
}
