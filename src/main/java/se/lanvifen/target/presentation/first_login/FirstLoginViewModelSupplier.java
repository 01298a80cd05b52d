/*
 * Implements nk.a_2 by having invoke call one of eight static lambdas, each given the stored
 * FirstLoginViewModel, and return its result. Id 0 targets FirstLoginViewModel$3. Ids 1 to 6 and
 * the default target FirstLoginViewModel lambdas behind the haapi error action, actions,
 * bottom-sheet and error state computation, and sheet actions.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginViewModelSupplier implements nk.a_2 {
   // Selects which lambda body this instance runs.
   public final int $r8$classId;
   public final FirstLoginViewModel viewModel;

   public FirstLoginViewModelSupplier(FirstLoginViewModel viewModel, int r8$classId) {
      this.$r8$classId = r8$classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Ids 0 through 6 are listed, and 7 or any other value falls to
      // computeErrorState$lambda$19$lambda$15. computeErrorState therefore has three entry points
      // here: 4, 5 and the default.
      switch(this.$r8$classId) {
      case 0:
         result = FirstLoginViewModel$3.invoke$lambda$1(this.viewModel);
         break;
      case 1:
         result = FirstLoginViewModel.onHaapiErrorAction$lambda$11$lambda$7(
               this.viewModel);
         break;
      case 2:
         result = FirstLoginViewModel.computeActionsState$lambda$25$lambda$21(
               this.viewModel);
         break;
      case 3:
         result = FirstLoginViewModel.computeBottomSheetState$lambda$2$lambda$1(
               this.viewModel);
         break;
      case 4:
         result = FirstLoginViewModel.computeErrorState$lambda$11$lambda$7(
               this.viewModel);
         break;
      case 5:
         result = FirstLoginViewModel.computeErrorState$lambda$2$lambda$1(
               this.viewModel);
         break;
      case 6:
         result = FirstLoginViewModel.onSheetAction$lambda$7$lambda$5(
               this.viewModel);
         break;
      default:
         result = FirstLoginViewModel.computeErrorState$lambda$19$lambda$15(
               this.viewModel);
      }

      return result;
   }
}
