/*
 * A one-argument tap handler that forwards a b_2 position to one of two onTap implementations,
 * chosen by index. The captured target and states must match the branch: index 0 needs a y0_2
 * target, and other indexes need an nk.a_2 target and a secondState that is also an x0_2.
 */
package se.lanvifen.target.presentation;

import g1.x0_2;
import g1.y0_2;
import g1.z0_2;

import nk.k;

import y1.b_2;

// index selects which lambda body is run
public final class SecretCombinationDispatcher implements k {
    public final int index;
    /**
     * Untyped because the two branches need different types, a y0_2 for index 0 and an nk.a_2 for
     * any other index.
     */
    public final Object target;
    public final z0_2 firstState;
    /**
     * Declared as z0_2. The non-zero branch still casts it to x0_2, so a plain z0_2 there throws
     * ClassCastException.
     */
    public final z0_2 secondState;

    public SecretCombinationDispatcher(Object target, z0_2 firstState, z0_2 secondState, int index) {
        this.index = index;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                {
                    y0_2 target = (y0_2) this.target;
                    z0_2 secondState = this.secondState;
                    b_2 position = (b_2) obj;
                    // Argument order is target, first state, second state, then the tapped
                    // position.
                    return SecretCombinationKt$applyDefaultSecretCombination$2$1.onTap(target, firstState, secondState, position);
                }
            default:
                {
                    nk.a_2 callback = (nk.a_2) this.target;
                    x0_2 secondState = (x0_2) this.secondState;
                    b_2 position = (b_2) obj;
                    // The login variant receives the callback in place of the y0_2 target, with
                    // the same state order.
                    return SecretCombinationKt$applyLoginSecretCombination$1$1.onTap(callback, firstState, secondState, position);
                }
        }
    }
}
