/*
 * Instances capture two values of the same type plus a selector. Invoke forwards those two values,
 * first then second, together with the four per-call arguments cast to concrete types, to one
 * SharedNavHostKt function and returns its result as is. Selector values 0 through 5 each name a
 * function, and any other value reaches composableRouteH.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

// Destination content lambdas of the shared nav host that capture two callbacks; kind selects the destination.
public final class SharedNavHostLambdaB implements p_2 {
    /**
     * Fixed at construction; this class covers seven destinations, and the seventh is reached
     * through the default branch.
     */
    public final int kind;
    /**
     * first and second have the same type, so passing them swapped to the constructor compiles but
     * changes which value each destination function receives in each position.
     */
    public final nk.k first;
    public final nk.k second;

    public SharedNavHostLambdaB(nk.k first, nk.k second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The $changed argument must be a non-null Integer, because unboxing a null throws
     * NullPointerException before any destination runs.
     */
    @Override
    public Object invoke(Object scope, Object backstackEntry, Object composer, Object $changed) {
        switch (kind) {
            case 0: {
                x.l scope2 = (x.l) scope;
                q6.j_2 backstackEntry2 = (q6.j_2) backstackEntry;
                g1.l composer2 = (g1.l) composer;
                int $changed2 = ((Integer) $changed).intValue();
                return SharedNavHostKt.parameterisedScreen(this.first, this.second, scope2, backstackEntry2, composer2, $changed2);
            }
            case 1: {
                x.l scope3 = (x.l) scope;
                q6.j_2 backstackEntry3 = (q6.j_2) backstackEntry;
                g1.l composer3 = (g1.l) composer;
                int $changed3 = ((Integer) $changed).intValue();
                return SharedNavHostKt.composableRouteG(this.first, this.second, scope3, backstackEntry3, composer3, $changed3);
            }
            case 2: {
                x.l scope4 = (x.l) scope;
                q6.j_2 backstackEntry4 = (q6.j_2) backstackEntry;
                g1.l composer4 = (g1.l) composer;
                int $changed4 = ((Integer) $changed).intValue();
                return SharedNavHostKt.composableRouteI(this.first, this.second, scope4, backstackEntry4, composer4, $changed4);
            }
            case 3: {
                x.l scope5 = (x.l) scope;
                q6.j_2 backstackEntry5 = (q6.j_2) backstackEntry;
                g1.l composer5 = (g1.l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return SharedNavHostKt.buildDestinationRoute(this.first, this.second, scope5, backstackEntry5, composer5, $changed5);
            }
            case 4: {
                x.l scope6 = (x.l) scope;
                q6.j_2 backstackEntry6 = (q6.j_2) backstackEntry;
                g1.l composer6 = (g1.l) composer;
                int $changed6 = ((Integer) $changed).intValue();
                return SharedNavHostKt.buildDestinationContent(this.first, this.second, scope6, backstackEntry6, composer6, $changed6);
            }
            case 5: {
                x.l scope7 = (x.l) scope;
                q6.j_2 backstackEntry7 = (q6.j_2) backstackEntry;
                g1.l composer7 = (g1.l) composer;
                int $changed7 = ((Integer) $changed).intValue();
                return SharedNavHostKt.routeLayoutPair(this.first, this.second, scope7, backstackEntry7, composer7, $changed7);
            }
            // Reached for kind 6 and for any other value outside 0 through 5.
            default: {
                x.l scope8 = (x.l) scope;
                q6.j_2 backstackEntry8 = (q6.j_2) backstackEntry;
                g1.l composer8 = (g1.l) composer;
                int $changed8 = ((Integer) $changed).intValue();
                return SharedNavHostKt.composableRouteH(this.first, this.second, scope8, backstackEntry8, composer8, $changed8);
            }
        }
    }
}
