/*
 * Implements nk.a_2 by routing invoke, according to $r8$classId, to one of four static
 * ActionFakeResults lambdas in FirstLoginScreenKt. Each lambda gets the stored
 * IFirstLoginViewModel, and invoke returns its result unchanged.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginModelInvoker implements nk.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   public final IFirstLoginViewModel viewModel;

   public FirstLoginModelInvoker(IFirstLoginViewModel viewModel, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Ids 0, 1 and 2 map to their own lambdas; 3 and any other value, negatives included, take
      // the default branch.
      switch(this.$r8$classId) {
      case 0:
         return FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$12$lambda$11$lambda$9$lambda$7$lambda$4$lambda$3(this.viewModel);
      case 1:
         return FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$12(this.viewModel);
      case 2:
         return FirstLoginScreenKt.ActionFakeResults$lambda$41$lambda$12$lambda$11$lambda$9$lambda$8(this.viewModel);
      default:
         return FirstLoginScreenKt.ActionFakeResults$lambda$41(this.viewModel);
      }
   }
}
