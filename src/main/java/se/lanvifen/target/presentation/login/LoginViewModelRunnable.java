/*
 * Packs a LoginViewModel and an index into one object whose run() calls one of five static
 * LoginViewModel functions with that view model and hands nothing back to the caller.
 */
package se.lanvifen.target.presentation.login;

import functional.a_2;

public final class LoginViewModelRunnable implements a_2 {
  // Selects which lambda body run() executes.
  public final int index;

  public final LoginViewModel viewModel;

  public LoginViewModelRunnable(LoginViewModel loginViewModel, int index) {
    this.index = index;
    this.viewModel = loginViewModel;
  }

  @Override // vi.a_2
  public final void run() {
    // Each case returns right after its call, so exactly one function runs per run(); index 4 and
    // any other value, such as 7 or -1, reach the default.
    switch (this.index) {
      case 0:
        LoginViewModel.clear$lambda$9(this.viewModel);
        return;
      case 1:
        LoginViewModel.submitBankId$lambda$19(this.viewModel);
        return;
      case 2:
        LoginViewModel.onEmailPasswordSubmitClicked$lambda$6(this.viewModel);
        return;
      case 3:
        LoginViewModel.onSkipBankIdButtonClicked$lambda$15(this.viewModel);
        return;
      default:
        LoginViewModel.onFirmatecknareSkipBankIdButtonClicked$lambda$23(this.viewModel);
        return;
    }
  }
}
