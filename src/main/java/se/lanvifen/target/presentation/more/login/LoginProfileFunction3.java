/*
 * Dispatches a three-argument invoke to overviewCard or editModeContent in LoginProfileScreenKt,
 * with the stored viewState and viewModel passed first. Unlike CustomerContactSheetFunction3, case
 * 0 here casts the first argument to y_2 and the default casts it to a_2. The same caseId in the
 * two classes therefore needs a different argument type.
 */
package se.lanvifen.target.presentation.more.login;

import androidx.compose.foundation.lazy.a_2;

import app.functions.y_2;

import g1.l;

import nk.o_2;

/**
 * Invokes one of the screen's scoped composable lambdas, chosen by {@code caseId}.
 */
public final class LoginProfileFunction3 implements o_2 {
  public final int caseId;
  public final ILoginProfileViewModel.ViewState viewState;
  public final ILoginProfileViewModel viewModel;

  public LoginProfileFunction3(ILoginProfileViewModel.ViewState viewState, ILoginProfileViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewState = viewState;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2,
      Object obj3
  ) {
    switch (this.caseId) {
      case 0:
        return LoginProfileScreenKt.overviewCard(viewState, viewModel, (y_2) obj, (l) obj2, (Integer) obj3
        );
      default:
        return LoginProfileScreenKt.editModeContent(viewState, viewModel, (a_2) obj, (l) obj2, (Integer) obj3
        );
    }
  }
}
