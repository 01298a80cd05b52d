/*
 * Subscribes an observer to a stored source in one of four ways selected by mode. Modes 1 and 2
 * subscribe an aj.j_2 that carries a reducer and a seed. Mode 1 uses the seed fixed at
 * construction, while mode 2 asks a supplier for a seed on each subscription. Mode 0 and every
 * other mode wrap this operator and the observer in a helper and hand it to b_2.m or d0_2.b.
 */
package rx.operators;

import si.b_2;
import si.d0_2;
import si.f0_2;
import si.r_2;
import functional.q_2;

import java.util.Objects;

public final class SourceOperator extends d0_2 {
    public final Object item;
    public final Object function;
    public final Object source;
    public final int mode;

    public SourceOperator(r_2 source, Object seed, vi.c_2 reducer) {
        this.mode = 1;
        this.source = source;
        this.item = seed;
        this.function = reducer;
    }

    public SourceOperator(Object source, Object function, Object item, int mode) {
        this.mode = mode;
        this.source = source;
        this.item = item;
        this.function = function;
    }

    @Override
    public final void p(f0_2 observer) {
        switch (mode) {
            case 0:
                ((b_2) source).m(new a1.e_2(this, false, observer, 14));
                return;
            case 1:
                ((r_2) source).subscribe(new aj.j_2(observer, (vi.c_2) function, item, 2));
                return;
            case 2:
                {
                    // The seed is requested anew for every subscriber
                    Object seed;
                    try {
                        seed = ((q_2) function).get();
                        Objects.requireNonNull(seed, "The seedSupplier returned a null value");
                    } catch (Throwable t) {
                        // A null seed throws NullPointerException inside the try, so it is handled
                        // like a supplier failure. The observer gets onSubscribe with
                        // wi.c_2.INSTANCE and then onError, and the source is never subscribed.
                        android.support.v4.media.session.a_2.A(t);
                        observer.onSubscribe(wi.c_2.INSTANCE);
                        observer.onError(t);
                        return;
                    }
                    ((r_2) source).subscribe(new aj.j_2(observer, (vi.c_2) item, seed, 2));
                    return;
                }
            default:
                ((d0_2) source).b(new d9.d_2(this, false, observer, 18));
                return;
        }
    }
}
