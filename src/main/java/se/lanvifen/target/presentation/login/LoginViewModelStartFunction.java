/*
 * Holds a LoginViewModel and a StartHaapiUseCase and, on invoke(), passes both to one of two
 * static LoginViewModel functions chosen by the index.
 */
package se.lanvifen.target.presentation.login;

import nk.a_2;

import se.lanvifen.target.domain.use_case.haapi.actions.StartHaapiUseCase;

public final class LoginViewModelStartFunction implements a_2 {
  // Selects which lambda body invoke() runs.
  public final int index;

  public final LoginViewModel viewModel;

  public final StartHaapiUseCase startHaapiUseCase;

  public LoginViewModelStartFunction(LoginViewModel loginViewModel, StartHaapiUseCase startHaapiUseCase, int index) {
    this.index = index;
    this.viewModel = loginViewModel;
    this.startHaapiUseCase = startHaapiUseCase;
  }

  @Override // nk.a_2
  public final Object invoke() {
    // Only index 0 selects startHaapi$lambda$6; 1, -1 or any other value runs
    // onAutoLoginFailed$lambda$3$lambda$2 with the same two objects.
    switch (this.index) {
      case 0:
        return LoginViewModel.startHaapi$lambda$6(this.viewModel, this.startHaapiUseCase);
      default:
        return LoginViewModel.onAutoLoginFailed$lambda$3$lambda$2(this.viewModel, this.startHaapiUseCase);
    }
  }
}
