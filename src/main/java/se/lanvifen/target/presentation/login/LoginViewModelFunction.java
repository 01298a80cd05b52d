/*
 * Carries six single-argument handlers of LoginViewModel in one class: invoke() casts its argument
 * to r0_2 and passes it, with the stored view model, to the static function picked by the index
 * fixed at construction.
 */
package se.lanvifen.target.presentation.login;

import nk.k;

import o0.r0_2;

public final class LoginViewModelFunction implements k {
  // Selects which lambda body invoke() runs.
  public final int index;

  public final LoginViewModel viewModel;

  public LoginViewModelFunction(LoginViewModel loginViewModel, int index) {
    this.index = index;
    this.viewModel = loginViewModel;
  }

  @Override // nk.k
  public final Object invoke(Object obj) {
    // The cast sits in every case, so a non-null argument that is not an r0_2 throws
    // ClassCastException whatever the index; index 5 and any out-of-range value use
    // onEmailSubmitClicked$lambda$0.
    switch (this.index) {
      case 0:
        return LoginViewModel.onFirmatecknareBankIdButtonClicked$lambda$18(this.viewModel, (r0_2) obj);
      case 1:
        return LoginViewModel.onFirmatecknareSkipBankIdButtonClicked$lambda$22(this.viewModel, (r0_2) obj);
      case 2:
        return LoginViewModel.onFirmatecknareSkipBankIdLoginClicked$lambda$24(this.viewModel, (r0_2) obj);
      case 3:
        return LoginViewModel.onSkipBankIdButtonClicked$lambda$14(this.viewModel, (r0_2) obj);
      case 4:
        return LoginViewModel.onEmailPasswordSubmitClicked$lambda$5(this.viewModel, (r0_2) obj);
      default:
        return LoginViewModel.onEmailSubmitClicked$lambda$0(this.viewModel, (r0_2) obj);
    }
  }
}
