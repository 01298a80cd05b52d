/*
 * Implements k through invoke, which casts the stored input and its own argument to the types
 * expected by one of three FirstLoginScreen lambdas in FirstLoginScreenKt. $r8$classId picks the
 * lambda, and invoke returns that lambda's result.
 */
package se.lanvifen.target.presentation.first_login;

import g1.z0_2;

import java.util.ArrayList;

import nk.k;

import z2.z_2;

public final class FirstLoginScreenFunction implements k {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   /**
    * Must match the id: a y.b_2 for 0, a z0_2 for 1 and an ArrayList otherwise. The argument to
    * invoke must likewise be an o3.c_2, an o3.l or a z_2, or a cast throws.
    */
   public final Object input;

   public FirstLoginScreenFunction(Object input, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.input = input;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      switch(this.$r8$classId) {
      case 0:
         result = FirstLoginScreenKt.FirstLoginScreen$lambda$26$lambda$16$lambda$15(
               (y.b_2)this.input, (o3.c_2)argument);
         break;
      case 1:
         result = FirstLoginScreenKt.FirstLoginScreen$lambda$26$lambda$16$lambda$19$lambda$18(
               (z0_2)this.input, (o3.l)argument);
         break;
      default:
         result = FirstLoginScreenKt.FirstLoginScreen$lambda$26$lambda$16$lambda$20(
               (ArrayList)this.input, (z_2)argument);
      }

      return result;
   }
}
