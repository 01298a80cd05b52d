/*
 * Implements nk.a_2 with one invoke that dispatches on $r8$classId to one of five static lambda
 * bodies and passes them the stored source after a cast. Ids 0 to 3 send the source to
 * FirstLoginMapper click-action lambdas as an OnClickAction. Any other id hands it to a
 * FirstLoginScreenKt lambda as an nk.a_2.
 */
package se.lanvifen.target.presentation.first_login;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class FirstLoginMapperInvoker implements nk.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   /**
    * Its runtime type must suit the id: an OnClickAction for 0 to 3 and an nk.a_2 otherwise, or
    * the cast in invoke throws ClassCastException.
    */
   public final Object source;

   public FirstLoginMapperInvoker(Object source, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         return FirstLoginMapper.onBankIdClick$lambda$12(
               (OnClickAction)this.source);
      case 1:
         return FirstLoginMapper.onOtherOptionsClick$lambda$12(
               (OnClickAction)this.source);
      case 2:
         return FirstLoginMapper.onSkipBankIdClick$lambda$12(
               (OnClickAction)this.source);
      case 3:
         return FirstLoginMapper.onEmailClick$lambda$10(
               (OnClickAction)this.source);
      default:
         return FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$12$lambda$11$lambda$9$lambda$5$lambda$3$lambda$1$lambda$0(
               (nk.a_2)this.source);
      }
   }
}
