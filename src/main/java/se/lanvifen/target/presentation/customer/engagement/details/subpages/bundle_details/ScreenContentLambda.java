/*
 * Captures a y_2 receiver, a Block.ListTitle and an int so that a single class can serve the
 * section header call of the bundle details, subscription and tv details screens. On invoke it
 * casts its two arguments to l and Integer and passes them, after the three captured values, to
 * the function that lambdaId selects.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import app.functions.y_2;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;

// Shared two-argument lambda; lambdaId selects which screen's list header content is invoked.
public final class ScreenContentLambda implements n_2 {
  public final int lambdaId;

  public final y_2 receiver;

  public final Block.ListTitle title;

  public final int changed;

  public ScreenContentLambda(y_2 receiver, Block.ListTitle title, int changed, int lambdaId) {
    this.lambdaId = lambdaId;
    this.receiver = receiver;
    this.title = title;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int id = this.lambdaId;
    l composer = (l) obj;
    // Unboxing means a null second argument throws NullPointerException before any screen code
    // runs.
    int intValue = (Integer) obj2;
    switch (id) {
    case 0:
      return BundleDetailsScreenKt.sectionListHeaderContent(this.receiver, this.title, this.changed, composer, intValue);
    case 1:
      return SubscriptionScreenKt.sectionListHeaderRecomposed(this.receiver, this.title, this.changed, composer, intValue);
    // Any id other than 0 or 1, negative ids included, ends up here.
    default:
      return TvDetailsScreenKt.invokeSectionListHeader(this.receiver, this.title, this.changed, composer, intValue);
    }
  }
}
