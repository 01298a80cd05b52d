/*
 * A one-argument function object that passes the captured context and state, plus its argument, to
 * one of two ContextExtKt rotation effects. The index given at construction chooses which effect.
 */
package se.lanvifen.target.presentation;

import android.content.Context;

import g1.g0_2;
import g1.x0_2;

import nk.k;

// index selects which lambda body is run
public final class ContextInvoker implements k {
    /**
     * Value 0 routes to displayRotationEffect. Every other value, not only 1, routes to
     * deviceRotationEffect.
     */
    public final int index;
    public final Context context;
    public final x0_2 state;

    public ContextInvoker(Context context, x0_2 state, int index) {
        this.index = index;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to g0_2, so any other argument type throws
        // ClassCastException before an effect is called.
        switch (index) {
            case 0:
                {
                    x0_2 state = this.state;
                    g0_2 scope = (g0_2) obj;
                    return ContextExtKt.displayRotationEffect(context, state, scope);
                }
            default:
                {
                    x0_2 state = this.state;
                    g0_2 scope = (g0_2) obj;
                    return ContextExtKt.deviceRotationEffect(context, state, scope);
                }
        }
    }
}
