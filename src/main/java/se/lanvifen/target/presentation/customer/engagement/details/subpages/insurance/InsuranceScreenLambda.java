/*
 * Runs one of two dialog actions on the same state and view model: kind 0 calls
 * cancelDialogAction, and any other kind, such as 1, calls confirmDialogAction; both receive the
 * state first.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import g1.z0_2;

// Shared dialog callback whose kind selects the screen function to run.
public final class InsuranceScreenLambda implements nk.a_2 {
  public final int kind;

  public final z0_2 state;
  public final IInsuranceViewModel viewModel;

  public InsuranceScreenLambda(z0_2 state, IInsuranceViewModel viewModel, int kind) {
    this.kind = kind;
    this.state = state;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return InsuranceScreenKt.cancelDialogAction(this.state, this.viewModel);
      default:
        return InsuranceScreenKt.confirmDialogAction(this.state, this.viewModel);
    }
  }
}
