/*
 * Adapts two-argument calls into one of six static functions. Each gets the captured view state,
 * view model and index, plus the first argument cast to l and the second unboxed to int. Kinds 0
 * to 4 go to screen functions, and any other kind goes to the sheet recomposition.
 */
package se.lanvifen.target.presentation.more.numbers;

import g1.l;

import kotlin.jvm.functions.Function2;

// Shared class for composable lambdas taking the view state, view model and an index; kind selects the body.
public final class NumbersStateLambda implements Function2 {

  public final int kind;
  public final int index;
  public final INumbersViewModel.ViewState state;
  public final INumbersViewModel model;

  public NumbersStateLambda(INumbersViewModel.ViewState state, INumbersViewModel model, int index, int kind) {
    this.kind = kind;
    this.state = state;
    this.model = model;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    l composer = (l) composerArg;
    // A non-Integer second argument throws ClassCastException before any branch runs, whatever the
    // kind.
    int changed = ((Integer) changedArg).intValue();
    switch (kind) {
      case 0:
        return NumbersScreenKt.prepaidSectionComposable(this.state, this.model, this.index, composer, changed);
      case 1:
        return NumbersScreenKt.prepaidSection(this.state, this.model, this.index, composer, changed);
      case 2:
        return NumbersScreenKt.numbersView(this.state, this.model, this.index, composer, changed);
      case 3:
        return NumbersScreenKt.postpaidSectionComposable(this.state, this.model, this.index, composer, changed);
      case 4:
        return NumbersScreenKt.postpaidSection(this.state, this.model, this.index, composer, changed);
      default:
        return NumbersSheetScreenKt.recomposeNumbersSheet(this.state, this.model, this.index,
            composer, changed);
    }
  }
}
