package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import c3.q0_2

import com.bumptech.glide.c_2

import g3.i_2
import g3.s_2

import n3.e_2

/**
 * Every getter constructs a new q0_2 on each access, so results are equal in content but not the
 * same instance. display and title styles pass e_2.c and 10354649, while the rest pass 0 and
 * 16646105.
 */
internal class TypographyTokensImpl: TypographyKeyTokens {
    override val display1: q0_2
        get() = q0_2(0L, c_2.q(32), s_2.p, i_2.m, 0L, 0, c_2.q(42), e_2.c, 10354649)

    override val display2: q0_2
        get() = q0_2(0L, c_2.q(24), s_2.p, i_2.m, 0L, 0, c_2.q(31), e_2.c, 10354649)

    override val display3: q0_2
        get() = q0_2(0L, c_2.q(20), s_2.p, i_2.m, 0L, 0, c_2.q(26), e_2.c, 10354649)

    override val display4: q0_2
        get() = q0_2(0L, c_2.q(18), s_2.p, i_2.m, 0L, 0, c_2.q(23), e_2.c, 10354649)

    override val display5: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.p, i_2.m, 0L, 0, c_2.q(23), e_2.c, 10354649)

    override val title1: q0_2
        get() = q0_2(0L, c_2.q(24), s_2.p, i_2.m, 0L, 0, c_2.q(34), e_2.c, 10354649)

    override val title2: q0_2
        get() = q0_2(0L, c_2.q(18), s_2.p, i_2.m, 0L, 0, c_2.q(25), e_2.c, 10354649)

    override val title3: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.p, i_2.m, 0L, 0, c_2.q(24), e_2.c, 10354649)

    override val title4: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.p, i_2.m, 0L, 0, c_2.q(20), e_2.c, 10354649)

    /**
     * Differs from bodyBold1 only in the seventh argument, 25 against 23.
     */
    override val bodyLink1: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.n, i_2.m, 0L, 0, c_2.q(25), 0, 16646105)

    override val bodyLink2: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.n, i_2.m, 0L, 0, c_2.q(25), 0, 16646105)

    override val bodyBold1: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.n, i_2.m, 0L, 0, c_2.q(23), 0, 16646105)

    override val bodyBold2: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.n, i_2.m, 0L, 0, c_2.q(20), 0, 16646105)

    /**
     * body1, body2 and caption use s_2.m, where the label and bold styles use s_2.n and the
     * display, title and button styles use s_2.p.
     */
    override val body1: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.m, i_2.m, 0L, 0, c_2.q(23), 0, 16646105)

    override val body2: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.m, i_2.m, 0L, 0, c_2.q(20), 0, 16646105)

    override val label1: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.n, i_2.m, 0L, 0, c_2.q(22), 0, 16646105)

    override val label2: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.n, i_2.m, 0L, 0, c_2.q(20), 0, 16646105)

    /**
     * The only style whose seventh argument is fractional, so it goes through c_2.p(15.6) instead
     * of c_2.q.
     */
    override val label3: q0_2
        get() = q0_2(0L, c_2.q(12), s_2.n, i_2.m, 0L, 0, c_2.p(15.6), 0, 16646105)

    override val caption: q0_2
        get() = q0_2(0L, c_2.q(12), s_2.m, i_2.m, 0L, 0, c_2.q(16), 0, 16646105)

    /**
     * For the button styles the seventh argument exceeds the second by just 2.
     */
    override val buttonL: q0_2
        get() = q0_2(0L, c_2.q(18), s_2.p, i_2.m, 0L, 0, c_2.q(20), 0, 16646105)

    override val buttonM: q0_2
        get() = q0_2(0L, c_2.q(16), s_2.p, i_2.m, 0L, 0, c_2.q(18), 0, 16646105)

    override val buttonS: q0_2
        get() = q0_2(0L, c_2.q(14), s_2.p, i_2.m, 0L, 0, c_2.q(16), 0, 16646105)
}
