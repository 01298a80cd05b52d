/*
 * Each instance holds an integer selector and three values fixed at construction. Its single
 * invoke call casts the four untyped arguments to their concrete types and passes them, after the
 * captured container, navigator and state, to one SharedNavHostKt function. The selector is read
 * on every call, so one class serves ten destinations. Values 0 through 8 each pick a specific
 * function, and every other value, negative ones included, lands on bottomSheetWithSnackbar.
 * Whatever that function returns goes straight back to the caller.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;

// Destination content lambdas of the shared nav host that use the bottom sheet container; kind selects the destination.
public final class SharedNavHostLambdaA implements p_2 {
    /**
     * Set once in the constructor and never changed, so an instance always routes to the same
     * destination; for example, kind 5 always calls bottomSheetStateRoute.
     */
    public final int kind;
    /**
     * These three captured values are forwarded in the fixed order container, navigator, state,
     * ahead of the per-call arguments, for every kind.
     */
    public final IBottomSheetContainer container;
    public final nk.k navigator;
    public final q6.a0_2 state;

    /**
     * Takes kind last, after the captured values, and does no range check, so an out-of-range kind
     * only shows up later as the default branch.
     */
    public SharedNavHostLambdaA(IBottomSheetContainer container, nk.k navigator, q6.a0_2 state, int kind) {
        this.kind = kind;
        this.container = container;
        this.navigator = navigator;
        this.state = state;
    }

    /**
     * Each argument is cast inside its own case. A wrong argument type throws ClassCastException,
     * and a null $changed throws NullPointerException when it is unboxed; a null in the other
     * three arguments passes the casts unchanged.
     */
    @Override
    public Object invoke(Object scope, Object backstackEntry, Object composer, Object $changed) {
        switch (kind) {
            case 0: {
                x.l scope2 = (x.l) scope;
                q6.j_2 backstackEntry2 = (q6.j_2) backstackEntry;
                g1.l composer2 = (g1.l) composer;
                int $changed2 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetRouteScreenAlt(this.container, this.navigator, this.state, scope2, backstackEntry2, composer2, $changed2);
            }
            case 1: {
                x.l scope3 = (x.l) scope;
                q6.j_2 backstackEntry3 = (q6.j_2) backstackEntry;
                g1.l composer3 = (g1.l) composer;
                int $changed3 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetSimpleScreen(this.container, this.navigator, this.state, scope3, backstackEntry3, composer3, $changed3);
            }
            case 2: {
                x.l scope4 = (x.l) scope;
                q6.j_2 backstackEntry4 = (q6.j_2) backstackEntry;
                g1.l composer4 = (g1.l) composer;
                int $changed4 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetStep(this.container, this.navigator, this.state, scope4, backstackEntry4, composer4, $changed4);
            }
            case 3: {
                x.l scope5 = (x.l) scope;
                q6.j_2 backstackEntry5 = (q6.j_2) backstackEntry;
                g1.l composer5 = (g1.l) composer;
                int $changed5 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetRouteG(this.container, this.navigator, this.state, scope5, backstackEntry5, composer5, $changed5);
            }
            case 4: {
                x.l scope6 = (x.l) scope;
                q6.j_2 backstackEntry6 = (q6.j_2) backstackEntry;
                g1.l composer6 = (g1.l) composer;
                int $changed6 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetRouteF(this.container, this.navigator, this.state, scope6, backstackEntry6, composer6, $changed6);
            }
            case 5: {
                x.l scope7 = (x.l) scope;
                q6.j_2 backstackEntry7 = (q6.j_2) backstackEntry;
                g1.l composer7 = (g1.l) composer;
                int $changed7 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetStateRoute(this.container, this.navigator, this.state, scope7, backstackEntry7, composer7, $changed7);
            }
            case 6: {
                x.l scope8 = (x.l) scope;
                q6.j_2 backstackEntry8 = (q6.j_2) backstackEntry;
                g1.l composer8 = (g1.l) composer;
                int $changed8 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetRouteC(this.container, this.navigator, this.state, scope8, backstackEntry8, composer8, $changed8);
            }
            case 7: {
                x.l scope9 = (x.l) scope;
                q6.j_2 backstackEntry9 = (q6.j_2) backstackEntry;
                g1.l composer9 = (g1.l) composer;
                int $changed9 = ((Integer) $changed).intValue();
                return SharedNavHostKt.buildBottomSheetDestination(this.container, this.navigator, this.state, scope9, backstackEntry9, composer9, $changed9);
            }
            case 8: {
                x.l scope10 = (x.l) scope;
                q6.j_2 backstackEntry10 = (q6.j_2) backstackEntry;
                g1.l composer10 = (g1.l) composer;
                int $changed10 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetRouteI(this.container, this.navigator, this.state, scope10, backstackEntry10, composer10, $changed10);
            }
            // Catches every kind other than 0 through 8, so kind 9, kind 42 and kind -1 all render
            // bottomSheetWithSnackbar.
            default: {
                x.l scope11 = (x.l) scope;
                q6.j_2 backstackEntry11 = (q6.j_2) backstackEntry;
                g1.l composer11 = (g1.l) composer;
                int $changed11 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetWithSnackbar(this.container, this.navigator, this.state, scope11, backstackEntry11, composer11, $changed11);
            }
        }
    }
}
