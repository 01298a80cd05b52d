package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2
import z1.q_2

internal object `Icons$Dots` : n_2<l, Int, q_2> {

    /**
     * The changed flags are ignored, so the result depends only on the composition local read
     * below.
     */
    override fun invoke(composer: l, changed: Int): q_2 {
        return color(composer)
    }

    // Reads the tint from the composition local inside its own group.
    private fun color(composer: l): q_2 {
        composer as g1.q_2
        composer.b0(707959115)
        val content = (composer.j(w0_2.a) as v0_2).q
        composer.p(false)
        return content
    }
}
