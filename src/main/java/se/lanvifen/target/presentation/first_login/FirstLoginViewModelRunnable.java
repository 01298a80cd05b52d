/*
 * Implements vi.a_2 so that run calls one of four static FirstLoginViewModel lambdas, chosen by
 * $r8$classId, each taking the stored view model. run returns nothing, so any result stays inside
 * the lambda.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginViewModelRunnable implements vi.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   public final FirstLoginViewModel viewModel;

   public FirstLoginViewModelRunnable(FirstLoginViewModel viewModel, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      // Ids 0, 1 and 2 are explicit; 3 and every unlisted value run the
      // observeBankIdAutostartTokenForReauth lambda.
      switch(this.$r8$classId) {
      case 0:
         FirstLoginViewModel.observeSuccessfulLoginForAnonymous$lambda$4(this.viewModel);
         break;
      case 1:
         FirstLoginViewModel.observeSuccessResponse$lambda$1(this.viewModel);
         break;
      case 2:
         FirstLoginViewModel.performCompletionActions$lambda$21$lambda$19(this.viewModel);
         break;
      default:
         FirstLoginViewModel.observeBankIdAutostartTokenForReauth$lambda$5(this.viewModel);
      }

   }
}
