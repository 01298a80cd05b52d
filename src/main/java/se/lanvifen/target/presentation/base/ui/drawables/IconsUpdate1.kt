/*
 * Wraps the color given at construction in q_2 on every invoke, without reading w0_2.a.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import g1.l
import nk.n_2
import z1.q_2

internal class IconsUpdate1(
    internal val color: Long,
) : n_2 {
    fun colorValue(composer: l, changed: Int): Long {
        val composerImpl = composer as g1.q_2
        composerImpl.b0(571510048)
        // The stored color is returned as is, but the b0 and p(false) calls still run around it.
        val value = color
        composerImpl.p(false)
        return value
    }

    /**
     * A null or wrong-typed argument makes one of these casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = q_2(
        colorValue(p1 as l, (p2 as Number).toInt())
    )
}
