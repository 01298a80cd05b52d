/*
 * Captures a bundle details view state, its view model and an int. On invoke it forwards them,
 * with a composer cast to l and an unboxed Integer, to either the data content or the error
 * content function.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import g1.l;

import nk.n_2;

// Shared two-argument lambda; lambdaId selects the bundle details content to invoke.
public final class StateScreenLambda implements n_2 {
  public final int lambdaId;

  public final IBundleDetailsViewModel.ViewState state;

  public final IBundleDetailsViewModel model;

  public final int changed;

  public StateScreenLambda(IBundleDetailsViewModel.ViewState state, IBundleDetailsViewModel model, int changed,
      int lambdaId) {
    this.lambdaId = lambdaId;
    this.state = state;
    this.model = model;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int id = this.lambdaId;
    l composer = (l) obj;
    int intValue = (Integer) obj2;
    switch (id) {
    case 0:
      return BundleDetailsScreenKt.subscriptionDataContent(this.state, this.model, this.changed, composer, intValue);
    // Every id except 0, not just 1, selects the error content; both branches receive the same
    // captured state, model and int.
    default:
      return BundleDetailsScreenKt.subscriptionErrorContent(this.state, this.model, this.changed, composer, intValue);
    }
  }
}
