/*
 * Runs one of two change email dialog actions in LoginProfileScreenKt, passing the stored
 * dialogState and viewModel. caseId 0 calls onCancelChangeEmailDialog. Any other value, not only
 * 1, calls onConfirmChangeEmailDialog, and that action's return value becomes the result of
 * invoke.
 */
package se.lanvifen.target.presentation.more.login;

import g1.z0_2;

import nk.a_2;

/**
 * Handles the change email dialog buttons, chosen by {@code caseId}.
 */
public final class LoginProfileActionSupplier implements a_2 {
  public final int caseId;
  public final z0_2 dialogState;
  public final ILoginProfileViewModel viewModel;

  public LoginProfileActionSupplier(z0_2 dialogState, ILoginProfileViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.dialogState = dialogState;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        return LoginProfileScreenKt.onCancelChangeEmailDialog(dialogState, viewModel);
      default:
        return LoginProfileScreenKt.onConfirmChangeEmailDialog(dialogState, viewModel);
    }
  }
}
