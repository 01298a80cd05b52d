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
    // Kinds 0 and 1 go to NumbersScreenKt and kinds 2 and 3 to NumbersSheetScreenKt. Each passes
    // the same stored number and the incoming iClickAction.
    switch (this.kind) {
      case 0:
        INumbersViewModel.Number shared = number;
        INumbersViewModel iViewModel = model;
        NumbersScreenKt.prepaidNumberClicked(iViewModel, shared, iClickAction);
        break;
      case 1:
        INumbersViewModel.Number shared2 = number;
        INumbersViewModel iViewModel2 = model;
        NumbersScreenKt.postpaidNumberClicked(iViewModel2, shared2, iClickAction);
        break;
      case 2:
        INumbersViewModel.Number shared3 = number;
        INumbersViewModel iViewModel3 = model;
        NumbersSheetScreenKt.onChangeAliasClicked(iViewModel3, shared3, iClickAction);
        break;
      // Every kind other than 0 to 2 removes the number, so an unknown kind causes a removal
      // rather than a failure.
      default:
        INumbersViewModel.Number shared4 = number;
        INumbersViewModel iViewModel4 = model;
        NumbersSheetScreenKt.onRemoveNumberClicked(iViewModel4, shared4, iClickAction);
        break;
    }
  }
}
