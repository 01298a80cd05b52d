/*
 * Adapts a two-argument call into one of two static functions that also need the view model and a
 * fixed index. Kind 0 goes to the screen and any other kind to the sheet screen.
 */
package se.lanvifen.target.presentation.more.numbers;

import g1.l;

import kotlin.jvm.functions.Function2;

// Shared class for composable lambdas taking the view model and an index; kind selects the body.
public final class NumbersIndexLambda implements Function2 {

  public final int kind;
  public final int index;
  public final INumbersViewModel model;

  public NumbersIndexLambda(INumbersViewModel model, int index, int kind) {
    this.kind = kind;
    this.model = model;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    l composer = (l) composerArg;
    // The second argument must be a boxed Integer; any other type throws ClassCastException, and
    // null throws NullPointerException.
    int changed = ((Integer) changedArg).intValue();
    switch (kind) {
      case 0:
        return NumbersScreenKt.fabContent(this.model, this.index, composer, changed);
      default:
        return NumbersSheetScreenKt.recomposeNumbersSheetScreen(this.model, this.index, composer, changed);
    }
  }
}
