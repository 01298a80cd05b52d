/*
 * A single captured value and a selector drive invoke. It casts the four per-call arguments once,
 * before the switch, then passes the captured value first to the chosen SharedNavHostKt function.
 * Because the casts run before the switch, a wrong argument type fails the same way whatever the
 * kind.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

// Destination content lambdas of the shared nav host that capture one callback; kind selects the destination.
public final class SharedNavHostLambdaC implements p_2 {
    public final int kind;
    public final nk.k content;

    public SharedNavHostLambdaC(nk.k content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object backstackEntry, Object composer, Object $changed) {
        // Casting up front works because every case takes the same four argument types in the same
        // order. A new case that needs different types would have to do its casts inside its own
        // branch instead.
        x.l scope4 = (x.l) scope;
        q6.j_2 backstackEntry4 = (q6.j_2) backstackEntry;
        g1.l composer4 = (g1.l) composer;
        int $changed4 = ((Integer) $changed).intValue();
        switch (this.kind) {
            case 0: {
                return SharedNavHostKt.sharedNavigationContent(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 1: {
                return SharedNavHostKt.routeScreenAlt(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 2: {
                return SharedNavHostKt.composableRouteB(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 3: {
                return SharedNavHostKt.argumentGate(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 4: {
                return SharedNavHostKt.composableRouteA(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 5: {
                return SharedNavHostKt.stateScreenWithLayout(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 6: {
                return SharedNavHostKt.stateScreen(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 7: {
                return SharedNavHostKt.stateDrivenScreen(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            case 8: {
                return SharedNavHostKt.destinationScreen(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
            // Handles kind 9 and any value outside 0 through 8, for example -1, so routeLayoutStep
            // is the fallback destination.
            default: {
                return SharedNavHostKt.routeLayoutStep(this.content, scope4, backstackEntry4, composer4, $changed4);
            }
        }
    }
}
