/*
 * Implements nk.a_2 by passing a fixed y_2 and IBottomSheetContainer pair to one of four
 * ActionFakeResults lambdas chosen by $r8$classId. Ids 0 and 1 reach FirstLoginScreenKt, while 2
 * and any other value reach LoginScreenKt, so one class serves lambdas of both screens.
 */
package se.lanvifen.target.presentation.first_login;

import cl.y_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.login.LoginScreenKt;

public final class FirstLoginSheetInvoker implements nk.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   public final y_2 source;
   public final IBottomSheetContainer container;

   public FirstLoginSheetInvoker(y_2 source, IBottomSheetContainer container, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.source = source;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Every branch gets both fields in the same order, source first and container second; only
      // the target lambda differs.
      switch(this.$r8$classId) {
      case 0:
         result = FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$23(
               this.source, this.container);
         break;
      case 1:
         result = FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$14(
               this.source, this.container);
         break;
      case 2:
         result = LoginScreenKt.ActionFakeResults$lambda$16$lambda$15(
               this.source, this.container);
         break;
      default:
         result = LoginScreenKt.ActionFakeResults$lambda$16(
               this.source, this.container);
      }

      return result;
   }
}
