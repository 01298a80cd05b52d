/*
 * Returns the getDanger color of the v0_2 held at w0_2.a, wrapped in q_2, each time it is invoked
 * as an n_2.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getDanger
import z1.q_2

internal object Icons92 : n_2 {
    fun colorValue(composer: l, changed: Int): Long {
        val composerImpl = composer as g1.q_2
        composerImpl.b0(-635238074)
        val color = (composerImpl.j(w0_2.a) as v0_2).getDanger()
        composerImpl.p(false)
        return color
    }

    /**
     * A null or wrong-typed argument makes one of these casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = q_2(
        colorValue(p1 as l, (p2 as Number).toInt())
    )
}
