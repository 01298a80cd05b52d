/*
 * Captures an IBottomSheetContainer, two nk.k callables and a q6.a0_2 once and exposes them as a
 * four-argument p_2 callable for bottom-sheet routes. Each invoke casts its arguments to x.l,
 * q6.j_2, g1.l and an unboxed Integer. It then passes the four captured values in a fixed order,
 * followed by those arguments, to the SharedNavHostKt function that index selects. All sixteen
 * branches share this shape, and only the called function differs.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;

/**
 * All five fields are final and set once, so one instance can be invoked repeatedly with the same
 * captured values.
 */
public final class BottomSheetRouteFunction implements p_2 {
    /**
     * Values 0 to 14 map to named cases, and any other value reaches bottomSheetNavigation.
     */
    public final int index;
    /**
     * Passed second to every target, just before secondaryFunction.
     */
    public final nk.k primaryFunction;
    /**
     * Passed fourth to every target, after secondaryFunction.
     */
    public final q6.a0_2 navController;
    /**
     * Passed first to every target.
     */
    public final IBottomSheetContainer container;
    public final nk.k secondaryFunction;

    /**
     * Always builds the index 8 variant (bottomSheetRoute). Its parameters come as container,
     * primary, secondary, navController, whereas the five-argument constructor takes navController
     * before the secondary function.
     */
    public BottomSheetRouteFunction(IBottomSheetContainer iBottomSheetContainer, nk.k function1, nk.k function12, q6.a0_2 navController) {
        this.index = 8;
        this.container = iBottomSheetContainer;
        this.primaryFunction = function1;
        this.secondaryFunction = function12;
        this.navController = navController;
    }

    /**
     * Returns whatever the selected SharedNavHostKt function returns, typed as Object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch unboxes obj4 with an Integer cast and intValue, so a null fourth argument
        // throws NullPointerException and a non-Integer one throws ClassCastException before any
        // target runs.
        switch (this.index) {
            case 0:
                x.l sheetStackRoute = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                // Every target receives container, primaryFunction, secondaryFunction and
                // navController, then the x.l, q6.j_2, g1.l and int arguments in invoke order.
                return SharedNavHostKt.sheetStackRoute(this.container, this.primaryFunction, this.secondaryFunction, this.navController, sheetStackRoute, it, $composer, $changed);
            case 1:
                x.l bottomSheetOverlayRoute = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                // Cases 1 through 14 differ from case 0 only in the SharedNavHostKt function
                // called, and each local is named after that function.
                return SharedNavHostKt.bottomSheetOverlayRoute(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetOverlayRoute, it2, $composer2, $changed2);
            case 2:
                x.l bottomSheetNavigationWithNav = (x.l) obj;
                q6.j_2 it3 = (q6.j_2) obj2;
                g1.l $composer3 = (g1.l) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetNavigationWithNav(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetNavigationWithNav, it3, $composer3, $changed3);
            case 3:
                x.l bottomSheetScreen = (x.l) obj;
                q6.j_2 it4 = (q6.j_2) obj2;
                g1.l $composer4 = (g1.l) obj3;
                int $changed4 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetScreen(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetScreen, it4, $composer4, $changed4);
            case 4:
                x.l bottomSheetEntryRoute = (x.l) obj;
                q6.j_2 it5 = (q6.j_2) obj2;
                g1.l $composer5 = (g1.l) obj3;
                int $changed5 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetEntryRoute(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetEntryRoute, it5, $composer5, $changed5);
            case 5:
                x.l bottomSheetDualScreen = (x.l) obj;
                q6.j_2 it6 = (q6.j_2) obj2;
                g1.l $composer6 = (g1.l) obj3;
                int $changed6 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetDualScreen(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetDualScreen, it6, $composer6, $changed6);
            case 6:
                x.l bottomSheetRouteAlt = (x.l) obj;
                q6.j_2 it7 = (q6.j_2) obj2;
                g1.l $composer7 = (g1.l) obj3;
                int $changed7 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetRouteAlt(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetRouteAlt, it7, $composer7, $changed7);
            case 7:
                x.l bottomSheetDetailsRoute = (x.l) obj;
                q6.j_2 it8 = (q6.j_2) obj2;
                g1.l $composer8 = (g1.l) obj3;
                int $changed8 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetDetailsRoute(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetDetailsRoute, it8, $composer8, $changed8);
            case 8:
                x.l bottomSheetRoute = (x.l) obj;
                q6.j_2 it9 = (q6.j_2) obj2;
                g1.l $composer9 = (g1.l) obj3;
                int $changed9 = ((Integer) obj4).intValue();
                // Index 8 is the value the four-argument constructor fixes, so that constructor
                // always leads here.
                return SharedNavHostKt.bottomSheetRoute(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetRoute, it9, $composer9, $changed9);
            case 9:
                x.l bottomSheetNavigationFull = (x.l) obj;
                q6.j_2 it10 = (q6.j_2) obj2;
                g1.l $composer10 = (g1.l) obj3;
                int $changed10 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetNavigationFull(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetNavigationFull, it10, $composer10, $changed10);
            case 10:
                x.l bottomSheetDualSimpleScreen = (x.l) obj;
                q6.j_2 it11 = (q6.j_2) obj2;
                g1.l $composer11 = (g1.l) obj3;
                int $changed11 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetDualSimpleScreen(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetDualSimpleScreen, it11, $composer11, $changed11);
            case 11:
                x.l bottomSheetNavigationDialog = (x.l) obj;
                q6.j_2 it12 = (q6.j_2) obj2;
                g1.l $composer12 = (g1.l) obj3;
                int $changed12 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetNavigationDialog(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetNavigationDialog, it12, $composer12, $changed12);
            case 12:
                x.l bottomSheetStateAlt = (x.l) obj;
                q6.j_2 it13 = (q6.j_2) obj2;
                g1.l $composer13 = (g1.l) obj3;
                int $changed13 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetStateAlt(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetStateAlt, it13, $composer13, $changed13);
            case 13:
                x.l bottomSheetDualRouteScreen = (x.l) obj;
                q6.j_2 it14 = (q6.j_2) obj2;
                g1.l $composer14 = (g1.l) obj3;
                int $changed14 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetDualRouteScreen(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetDualRouteScreen, it14, $composer14, $changed14);
            case 14:
                x.l bottomSheetNavigationPanel = (x.l) obj;
                q6.j_2 it15 = (q6.j_2) obj2;
                g1.l $composer15 = (g1.l) obj3;
                int $changed15 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetNavigationPanel(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetNavigationPanel, it15, $composer15, $changed15);
            default:
                // Reached for index 15 and for any value outside 0 to 14, so an out-of-range index
                // routes here instead of throwing.
                x.l bottomSheetNavigation = (x.l) obj;
                q6.j_2 it16 = (q6.j_2) obj2;
                g1.l $composer16 = (g1.l) obj3;
                int $changed16 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetNavigation(this.container, this.primaryFunction, this.secondaryFunction, this.navController, bottomSheetNavigation, it16, $composer16, $changed16);
        }
    }

    /**
     * With the caller's index, for example 3, every invoke calls bottomSheetScreen. navController
     * is the third parameter here, but the targets still receive secondaryFunction third and
     * navController fourth.
     */
    public BottomSheetRouteFunction(IBottomSheetContainer iBottomSheetContainer, nk.k function1, q6.a0_2 navController, nk.k function12, int i) {
        this.index = i;
        this.container = iBottomSheetContainer;
        this.primaryFunction = function1;
        this.navController = navController;
        this.secondaryFunction = function12;
    }
}
