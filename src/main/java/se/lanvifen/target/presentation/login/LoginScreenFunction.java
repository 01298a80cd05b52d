/*
 * Wraps an ILoginViewModel and an index so that one no-argument invoke() can reach any of six
 * static LoginScreenKt functions, each given the same view model; the index fixed at construction
 * decides which one runs.
 */
package se.lanvifen.target.presentation.login;

import nk.a_2;

public final class LoginScreenFunction implements a_2 {
  // Selects which lambda body invoke() runs.
  public final int index;

  public final ILoginViewModel viewModel;

  public LoginScreenFunction(ILoginViewModel iLoginViewModel, int index) {
    this.index = index;
    this.viewModel = iLoginViewModel;
  }

  @Override // nk.a_2
  public final Object invoke() {
    // Indexes 0 to 4 map to lambdas 24, 23, 22, 16 and 14 in that order; index 5 and every other
    // value, including negatives, fall to lambda$13.
    switch (this.index) {
      case 0:
        return LoginScreenKt.LoginScreenInternal$lambda$24(this.viewModel);
      case 1:
        return LoginScreenKt.LoginScreenInternal$lambda$23(this.viewModel);
      case 2:
        return LoginScreenKt.LoginScreenInternal$lambda$22(this.viewModel);
      case 3:
        return LoginScreenKt.LoginScreenInternal$lambda$16(this.viewModel);
      case 4:
        return LoginScreenKt.LoginScreenInternal$lambda$14(this.viewModel);
      default:
        return LoginScreenKt.LoginScreenInternal$lambda$13(this.viewModel);
    }
  }
}
