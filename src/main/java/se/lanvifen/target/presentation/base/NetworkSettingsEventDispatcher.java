/*
 * Forwards an event to one of two SharedNavHostKt handlers for the network settings view model,
 * chosen by the kind fixed at construction. The captured action, view model and navController go
 * to both handlers with the argument cast to BaseEvent.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel;

public final class NetworkSettingsEventDispatcher implements nk.k {
   // Selects which event handler this instance runs.
   public final int kind;
   public final nk.k action;
   public final NetworkSettingsViewModel viewModel;
   public final q6.a0_2 navController;

   public NetworkSettingsEventDispatcher(nk.k action, NetworkSettingsViewModel viewModel, q6.a0_2 navController, int kind) {
      this.kind = kind;
      this.action = action;
      this.viewModel = viewModel;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      // A non-BaseEvent argument throws ClassCastException; null passes to the handler.
      switch(this.kind) {
         case 0:
            return SharedNavHostKt.onNetworkSettingsEvent(this.action, this.viewModel, this.navController, (BaseEvent)arg);
         // Any kind other than 0 runs handleNetworkSettingsEvent.
         default:
            return SharedNavHostKt.handleNetworkSettingsEvent(this.action, this.viewModel, this.navController, (BaseEvent)arg);
      }
   }
}
