/*
 * Picks one of three view-state functions by kind and passes viewState and flags on unchanged,
 * with the two invoke arguments cast to l and Integer.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import g1.l;

import nk.n_2;

// Shared composable callback whose kind selects the screen function to run.
public final class InsuranceScreenStateContent implements n_2 {
  public final int kind;

  public final IInsuranceViewModel.ViewState viewState;

  public final int flags;

  public InsuranceScreenStateContent(IInsuranceViewModel.ViewState viewState, int flags, int kind) {
    this.kind = kind;
    this.viewState = viewState;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Kind 0 reaches restartInfoTextView and 1 reaches restartDetailsViewAt; any other value, for
    // example 2 or -1, reaches restartDetailsView, so an unexpected kind renders details rather
    // than throwing.
    switch (this.kind) {
      case 0:
        return InsuranceScreenKt.restartInfoTextView(this.viewState, this.flags, (l) composer, (Integer) changed);
      case 1:
        return InsuranceScreenKt.restartDetailsViewAt(this.viewState, this.flags, (l) composer, (Integer) changed);
      default:
        return InsuranceScreenKt.restartDetailsView(this.viewState, this.flags, (l) composer, (Integer) changed);
    }
  }
}
