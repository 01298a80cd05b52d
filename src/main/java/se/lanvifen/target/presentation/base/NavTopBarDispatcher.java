/*
 * Runs one of thirty bodies from SharedNavHostKt or BottomBarKt, chosen by the kind fixed at
 * construction, with no other captured state. The argument type differs by kind, so the caller
 * must pass what that case casts to.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.components.BottomBarKt;

public final class NavTopBarDispatcher implements nk.k {
   // Selects which lambda body this instance runs.
   public final int kind;

   /**
    * Kind is only stored; invoke gives it meaning, and any value without a case runs the default.
    */
   public NavTopBarDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      // A mismatch between kind and argument type throws ClassCastException when invoke runs, not
      // at construction.
      switch(this.kind) {
         case 0:
            // Kind 0 is the only case here that casts to q6.q0_2; kinds 1 to 14, 18 and 24 to 27
            // cast to q6.e0_2.
            return SharedNavHostKt.queryRouteScreenAlt((q6.q0_2)arg);
         case 1:
            return SharedNavHostKt.entityRouteScreenF((q6.e0_2)arg);
         case 2:
            return SharedNavHostKt.stateHandler((q6.e0_2)arg);
         case 3:
            return SharedNavHostKt.eventRetry((q6.e0_2)arg);
         case 4:
            return SharedNavHostKt.eventSelect((q6.e0_2)arg);
         case 5:
            return SharedNavHostKt.graphBuilderEntryG((q6.e0_2)arg);
         case 6:
            return SharedNavHostKt.defineDeepLinkW2((q6.e0_2)arg);
         case 7:
            return SharedNavHostKt.graphBuilderEntryD((q6.e0_2)arg);
         case 8:
            return SharedNavHostKt.entityRouteScreen((q6.e0_2)arg);
         case 9:
            return SharedNavHostKt.nestedEntryPoint((q6.e0_2)arg);
         case 10:
            return SharedNavHostKt.modalEntry((q6.e0_2)arg);
         case 11:
            return SharedNavHostKt.graphBuilderEntryH((q6.e0_2)arg);
         case 12:
            return SharedNavHostKt.entityRouteScreenC((q6.e0_2)arg);
         case 13:
            return SharedNavHostKt.nestedSegment((q6.e0_2)arg);
         case 14:
            return SharedNavHostKt.graphBuilderEntryI((q6.e0_2)arg);
         case 15:
            // Kinds 15, 16, 17 and 19 take an x.n_2 argument.
            return SharedNavHostKt.navArgsBindingEighth((x.n_2)arg);
         case 16:
            return SharedNavHostKt.stateHolderProviderH((x.n_2)arg);
         case 17:
            return SharedNavHostKt.createComposableRouteX6((x.n_2)arg);
         case 18:
            return SharedNavHostKt.graphBuilderEntryL((q6.e0_2)arg);
         case 19:
            return SharedNavHostKt.defaultOptions((x.n_2)arg);
         case 20:
            // Kinds 20 and 23 take a String, 21 a TopBarActions and 22 a Boolean.
            return SharedNavHostKt.stringRoute((String)arg);
         case 21:
            return SharedNavHostKt.topBarAction((TopBarActions)arg);
         case 22:
            return SharedNavHostKt.visibilityEffect((Boolean)arg);
         case 23:
            return SharedNavHostKt.stringCheck((String)arg);
         case 24:
            return SharedNavHostKt.nestedFlowEntry((q6.e0_2)arg);
         case 25:
            return SharedNavHostKt.slotEntry((q6.e0_2)arg);
         case 26:
            return SharedNavHostKt.eventToggle((q6.e0_2)arg);
         case 27:
            return SharedNavHostKt.eventRefresh((q6.e0_2)arg);
         case 28:
            // Kind 28 casts to Integer and calls into BottomBarKt instead of SharedNavHostKt.
            return BottomBarKt.mapBottomBarValue((Integer)arg);
         // Kind 29 and every unmatched value cast to z2.z_2 and run applyBottomBarSemantics.
         default:
            return BottomBarKt.applyBottomBarSemantics((z2.z_2)arg);
      }
   }
}
