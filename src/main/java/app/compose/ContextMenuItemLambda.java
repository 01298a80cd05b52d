/*
 * Singleton with no fields that draws g0.p_2.a using a modifier chain. The chain starts at p_2.a,
 * is padded by ContextMenuDefaults.contentPadding, is sized by d_2.d and d_2.e, and is filled with
 * colors.iconColor.
 */
package app.compose;

import g1.q_2;

import nk.o_2;

import s1.p_2;

import yj.z_2;

import z1.h0_2;

public final class ContextMenuItemLambda implements o_2 {
    public static final ContextMenuItemLambda INSTANCE = new ContextMenuItemLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors colors = (ContextMenuColors) obj;
        g1.l composer = (g1.l) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit of 6 is set, the colors' state is added: 4 if f(colors) is true, else
        // 2. With intValue 0 and f false the value becomes 2, and 2 & 19 is not 18, so drawing
        // goes ahead.
        if ((intValue & 6) == 0) {
            intValue |= ((q_2) composer).f(colors) ? 4 : 2;
        }
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
            g0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(p_2.a, 0.0f, ContextMenuDefaults.contentPadding, 1), 1.0f), ContextMenuDefaults.shapeRadius), colors.iconColor, h0_2.a), composerImpl, 0);
        } else {
            composerImpl.U();
        }
        return z_2.a;
    }
}
