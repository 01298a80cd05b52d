/*
 * Forwards an event to one of twenty-seven SharedNavHostKt handlers, chosen by the kind fixed at
 * construction. Every handler gets onEvent, onClick and navController in that order plus the event
 * cast to BaseEvent, whatever order the constructor took them in. The fields never change after
 * construction, so repeated invocations of one instance always reach the same handler.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class NavSharedEventDispatcher implements nk.k {
   // Selects which event handler this instance runs.
   public final int kind;
   public final nk.k onEvent;
   public final nk.k onClick;
   public final q6.a0_2 navController;

   /**
    * This overload takes no kind and fixes it at 21, so instances built this way always run
    * handleNavEventZ.
    */
   public NavSharedEventDispatcher(nk.k onEvent, nk.k onClick, q6.a0_2 navController) {
      this.kind = 21;
      this.onEvent = onEvent;
      this.onClick = onClick;
      this.navController = navController;
   }

   /**
    * Parameter order differs from the three-argument overload: navController comes before onClick
    * here, so swapping overloads needs the arguments reordered.
    */
   public NavSharedEventDispatcher(nk.k onEvent, q6.a0_2 navController, nk.k onClick, int kind) {
      this.kind = kind;
      this.onEvent = onEvent;
      this.navController = navController;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each case casts the argument to BaseEvent; a wrong type throws ClassCastException and null
      // reaches the handler as null.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.dualKeyEventRoute(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 1:
            return SharedNavHostKt.dualEventAction(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 2:
            return SharedNavHostKt.routeEventSwitch(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 3:
            return SharedNavHostKt.dualKeyEventHandlerE(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 4:
            return SharedNavHostKt.dualKeyEventHandlerF(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 5:
            return SharedNavHostKt.dualKeyEventScreen(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 6:
            return SharedNavHostKt.dualKeyEventScreenD(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 7:
            return SharedNavHostKt.dualKeyEventScreenB(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 8:
            return SharedNavHostKt.actionHandler(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 9:
            return SharedNavHostKt.dualEventHandler(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 10:
            return SharedNavHostKt.dualKeyEventScreenAlt(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 11:
            return SharedNavHostKt.dualKeyEventHandlerG(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 12:
            return SharedNavHostKt.dualKeyEventHandlerD(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 13:
            return SharedNavHostKt.dualKeyEventScreenH(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 14:
            return SharedNavHostKt.dualKeyEventScreenE(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 15:
            return SharedNavHostKt.actionRoute(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 16:
            return SharedNavHostKt.dualActionHandler(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 17:
            return SharedNavHostKt.dualKeyEventScreenI(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 18:
            return SharedNavHostKt.dualKeyEventHandlerH(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 19:
            return SharedNavHostKt.handleNavEventZ5(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 20:
            return SharedNavHostKt.dualKeyEventHandler(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 21:
            // Kind 21 is the value the three-argument constructor sets.
            return SharedNavHostKt.handleNavEventZ(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 22:
            return SharedNavHostKt.handleNavEventX3(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 23:
            return SharedNavHostKt.dualKeyEventScreenF(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 24:
            return SharedNavHostKt.dualKeyEventScreenG(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         case 25:
            return SharedNavHostKt.dualKeyEventScreenC(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
         // Kind 26 and every unmatched value, e.g. 27 or -1, run dualKeyEventHandlerC.
         default:
            return SharedNavHostKt.dualKeyEventHandlerC(this.onEvent, this.onClick, this.navController, (BaseEvent)arg);
      }
   }
}
