/*
 * Forwards an incoming event to one of five SharedNavHostKt handlers, chosen by the kind fixed at
 * construction. The four captured values go to every handler unchanged, so one class can serve
 * several call sites. Both constructors fill the same fields and differ only in parameter order.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public final class BaseEventDispatcher implements nk.k {
   // Selects which event handler this instance runs.
   public final int kind;
   public final nk.k action;
   public final nk.a_2 supplier;
   public final q6.a0_2 navController;
   public final nk.k onEvent;

   /**
    * Takes supplier before navController; the other constructor takes them the other way round, so
    * a caller must match the overload it uses.
    */
   public BaseEventDispatcher(nk.k action, nk.a_2 supplier, q6.a0_2 navController, nk.k onEvent, int kind) {
      this.kind = kind;
      this.action = action;
      this.supplier = supplier;
      this.navController = navController;
      this.onEvent = onEvent;
   }

   public BaseEventDispatcher(nk.k action, q6.a0_2 navController, nk.a_2 supplier, nk.k onEvent, int kind) {
      this.kind = kind;
      this.action = action;
      this.navController = navController;
      this.supplier = supplier;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            // The cast fails with ClassCastException for a non-BaseEvent argument, while null
            // passes the cast and reaches the handler as null.
            return SharedNavHostKt.actionEventScreenB(this.action, this.supplier, this.navController, this.onEvent, (BaseEvent)arg);
         case 1:
            return SharedNavHostKt.actionEventScreenAlt(this.action, this.supplier, this.navController, this.onEvent, (BaseEvent)arg);
         case 2:
            return SharedNavHostKt.actionEventScreen(this.action, this.supplier, this.navController, this.onEvent, (BaseEvent)arg);
         case 3:
            return SharedNavHostKt.handleNavEventW1(this.action, this.supplier, this.navController, this.onEvent, (BaseEvent)arg);
         // Any kind outside 0 to 3, such as 4, 7 or -1, ends up here, so an unexpected kind runs
         // handleNavEventA0 instead of failing.
         default:
            return SharedNavHostKt.handleNavEventA0(this.action, this.supplier, this.navController, this.onEvent, (BaseEvent)arg);
      }
   }
}
