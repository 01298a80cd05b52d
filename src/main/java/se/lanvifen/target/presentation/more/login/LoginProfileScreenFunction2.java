/*
 * Dispatches a two-argument invoke to one of seven rendering functions: six in
 * LoginProfileScreenKt and updateContactSheet in LoginProfileSheetScreenKt. Each receives the
 * stored viewState, viewModel and changed value, followed by obj cast to l and obj2 unboxed to
 * int.
 */
package se.lanvifen.target.presentation.more.login;

import g1.l;

import nk.n_2;

/**
 * Invokes one of the screen's composable lambdas, chosen by {@code caseId}.
 */
public final class LoginProfileScreenFunction2 implements n_2 {
  public final int caseId;
  public final ILoginProfileViewModel.ViewState viewState;
  public final ILoginProfileViewModel viewModel;
  /**
   * Fixed at construction and given to every target. It is separate from the int passed on each
   * call.
   */
  public final int changed;

  public LoginProfileScreenFunction2(ILoginProfileViewModel.ViewState viewState, ILoginProfileViewModel viewModel, int changed, int caseId) {
    this.caseId = caseId;
    this.viewState = viewState;
    this.viewModel = viewModel;
    this.changed = changed;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2
  ) {
    int caseId = this.caseId;
    l composer = (l) obj;
    // A null obj2 throws a NullPointerException here, before any function is chosen.
    int intValue = (Integer) obj2;
    switch (caseId) {
      case 0:
        return LoginProfileScreenKt.showLoginProfileView(viewState, viewModel, changed, composer, intValue
        );
      case 1:
        return LoginProfileScreenKt.showOverviewView(viewState, viewModel, changed, composer, intValue
        );
      case 2:
        return LoginProfileScreenKt.showChangeEmailInputView(viewState, viewModel, changed, composer, intValue
        );
      case 3:
        return LoginProfileScreenKt.showChangePasswordInputView(viewState, viewModel, changed, composer, intValue
        );
      case 4:
        return LoginProfileScreenKt.showSaveButtonView(viewState, viewModel, changed, composer, intValue
        );
      case 5:
        return LoginProfileScreenKt.saveButtonEntry(viewState, viewModel, changed, composer, intValue
        );
      // Reached by caseId 6 and by any value outside 0 to 5, such as 9 or -1.
      default:
        return LoginProfileSheetScreenKt.updateContactSheet(viewState, viewModel, changed, composer, intValue
        );
    }
  }
}
