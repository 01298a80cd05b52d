/*
 * Captures an IBottomSheetContainer, an nk.k, a q6.a0_2 and two loosely typed extra values, and
 * forwards them to one of two SharedNavHostKt bottom-sheet routes on each four-argument invoke.
 * The two constructors fix index to 0 or 1 and store different types in secondaryArgument and
 * tertiaryArgument, which invoke casts back according to index.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;

public final class SheetRouteFunction implements p_2 {
    public final int index;
    public final IBottomSheetContainer container;
    public final nk.k primaryFunction;
    public final Object secondaryArgument;
    /**
     * Declared as yj.e_2, but holds an nk.k for index 0 or an nk.a_2 for index 1, and invoke casts
     * it to the matching type.
     */
    public final yj.e_2 tertiaryArgument;
    public final q6.a0_2 navController;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                x.l bottomSheetActionScreen = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                // Index 0 passes navController before the two extra values, both cast to nk.k.
                return SharedNavHostKt.bottomSheetActionScreen(this.container, this.primaryFunction, this.navController, (nk.k) this.secondaryArgument, (nk.k) this.tertiaryArgument, bottomSheetActionScreen, it, $composer, $changed);
            default:
                x.l snackbarSheetEntry = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                // Index 1 puts the SnackbarDelegate second, before primaryFunction, and the nk.a_2
                // callback last.
                return SharedNavHostKt.snackbarSheetEntry(this.container, (SnackbarDelegate) this.secondaryArgument, this.primaryFunction, this.navController, (nk.a_2) this.tertiaryArgument, snackbarSheetEntry, it2, $composer2, $changed2);
        }
    }

    public SheetRouteFunction(IBottomSheetContainer iBottomSheetContainer, nk.k function1, q6.a0_2 navController, nk.k function12, nk.k function13) {
        this.index = 0;
        this.container = iBottomSheetContainer;
        this.primaryFunction = function1;
        this.navController = navController;
        this.secondaryArgument = function12;
        this.tertiaryArgument = function13;
    }

    public SheetRouteFunction(IBottomSheetContainer iBottomSheetContainer, SnackbarDelegate snackbarDelegate, nk.k function1, q6.a0_2 navController, nk.a_2 actionCallback) {
        this.index = 1;
        this.container = iBottomSheetContainer;
        this.secondaryArgument = snackbarDelegate;
        this.primaryFunction = function1;
        this.navController = navController;
        this.tertiaryArgument = actionCallback;
    }
}
