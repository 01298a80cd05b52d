/*
 * Returns the success color for the Offered icon, taken through getSuccess from the v0_2 value
 * that the composition local w0_2.a holds.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getSuccess
import z1.q_2

internal object `Icons$Offered` : n_2<l, Int, q_2> {

    override fun invoke(composer: l, changed: Int): q_2 {
        return color(composer)
    }

    // Reads the tint from the composition local inside its own group.
    private fun color(composer: l): q_2 {
        composer as g1.q_2
        // Opens the group that p(false) closes below, so the two calls must stay paired with the
        // read between them.
        composer.b0(28838307)
        val content = (composer.j(w0_2.a) as v0_2).getSuccess()
        composer.p(false)
        return content
    }
}
