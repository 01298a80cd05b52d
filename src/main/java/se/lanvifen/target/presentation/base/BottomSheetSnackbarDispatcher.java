/*
 * Runs one of two SharedNavHostKt destination bodies, chosen by the kind fixed at construction.
 * The four captured values are passed on together with the four call arguments, which invoke first
 * casts to their concrete types in a fixed order.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;

public final class BottomSheetSnackbarDispatcher implements nk.p_2 {
   // Selects which composable destination body this instance runs.
   public final int kind;
   public final IBottomSheetContainer bottomSheet;
   public final SnackbarDelegate snackbar;
   public final nk.k callback;
   public final q6.a0_2 navController;

   public BottomSheetSnackbarDispatcher(IBottomSheetContainer bottomSheet, SnackbarDelegate snackbar, nk.k callback, q6.a0_2 navController, int kind) {
      this.kind = kind;
      this.bottomSheet = bottomSheet;
      this.snackbar = snackbar;
      this.callback = callback;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      x.l scope = (x.l)scopeArg;
      q6.j_2 entry = (q6.j_2)entryArg;
      g1.l composer = (g1.l)composerArg;
      // The Integer cast is unboxed to int, so a null changedArg throws NullPointerException and a
      // non-Integer throws ClassCastException.
      int changed = (Integer)changedArg;
      // All four casts run before the switch, so a wrongly typed argument fails even for the
      // handler that might not use it.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.bottomSheetDestination(this.bottomSheet, this.snackbar, this.callback, this.navController, scope, entry, composer, changed);
         // Only kind 0 selects bottomSheetDestination; every other value, e.g. 1 or 5, selects
         // snackbarDestination.
         default:
            return SharedNavHostKt.snackbarDestination(this.bottomSheet, this.snackbar, this.callback, this.navController, scope, entry, composer, changed);
      }
   }
}
