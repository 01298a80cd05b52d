/*
 * Adapts three-argument calls into one of four static NumbersScreenKt functions. Each gets the
 * view state and view model captured at construction, plus the incoming scope, the first argument
 * cast to l and an unboxed int. Kinds 0 and 1 build the postpaid and prepaid list items and cast
 * the scope to a_2. Kinds 2 and 3 build the prepaid and postpaid card content and cast it to y_2.
 */
package se.lanvifen.target.presentation.more.numbers;

import app.functions.y_2;

import g1.l;

import kotlin.jvm.functions.Function3;

// Shared class for several three-argument composable lambdas; kind selects the body.
public final class NumbersScreenLambda implements Function3 {

  public final int kind;
  public final INumbersViewModel.ViewState state;
  public final INumbersViewModel model;

  public NumbersScreenLambda(INumbersViewModel.ViewState state, INumbersViewModel model, int kind) {
    this.kind = kind;
    this.state = state;
    this.model = model;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0:
        // The scope's runtime type must match the kind, so kind 0 or 1 paired with a y_2 scope
        // throws ClassCastException here.
        androidx.compose.foundation.lazy.a_2 lazyListScope = (androidx.compose.foundation.lazy.a_2) scope;
        INumbersViewModel.ViewState iState = this.state;
        INumbersViewModel iViewModel = this.model;
        l composer = (l) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return NumbersScreenKt.lazyPostpaidItem(iState, iViewModel, lazyListScope, composer, changed);
      case 1:
        androidx.compose.foundation.lazy.a_2 lazyListScope2 = (androidx.compose.foundation.lazy.a_2) scope;
        INumbersViewModel.ViewState iState2 = this.state;
        INumbersViewModel iViewModel2 = this.model;
        l composer2 = (l) composerArg;
        int changed2 = ((Integer) changedArg).intValue();
        return NumbersScreenKt.lazyPrepaidItem(iState2, iViewModel2, lazyListScope2, composer2, changed2);
      case 2:
        y_2 boxScope = (y_2) scope;
        INumbersViewModel.ViewState iState3 = this.state;
        INumbersViewModel iViewModel3 = this.model;
        l composer3 = (l) composerArg;
        int changed3 = ((Integer) changedArg).intValue();
        return NumbersScreenKt.prepaidCardContent(iState3, iViewModel3, boxScope, composer3, changed3);
      // Any kind outside 0 through 2 lands here, so it builds postpaid card content and expects a
      // y_2 scope.
      default:
        y_2 boxScope2 = (y_2) scope;
        INumbersViewModel.ViewState iState4 = this.state;
        INumbersViewModel iViewModel4 = this.model;
        l composer4 = (l) composerArg;
        int changed4 = ((Integer) changedArg).intValue();
        return NumbersScreenKt.postpaidCardContent(iState4, iViewModel4, boxScope2, composer4, changed4);
    }
  }
}
