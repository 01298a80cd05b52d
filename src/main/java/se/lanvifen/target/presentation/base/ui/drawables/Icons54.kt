/*
 * Yields a colour Long by passing the v0_2 read through composerImpl.j(w0_2.a) to
 * getOnSurfaceSubdued. invoke casts its untyped arguments, calls invoke_WaAFU9c and passes the
 * result to z1.q_2.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getOnSurfaceSubdued

internal object Icons54 : n_2<Any?, Any?, Any?> {
    override fun invoke(
        composer: Any?,
        changed: Any?
    ): Any? {
        val color = invoke_WaAFU9c(composer as l, (changed as Number).toInt())
        return z1.q_2(color)
    }
    fun invoke_WaAFU9c(composer: l, changed: Int): Long {
        val composerImpl = composer as g1.q_2
        // Reads the colour scheme inside its own replaceable group
        composerImpl.b0(180195158)
        val color = getOnSurfaceSubdued(composerImpl.j(w0_2.a) as v0_2)
        // Keep the lookup above this call so that it stays inside the group opened by b0.
        composerImpl.p(false)
        return color
    }
}
