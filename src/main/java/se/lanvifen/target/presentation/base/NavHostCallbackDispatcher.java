/*
 * Runs one of thirty SharedNavHostKt bodies, chosen by the kind fixed at construction; nothing is
 * captured except that kind. The argument is cast to a type that depends on the case, so the
 * caller must pass the type the chosen kind expects.
 */
package se.lanvifen.target.presentation.base;

public final class NavHostCallbackDispatcher implements nk.k {
   // Selects which navigation lambda body this instance runs.
   public final int kind;

   /**
    * Kind is the only state; invoke maps it to a body, and values without a case fall to the
    * default.
    */
   public NavHostCallbackDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      // Casting happens per case, so an argument of the wrong type for its kind throws
      // ClassCastException only when invoke runs.
      switch(this.kind) {
         case 0:
            // Kinds 0 to 4 expect an x.n_2 argument.
            return SharedNavHostKt.navStateResult((x.n_2)arg);
         case 1:
            return SharedNavHostKt.pathEntry((x.n_2)arg);
         case 2:
            return SharedNavHostKt.createRouteMeta((x.n_2)arg);
         case 3:
            return SharedNavHostKt.navArgsBindingSecond((x.n_2)arg);
         case 4:
            return SharedNavHostKt.navArgsBindingThird((x.n_2)arg);
         case 5:
            // Kinds 5 to 10 expect q6.e0_2.
            return SharedNavHostKt.formEntryNested((q6.e0_2)arg);
         case 6:
            return SharedNavHostKt.entityRouteScreenD((q6.e0_2)arg);
         case 7:
            return SharedNavHostKt.graphBuilderEntryC((q6.e0_2)arg);
         case 8:
            return SharedNavHostKt.nestedStateEntry((q6.e0_2)arg);
         case 9:
            return SharedNavHostKt.nestedHandlerAlt((q6.e0_2)arg);
         case 10:
            return SharedNavHostKt.nestedEntryHandler((q6.e0_2)arg);
         case 11:
            // Kinds 11 and 19 are the only ones here that expect q6.q0_2; the rest from 12 to 28
            // expect q6.e0_2.
            return SharedNavHostKt.configureNavOptionsA1((q6.q0_2)arg);
         case 12:
            return SharedNavHostKt.entityRouteScreenH((q6.e0_2)arg);
         case 13:
            return SharedNavHostKt.defineDeepLinkU3((q6.e0_2)arg);
         case 14:
            return SharedNavHostKt.entityRouteScreenI((q6.e0_2)arg);
         case 15:
            return SharedNavHostKt.entityRouteScreenAlt((q6.e0_2)arg);
         case 16:
            return SharedNavHostKt.nestedPanelEntry((q6.e0_2)arg);
         case 17:
            return SharedNavHostKt.graphBuilderEntryK((q6.e0_2)arg);
         case 18:
            return SharedNavHostKt.eventSubmit((q6.e0_2)arg);
         case 19:
            return SharedNavHostKt.queryRouteScreen((q6.q0_2)arg);
         case 20:
            return SharedNavHostKt.entityRouteScreenJ((q6.e0_2)arg);
         case 21:
            return SharedNavHostKt.graphBuilderEntryE((q6.e0_2)arg);
         case 22:
            return SharedNavHostKt.defineDeepLinkX4((q6.e0_2)arg);
         case 23:
            return SharedNavHostKt.defineDeepLinkA6((q6.e0_2)arg);
         case 24:
            return SharedNavHostKt.graphBuilderEntryF((q6.e0_2)arg);
         case 25:
            return SharedNavHostKt.graphBuilderEntry((q6.e0_2)arg);
         case 26:
            return SharedNavHostKt.entityRouteScreenB((q6.e0_2)arg);
         case 27:
            return SharedNavHostKt.graphBuilderEntryB((q6.e0_2)arg);
         case 28:
            return SharedNavHostKt.entityRouteScreenE((q6.e0_2)arg);
         // Kind 29 and every unmatched value, such as 30 or -1, cast to q6.e0_2 and run
         // eventApply.
         default:
            return SharedNavHostKt.eventApply((q6.e0_2)arg);
      }
   }
}
