/*
 * Returns the info color for the Biometric2 icon, taken through getInfo from the theme value that
 * the composition local w0_2.a provides.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getInfo
import z1.q_2

internal object `Icons$Biometric2` : n_2<l, Int, q_2> {

    override fun invoke(composer: l, changed: Int): q_2 {
        return color(composer)
    }

    // Reads the tint from the composition local inside its own group.
    private fun color(composer: l): q_2 {
        composer as g1.q_2
        // The key given to b0 tells this group apart from the groups that the other icon tint
        // objects open, so it should stay as it is.
        composer.b0(1737658759)
        val content = (composer.j(w0_2.a) as v0_2).getInfo()
        composer.p(false)
        return content
    }
}
