/*
 * Implements k by forwarding the stored a0_2, together with invoke's argument cast to e_2, to one
 * of two FirstLoginScreen lambdas in FirstLoginScreenKt selected by $r8$classId.
 */
package se.lanvifen.target.presentation.first_login;

import b2.e_2;

import nk.k;

import z1.a0_2;

public final class FirstLoginStateFunction implements k {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   public final a0_2 state;

   public FirstLoginStateFunction(a0_2 state, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      // Only 0 reaches lambda$31$lambda$30; every other id reaches lambda$26$lambda$1$lambda$0.
      switch(this.$r8$classId) {
      case 0:
         result = FirstLoginScreenKt.FirstLoginScreen$lambda$31$lambda$30(this.state, (e_2)argument);
         break;
      default:
         result = FirstLoginScreenKt.FirstLoginScreen$lambda$26$lambda$1$lambda$0(this.state, (e_2)argument);
      }

      return result;
   }
}
