/*
 * Captures q6.a0_2 data and top bar actions and, on each two-argument invoke, passes both plus the
 * call arguments to TopBar lambda3 or lambda4.
 */
package se.lanvifen.target.presentation.components;

import se.lanvifen.target.presentation.base.TopBarActions;

// Top bar lambdas merged into one class; kind selects the body that runs.
public final class TopBarContentLambda implements nk.n_2 {
    public final int kind;
    public final q6.a0_2 data;
    public final TopBarActions actions;

    public TopBarContentLambda(q6.a0_2 data, TopBarActions actions, int kind) {
        this.kind = kind;
        this.data = data;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$TopBarKt.lambda3(data, actions, (g1.l) p1, (Integer) p2);
            // Any kind other than 0 runs lambda4. TopBar lambda1 and lambda2 take no captures and
            // are reached through ComposableSingletonLambda instead.
            default:
                return ComposableSingletons$TopBarKt.lambda4(data, actions, (g1.l) p1, (Integer) p2);
        }
    }
}
