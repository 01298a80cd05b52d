/*
 * Forwards an event to one of eleven SharedNavHostKt handlers, chosen by the kind fixed at
 * construction. Each handler receives the same captured action and navController plus the event
 * cast to BaseEvent. The class holds no mutable state, so one instance can be invoked repeatedly
 * with the same routing.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class BaseNavEventDispatcher implements nk.k {
   // Selects which event handler this instance runs.
   public final int kind;
   public final nk.k action;
   public final q6.a0_2 navController;

   /**
    * Kind is only stored here; it is never range-checked, and invoke decides what a value means.
    */
   public BaseNavEventDispatcher(nk.k action, q6.a0_2 navController, int kind) {
      this.kind = kind;
      this.action = action;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each case casts the argument to BaseEvent: another type throws ClassCastException, and
      // null is passed through.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.eventStep(this.action, this.navController, (BaseEvent)arg);
         case 1:
            return SharedNavHostKt.eventRouteScreenAlt(this.action, this.navController, (BaseEvent)arg);
         case 2:
            return SharedNavHostKt.routeEventAction(this.action, this.navController, (BaseEvent)arg);
         case 3:
            return SharedNavHostKt.simpleEventHandlerC(this.action, this.navController, (BaseEvent)arg);
         case 4:
            return SharedNavHostKt.eventRouteScreenB(this.action, this.navController, (BaseEvent)arg);
         case 5:
            return SharedNavHostKt.simpleEventHandlerD(this.action, this.navController, (BaseEvent)arg);
         case 6:
            return SharedNavHostKt.eventRouteScreen(this.action, this.navController, (BaseEvent)arg);
         case 7:
            return SharedNavHostKt.simpleEventHandlerB(this.action, this.navController, (BaseEvent)arg);
         case 8:
            return SharedNavHostKt.handleNavEventU6(this.action, this.navController, (BaseEvent)arg);
         case 9:
            return SharedNavHostKt.handleNavEventA4(this.action, this.navController, (BaseEvent)arg);
         // Kind 10 and every value with no case, for example 11 or -3, run eventAndStateHandler.
         default:
            return SharedNavHostKt.eventAndStateHandler(this.action, this.navController, (BaseEvent)arg);
      }
   }
}
