/*
 * Forwards an event to one of two SharedNavHostKt handlers for the collective invoice view model,
 * chosen by the kind fixed at construction. The action, view model, navController and onEvent
 * captured here go to both handlers unchanged, with the argument cast to BaseEvent.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel;

public final class CollectiveInvoiceEventDispatcher implements nk.k {
   // Selects which event handler this instance runs.
   public final int kind;
   public final nk.k action;
   public final CollectiveInvoiceViewModel viewModel;
   public final q6.a0_2 navController;
   public final nk.k onEvent;

   public CollectiveInvoiceEventDispatcher(nk.k action, CollectiveInvoiceViewModel viewModel, q6.a0_2 navController, nk.k onEvent, int kind) {
      this.kind = kind;
      this.action = action;
      this.viewModel = viewModel;
      this.navController = navController;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object arg) {
      // A non-BaseEvent argument throws ClassCastException; null passes through to the handler.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.collectiveInvoiceHandler(this.action, this.viewModel, this.navController, this.onEvent, (BaseEvent)arg);
         // Every kind except 0 lands here, so 1, 2 or -1 all run handleCollectiveInvoiceEvent.
         default:
            return SharedNavHostKt.handleCollectiveInvoiceEvent(this.action, this.viewModel, this.navController, this.onEvent, (BaseEvent)arg);
      }
   }
}
