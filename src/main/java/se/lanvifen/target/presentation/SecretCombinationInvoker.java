/*
 * A one-argument press handler whose branch is fixed by which constructor built it: (x0_2, y0_2)
 * sets index 0 and (z0_2, x0_2) sets index 1. Each branch forwards the captured values and the b_2
 * position to the matching onPress.
 */
package se.lanvifen.target.presentation;

import g1.x0_2;
import g1.y0_2;
import g1.z0_2;

import nk.k;

import y1.b_2;

// index selects which lambda body is run
public final class SecretCombinationInvoker implements k {
    public final int index;
    public final x0_2 state;
    /**
     * Declared as z0_2 so both constructors can store into it. Index 0 casts it back to the y0_2
     * it was given.
     */
    public final z0_2 secret;

    /**
     * This parameter order selects the default-combination branch.
     */
    public SecretCombinationInvoker(x0_2 state, y0_2 secret) {
        index = 0;
        this.state = state;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                {
                    y0_2 secret = (y0_2) this.secret;
                    b_2 position = (b_2) obj;
                    // The default variant takes the state first and the secret second.
                    return SecretCombinationKt$applyDefaultSecretCombination$2$1.onPress(state, secret, position);
                }
            default:
                {
                    x0_2 state = this.state;
                    b_2 position = (b_2) obj;
                    // The login variant takes them in the opposite order, with the secret first
                    // and the state second.
                    return SecretCombinationKt$applyLoginSecretCombination$1$1.onPress(this.secret, state, position);
                }
        }
    }

    /**
     * The reversed parameter order selects the login branch, so swapping arguments at a call site
     * changes which onPress runs.
     */
    public SecretCombinationInvoker(z0_2 secret, x0_2 state) {
        index = 1;
        this.secret = secret;
        this.state = state;
    }
}
