/*
 * Forwards a single argument to one of six view model handlers in LoginProfileScreenKt. Despite
 * the class name, the argument type varies by case. Cases 0, 3, 4 and the default cast it to
 * String, case 1 casts it to r0_2, and case 2 unboxes it as a Boolean.
 */
package se.lanvifen.target.presentation.more.login;

import nk.k;

import o0.r0_2;

/**
 * Forwards an input change to the view model, chosen by {@code caseId}.
 */
public final class LoginProfileStringFunction implements k {
  public final int caseId;
  public final ILoginProfileViewModel viewModel;

  public LoginProfileStringFunction(ILoginProfileViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(
      Object obj
  ) {
    switch (this.caseId) {
      case 0:
        return LoginProfileScreenKt.onNewPasswordChanged(viewModel, (String) obj);
      case 1:
        return LoginProfileScreenKt.onPasswordKeyboardDone(viewModel, (r0_2) obj);
      case 2:
        // A null argument throws a NullPointerException on booleanValue(), whereas the String
        // cases let null through.
        return LoginProfileScreenKt.onConfirmPasswordFocusChanged(viewModel, ((Boolean) obj).booleanValue());
      case 3:
        return LoginProfileScreenKt.onConfirmPasswordChanged(viewModel, (String) obj);
      case 4:
        return LoginProfileScreenKt.onEmailChanged(viewModel, (String) obj);
      default:
        return LoginProfileScreenKt.onCurrentPasswordChanged(viewModel, (String) obj);
    }
  }
}
