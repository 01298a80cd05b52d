/*
 * Packs the arguments of one of five calls into a two-argument function object, so the call can be
 * made later by calling invoke with a composer. The variant field picks the target call. The five
 * Object fields hold that call's arguments, and flags holds the bits passed on as its last int.
 * The typed constructors fix the variant at 3 or 2, while the general one takes any variant, and
 * every value other than 0 to 3 reaches the default branch.
 */
package app.compose;

import app.compose.bridge.d5_2;
import app.compose.bridge.h8_2;
import app.compose.bridge.k6_2;
import app.compose.bridge.qa_2;
import app.compose.bridge.v0_2;
import app.compose.bridge.ya_2;

import c1.h0_2;

import h8.m_2;

import nk.a_2;
import nk.n_2;
import nk.o_2;

import s1.s_2;

import s3.w_2;

import y.m1_2;
import y.p1_2;
import y.s1_2;
import y.x_2;

import yj.z_2;

public final class ComposeFunction2Wrapper implements n_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public ComposeFunction2Wrapper(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * The fields are stored so that case 3 in invoke passes them in this constructor's parameter
     * order: third, second, first, fourth, fifth.
     */
    public ComposeFunction2Wrapper(s_2 third, h8.k second, String first, s1.f_2 fourth, p2.k fifth, int flags) {
        this.variant = 3;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Case 2 passes first, second, fourth, third, fifth, which matches this constructor's
     * parameter order, so the odd field names need no reordering by callers.
     */
    public ComposeFunction2Wrapper(w_2 first, o1.b_2 second, qa_2 fourth, s_2 third, o1.b_2 fifth, int flags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read. Each branch instead passes flags with bit 1 set
        // through g1.c_2.B, and every branch returns z_2.a.
        switch (this.variant) {
            case 0:
                l.c((String) this.first, (c_2) this.second, (s_2) this.third, (o_2) this.fourth, (a_2) this.fifth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                break;
            case 1:
                d5_2.a((v0_2) this.first, (k6_2) this.second, (h8_2) this.third, (ya_2) this.fourth, (n_2) this.fifth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                break;
            case 2:
                h0_2.a((w_2) this.first, (o1.b_2) this.second, (qa_2) this.fourth, (s_2) this.third, (o1.b_2) this.fifth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                break;
            case 3:
                m_2.c((s_2) this.third, (h8.k) this.second, (String) this.first, (s1.f_2) this.fourth, (p2.k) this.fifth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                break;
            default:
                p1_2 listenerHolder = (p1_2) this.first;
                m1_2 listRegistry = (m1_2) this.second;
                // Here third and fourth are passed without a cast, so no type check happens on
                // them before the call.
                s1_2.a(listenerHolder, listRegistry, this.third, this.fourth, (x_2) this.fifth, (g1.l) composer, g1.c_2.B(this.flags | 1));
                break;
        }
        return z_2.a;
    }
}
