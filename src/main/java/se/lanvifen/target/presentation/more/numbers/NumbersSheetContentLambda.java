/*
 * Adapts three-argument calls into the select sheet's items or body, chosen by which constructor
 * built the instance. Both branches pass the captured view model and number with the cast scope
 * and unboxed int.
 */
package se.lanvifen.target.presentation.more.numbers;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;

import kotlin.jvm.functions.Function3;

// Shared class for the composable lambdas of the number sheet; the constructor used selects the body.
public final class NumbersSheetContentLambda implements Function3 {

  public final int kind;
  public final INumbersViewModel.Number number;
  public final INumbersViewModel model;

  /**
   * Parameter order (model, number) selects kind 0, the items branch, whose scope must be a y_2.
   */
  public NumbersSheetContentLambda(INumbersViewModel model, INumbersViewModel.Number number) {
    this.kind = 0;
    this.model = model;
    this.number = number;
  }

  /**
   * Swapped order (number, model) selects kind 1, the body branch, whose scope must be a t_2.
   */
  public NumbersSheetContentLambda(INumbersViewModel.Number number, INumbersViewModel model) {
    this.kind = 1;
    this.number = number;
    this.model = model;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0:
        y_2 boxScope = (y_2) scope;
        l composer = (l) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return NumbersSheetScreenKt.selectSheetItems(this.model, this.number, boxScope, composer, changed);
      default:
        t_2 columnScope = (t_2) scope;
        l composer2 = (l) composerArg;
        int changed2 = ((Integer) changedArg).intValue();
        return NumbersSheetScreenKt.selectSheetBody(this.number, this.model, columnScope, composer2, changed2);
    }
  }
}
