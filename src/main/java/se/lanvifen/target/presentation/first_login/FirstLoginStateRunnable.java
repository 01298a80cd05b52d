/*
 * Implements vi.a_2 by having run pass the stored FirstLoginViewModelSupplier to one of two
 * FirstLoginViewModel lambdas: the computeErrorState one for id 0 and the computeActionsState one
 * for any other id.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginStateRunnable implements vi.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   /**
    * Named state, but typed as a FirstLoginViewModelSupplier.
    */
   public final FirstLoginViewModelSupplier state;

   public FirstLoginStateRunnable(FirstLoginViewModelSupplier state, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.state = state;
   }

   @Override
   public final void run() {
      switch(this.$r8$classId) {
      case 0:
         FirstLoginViewModel.computeErrorState$lambda$25$lambda$24(this.state);
         break;
      default:
         FirstLoginViewModel.computeActionsState$lambda$11$lambda$10(this.state);
      }

   }
}
