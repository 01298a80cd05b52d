/*
 * Runs one of three no-argument actions with the stored view model and returns that action's
 * result. caseId 0 calls onSheetDismissed in LoginProfileScreenKt. caseId 1 calls
 * onCloseErrorClicked, and any other value calls onCloseErrorClickedFromSheet, both in
 * LoginProfileSheetScreenKt.
 */
package se.lanvifen.target.presentation.more.login;

import nk.a_2;

/**
 * Runs one of the sheet actions on the view model, chosen by {@code caseId}.
 */
public final class LoginProfileSheetSupplier implements a_2 {
  public final int caseId;
  public final ILoginProfileViewModel viewModel;

  public LoginProfileSheetSupplier(ILoginProfileViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        return LoginProfileScreenKt.onSheetDismissed(viewModel);
      case 1:
        return LoginProfileSheetScreenKt.onCloseErrorClicked(viewModel);
      default:
        return LoginProfileSheetScreenKt.onCloseErrorClickedFromSheet(viewModel);
    }
  }
}
