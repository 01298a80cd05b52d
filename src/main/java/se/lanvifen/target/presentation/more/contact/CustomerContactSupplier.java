/*
 * Runs one of three no-argument actions with the stored view model and returns that action's
 * result. caseId 0 calls onSheetDismissedAction in CustomerContactScreenKt. caseId 1 calls
 * dismissErrorSheet, and any other value calls closeErrorSheet, both in
 * CustomerContactSheetScreenKt.
 */
package se.lanvifen.target.presentation.more.contact;

import nk.a_2;

/**
 * Runs one of the sheet actions on the view model, chosen by {@code caseId}.
 */
public final class CustomerContactSupplier implements a_2 {
  public final int caseId;
  public final ICustomerContactViewModel viewModel;

  public CustomerContactSupplier(ICustomerContactViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        return CustomerContactScreenKt.onSheetDismissedAction(viewModel);
      case 1:
        return CustomerContactSheetScreenKt.dismissErrorSheet(viewModel);
      default:
        return CustomerContactSheetScreenKt.closeErrorSheet(viewModel);
    }
  }
}
