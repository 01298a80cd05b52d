/*
 * Wraps eight no-argument view-model actions behind one Function0, so each callback stores only
 * the view model and an integer kind. invoke forwards to a static screen or sheet function and
 * returns its result.
 */
package se.lanvifen.target.presentation.more.numbers;

import kotlin.jvm.functions.Function0;

// Shared class for several no-argument callbacks on the view model; kind selects the body.
public final class NumbersActionLambda implements Function0 {

  public final int kind;
  public final INumbersViewModel model;

  public NumbersActionLambda(INumbersViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return NumbersScreenKt.sheetDismissed(this.model);
      case 1:
        return NumbersScreenKt.linkNumber(this.model);
      case 2:
        return NumbersScreenKt.refresh(this.model);
      case 3:
        return NumbersScreenKt.onLoginClicked(this.model);
      case 4:
        return NumbersSheetScreenKt.onErrorDismissClicked(this.model);
      case 5:
        return NumbersSheetScreenKt.onErrorConfirmClicked(this.model);
      case 6:
        return NumbersSheetScreenKt.onCancelLoadingClicked(this.model);
      // Any kind outside 0 through 6, negatives included, closes the select sheet.
      default:
        return NumbersSheetScreenKt.onCloseSelectSheetClicked(this.model);
    }
  }
}
