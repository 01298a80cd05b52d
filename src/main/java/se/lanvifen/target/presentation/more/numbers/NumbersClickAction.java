/*
 * Routes a click on one number to one of four static handlers. Each handler gets the view model,
 * the number fixed at construction and the IClickAction received at click time; nothing is
 * returned.
 */
package se.lanvifen.target.presentation.more.numbers;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

// Shared click handler for a number; kind selects which action runs.
public final class NumbersClickAction implements OnClickAction {

  public final int kind;
  public final INumbersViewModel model;
  public final INumbersViewModel.Number number;

  public NumbersClickAction(INumbersViewModel model, INumbersViewModel.Number number, int kind) {
    this.kind = kind;
    this.model = model;
    this.number = number;
  }

  @Override
  public final void onClick(IClickAction iClickAction) {
    switch (this.kind) {
      case 0:
        NumbersScreenKt.prepaidNumberClicked(model, number, iClickAction);
        break;
      case 1:
        NumbersScreenKt.postpaidNumberClicked(model, number, iClickAction);
        break;
      case 2:
        NumbersSheetScreenKt.onChangeAliasClicked(model, number, iClickAction);
        break;
      // Every kind other than 0, 1 and 2 removes the number, so an unexpected kind still performs
      // a removal.
      default:
        NumbersSheetScreenKt.onRemoveNumberClicked(model, number, iClickAction);
        break;
    }
  }
}
