/*
 * Routes one three-argument invoke to the content function of one of five screens, picked by a
 * variant number fixed at construction. The arguments arrive as plain Objects and are cast to a
 * scope, a composer and an Integer before being forwarded along with the stored state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import app.functions.t_2;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import nk.o_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;

// Shared content lambda; the variant selects which screen's content is invoked.
public final class RouterScreenComposable implements o_2 {
   public final q2_2 state;
   /**
    * 0 selects balances, 1 factory reset, 2 change password and 3 change network name; any other
    * value, including a negative one, falls through to restart.
    */
   public final int variant;

   public RouterScreenComposable(z0_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      t_2 scope = (t_2)scopeArg;
      l composer = (l)composerArg;
      // Unboxing fails with NullPointerException if the third argument is null, and with
      // ClassCastException if it is not an Integer.
      int changed = (Integer)changedArg;
      switch (variant) {
         case 0:
            return BalancesScreenKt.balancesContent(this.state, scope, composer, changed);
         case 1:
            return FactoryResetScreenKt.factoryResetContent(this.state, scope, composer, changed);
         case 2:
            return ChangePasswordScreenKt.changePasswordContent(this.state, scope, composer, changed);
         case 3:
            return ChangeNetworkNameScreenKt.changeNetworkNameContent(this.state, scope, composer, changed);
         default:
            return RestartScreenKt.restartContent(this.state, scope, composer, changed);
      }
   }
}
