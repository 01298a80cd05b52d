/*
 * Yields a colour Long, field a of the v0_2 read through composerImpl.j(w0_2.a). invoke casts its
 * untyped arguments, calls invoke_WaAFU9c and hands the result to z1.q_2.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import app.compose.bridge.v0_2
import app.compose.bridge.w0_2
import g1.l
import nk.n_2

internal object Icons53 : n_2<Any?, Any?, Any?> {
    override fun invoke(
        composer: Any?,
        changed: Any?
    ): Any? {
        val color = invoke_WaAFU9c(composer as l, (changed as Number).toInt())
        return z1.q_2(color)
    }
    fun invoke_WaAFU9c(composer: l, changed: Int): Long {
        // Throws if composer, declared as l, is not also a g1.q_2.
        val composerImpl = composer as g1.q_2
        // Reads the colour scheme inside its own replaceable group
        composerImpl.b0(-1221287729)
        val color = (composerImpl.j(w0_2.a) as v0_2).a
        composerImpl.p(false)
        return color
    }
}
