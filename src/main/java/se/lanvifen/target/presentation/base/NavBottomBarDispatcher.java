/*
 * Runs one of two navigation bodies with the captured navController, chosen by the kind fixed at
 * construction.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.components.BottomBarKt;

public final class NavBottomBarDispatcher implements nk.k {
   // Selects which navigation lambda body this instance runs.
   public final int kind;
   public final q6.a0_2 navController;

   public NavBottomBarDispatcher(q6.a0_2 navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            // The argument is cast to q6.e0_2 in both cases, so a wrong type throws
            // ClassCastException.
            return SharedNavHostKt.entityActionScreen(this.navController, (q6.e0_2)arg);
         // Every kind except 0 runs configureBottomBarNavigation.
         default:
            return BottomBarKt.configureBottomBarNavigation(this.navController, (q6.e0_2)arg);
      }
   }
}
