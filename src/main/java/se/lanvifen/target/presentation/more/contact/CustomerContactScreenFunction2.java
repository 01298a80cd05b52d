/*
 * Dispatches a two-argument invoke to one of eleven rendering functions: ten in
 * CustomerContactScreenKt and showContactSheet in CustomerContactSheetScreenKt. Each call receives
 * the stored viewState, viewModel and changed value, followed by obj cast to l and obj2 unboxed to
 * int. The caseId chosen at construction decides which function runs for the life of the instance.
 */
package se.lanvifen.target.presentation.more.contact;

import g1.l;

import nk.n_2;

/**
 * Invokes one of the screen's composable lambdas, chosen by {@code caseId}.
 */
public final class CustomerContactScreenFunction2 implements n_2 {
  public final int caseId;
  public final ICustomerContactViewModel.ViewState viewState;
  public final ICustomerContactViewModel viewModel;
  /**
   * Stored once and passed unchanged to every target. It is separate from the int that arrives
   * with each invoke call.
   */
  public final int changed;

  public CustomerContactScreenFunction2(ICustomerContactViewModel.ViewState viewState, ICustomerContactViewModel viewModel, int changed, int caseId) {
    this.caseId = caseId;
    this.viewState = viewState;
    this.viewModel = viewModel;
    this.changed = changed;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2
  ) {
    int caseId = this.caseId;
    l composer = (l) obj;
    // Unboxing throws a NullPointerException if obj2 is null, before any branch runs.
    int intValue = (Integer) obj2;
    switch (caseId) {
      case 0:
        return CustomerContactScreenKt.showContactView(viewState, viewModel, changed, composer, intValue);
      case 1:
        return CustomerContactScreenKt.showMobileNumberInput(viewState, viewModel, changed, composer, intValue);
      case 2:
        return CustomerContactScreenKt.showContactEmailInput(viewState, viewModel, changed, composer, intValue);
      case 3:
        return CustomerContactScreenKt.showServiceAddressInput(viewState, viewModel, changed, composer, intValue);
      case 4:
        return CustomerContactScreenKt.showBillingAddressInput(viewState, viewModel, changed, composer, intValue);
      case 5:
        return CustomerContactScreenKt.showResidentialAddressInput(viewState, viewModel, changed, composer, intValue);
      case 6:
        return CustomerContactScreenKt.addAddressGroupInput(viewState, viewModel, changed, composer, intValue);
      case 7:
        return CustomerContactScreenKt.showEditModeContent(viewState, viewModel, changed, composer, intValue);
      case 8:
        return CustomerContactScreenKt.showOverviewContent(viewState, viewModel, changed, composer, intValue);
      case 9:
        return CustomerContactScreenKt.showSaveButton(viewState, viewModel, changed, composer, intValue);
      // Reached by caseId 10 and by any value outside 0 to 9; for example, 12 and -1 both show the
      // contact sheet.
      default:
        return CustomerContactSheetScreenKt.showContactSheet(viewState, viewModel, changed, composer, intValue);
    }
  }
}
