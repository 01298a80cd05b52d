/*
 * Captures two nk.k callables and a q6.a0_2 and exposes them as a four-argument p_2 route
 * callable. invoke casts its arguments to x.l, q6.j_2, g1.l and an unboxed Integer, then calls the
 * SharedNavHostKt function that index selects. Each of the nine branches passes primaryFunction,
 * secondaryFunction and navController first, in that order.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

public final class RouteFunction implements p_2 {
    public final int index;
    public final nk.k primaryFunction;
    public final q6.a0_2 navController;
    public final nk.k secondaryFunction;

    /**
     * Fixed to index 6, so invoke calls dualStateRoute. Its parameters are primary, secondary,
     * navController, while the four-argument constructor expects navController second.
     */
    public RouteFunction(nk.k function1, nk.k function12, q6.a0_2 navController) {
        this.index = 6;
        this.primaryFunction = function1;
        this.secondaryFunction = function12;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Values 0 to 7 select named targets, and 8 or any other value, including negatives, goes
        // to routeFullStep.
        switch (this.index) {
            case 0:
                x.l destinationRoute = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                // A null or non-Integer fourth argument fails on this unboxing before
                // destinationRoute runs, and the same holds in every branch.
                int $changed = ((Integer) obj4).intValue();
                // navController is passed third although it is the second parameter of the general
                // constructor, and the fields keep the two orders apart.
                return SharedNavHostKt.destinationRoute(this.primaryFunction, this.secondaryFunction, this.navController, destinationRoute, it, $composer, $changed);
            case 1:
                x.l destinationListRoute = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.destinationListRoute(this.primaryFunction, this.secondaryFunction, this.navController, destinationListRoute, it2, $composer2, $changed2);
            case 2:
                x.l destinationDetailsRoute = (x.l) obj;
                q6.j_2 it3 = (q6.j_2) obj2;
                g1.l $composer3 = (g1.l) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                return SharedNavHostKt.destinationDetailsRoute(this.primaryFunction, this.secondaryFunction, this.navController, destinationDetailsRoute, it3, $composer3, $changed3);
            case 3:
                x.l dualKeyRouteScreen = (x.l) obj;
                q6.j_2 it4 = (q6.j_2) obj2;
                g1.l $composer4 = (g1.l) obj3;
                int $changed4 = ((Integer) obj4).intValue();
                return SharedNavHostKt.dualKeyRouteScreen(this.primaryFunction, this.secondaryFunction, this.navController, dualKeyRouteScreen, it4, $composer4, $changed4);
            case 4:
                x.l flowRoute = (x.l) obj;
                q6.j_2 it5 = (q6.j_2) obj2;
                g1.l $composer5 = (g1.l) obj3;
                int $changed5 = ((Integer) obj4).intValue();
                return SharedNavHostKt.flowRoute(this.primaryFunction, this.secondaryFunction, this.navController, flowRoute, it5, $composer5, $changed5);
            case 5:
                x.l composableStepRoute = (x.l) obj;
                q6.j_2 it6 = (q6.j_2) obj2;
                g1.l $composer6 = (g1.l) obj3;
                int $changed6 = ((Integer) obj4).intValue();
                return SharedNavHostKt.composableStepRoute(this.primaryFunction, this.secondaryFunction, this.navController, composableStepRoute, it6, $composer6, $changed6);
            // Index 6 is the value the three-argument constructor fixes.
            case 6:
                x.l dualStateRoute = (x.l) obj;
                q6.j_2 it7 = (q6.j_2) obj2;
                g1.l $composer7 = (g1.l) obj3;
                int $changed7 = ((Integer) obj4).intValue();
                return SharedNavHostKt.dualStateRoute(this.primaryFunction, this.secondaryFunction, this.navController, dualStateRoute, it7, $composer7, $changed7);
            case 7:
                x.l routeLayoutStep = (x.l) obj;
                q6.j_2 it8 = (q6.j_2) obj2;
                g1.l $composer8 = (g1.l) obj3;
                int $changed8 = ((Integer) obj4).intValue();
                return SharedNavHostKt.routeLayoutStep(this.primaryFunction, this.secondaryFunction, this.navController, routeLayoutStep, it8, $composer8, $changed8);
            // Reached for index 8 and for every value outside 0 to 7, so no index makes invoke
            // throw here.
            default:
                x.l routeFullStep = (x.l) obj;
                q6.j_2 it9 = (q6.j_2) obj2;
                g1.l $composer9 = (g1.l) obj3;
                int $changed9 = ((Integer) obj4).intValue();
                return SharedNavHostKt.routeFullStep(this.primaryFunction, this.secondaryFunction, this.navController, routeFullStep, it9, $composer9, $changed9);
        }
    }

    /**
     * For example, (p, nav, s, 4) stores p as primaryFunction and s as secondaryFunction, and
     * makes invoke call flowRoute(p, s, nav, ...).
     */
    public RouteFunction(nk.k function1, q6.a0_2 navController, nk.k function12, int i) {
        this.index = i;
        this.primaryFunction = function1;
        this.navController = navController;
        this.secondaryFunction = function12;
    }
}
